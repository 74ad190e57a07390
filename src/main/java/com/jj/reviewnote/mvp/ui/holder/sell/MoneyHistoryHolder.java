/*
 * Shows one day's income summary: the time string as given, the total formatted by MoneyUtils, and
 * a count line built from the entity's count. Taps on the item view forward the adapter position
 * to the listener.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.common.MoneyUtils;
import com.jj.reviewnote.app.uientity.sell.MoneyHistoryEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

public class MoneyHistoryHolder extends MyBaseHolder<MoneyHistoryEntity> {
    @BindView(R.id.tv_item_time)
    TextView tv_item_time;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_sell_count)
    TextView tv_sell_count;
    public OnItemMutiClickListenser listenser;

    public MoneyHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MoneyHistoryEntity data, int position) {
        tv_item_time.setText(data.getTime());
        tv_all_money.setText("" + MoneyUtils.getPointStringByString(data.getAllMoney() + ""));
        // Only the income count comes from the entity; the refund count in the text is a fixed 0.
        tv_sell_count.setText("收入" + data.getCount() + "笔，退款0笔");
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_type_item)
    public void onItemClick(View v) {
        // Calls the listener without a null check, so setOnItemClickListenser must come before any
        // tap.
        listenser.onActionClick(getAdapterPosition());
    }
}
