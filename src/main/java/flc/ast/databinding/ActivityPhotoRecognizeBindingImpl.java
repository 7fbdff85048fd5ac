/*
 * Connects the photo recognize layout's views, a CameraView from the otaliastudios cameraview
 * library and five ImageViews, to the fields of ActivityPhotoRecognizeBinding. Six ids map to
 * slots 1 to 6. ViewDataBinding.mapBindings fills a seven-slot array from the root LinearLayout,
 * and the private constructor casts each slot for the superclass. With no bound variables, the
 * rebind methods only set, test and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import mnc.audacity.editor.R;

public class ActivityPhotoRecognizeBindingImpl extends ActivityPhotoRecognizeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivLight, 3);
        sViewsWithIds.put(R.id.ivAlbum, 4);
        sViewsWithIds.put(R.id.ivShoot, 5);
        sViewsWithIds.put(R.id.ivReversal, 6);
    }

    public ActivityPhotoRecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPhotoRecognizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CameraView from slot 2 comes first, followed by the ImageViews from slots 4, 1, 3, 6
        // and 5, matching the superclass parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (CameraView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
