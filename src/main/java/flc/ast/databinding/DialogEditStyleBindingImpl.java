/*
 * Binds the edit dialog's layout, whose root is a RelativeLayout, to the three image fields of its
 * parent. mapBindings fills a four-slot array using the static map, and the private constructor
 * hands the slots to the parent. Binding passes only clear a dirty flag, because the layout has no
 * variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogEditStyleBindingImpl extends DialogEditStyleBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Initially -1, guarded by the instance lock. Nonzero means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Save, rename and delete are numbered 1, 2 and 3 in this map.
        viewIndexMap.put(mnc.audacity.editor.R.id.ivSave, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivRename, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivDelete, 3);
    }

    public DialogEditStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes delete, rename, save, so the slots are passed in reverse: 3, 2, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty with value 1 and asks the library for a first pass.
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
     * No observed fields are registered, since 0 is passed as the field count, so this never
     * requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
