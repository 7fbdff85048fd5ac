// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseDataBindingHolder: a row bound to its layout's
// binding (the item layout's root carries the "layout/<name>_0" tag DataBindingUtil.bind reads).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B mDataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        mDataBinding = DataBindingUtil.bind(view);
    }

    public B getDataBinding() {
        return mDataBinding;
    }
}
