/*
 * Shows GroupEntity items as a single row kind: each row inflates list_group_list and is held by a
 * GroupListHolder, which is given this adapter's multi-click listener when created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.GroupListHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends MyDefaultAdapter<GroupEntity> {

    private List<GroupEntity> list = new ArrayList<GroupEntity>();
    /**
     * Copied into holders only when they are created; set it before the list first builds rows,
     * since existing holders are not updated later.
     */
    private OnItemMutiClickListenser listenser;


    public GroupListAdapter(List<GroupEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<GroupEntity> getHolder(View v, int viewType) {
        return new GroupListHolder(v);
    }

    @Override
    public MyBaseHolder<GroupEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast relies on getHolder returning a GroupListHolder for every viewType; inflating
        // with attachToRoot false takes layout params from parent without adding the view.
        GroupListHolder holder = (GroupListHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_group_list;
    }
}
