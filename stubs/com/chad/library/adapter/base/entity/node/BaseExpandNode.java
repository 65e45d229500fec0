package com.chad.library.adapter.base.entity.node;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's expandable tree node (outside code).
 */
public abstract class BaseExpandNode extends BaseNode {
    public boolean isExpanded;
}
