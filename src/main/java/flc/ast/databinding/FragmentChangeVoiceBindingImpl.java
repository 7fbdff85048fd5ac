/*
 * Builds a FragmentChangeVoiceBinding from an inflated layout whose root is a LinearLayout. A
 * static table gives each of five view ids a slot, mapBindings fills an array by it, and the
 * private constructor casts the slots into the superclass arguments. No data is bound, so the
 * dirty flag only marks a pending rebind, which executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mnc.audacity.editor.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentChangeVoiceBindingImpl extends FragmentChangeVoiceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, but the superclass takes both seek bars before both texts, so
        // the constructor reads the slots in the order 1, 2, 4, 3, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.sbSpeed, 2);
        sViewsWithIds.put(R.id.tvSpeedValue, 3);
        sViewsWithIds.put(R.id.sbTone, 4);
        sViewsWithIds.put(R.id.tvToneValue, 5);
    }

    public FragmentChangeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 6 is root slot 0 plus the five id slots. tvToneValue at slot 5 is the
        // highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentChangeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            , (SeekBar) bindings[2]
            , (SeekBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with 1. Both values are non-zero, so a rebind
            // stays pending either way.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
