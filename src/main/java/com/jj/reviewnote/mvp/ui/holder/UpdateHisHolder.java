/*
 * Displays one row of version history: setData copies the entity's name, publish time and content
 * text into the three views. Every bind overwrites all three, so a recycled row keeps nothing from
 * its previous entity. setOnItemClickListenser only stores the listener in a public field.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.VersionEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class UpdateHisHolder extends MyBaseHolder<VersionEntity> {
    public OnItemMutiClickListenser listenser;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    public UpdateHisHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(VersionEntity entity, int position) {
        tv_version.setText(entity.getVersionName());
        tv_time.setText(entity.getVersionPublishTime());
        tv_content.setText(entity.getVersionContent());

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


}
