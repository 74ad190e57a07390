package com.jj.reviewnote.mvp.ui.activity.type.holder;

import android.content.Context;
import android.view.View;

import com.jj.reviewnote.app.view.treeview.TreeViewItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.unnamed.b.atv.model.TreeNode;

/**
 * A type folder of the timeline: a tap opens or closes it, its icon opens the type's review rule.
 */
public class SelectTypeHolder extends TimeHolder {

    /**
     * The listener is passed to TimeHolder, which also uses it for taps on the whole row.
     */
    public SelectTypeHolder(Context context, OnItemMutiClickListenser listenser) {
        super(context, listenser);
    }

    @Override
    public View createNodeView(final TreeNode node, final TreeViewItem value) {
        View view = super.createNodeView(node, value);
        // The icon reports the node and its type through onTypeNodeClick; a tap elsewhere on the
        // row still goes through onNodeClick.
        view.findViewById(R.id.re_icon_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listenser.onTypeNodeClick(node, value.type);
            }
        });
        return view;
    }
}
