/*
 * Keeps references to the six views of the recording dialog: four image buttons, a pause container
 * and a time label. The constructor initialises ViewDataBinding, then stores each view once in a
 * final public field for code that drives the dialog.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordingStyleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivPause;
    @NonNull
    public final android.widget.ImageView ivRestart;
    @NonNull
    public final android.widget.ImageView ivStart;
    /**
     * A LinearLayout, not an ImageView, so it can be shown or hidden as a group apart from the
     * ivPause button.
     */
    @NonNull
    public final android.widget.LinearLayout llPause;
    @NonNull
    public final stark.common.basic.view.StkTextView tvTime;


    /**
     * Arguments are assigned in declaration order. A subclass must pass cancel, pause, restart,
     * start, the pause container, then the time label.
     */
    public DialogRecordingStyleBinding(Object bindingComponent, View root, int localFieldCount,
                                          android.widget.ImageView ivCancelParam,
                                          android.widget.ImageView ivPauseParam,
                                          android.widget.ImageView ivRestartParam,
                                          android.widget.ImageView ivStartParam,
                                          android.widget.LinearLayout llPauseParam,
                                          stark.common.basic.view.StkTextView tvTimeParam) {
        super(bindingComponent, root, localFieldCount);
        ivCancel = ivCancelParam;
        ivPause = ivPauseParam;
        ivRestart = ivRestartParam;
        ivStart = ivStartParam;
        llPause = llPauseParam;
        tvTime = tvTimeParam;
    }
}
