/*
 * Holds the voice-change fragment's list, two seek bars and their two value labels as final public
 * fields. The constructor initialises ViewDataBinding first, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeVoiceBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final android.widget.SeekBar sbSpeed;
    @NonNull
    public final android.widget.SeekBar sbTone;
    @NonNull
    public final android.widget.TextView tvSpeedValue;
    @NonNull
    public final android.widget.TextView tvToneValue;


    /**
     * Arguments are stored positionally, so the speed seek bar must come before the tone seek bar,
     * and the speed label before the tone label.
     */
    public FragmentChangeVoiceBinding(Object bindingComponent, View root, int localFieldCount,
                                         stark.common.basic.view.container.StkRecycleView rvListParam,
                                         android.widget.SeekBar sbSpeedParam,
                                         android.widget.SeekBar sbToneParam,
                                         android.widget.TextView tvSpeedValueParam,
                                         android.widget.TextView tvToneValueParam) {
        super(bindingComponent, root, localFieldCount);
        rvList = rvListParam;
        sbSpeed = sbSpeedParam;
        sbTone = sbToneParam;
        tvSpeedValue = tvSpeedValueParam;
        tvToneValue = tvToneValueParam;
    }
}
