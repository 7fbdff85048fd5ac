/*
 * Connects the recognize result layout's views to the fields of ActivityRecognizeResultBinding.
 * Ten view ids map to slots 1 to 10. ViewDataBinding.mapBindings fills an eleven-slot array from
 * the root LinearLayout, and the private constructor casts each slot in the superclass's parameter
 * order. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mnc.audacity.editor.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityRecognizeResultBindingImpl extends ActivityRecognizeResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold sbTone, tvToneValue, sbSpeed and tvSpeedValue. The private constructor
        // passes the SeekBars as slots 7 then 5, and the labels as slots 8 then 6, because the
        // superclass takes speed before tone.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivCopy, 2);
        sViewsWithIds.put(stark.common.api.R.id.tvContent, 3);
        sViewsWithIds.put(R.id.rvAudio, 4);
        sViewsWithIds.put(R.id.sbTone, 5);
        sViewsWithIds.put(R.id.tvToneValue, 6);
        sViewsWithIds.put(R.id.sbSpeed, 7);
        sViewsWithIds.put(R.id.tvSpeedValue, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
        sViewsWithIds.put(R.id.ivConfirm, 10);
    }

    public ActivityRecognizeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityRecognizeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (StkRecycleView) bindings[4]
            , (SeekBar) bindings[7]
            , (SeekBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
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
