/*
 * Shows one shortcut-menu setting as a SettingItemView, with title, subtitle, icon and switch
 * state taken from the entity. Switch changes are forwarded, with the new value and the adapter
 * position, to onHomeFastSetClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;

import butterknife.BindView;

import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

/**
 * @文件说明:快捷菜单设置（）
 */

public class HomeFastSetHolder extends MyBaseHolder<HomeFastEntity> {


    @BindView(R.id.sv_share_to_other)
    SettingItemView sv_share_to_other;

    public OnItemMutiClickListenser listenser;


    public HomeFastSetHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeFastEntity typeInfos, int position) {

        sv_share_to_other.setTitle(typeInfos.getTitle());
        sv_share_to_other.setSubTitle(typeInfos.getContent());
        sv_share_to_other.setLeftImage(typeInfos.getIcon());
        sv_share_to_other.setSwitchCheckStatue(typeInfos.isOpen());

        // A new callback is registered on every bind. It reads the listener and the position only
        // when the switch is clicked, so the listener may be set after setData but must be set
        // before the first click.
        sv_share_to_other.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean b) {
                listenser.onHomeFastSetClick(b,getAdapterPosition());
            }
        });
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }



}
