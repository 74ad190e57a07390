/*
 * Builds the row view for one node of the timeline tree from its TreeViewItem: a text line, a
 * sub-text line and an icon, with taps on the node passed to the shared listener. Subclasses call
 * createNodeView first and then add their own click targets to the returned view.
 */
package com.jj.reviewnote.mvp.ui.activity.type.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.johnkil.print.PrintView;
import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.unnamed.b.atv.model.TreeNode;

/**
 * A day of the review timeline: its date and how many notes it holds. A tap opens or closes the
 * day.
 */
public class TimeHolder extends TreeNode.BaseNodeViewHolder<TreeViewItem> {
    protected OnItemMutiClickListenser listenser;
    /**
     * Points at the view made by the last createNodeView call, and each call replaces it.
     */
    protected View itemView;

    public TimeHolder(Context context, OnItemMutiClickListenser listenser) {
        super(context);
        this.listenser = listenser;
    }

    @Override
    public View createNodeView(TreeNode node, TreeViewItem value) {
        // Inflated without a parent, so the returned view is attached by whoever calls
        // createNodeView.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_tree_layout_icon_node, null, false);
        ((TextView) itemView.findViewById(R.id.node_value)).setText(value.text);
        ((TextView) itemView.findViewById(R.id.node_value_2)).setText(value.subText);
        ((PrintView) itemView.findViewById(R.id.arrow_icon)).setIconText(context.getString(value.icon));
        // The listener is set on the node, not on the view, so the tree's own tap handling calls
        // onNodeClick with the tapped node.
        node.setClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object value) {
                listenser.onNodeClick(node);
            }
        });
        return itemView;
    }
}
