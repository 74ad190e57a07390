/*
 * Hosts a three-column RecyclerView grid whose items can be reordered by dragging. setAdapter
 * connects the adapter, an ItemTouchHelper driven by a CallbackWrap around that adapter, and a
 * touch listener that starts a drag on long press. Drags start only for positions above count.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

public class SortAttachView extends LinearLayout {

    private RecyclerView rv_sortView;
    /**
     * Positions up to and including this value never start a drag. With -1, every position can
     * start a drag.
     */
    private int count = -1;
    private MyDragerAdapter mAdapter;

    public SortAttachView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View root = LayoutInflater.from(context).inflate(R.layout.view_sort_attach, this);
        rv_sortView = root.findViewById(R.id.rv_view_content);
    }

    /**
     * Must be called before any dragging works, since the grid, helper and long-press listener are
     * all set up here. Each call adds another helper and touch listener to the same RecyclerView.
     */
    public void setAdapter(Context context, MyDragerAdapter mAdapter) {
        this.mAdapter = mAdapter;
        UiUtils.configRecycleView(rv_sortView, new GridLayoutManager(context, 3));
        rv_sortView.setAdapter(mAdapter);
        final CallbackWrap callback = new CallbackWrap(mAdapter);
        // Both colours are resource lookups handed to the callback for item backgrounds and the
        // dragged state.
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.green));
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_sortView);

        rv_sortView.addOnItemTouchListener(new com.jj.reviewnote.app.futils.recycle.OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // With count at 2, long-pressing position 2 does nothing while position 3 starts a
                // drag.
                if (vh.getLayoutPosition() > count) {
                    helper.startDrag(vh);
                }
            }
        });
    }
}
