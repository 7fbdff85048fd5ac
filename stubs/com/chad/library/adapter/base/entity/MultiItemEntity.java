// Stand-in for BaseRecyclerViewAdapterHelper 3's MultiItemEntity: an item that tells a multi-type
// adapter its type, the getItemViewType() of the provider that shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
