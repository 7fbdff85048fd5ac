/*
 * Concrete binding for the clip layout. It maps fourteen view ids to array slots once, looks the
 * views up on construction and passes them to the base class. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was requested. executeBindings clears
 * it and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TrackView;

import mnc.audacity.editor.R;

public class ActivityAudioClipsBindingImpl extends ActivityAudioClipsBinding {

    /**
     * Gives each view id its slot in the bindings array: slots 1 to 14, with slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.tvTrackStartTime, 3);
        sViewsWithIds.put(R.id.tvTrackEndTime, 4);
        sViewsWithIds.put(R.id.trackView, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.ivSReduce, 7);
        sViewsWithIds.put(R.id.tvStartTime, 8);
        sViewsWithIds.put(R.id.ivSAdd, 9);
        sViewsWithIds.put(R.id.ivEReduce, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.ivEAdd, 12);
        sViewsWithIds.put(R.id.tvSelectTime, 13);
        sViewsWithIds.put(R.id.container, 14);
    }

    public ActivityAudioClipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAudioClipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, so container
        // comes first from slot 14 and tvTrackStartTime last from slot 3. Each cast must fit the
        // view type the layout declares under that id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TrackView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Runs after the field initializer has set every bit, so from construction on only bit
            // 0 is used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the layout declares no variables to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
