/*
 * Binds the progress dialog's layout, a RelativeLayout root holding a title label and a seek bar,
 * to its parent's fields. mapBindings fills a three-slot array through the static map, and the
 * private constructor passes those views on. The layout has no variables, so the dirty flag is
 * only set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set. Any nonzero value reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        // The title id comes from the imported stark.common.api.R, while the seek bar id uses the
        // application's own R class.
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.sbProgress, 2);
    }

    public DialogProgressStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the seek bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the seek bar first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (SeekBar) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind request comes after the root tag is set.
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
