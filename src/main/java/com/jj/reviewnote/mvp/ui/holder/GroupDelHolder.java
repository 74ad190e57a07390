/*
 * Renders a group member row that has a rate button. The role number is read from the front of the
 * subtitle, turned into a label by GroupDetailMemberAllHolder.getType, and colored green for role
 * 3 and low gray for anything else. The name and avatar come from the entity. Taps on the rate
 * area report the adapter position to the listener set through setOnItemClickListenser.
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

public class GroupDelHolder extends MyBaseHolder<GroupDetailMemberAllEntity> {

    @BindView(R.id.iv_head_image)
    AvatarImageView iv_head_image;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_sub_name)
    TextView tv_sub_name;

    @BindView(R.id.iv_upper)
    ImageView iv_upper;
    @BindView(R.id.re_rate)
    RelativeLayout re_rate;

    public OnItemMutiClickListenser listenser;

    public GroupDelHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GroupDetailMemberAllEntity t, int position) {
        // The subtitle must start with an integer, ended by "haoshili" or by the end of the text,
        // so "3haoshili..." yields 3. A non-numeric start makes parseInt throw
        // NumberFormatException.
        int type= Integer.parseInt(t.getSubTitle().split("haoshili")[0]);
        if(type==3){
            tv_sub_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.green));
        }else {
            tv_sub_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        }
        tv_sub_name.setText(GroupDetailMemberAllHolder.getType(type));
        tv_name.setText(t.getUserName());
        // The avatar is loaded through the shared image loader using the application context, not
        // the item view's context.
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(t.getHeadImage(),iv_head_image);
    }

    public void setOnItemClickListenser( OnItemMutiClickListenser listenser  ){
        this.listenser=listenser;
    }
    @OnClick(R.id.re_rate)
    public void rate(View view){
        // Sends only the current adapter position, so the listener must look the member up itself,
        // and it must be set before the first tap.
        listenser.onImageTextClick(getAdapterPosition());
    }
}
