/*
 * Holds the background fragment's clear button and list as final public fields, filled once by the
 * constructor after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBackgroundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClearBg;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvList;


    /**
     * The image view must be passed before the list, matching the order the fields are assigned.
     */
    public FragmentBackgroundBinding(Object bindingComponent, View root, int localFieldCount,
                                        android.widget.ImageView ivClearBgParam,
                                        stark.common.basic.view.container.StkRecycleView rvListParam) {
        super(bindingComponent, root, localFieldCount);
        ivClearBg = ivClearBgParam;
        rvList = rvListParam;
    }
}
