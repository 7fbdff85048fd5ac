/*
 * Binds the select-audio screen's layout to typed view fields. The static map gives each view id a
 * slot, the public constructor lets mapBindings fill an eight-slot array from the root, and the
 * private constructor hands slots 1 to 7 to the superclass in that class's own parameter order.
 * The layout has no variables or observed fields, so binding work reduces to setting and clearing
 * a dirty flag.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelectAudioBindingImpl extends ActivitySelectAudioBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, all bits set, and is read and written only under the instance lock. Any
     * nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    static {
        // These slot numbers must match the indices cast in the private constructor. Slot 0 is not
        // listed because the constructor treats it as the root LinearLayout.
        viewIndexMap.put(mnc.audacity.editor.R.id.ivBack, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvConfirm, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.rvList, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvNoData, 4);
        viewIndexMap.put(mnc.audacity.editor.R.id.rlEvent5, 5);
        viewIndexMap.put(mnc.audacity.editor.R.id.rlBottom, 6);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvConfirmSel, 7);
    }

    public ActivitySelectAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 is the root plus the seven ids mapped above, so the highest index
        // used, 7, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private ActivitySelectAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. ivBack comes from slot 1, but the second
        // parameter, rlBottom, comes from slot 6, and the last, tvNoData, from slot 4.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[6],
                (StkRelativeLayout) bindings[5], (StkRecycleView) bindings[3], (StkTextView) bindings[2],
                (StkTextView) bindings[7], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and value without storing anything, since no variables are declared.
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
