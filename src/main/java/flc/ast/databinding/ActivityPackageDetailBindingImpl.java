/*
 * Connects the package detail layout's views, including a RoundImageView and a StkRecycleView, to
 * the fields of ActivityPackageDetailBinding. Seven view ids map to slots 1 to 7.
 * ViewDataBinding.mapBindings fills an eight-slot array from the root LinearLayout, and the
 * private constructor casts the slots into the superclass's parameter order. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mnc.audacity.editor.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        // tvTitle uses the stark.common.api id and lands in slot 2, which the private constructor
        // passes as the last argument.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.tvListener, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public ActivityPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to RoundImageView, so the layout's ivImage view must be of that type or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[3]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
