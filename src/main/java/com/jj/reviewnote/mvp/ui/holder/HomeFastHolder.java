/*
 * Shows a shortcut tile with a title and an icon given as a resource ID. A tap on the tile reports
 * the current adapter position to the listener's onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.homefast.HomeFastEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class HomeFastHolder extends MyBaseHolder<HomeFastEntity> {


    @BindView(R.id.iv_top_image)
    ImageView iv_top_image;

    @BindView(R.id.tv_content)
    TextView tv_content;

    public OnItemMutiClickListenser listenser;


    public HomeFastHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeFastEntity typeInfos, int position) {

        tv_content.setText(typeInfos.getTitle());
        // getIcon must return a drawable resource ID for setImageResource to resolve.
        iv_top_image.setImageResource(typeInfos.getIcon());


    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    @OnClick(R.id.lin_item)
    public void setOnItemClick(View view) {

        // Throws NullPointerException if no listener was set.
        listenser.onActionClick(getAdapterPosition());


    }


}
