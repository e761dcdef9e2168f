// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (only 3.x is served): the item contract of
// BaseMultiItemQuickAdapter; getItemType() picks the layout registered with addItemType.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
