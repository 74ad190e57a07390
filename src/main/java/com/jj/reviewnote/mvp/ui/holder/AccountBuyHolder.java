/*
 * Binds one SellDataEntity to a purchase row. setData picks one of two background drawables from
 * isDefaultSelect(), shows or hides the top message, and fills in the name, price, bottom message
 * and length text. It strikes the length text through when it contains "原价". A tap on the row
 * background goes, with the row's adapter position, to the listener stored by
 * setOnItemClickListenser. AccountBuyHolder_ViewBinding puts the views into the annotated fields.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.entity.SellDataEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class AccountBuyHolder extends MyBaseHolder<SellDataEntity> {


    @BindView(R.id.tv_buy_sell_name)
    TextView tv_buy_sell_name;
    @BindView(R.id.tv_sell_price)
    TextView tv_sell_price;
    @BindView(R.id.tv_per_price)
    TextView tv_per_price;
    @BindView(R.id.tv_sell_sub_message)
    TextView tv_sell_sub_message;
    @BindView(R.id.tv_top_message)
    TextView tv_top_message;
    @BindView(R.id.lin_item_bg)
    LinearLayout lin_item_bg;

    Context context;

    public OnItemMutiClickListenser listenser;


    public AccountBuyHolder(View itemView) {
        super(itemView);
        // Kept so setData can load drawables from the item view's resources.
        context=itemView.getContext();
    }


    @Override
    public void setData(SellDataEntity entity, int position) {

        // Both branches set a background because holders are reused; without the else branch, a
        // recycled row could keep the previous row's selected look.
        if(entity.isDefaultSelect()){
            lin_item_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_buy_click));
        }else{
            lin_item_bg.setBackground(context.getResources().getDrawable(R.drawable.bg_buy_click_whilte));
        }

        boolean mesNull=false;
        // A null, empty or whitespace-only message counts as missing; for example "  " trims to
        // length 0.
        if(entity.getMessage()==null || entity.getMessage().trim().length()==0){
            mesNull=true;
        }
        // GONE rather than INVISIBLE, so a missing message takes no space in the row.
        tv_top_message.setVisibility(mesNull ?View.GONE:View.VISIBLE);
        if(!mesNull){
            tv_top_message.setText(entity.getMessage());
        }

        tv_sell_sub_message.setText(entity.getBottomMessage());
        tv_buy_sell_name.setText(entity.getSellName());
        // The stored price is divided by 100 before it is shown after the ￥ sign.
        tv_sell_price.setText("￥"+entity.getPrice()/100);
        tv_per_price.setText(entity.getLength());
        // getLength() must not be null here, because contains is called on it directly.
        if(entity.getLength().contains("原价")){
            tv_per_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }else{
            // Clearing only the strike-through bit keeps the other paint flags and removes a
            // strike left by an earlier row that used this recycled view.
            tv_per_price.setPaintFlags(tv_per_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //去除中划线
        }

    }

    @OnClick(R.id.lin_item_bg)
    public void onContentClick(View view){
        // The listener is not null-checked, so setOnItemClickListenser must run before the row can
        // be tapped.
        listenser.onActionClick(getAdapterPosition());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

}
