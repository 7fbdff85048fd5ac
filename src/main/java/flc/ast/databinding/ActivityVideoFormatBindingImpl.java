/*
 * Binds the video-format layout to its parent's eight view fields. The static map assigns each id
 * a slot, mapBindings fills a nine-slot array from the root, and the private constructor reorders
 * slots 1 to 8 into the parent's parameter order. No variables or observed fields exist, so the
 * rebind cycle only sets and clears a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    // Maps view ids to their index in the bindings array.
    public static final @Nullable SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All bits set at start. It is changed only inside synchronized blocks, and any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices must match the casts below. For example, videoView is mapped to 2 and cast to
        // VideoView from bindings[2].
        viewIndexMap.put(mnc.audacity.editor.R.id.ivBack, 1);
        viewIndexMap.put(mnc.audacity.editor.R.id.videoView, 2);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvDuration, 3);
        viewIndexMap.put(mnc.audacity.editor.R.id.vCover, 4);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivPlay, 5);
        viewIndexMap.put(mnc.audacity.editor.R.id.ivPause, 6);
        viewIndexMap.put(mnc.audacity.editor.R.id.rvList, 7);
        viewIndexMap.put(mnc.audacity.editor.R.id.tvConfirm, 8);
    }

    public ActivityVideoFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root LinearLayout plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPause reads slot 6 and comes before ivPlay from slot 5. videoView reads slot 2 and is
        // passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5],
                (StkRecycleView) bindings[7], (StkTextView) bindings[8], (TextView) bindings[3], (View) bindings[4],
                (VideoView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a pass, so hasPendingBindings is true right after
        // construction.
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
     * Nothing is bound from expressions, so clearing the flag is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns false because no fields are observed, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
