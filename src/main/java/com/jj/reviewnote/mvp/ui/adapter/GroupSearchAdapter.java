/*
 * Shows GroupEntity search results as one row kind on list_group_search. Each GroupSearchHolder
 * receives two values when it is created: the multi-click listener and the query string, both set
 * through setters on this adapter.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.GroupSearchHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchAdapter extends MyDefaultAdapter<GroupEntity> {

    private List<GroupEntity> list = new ArrayList<GroupEntity>();
    private OnItemMutiClickListenser listenser;
    /**
     * Copied into each holder only at creation, so a new query set after rows exist reaches only
     * holders created afterwards; until set, holders get null.
     */
    private String queryCondition;




    public GroupSearchAdapter(List<GroupEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<GroupEntity> getHolder(View v, int viewType) {
        return new GroupSearchHolder(v);
    }

    @Override
    public MyBaseHolder<GroupEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast matches getHolder, which returns a GroupSearchHolder for every viewType; the
        // view is inflated against parent without attaching.
        GroupSearchHolder holder = (GroupSearchHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        holder.setQueryCondition(queryCondition);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_group_search;
    }
}
