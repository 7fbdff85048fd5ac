/*
 * Binds the change fragment's layout, rooted in a StkNestedScrollView, to its parent's five view
 * fields. mapBindings fills a six-slot array from the static id map, and the private constructor
 * orders the slots to fit the parent. No variables or observed fields exist, so rebinds only set
 * and clear a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentChangeBindingImpl extends FragmentChangeBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1. Any nonzero value is reported as a pending binding.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 5 must match the indices cast in the private constructor.
        viewIndexMap.put(mnc.audacity.editor.R.id.ivAudioFormat, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivVideoFormat, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.rvList, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvNotData, 4);
        viewIndexMap.put(mnc.audacity.editor.R.id.rlEvent5, 5);
    }

    public FragmentChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private FragmentChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 5 is passed third, ahead of the list (3) and the label (4).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (StkRelativeLayout) bindings[5], (StkRecycleView) bindings[3], (TextView) bindings[4]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag and leaves dirtyFlags at 1 until the first pass clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
