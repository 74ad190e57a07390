/*
 * Shows one history entry of a status list. setData loads the entry's image into iv_default and
 * writes its status text, add time and day count into the three text views. A tap on re_type_item
 * reports the holder's adapter position to the listener set through setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.MyStatueEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class MyStatueHisHolder extends MyBaseHolder<MyStatueEntity> {
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_complete_day)
    TextView tv_complete_day;



    public OnItemMutiClickListenser listenser;
    Context context;
    public MyStatueHisHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(MyStatueEntity data, int position) {
        MyImageLoadUtils.getInstance(context).disPlayNormalView(data.getImageUrl(),iv_default);
        tv_content.setText(data.getStatue());
        tv_time.setText(data.getAddTime());
        // The day count is framed by fixed text, so an entry whose getAllDay gives 12 displays "复习
        // 12 天".
        tv_complete_day.setText("复习 "+data.getAllDay()+" 天");
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        this.listenser=onItemClickListenser;
    }
    @OnClick(R.id.re_type_item)
    public void onContentClick(View view){
        // The listener is used without a null check, so setOnItemClickListenser must run before
        // the row can be tapped.
        listenser.onActionClick(getAdapterPosition());
    }

}
