/*
 * Home filter that selects either by a Type alone (filterType 1) or by a tree node together with a
 * Type (filterType 2). The chosen constructor sets the code.
 */
package com.jj.reviewnote.app.uientity;

import com.unnamed.b.atv.model.TreeNode;

import de.greenrobot.daoreview.Type;

public class HomeFilterEntity {
    public HomeFilterEntity(Type type) {
        // Code 1 marks a type-only filter, and treeNode stays null.
        filterType=1;
        this.type=type;
    }
    public HomeFilterEntity(TreeNode treeNode, Type type) {
        // Code 2 marks a filter with both a tree node and a Type.
        filterType=2;
        this.treeNode=treeNode;
        this.type=type;
    }

    public int getFilterType() {
        return filterType;
    }

    /**
     * Changing the code here leaves treeNode untouched, so a code of 2 with a null treeNode is
     * possible.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public TreeNode getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(TreeNode treeNode) {
        this.treeNode = treeNode;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    private int filterType;
    private TreeNode treeNode;
    private Type type;
}
