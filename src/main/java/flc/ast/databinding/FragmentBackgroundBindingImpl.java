/*
 * Binds the background fragment's layout, whose root is a StkNestedScrollView, to its parent's two
 * view fields. mapBindings fills a three-slot array using the static map, and the private
 * constructor passes the views in the parent's order. The layout has no variables, so binding
 * passes only clear the dirty flag set by invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentBackgroundBindingImpl extends FragmentBackgroundBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All bits set at start. It is guarded by the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        // The list takes slot 1 and the clear button slot 2, opposite to the parent's parameter
        // order.
        viewIndexMap.put(mnc.audacity.editor.R.id.rvList, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivClearBg, 2);
    }

    public FragmentBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root scroll view at 0, plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private FragmentBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the clear button, is passed first, then the list from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (StkRecycleView) bindings[1]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first binding pass.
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
