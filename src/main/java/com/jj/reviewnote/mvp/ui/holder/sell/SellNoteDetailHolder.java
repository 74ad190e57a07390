/*
 * Displays one row of a sell note detail list. setData writes the entry name and its sell count,
 * and styles a reminder label according to the type fixed at construction. Two clickable areas
 * report the row's adapter position to the listener set through setOnItemClickListenser: one calls
 * onActionClick and the other onImageUrlClick. That listener must be set before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder.sell;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.uientity.sell.SellNoteDetailCheckData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class SellNoteDetailHolder extends MyBaseHolder<SellNoteDetailCheckData> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    /**
     * Fixed at construction; in setData, 1 and 2 select a label style and any other value leaves
     * the label untouched.
     */
    private int curType = 0;
    public SellNoteDetailHolder(View itemView,int type) {
        super(itemView);
        this.curType = type;
        // The reminder label is looked up only for a non-zero type; with type 0 it stays null,
        // which setData never touches because it only uses the label for types 1 and 2.
        if (type != 0){
            tv_remind_message = (TextView) itemView.findViewById(R.id.tv_remind_message);
        }
    }

    public OnItemMutiClickListenser listenser;

    @OnClick(R.id.re_operate_item)
    public void onItemClick(View view){
        // getAdapterPosition is read at click time, so it reflects moves made after the last
        // setData.
        listenser.onActionClick(getAdapterPosition());
    }


    @OnClick(R.id.re_type_item)
    public void onContentClick(View view){
        listenser.onImageUrlClick(getAdapterPosition());
    }

    TextView tv_remind_message;
    @Override
    public void setData(SellNoteDetailCheckData data,
                        int position) {
        tv_type_conten.setText(data.getName());
        // A sell count of 12 gives the subtitle "12笔记".
        tv_sub_title.setText(data.getSellCount()+"笔记");

        // Type 1 styles the label as an orange "下载" entry while keeping it hidden; type 2 shows it
        // as a blue "预览" entry.
        if (curType == 1){
            tv_remind_message.setVisibility(View.GONE);
            tv_remind_message.setText("下载");
            tv_remind_message.setBackground(DrawableUtils.getDrawable(R.color.clear,R.color.orange,2,300));
            tv_remind_message.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
        }else if (curType == 2){
            tv_remind_message.setVisibility(View.VISIBLE);
            tv_remind_message.setText("预览");
            tv_remind_message.setBackground(DrawableUtils.getDrawable(R.color.clear,R.color.blue,2,300));
            tv_remind_message.setTextColor(MyApplication.getContext().getResources().getColor(R.color.blue));
        }
    }
    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser = listenser;
    }


}
