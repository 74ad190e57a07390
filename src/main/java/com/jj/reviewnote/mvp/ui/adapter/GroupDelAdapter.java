/*
 * Lists GroupDetailMemberAllEntity members as one row kind on list_group_del_member, each bound
 * through a GroupDelHolder that receives the multi-click listener held here at the time it is
 * created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.GroupDetailMemberAllEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.GroupDelHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class GroupDelAdapter extends MyDefaultAdapter<GroupDetailMemberAllEntity> {

    private List<GroupDetailMemberAllEntity> list = new ArrayList<GroupDetailMemberAllEntity>();
    /**
     * Read only in onCreateViewHolder; a listener set after rows exist reaches only holders made
     * afterwards, and holders made before any call get null.
     */
    private OnItemMutiClickListenser listenser;


    public GroupDelAdapter(List<GroupDetailMemberAllEntity> list) {
        super(list);
        this.list = list;
    }

    @Override
    public MyBaseHolder<GroupDetailMemberAllEntity> getHolder(View v, int viewType) {
        return new GroupDelHolder(v);
    }

    @Override
    public MyBaseHolder<GroupDetailMemberAllEntity> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cast matches getHolder, which returns a GroupDelHolder for every viewType; inflating
        // with attachToRoot false lets the list attach the row itself.
        GroupDelHolder holder = (GroupDelHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listenser);
        return holder;

    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_group_del_member;
    }
}
