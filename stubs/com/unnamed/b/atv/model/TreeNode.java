// Stand-in for AndroidTreeView's TreeNode: one node of the tree, holding a value, its children, its
// expanded/selected state, and the view holder that draws it.
package com.unnamed.b.atv.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreeNode {

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public interface TreeNodeLongClickListener {
        boolean onLongClick(TreeNode node, Object value);
    }

    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();
    private TreeNode parent;
    private boolean expanded;
    private boolean selected;
    private BaseNodeViewHolder viewHolder;
    private TreeNodeClickListener clickListener;
    private TreeNodeLongClickListener longClickListener;

    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    public boolean deleteChild(TreeNode child) {
        if (children.remove(child)) {
            child.parent = null;
            return true;
        }
        return false;
    }

    public List<TreeNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public int size() {
        return children.size();
    }

    public TreeNode getParent() {
        return parent;
    }

    public Object getValue() {
        return value;
    }

    public int getLevel() {
        int level = 0;
        for (TreeNode p = parent; p != null; p = p.parent) {
            level++;
        }
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public TreeNode setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        if (viewHolder != null) {
            viewHolder.mNode = this;
        }
        return this;
    }

    public BaseNodeViewHolder getViewHolder() {
        return viewHolder;
    }

    public TreeNode setClickListener(TreeNodeClickListener listener) {
        clickListener = listener;
        return this;
    }

    public TreeNodeClickListener getClickListener() {
        return clickListener;
    }

    public TreeNode setLongClickListener(TreeNodeLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    public TreeNodeLongClickListener getLongClickListener() {
        return longClickListener;
    }

    /**
     * Draws one node: createNodeView gives the row, and getView() puts it above a container that
     * holds the children's views while the node is expanded.
     */
    public abstract static class BaseNodeViewHolder<E> {
        protected AndroidTreeView tView;
        protected TreeNode mNode;
        protected Context context;
        protected int containerStyle;
        private LinearLayout view;
        private View nodeView;
        private ViewGroup nodeItems;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        @SuppressWarnings("unchecked")
        public View getView() {
            if (view == null) {
                view = new LinearLayout(context);
                view.setOrientation(LinearLayout.VERTICAL);
                nodeView = createNodeView(mNode, (E) mNode.getValue());
                view.addView(nodeView);
                LinearLayout items = containerStyle != 0
                        ? new LinearLayout(context, null, 0, containerStyle)
                        : new LinearLayout(context);
                if (containerStyle == 0) {
                    items.setPadding((int) (16 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
                }
                items.setOrientation(LinearLayout.VERTICAL);
                items.setVisibility(View.GONE);
                nodeItems = items;
                view.addView(items);
            }
            return view;
        }

        public View getNodeView() {
            getView();
            return nodeView;
        }

        public ViewGroup getNodeItemsView() {
            getView();
            return nodeItems;
        }

        public boolean isInitialized() {
            return view != null;
        }

        public void setTreeViev(AndroidTreeView treeView) {
            tView = treeView;
        }

        public void setContainerStyle(int style) {
            containerStyle = style;
        }

        public void toggle(boolean active) {
        }

        public void toggleSelectionMode(boolean editModeEnabled) {
        }
    }
}
