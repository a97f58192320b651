/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: a list item that names the
 * view type (and so the layout) BaseMultiItemQuickAdapter binds it with. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
