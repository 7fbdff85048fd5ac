// Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemChildClickListener: a tap on one of the views
// inside a row that the adapter's addChildClickViewIds named.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
