/*
 * Holds the five view references of the change fragment: two format buttons, a clickable
 * container, a list and an empty-state label. The constructor initialises ViewDataBinding with the
 * component, root and field count, then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAudioFormat;
    @NonNull
    public final android.widget.ImageView ivVideoFormat;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlEvent5;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final android.widget.TextView tvNotData;


    /**
     * Each argument goes into the field of the same position. A subclass must pass the audio
     * button, video button, container, list, then the label.
     */
    public FragmentChangeBinding(Object bindingComponent, View root, int localFieldCount,
                                    android.widget.ImageView ivAudioFormatParam,
                                    android.widget.ImageView ivVideoFormatParam,
                                    stark.common.basic.view.container.StkRelativeLayout rlEvent5Param,
                                    stark.common.basic.view.container.StkRecycleView rvListParam,
                                    android.widget.TextView tvNotDataParam) {
        super(bindingComponent, root, localFieldCount);
        ivAudioFormat = ivAudioFormatParam;
        ivVideoFormat = ivVideoFormatParam;
        rlEvent5 = rlEvent5Param;
        rvList = rvListParam;
        tvNotData = tvNotDataParam;
    }
}
