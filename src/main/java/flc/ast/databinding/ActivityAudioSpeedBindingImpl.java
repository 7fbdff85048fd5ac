/*
 * Connects the audio speed layout's views, including a StkAudioTrackView and two SeekBar rows, to
 * the fields of ActivityAudioSpeedBinding. A static table maps thirteen view ids to slots 1 to 13.
 * ViewDataBinding.mapBindings fills a fourteen-slot array from the root, and the private
 * constructor casts each slot for the superclass. With no bound variables, the rebind cycle only
 * sets mDirtyFlags to 1 in invalidateAll, reports it in hasPendingBindings and clears it in
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import mnc.audacity.editor.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioSpeedBindingImpl extends ActivityAudioSpeedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both rows use the same id sequence of value label, minus button, SeekBar and plus
        // button: slots 3 to 6 hold the tone ids and slots 7 to 10 the speed ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.trackView, 2);
        sViewsWithIds.put(R.id.tvToneValue, 3);
        sViewsWithIds.put(R.id.ivMinus2, 4);
        sViewsWithIds.put(R.id.sbTone, 5);
        sViewsWithIds.put(R.id.ivPlus2, 6);
        sViewsWithIds.put(R.id.tvSpeedValue, 7);
        sViewsWithIds.put(R.id.ivMinus1, 8);
        sViewsWithIds.put(R.id.sbSpeed, 9);
        sViewsWithIds.put(R.id.ivPlus1, 10);
        sViewsWithIds.put(R.id.rlEvent5, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.ivConfirm, 13);
    }

    public ActivityAudioSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAudioSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot order; for
        // example, the second argument is slot 13 (ivConfirm) and the last is slot 3
        // (tvToneValue).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (StkRelativeLayout) bindings[11]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[5]
            , (StkAudioTrackView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root here is cast to StkNestedScrollView just above, unlike the LinearLayout roots
        // of the other screens.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
