package com.chad.library.adapter.base.entity.node;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's tree node (outside code): a node and its children.
 */
public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
