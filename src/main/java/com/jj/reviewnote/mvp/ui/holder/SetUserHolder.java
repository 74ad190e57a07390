/*
 * Binds one tutorial entry with a title, a subtitle and a tag colored by the first keyword the tag
 * text contains. A tap on the row reports a one-click with index 0 and the current adapter
 * position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.UserTeaEntty;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class SetUserHolder extends MyBaseHolder<UserTeaEntty> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    public OnItemMutiClickListenser listenser;
    private Context context;

    public SetUserHolder(View itemView) {
        super(itemView);
        // The context is read from the item view once, so setData can resolve colors without
        // looking it up again.
        context = itemView.getContext();
    }

    @Override
    public void setData(UserTeaEntty data, int position) {
        tv_type_conten.setText(data.getTitle());
        tv_type_sub_content.setText(data.getSubTitle());
        // The checks run in order, so a tag containing both "基础教程" and "复习方法" turns blue. A tag
        // matching none keeps the view's existing color, which on a recycled row is the previous
        // entry's.
        if (data.getTag().contains("基础教程")) {
            tv_tag.setTextColor(context.getResources().getColor(R.color.blue));
        }else if (data.getTag().contains("复习方法")) {
            tv_tag.setTextColor(context.getResources().getColor(R.color.orange));
        }else if (data.getTag().contains("进阶功能")) {
            tv_tag.setTextColor(context.getResources().getColor(R.color.filegreenexcel));
        }else if (data.getTag().contains("辅助功能")) {
            tv_tag.setTextColor(context.getResources().getColor(R.color.filemusic));
        }
        tv_tag.setText(""+data.getTag());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_type_item)
    public void setOnItemClick(View view){
        // Throws NullPointerException if setOnItemClickListenser was not called first.
        listenser.onPositionOneClick(view,0,getAdapterPosition());
    }

}
