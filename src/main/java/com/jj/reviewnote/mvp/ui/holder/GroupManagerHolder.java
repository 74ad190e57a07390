/*
 * Shows one member row with a name and an avatar, plus a thumb icon and a colored label chosen by
 * a numeric code at the start of the entity's subtitle. A tap on the rate area sends the current
 * adapter position to the listener, which must first be set through setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.GroupDetailMemberAllEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.utils.MyImageLoadUtils;

public class GroupManagerHolder extends MyBaseHolder<GroupDetailMemberAllEntity> {

    @BindView(R.id.re_rate)
    RelativeLayout re_rate;

    @BindView(R.id.iv_head_image)
    AvatarImageView iv_head_image;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_sub_name)
    TextView tv_sub_name;

    @BindView(R.id.iv_upper)
    ImageView iv_upper;
    /**
     * Null until setOnItemClickListenser runs, and rate() dereferences it without a check.
     */
    public OnItemMutiClickListenser listenser;


    public GroupManagerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GroupDetailMemberAllEntity subTitle, int position) {

        // Splits on the literal separator. If the separator is absent, the whole subtitle lands in
        // s[0], and an empty subtitle gives an empty s[0].
        String[] s = subTitle.getSubTitle().split("haoshili");

        // A prefix that is not numeric, or is empty, throws NumberFormatException and leaves the
        // row partly unfilled.
        int postion =Integer.parseInt(s[0]);

        // Only code 3 gets the thumb-down icon and a green label. Any other code, such as 1, gets
        // thumb-up and low-gray.
        if (postion==3){

            iv_upper.setImageResource(R.mipmap.baseline_thumb_down_black_36dp);
            tv_sub_name.setTextColor( MyApplication.getContext().getResources().getColor(R.color.green));
        }else{
            iv_upper.setImageResource(R.mipmap.baseline_thumb_up_black_36dp);
            tv_sub_name.setTextColor( MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        }

        // The label text comes from GroupDetailMemberAllHolder's static lookup for the same code.
        tv_sub_name.setText(GroupDetailMemberAllHolder.getType(postion));

        tv_name.setText(subTitle.getUserName());

        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(subTitle.getHeadImage(),iv_head_image );

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_rate)
    public void rate(View view) {

        listenser.onImageTextClick(getAdapterPosition());

    }
}
