/*
 * Binds the recording dialog's layout, a RelativeLayout root, to its parent's six view fields.
 * mapBindings fills a seven-slot array from the static id map, and the private constructor
 * reorders the slots to the parent's parameter order. With no variables, binding passes only reset
 * a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogRecordingStyleBindingImpl extends DialogRecordingStyleBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All bits set at start. It is read and written only under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots run 1 to 6 in this order, and the constructor reads them by these numbers.
        viewIndexMap.put(mnc.audacity.editor.R.id.tvTime, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivStart, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.llPause, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivRestart, 4);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivPause, 5);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivCancel, 6);
    }

    public DialogRecordingStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private DialogRecordingStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order runs almost opposite to the map: ivCancel from slot 6 comes first,
        // ivStart from slot 2 is fourth, and tvTime from slot 1 is last.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[2], (LinearLayout) bindings[3], (StkTextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so pending bindings are reported until
        // executeBindings runs.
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
     * No expressions to evaluate, so the pass just clears the flag under the lock.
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
