/*
 * Shows one purchase history entry (item name, price and purchase time), with a listener slot that
 * the holder itself never calls.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.BuyHisEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class BuyHisHolder extends MyBaseHolder<BuyHisEntity> {
    @BindView(R.id.tv_sell_name) TextView tv_sell_name;
    @BindView(R.id.tv_type_sub_content) TextView tv_type_sub_content;
    @BindView(R.id.tv_buy_time) TextView tv_buy_time;
    public OnItemMutiClickListenser listenser;

    public BuyHisHolder(View view) {
        super(view);
    }

    @Override
    public void setData(BuyHisEntity data, int position) {
        tv_sell_name.setText(data.getSellName());
        // The stored price is divided by 100 before the ￥ sign is prefixed, so a stored 500 reads
        // as 5.
        tv_type_sub_content.setText("￥"+data.getSellPrice()/100);
        tv_buy_time.setText(data.getSellTime());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
