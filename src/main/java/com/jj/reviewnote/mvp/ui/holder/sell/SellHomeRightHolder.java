/*
 * Fills a right-hand list row with a note's title, subtitle, image and sales count, and shows its
 * price split into an integer part and a decimal part across two TextViews. A zero price instead
 * shows a free label and hides tv_pre_price and the second price view. Taps report the holder's
 * adapter position to listenser.onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myutils.common.MoneyUtils;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class SellHomeRightHolder extends MyBaseHolder<ShowSellNoteEntitys> {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.tv_all_sells)
    TextView tv_all_sells;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_two)
    TextView tv_price_two;

    @BindView(R.id.tv_pre_price)
    TextView tv_pre_price;

    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;

    public OnItemMutiClickListenser listenser;

    public SellHomeRightHolder(View view) {
        super(view);
    }

    @Override
    public void setData(ShowSellNoteEntitys data, int position) {
        tv_title.setText(data.getSellNoteDetailNmae());
        tv_sub_title.setText(data.getSellNoteDetailSubTitle());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayNormalView(data.getSellNoteDetailUrl(), iv_head_image);
        // The count is followed by two spaces and the sales label, so 12 sales show as "12  销量".
        tv_all_sells.setText(data.getSells() + "  销量");
        // The zero check uses the raw getSellNotePrice value, and any non-zero price takes the
        // formatted path below.
        if (data.getSellNotePrice() == 0) {
            tv_price.setText("免费");
            tv_pre_price.setVisibility(View.GONE);
            tv_price_two.setVisibility(View.GONE);
        }else{
            // Visibility is reset to VISIBLE because a recycled row may still have these views
            // hidden from a free note.
            tv_pre_price.setVisibility(View.VISIBLE);
            tv_price_two.setVisibility(View.VISIBLE);
            // formatted price arrives as "<integer>x<decimals>"
            String s = "" + MoneyUtils.getPointStringByStringSp("" + data.getSellNotePrice());
            // The split gives two parts when the formatted string holds one x, so "12x50" puts
            // "12." in tv_price and "50" in tv_price_two.
            String[] ss = s.split("x");
            if (ss.length == 2){
                tv_price.setText(ss[0] + ".");
                tv_price_two.setText(ss[1]);
            }else{
                tv_price.setText(s + "all");
            }
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick({2131756599})
    public void onContentClick(View view) {
        // listenser is used without a null check, so setOnItemClickListenser must be called before
        // the row can be tapped.
        listenser.onActionClick(getAdapterPosition());
    }
}
