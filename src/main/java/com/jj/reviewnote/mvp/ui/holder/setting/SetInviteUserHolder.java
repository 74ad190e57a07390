/*
 * Row holder for the list of invite details in settings, built on MyBaseHolder. Each row takes an
 * InviteDetailMessage, and the adapter supplies an OnItemMutiClickListenser through the setter.
 */
package com.jj.reviewnote.mvp.ui.holder.setting;

import android.view.View;

import com.jj.reviewnote.app.uientity.invite.InviteDetailMessage;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;

/**
 * 设置中 邀请用户详情列表的一行（InviteDetailMessage 没有可显示的字段）
 */
public class SetInviteUserHolder extends MyBaseHolder<InviteDetailMessage> {

    private OnItemMutiClickListenser listenser;

    public SetInviteUserHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InviteDetailMessage data, int position) {
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
