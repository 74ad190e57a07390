/*
 * Shows one group row: the title, a head image loaded from the group URL, and a line that reports
 * how many people have begun reviewing. A tap on the row calls two listener methods in turn, so
 * setOnItemClickListenser must run before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

/**
 * @文件说明:小组列表holder
 */
public class GroupListHolder extends MyBaseHolder<GroupEntity> {
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImageCrop;
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    @BindView(R.id.re_type_item)
    View re_type_item;

    /**
     * Stays null until setOnItemClickListenser is called, and both click callbacks go through it.
     */
    public OnItemMutiClickListenser listenser;

    public GroupListHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(GroupEntity typeInfos, int position) {

        tv_type_conten.setText(typeInfos.getTitle());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(typeInfos.getGroup_url(), iv_headImageCrop);

        // Only a count above zero is shown as a number, so 5 gives "5" and the suffix; zero or a
        // negative count shows the fixed message.
        if (typeInfos.getBegin()>0){//有人开始复习
            tv_type_sub_content.setText(""+typeInfos.getBegin()+"人开始复习");
        }else{
            tv_type_sub_content.setText("还没有人开始复习");
        }


    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    @OnClick(R.id.re_type_item)
    public void onContentClick(View view) {

        listenser.onContentClick();

        // The second argument is always 1 here, and the position is read at tap time, not taken
        // from setData.
        listenser.onPositionOneClick(view, 1, getAdapterPosition());

    }


}
