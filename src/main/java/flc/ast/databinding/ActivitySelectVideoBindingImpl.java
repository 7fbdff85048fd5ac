/*
 * Binds the select-video layout to the fields declared by its abstract parent. A static id-to-slot
 * map lets mapBindings fill a six-slot array, and the private constructor passes slots 1 to 5 to
 * the parent in the parent's parameter order. With no variables or observed fields, the dirty flag
 * only tracks whether a rebind has been requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Begins at -1 and is guarded by the instance lock. Any nonzero value counts as a pending
     * binding.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is left out because it is cast to the root LinearLayout, so view ids start at 1.
        viewIndexMap.put(mnc.audacity.editor.R.id.ivBack, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.rvList, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvNotData, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.rlBottom, 4);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvConfirm, 5);
    }

    public ActivitySelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five mapped views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is not the map order: rlBottom is taken from slot 4, tvConfirm from
        // slot 5, and tvNotData from slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[4],
                (StkRecycleView) bindings[2], (StkTextView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind request is made once the binding is registered on
        // the root.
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

    /**
     * Has no view expressions to evaluate, so a binding pass only clears the flag.
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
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
