/*
 * Shows one settlement record: the close time cut to ten characters, the total close price with a
 * flag for whether a completion time exists, and a status line. That line is a waiting label
 * without a completion time, and otherwise a success label with the settled amount.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.myutils.view.sell.PriceView;
import com.jj.reviewnote.app.uientity.sell.CloseOrderEntity;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;

public class MondeyCloseDetailHolder extends MyBaseHolder<CloseOrderEntity> {
    public OnItemMutiClickListenser listenser;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.pv_top)
    PriceView pv_top;
    @BindView(R.id.tv_close_statue)
    TextView tv_close_statue;

    public MondeyCloseDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CloseOrderEntity data, int position) {
        // Keeps the first ten characters of the close time string, which must be at least that
        // long.
        tv_time.setText(data.getCloseTime().substring(0, 10));
        pv_top.initClose(data.getAllClosePrce(), data.getCompleteTime() != null ? true : false);
        if (data.getCompleteTime() == null) {
            tv_close_statue.setText("等待结算");
        } else {
            // The settled amount is total times percent divided by 100, so 50 at 80 percent gives
            // 40.0, then passed to DoubleUtils.getData with 2.
            double price = (data.getAllClosePrce() * data.getPercent()) / 100.0f;
            tv_close_statue.setText("结算成功 " + DoubleUtils.getData(price, 2));
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
