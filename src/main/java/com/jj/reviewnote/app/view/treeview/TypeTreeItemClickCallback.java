/*
 * Callback for a tapped type row, given the tree view, the tapped node and its Type.
 */
package com.jj.reviewnote.app.view.treeview;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Type;

public interface TypeTreeItemClickCallback {
    void onClick(AndroidTreeView tView, TreeNode node, Type type);
}
