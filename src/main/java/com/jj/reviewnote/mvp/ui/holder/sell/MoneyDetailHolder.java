/*
 * Shows one sale in a detail list: buyer name, order time as hours and minutes, note price with a
 * leading plus sign, and the buyer's head image loaded from its URL. Taps on the item view call
 * onItemClick, which forwards the adapter position to the listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.common.MoneyUtils;
import com.jj.reviewnote.app.uientity.sell.SellTodayDetailEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.TimeUtilsNew;

public class MoneyDetailHolder extends MyBaseHolder<SellTodayDetailEntity> {
    @BindView(R.id.iv_head_image)
    AvatarImageView iv_head_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sub_name)
    TextView tv_sub_name;

    @BindView(R.id.tv_price)
    TextView tv_price;
    public OnItemMutiClickListenser listenser;

    public MoneyDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SellTodayDetailEntity data, int position) {
        tv_name.setText(data.getOrderBuyName());
        // The HH:mm pattern keeps only the hour and minute of the long timestamp.
        tv_sub_name.setText(TimeUtilsNew.getStringTimeByLong(data.getOrderLongTime(), "HH:mm"));
        // The price is made a string and formatted by MoneyUtils before the plus sign is prefixed.
        tv_price.setText("+" + MoneyUtils.getPointStringByString(data.getOrderNotePrice() + ""));
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(data.getOrderBuyHeadUrl(), iv_head_image);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onItemClick(View v) {
        // Calls the listener without a null check, so setOnItemClickListenser must come first.
        listenser.onActionClick(getAdapterPosition());
    }
}
