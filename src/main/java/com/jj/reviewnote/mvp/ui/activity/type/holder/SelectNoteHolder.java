/*
 * Tree-view holder for one note in a TreeNode list: it inflates the icon-node layout with the
 * note's text and hides the icon. The node's click listener reads selectionMode at click time, so
 * toggleSelectionMode changes what a tap does without rebuilding the view.
 */
package com.jj.reviewnote.mvp.ui.activity.type.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.view.treeview.NoteTreeViewItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.unnamed.b.atv.model.TreeNode;

/**
 * A note of the timeline. A tap opens the note; in selection mode a tap selects or unselects it
 * instead.
 */
public class SelectNoteHolder extends TreeNode.BaseNodeViewHolder<NoteTreeViewItem> {
    private OnItemMutiClickListenser listenser;
    /**
     * Set in createNodeView; toggleSelectionMode and the click listener use it, so createNodeView
     * must have run first.
     */
    private View itemView;
    private boolean selectionMode;

    public SelectNoteHolder(Context context, OnItemMutiClickListenser listenser) {
        super(context);
        this.listenser = listenser;
    }

    @Override
    public View createNodeView(TreeNode node, final NoteTreeViewItem value) {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_tree_layout_icon_node, null, false);
        ((TextView) itemView.findViewById(R.id.node_value)).setText(value.text);
        itemView.findViewById(R.id.re_icon_holder).setVisibility(View.GONE);
        node.setClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object o) {
                if (selectionMode) {
                    // Selection is kept on the TreeNode, and the view's activated state mirrors
                    // it.
                    node.setSelected(!node.isSelected());
                    itemView.setActivated(node.isSelected());
                } else {
                    listenser.onNoteNodeClick(node, value.note);
                }
            }
        });
        return itemView;
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        selectionMode = editModeEnabled;
        // Leaving selection mode clears the highlight but not the node's selected flag, so
        // entering it again shows the earlier selection.
        itemView.setActivated(editModeEnabled && mNode.isSelected());
    }
}
