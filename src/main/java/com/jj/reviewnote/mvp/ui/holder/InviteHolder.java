/*
 * Binds one row of the invite list from a MyInviteDetailItem. The bottom line shows the
 * registration time, and whether the invitee bought decides the top line's colour and suffix and
 * whether the right-hand price appears.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.invite.MyInviteDetailItem;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

/**
 * 邀请信息
 */
public class InviteHolder extends MyBaseHolder<MyInviteDetailItem> {

    public OnItemMutiClickListenser listenser;
    @BindView(R.id.tv_bottom_message)
    TextView tv_bottom_message;
    @BindView(R.id.tv_top_message)
    TextView tv_top_message;
    @BindView(R.id.tv_right_message)
    TextView tv_right_message;
    private Context context;


    public InviteHolder(View itemView) {
        super(itemView);
        // The context is taken from the item view once so setData can resolve colours on every
        // bind.
        context=itemView.getContext();
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        listenser = onItemClickListenser;
    }

    @Override
    public void setData(MyInviteDetailItem data, int pos) {
        tv_bottom_message.setText(data.getRegiestTime());
        // Both branches set the top colour and the right view's visibility, so a recycled row
        // never keeps the other state's look.
        if (data.isBuy()){
            tv_top_message.setTextColor(context.getResources().getColor(R.color.orange));
            tv_right_message.setVisibility(View.VISIBLE);
            // getMoney is an int and is formatted by DoubleUtils.showPriceFromInt for display
            // after the currency sign.
            tv_right_message.setText("￥"+ DoubleUtils.showPriceFromInt(data.getMoney()));
            tv_right_message.setTextColor(context.getResources().getColor(R.color.orange));
            tv_top_message.setText(data.getEmail()+" （已购买）");
        }else {
            tv_top_message.setTextColor(context.getResources().getColor(R.color.text_gray));
            tv_right_message.setVisibility(View.GONE);
            tv_top_message.setText(data.getEmail());
        }
    }

}
