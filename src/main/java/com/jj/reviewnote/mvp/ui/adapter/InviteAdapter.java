/*
 * Shows MyInviteDetailItem rows, all with the list_invite_detail_item layout and an InviteHolder;
 * onCreateViewHolder inflates the layout, gets the holder from getHolder and gives it the listener
 * set through setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.invite.MyInviteDetailItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.InviteHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

public class InviteAdapter extends MyDefaultAdapter<MyInviteDetailItem> {
    /**
     * Passed to holders only when they are created, so set it before rows are first built.
     */
    private OnItemMutiClickListenser listenser;
    /**
     * Replaced in the constructor by the very list the caller passed in, so later changes the
     * caller makes to that list show up here too.
     */
    private List<MyInviteDetailItem> list = new ArrayList<>();
    public InviteAdapter(List<MyInviteDetailItem> infos) {
        super(infos);
        this.list = infos;
    }

    @Override
    public MyBaseHolder<MyInviteDetailItem> getHolder(View v, int viewType) {
        InviteHolder inviteHolder = new InviteHolder(v);
        return  inviteHolder;
    }

    @Override
    public MyBaseHolder<MyInviteDetailItem> onCreateViewHolder(ViewGroup parent, int viewType) {

        InviteHolder inviteHolder = (InviteHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        inviteHolder.setOnItemClickListenser(listenser);

        return inviteHolder;
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_invite_detail_item;
    }
}
