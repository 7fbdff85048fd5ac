/*
 * Holds typed references to the five views of the select-video screen for code that drives that
 * screen. A subclass looks the views up and passes them to the constructor, which stores each one
 * in a final public field after initialising ViewDataBinding with the binding component, root and
 * observed-field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;
    @NonNull
    public final stark.common.basic.view.StkTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvNotData;


    public ActivitySelectVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                         android.widget.ImageView ivBackParam,
                                         android.widget.RelativeLayout rlBottomParam,
                                         stark.common.basic.view.container.StkRecycleView rvListParam,
                                         stark.common.basic.view.StkTextView tvConfirmParam,
                                         android.widget.TextView tvNotDataParam) {
        super(bindingComponent, root, localFieldCount);
        ivBack = ivBackParam;
        rlBottom = rlBottomParam;
        rvList = rvListParam;
        tvConfirm = tvConfirmParam;
        tvNotData = tvNotDataParam;
    }
}
