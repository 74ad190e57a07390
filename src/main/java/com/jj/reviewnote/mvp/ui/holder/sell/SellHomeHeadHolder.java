/*
 * Renders one sell-note category chip in a head list. setData shows the category name and image
 * and switches the background and text colour on the entity's isUse flag. A tap on
 * lin_note_item_head reports the adapter position to listenser.onActionClick. The holder keeps the
 * item view's Context from construction to resolve those drawables and colours.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellHomeHeadHolder extends MyBaseHolder<SellTypeEntity> {

    @BindView(R.id.iv_sell_home_top_item_view)
    ImageView iv_sell_home_top_item_view;
    @BindView(R.id.tv_sell_home_type_name)
    TextView tv_sell_home_type_name;
    @BindView(R.id.bg_rel)
    RelativeLayout bg_rel;

    private Context context;

    public OnItemMutiClickListenser listenser;

    public SellHomeHeadHolder(View view) {
        super(view);
        // The Context is taken once from the inflated view, so setData can resolve resources on
        // every bind without another lookup.
        context = view.getContext();
    }

    @Override
    public void setData(SellTypeEntity data, int position) {
        tv_sell_home_type_name.setText(data.getSellNoteType());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getTypeImageUrl(), iv_sell_home_top_item_view);
        // Both branches set all three of bg_rel's background, the text colour and the text
        // background, so a recycled chip never keeps the previous category's look: isUse true
        // gives the orange circle with white text, false gives bg_no_bg with gray text.
        if (data.isUse()){
            bg_rel.setBackground(context.getResources().getDrawable(R.drawable.bg_circel_orange_color));
            tv_sell_home_type_name.setTextColor(context.getResources().getColor(R.color.white));
            tv_sell_home_type_name.setBackground(context.getResources().getDrawable(R.drawable.bg_sell_home_item));
        }else{
            bg_rel.setBackground(context.getResources().getDrawable(R.drawable.bg_no_bg));
            tv_sell_home_type_name.setTextColor(context.getResources().getColor(R.color.text_gray));
            tv_sell_home_type_name.setBackground(context.getResources().getDrawable(R.drawable.bg_no_bg));
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }

    @OnClick({R.id.lin_note_item_head})
    public void onItemClick(View view) {
        // listenser is used without a null check, so setOnItemClickListenser must be called before
        // the chip can be tapped.
        listenser.onActionClick(getAdapterPosition());
    }
}
