/*
 * Keeps typed references to the eight views of the video-format screen, among them a VideoView,
 * play and pause buttons, a duration label, a cover view and a list. A generated subclass finds
 * these views and passes them in. The constructor initialises ViewDataBinding first, then stores
 * each view in a final public field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivPause;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final stark.common.basic.view.StkTextView tvConfirm;
    @NonNull
    public final TextView tvDuration;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vCover;
    @NonNull
    public final VideoView videoView;

    /**
     * The argument order fixes which view lands in which field. A subclass must pass ivPause
     * before ivPlay, and videoView last.
     */
    public ActivityVideoFormatBinding(Object bindingComponent, View root, int localFieldCount,
                                         android.widget.ImageView ivBackParam,
                                         android.widget.ImageView ivPauseParam,
                                         android.widget.ImageView ivPlayParam,
                                         StkRecycleView rvListParam,
                                         StkTextView tvConfirmParam,
                                         TextView tvDurationParam,
                                         View vCoverParam,
                                         VideoView videoViewParam) {
        super(bindingComponent, root, localFieldCount);
        ivBack = ivBackParam;
        ivPause = ivPauseParam;
        ivPlay = ivPlayParam;
        rvList = rvListParam;
        tvConfirm = tvConfirmParam;
        tvDuration = tvDurationParam;
        vCover = vCoverParam;
        videoView = videoViewParam;
    }
}
