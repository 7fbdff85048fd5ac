package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the change-voice fragment: a list and two seek bars, each paired with a text
 * label.
 */
public abstract class FragmentChangeVoiceBinding extends ViewDataBinding {

    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final android.widget.SeekBar sbFirst;
    @NonNull
    public final android.widget.SeekBar sbSecond;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;


    /**
     * The list comes first, then both seek bars, then both labels. The subclass casts must match
     * this order.
     */
    public FragmentChangeVoiceBinding(Object bindingComponent, View root, int localFieldCount,
                                         stark.common.basic.view.container.StkRecycleView rvListParam,
                                         android.widget.SeekBar sbFirstParam,
                                         android.widget.SeekBar sbSecondParam,
                                         android.widget.TextView tvFirstParam,
                                         android.widget.TextView tvSecondParam) {
        super(bindingComponent, root, localFieldCount);
        rvList = rvListParam;
        sbFirst = sbFirstParam;
        sbSecond = sbSecondParam;
        tvFirst = tvFirstParam;
        tvSecond = tvSecondParam;
    }
}
