/*
 * Binds the rename dialog's layout, a RelativeLayout root, to its parent's four view fields: an
 * editable name field, two image buttons and a label. mapBindings fills a five-slot array through
 * the static map, and the private constructor reorders the slots to match the parent. No variables
 * are declared, so binding passes only toggle a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1. Any nonzero value makes hasPendingBindings true.
     */
    public long dirtyFlags = -1L;

    static {
        // The label is slot 1, the edit text 2, cancel 3 and confirm 4.
        viewIndexMap.put(mnc.audacity.editor.R.id.tvName, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.etName, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivCancel, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivConfirm, 4);
    }

    public DialogRenameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text from slot 2 is passed first, then cancel (3), confirm (4), and the label
        // (1) last.
        super(bindingComponent, root, 0, (StkEditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Registers the binding on the root first, then requests the first pass.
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

    /**
     * Returns false because nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
