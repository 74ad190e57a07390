/*
 * Shows one delay choice as a label and reports taps on it to the listener by adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.ReviewDelayEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class ReviewDelayHolder extends MyBaseHolder<ReviewDelayEntity> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;

    public OnItemMutiClickListenser listenser;
    public ReviewDelayHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewDelayEntity data, int position) {
        // A delay of 0 marks the custom option and shows a fixed label instead of a count. Any
        // other value shows the number followed by a days suffix, so 3 becomes "3天后".
        if (data.getDelayData()==0){
            tv_type_conten.setText("自定义");
        }else {
            tv_type_conten.setText(data.getDelayData()+"天后");
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {
        // Only the position is sent, so the listener has to look up the entity in its own list.
        listenser.onActionClick(getAdapterPosition());
    }



}
