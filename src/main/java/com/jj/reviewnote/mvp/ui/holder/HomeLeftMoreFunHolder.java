/*
 * Shows one extra-function row with a title, an icon resource and a sub message from a
 * HomeLeftData. setData keeps the entity so that a tap can report its getShowMore value to
 * onMoreFunClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

/**
 * @文件说明:我的分类左侧更多功能（）
 */
public class HomeLeftMoreFunHolder extends MyBaseHolder<HomeLeftData> {
    @BindView(R.id.iv_home_left_more)
    ImageView iv_home_left_more;
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    public OnItemMutiClickListenser listenser;
    /**
     * Null until setData runs, so a tap before any bind would throw.
     */
    HomeLeftData mData;
    public HomeLeftMoreFunHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(HomeLeftData typeInfos, int position) {
         // Stored because the click handler receives only the view, not the bound item.
         mData=typeInfos;

        tv_type_conten.setText(typeInfos.getShowMore());
        iv_home_left_more.setImageResource(typeInfos.getResourece());

        tv_type_sub_content.setText(typeInfos.getSubMsg());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {

        // The listener receives the displayed title string, not a position.
        listenser.onMoreFunClick(mData.getShowMore());

    }


}
