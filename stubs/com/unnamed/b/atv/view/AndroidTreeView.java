// Stand-in for AndroidTreeView: shows a TreeNode tree in a scrolling column. Each node's row comes
// from its view holder (or the default holder class); children are built when their parent is first
// expanded. Clicks go to the node's listener or the default one, and toggle the node when auto
// toggle is on. In selection mode holders are told to show selection, and the selected nodes can be
// read back.
package com.unnamed.b.atv.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class AndroidTreeView {

    private final Context context;
    private final TreeNode root;
    private LinearLayout rootContainer;
    private int containerStyle;
    private Class<? extends TreeNode.BaseNodeViewHolder> defaultViewHolderClass;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener;
    private boolean use2dScroll;
    private boolean useAutoToggle = true;
    private boolean selectionModeEnabled;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        this.root = root;
    }

    public void setDefaultContainerStyle(int style) {
        containerStyle = style;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        defaultViewHolderClass = viewHolder;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        nodeClickListener = listener;
    }

    public void setDefaultNodeLongClickListener(TreeNode.TreeNodeLongClickListener listener) {
        nodeLongClickListener = listener;
    }

    public void setUse2dScroll(boolean use2dScroll) {
        this.use2dScroll = use2dScroll;
    }

    public void setUseAutoToggle(boolean useAutoToggle) {
        this.useAutoToggle = useAutoToggle;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
    }

    public View getView() {
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        ViewGroup scroller = new ScrollView(context);
        if (use2dScroll) {
            HorizontalScrollView horizontal = new HorizontalScrollView(context);
            horizontal.addView(rootContainer);
            scroller.addView(horizontal);
        } else {
            scroller.addView(rootContainer);
        }
        root.setExpanded(true);
        for (TreeNode child : root.getChildren()) {
            rootContainer.addView(holderOf(child).getView());
            if (child.isExpanded()) {
                expandNode(child);
            }
        }
        return scroller;
    }

    public void expandAll() {
        for (TreeNode child : root.getChildren()) {
            expandTo(child, Integer.MAX_VALUE);
        }
    }

    public void expandLevel(int level) {
        for (TreeNode child : root.getChildren()) {
            expandTo(child, level);
        }
    }

    private void expandTo(TreeNode node, int level) {
        if (node.getLevel() > level) {
            return;
        }
        expandNode(node);
        for (TreeNode child : node.getChildren()) {
            expandTo(child, level);
        }
    }

    public void collapseAll() {
        for (TreeNode child : root.getChildren()) {
            collapseNode(child, true);
        }
    }

    public void expandNode(TreeNode node) {
        node.setExpanded(true);
        if (node == root) {
            return;
        }
        TreeNode.BaseNodeViewHolder holder = holderOf(node);
        ViewGroup items = holder.getNodeItemsView();
        if (items.getChildCount() == 0) {
            for (TreeNode child : node.getChildren()) {
                items.addView(holderOf(child).getView());
                if (child.isExpanded()) {
                    expandNode(child);
                }
            }
        }
        items.setVisibility(View.VISIBLE);
        holder.toggle(true);
    }

    public void collapseNode(TreeNode node) {
        collapseNode(node, false);
    }

    private void collapseNode(TreeNode node, boolean includeSubnodes) {
        node.setExpanded(false);
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        if (holder != null && holder.isInitialized()) {
            holder.getNodeItemsView().setVisibility(View.GONE);
            holder.toggle(false);
        }
        if (includeSubnodes) {
            for (TreeNode child : node.getChildren()) {
                collapseNode(child, true);
            }
        }
    }

    public void toggleNode(TreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node);
        } else {
            expandNode(node);
        }
    }

    public void addNode(TreeNode parent, TreeNode node) {
        parent.addChild(node);
        ViewGroup items = itemsOf(parent);
        if (items != null && (parent == root || items.getChildCount() > 0 || parent.isExpanded())) {
            items.addView(holderOf(node).getView());
        }
    }

    public void removeNode(TreeNode node) {
        TreeNode parent = node.getParent();
        if (parent == null) {
            return;
        }
        ViewGroup items = itemsOf(parent);
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        if (items != null && holder != null && holder.isInitialized()) {
            items.removeView(holder.getView());
        }
        parent.deleteChild(node);
    }

    private ViewGroup itemsOf(TreeNode node) {
        if (node == root) {
            return rootContainer;
        }
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        return holder != null && holder.isInitialized() ? holder.getNodeItemsView() : null;
    }

    public void setSelectionModeEnabled(boolean selectionModeEnabled) {
        this.selectionModeEnabled = selectionModeEnabled;
        toggleSelection(root, selectionModeEnabled);
    }

    private void toggleSelection(TreeNode node, boolean enabled) {
        for (TreeNode child : node.getChildren()) {
            if (!enabled) {
                child.setSelected(false);
            }
            TreeNode.BaseNodeViewHolder holder = child.getViewHolder();
            if (holder != null && holder.isInitialized()) {
                holder.toggleSelectionMode(enabled);
            }
            toggleSelection(child, enabled);
        }
    }

    public List<TreeNode> getSelected() {
        List<TreeNode> selected = new ArrayList<>();
        collectSelected(root, selected);
        return selected;
    }

    private void collectSelected(TreeNode node, List<TreeNode> out) {
        for (TreeNode child : node.getChildren()) {
            if (child.isSelected()) {
                out.add(child);
            }
            collectSelected(child, out);
        }
    }

    public <E> List<E> getSelectedValues(Class<E> clazz) {
        List<E> values = new ArrayList<>();
        for (TreeNode node : getSelected()) {
            if (clazz.isInstance(node.getValue())) {
                values.add(clazz.cast(node.getValue()));
            }
        }
        return values;
    }

    private TreeNode.BaseNodeViewHolder holderOf(final TreeNode node) {
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        if (holder == null) {
            holder = newDefaultHolder();
            node.setViewHolder(holder);
        }
        if (holder.isInitialized()) {
            return holder;
        }
        holder.setContainerStyle(containerStyle);
        holder.setTreeViev(this);
        View row = holder.getNodeView();
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (node.getClickListener() != null) {
                    node.getClickListener().onClick(node, node.getValue());
                } else if (nodeClickListener != null) {
                    nodeClickListener.onClick(node, node.getValue());
                }
                if (useAutoToggle) {
                    toggleNode(node);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (node.getLongClickListener() != null) {
                    return node.getLongClickListener().onLongClick(node, node.getValue());
                }
                return nodeLongClickListener != null && nodeLongClickListener.onLongClick(node, node.getValue());
            }
        });
        if (selectionModeEnabled) {
            holder.toggleSelectionMode(true);
        }
        return holder;
    }

    private TreeNode.BaseNodeViewHolder newDefaultHolder() {
        if (defaultViewHolderClass != null) {
            try {
                Constructor<? extends TreeNode.BaseNodeViewHolder> constructor =
                        defaultViewHolderClass.getConstructor(Context.class);
                return constructor.newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + defaultViewHolderClass.getName(), e);
            }
        }
        return new TreeNode.BaseNodeViewHolder<Object>(context) {
            @Override
            public View createNodeView(TreeNode node, Object value) {
                TextView text = new TextView(context);
                text.setText(String.valueOf(value));
                return text;
            }
        };
    }
}
