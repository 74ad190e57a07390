/*
 * Renders a read-only group member row. The role number at the start of the subtitle selects both
 * the label color and the label text, and the name and avatar come from the entity. The static
 * getType is also used by GroupDelHolder, so changing a label changes both kinds of row.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.GroupDetailMemberAllEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class GroupDetailMemberAllHolder extends MyBaseHolder<GroupDetailMemberAllEntity> {

    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_sub_name)
    TextView tv_sub_name;

    public OnItemMutiClickListenser listenser;

    public GroupDetailMemberAllHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GroupDetailMemberAllEntity t, int position) {
        // Same subtitle format as GroupDelHolder. Role 1 is shown in orange, role 3 in green, and
        // every other number in low gray.
        int type=Integer.parseInt(t.getSubTitle().split("haoshili")[0]);
        if(type==1){
            tv_sub_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
        }else if(type==3){
            tv_sub_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.green));
        }else {
            tv_sub_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        }
        tv_sub_name.setText(getType(type));
        tv_name.setText(t.getUserName());
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(t.getHeadImage(),iv_head_image);
    }

    public void setOnItemClickListenser( OnItemMutiClickListenser listenser  ){
        this.listenser=listenser;
    }

    /**
     * Maps 0 and 1 to their own labels and every other value, including 3 and negatives, to a
     * third label.
     */
    public static String getType(int type){
        if(type == 0){
            return "成员";
        }else if(type == 1){
            return "组长";
        }else {
            return "小组长";
        }
    }
}
