/*
 * Shows one PermissionEntity in a SettingItemView. setData copies the entity's title and subtitle,
 * then reapplies the same black style with a large left icon and the right-hand part hidden. The
 * listener passed to setOnItemClickListenser is stored in a public field. The context taken from
 * the item view supplies the filter colour.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.invite.PermissionEntity;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class AddUserPermissionHolder extends MyBaseHolder<PermissionEntity> {

    @BindView(R.id.sv_8)
    SettingItemView sv_8;

    public OnItemMutiClickListenser listenser;

    private Context context;

    public AddUserPermissionHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }


    @Override
    public void setData(PermissionEntity entity, int position) {
        sv_8.setTitle(entity.getTitle());
        sv_8.setSubTitle(entity.getSubTitle());
        // Styling runs on every bind rather than once, so each reuse of the view gets the same
        // look.
        setUi(sv_8);
    }

    private void setUi(SettingItemView mSettingItemView) {

        mSettingItemView.setTitleColor(R.color.black);
        mSettingItemView.setFilterColor(context.getResources().getColor(R.color.black));

        mSettingItemView.setBigImageAlpha();

        //使用大一点的左边边图标
        mSettingItemView.useBigLeftImage();

        //隐藏右边控件
        mSettingItemView.hidRightView();
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }




}
