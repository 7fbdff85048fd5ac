/*
 * Builds a FragmentToolsBinding from an inflated layout whose root is a LinearLayout. A static
 * table gives each tool entry a slot, mapBindings fills an array by that table, and the private
 * constructor passes slots 1 to 8 to the superclass. Nothing is bound, so mDirtyFlags only records
 * whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mnc.audacity.editor.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 in the same alphabetical order as the superclass parameters, so
        // bindings[1] to bindings[8] pass straight through.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClip, 1);
        sViewsWithIds.put(R.id.tvCollect, 2);
        sViewsWithIds.put(R.id.tvExtract, 3);
        sViewsWithIds.put(R.id.tvMerge, 4);
        sViewsWithIds.put(R.id.tvMix, 5);
        sViewsWithIds.put(R.id.tvSpeed, 6);
        sViewsWithIds.put(R.id.tvToChar, 7);
        sViewsWithIds.put(R.id.tvWorks, 8);
    }

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 9 is root slot 0 plus the eight tool slots. tvWorks at slot 8 is the
        // highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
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
        // Asks for executeBindings to run later; until it does, hasPendingBindings sees the flag
        // set to 1.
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
            // Clearing the flag is the whole rebind, since no expressions are bound.
            // hasPendingBindings then returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
