/*
 * Displays InviteDetailMessage entries, the details of invited users, in list_invit_detail rows,
 * each wrapped by a SetInviteUserHolder. onCreateViewHolder inflates the layout from getLayoutId,
 * builds the holder through getHolder and hands it the listener saved by setOnItemClickListenser.
 * Each holder gets the listener only once, at creation, so set the listener before rows appear.
 */
package com.jj.reviewnote.mvp.ui.adapter.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.uientity.invite.InviteDetailMessage;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.setting.SetInviteUserHolder;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: SetInviteUserAdapter
 * @Description:设置中 邀请用户详情列表
 */
public class SetInviteUserAdapter extends MyDefaultAdapter<InviteDetailMessage> {

    /**
     * Null until set, and handed to each holder as that holder is created.
     */
    private OnItemMutiClickListenser listenser;
    private List<InviteDetailMessage> list=new ArrayList<>();

    public SetInviteUserAdapter(List<InviteDetailMessage> infos) {
        super(infos);
        // The field takes the caller's list reference, discarding the initial empty list.
        list=infos;
    }


    @Override
    public MyBaseHolder<InviteDetailMessage> getHolder(View itemView, int type) {
        return new SetInviteUserHolder(itemView);
    }

    @Override
    public MyBaseHolder<InviteDetailMessage> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching so the list can place the row. The cast is valid because
        // getHolder creates a SetInviteUserHolder.
        SetInviteUserHolder myBaseHolder = (SetInviteUserHolder) this.getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        myBaseHolder.setOnItemClickListenser(listenser);
        return myBaseHolder;
    }

    /**
     * @Title: setOnItemClickListenser
     * @Description:设置item点击事件
     * @return void
     */
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        // Holders that already exist are not updated.
        this.listenser = listenser;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Fixed layout, whatever viewType is passed.
        return R.layout.list_invit_detail;
    }
}
