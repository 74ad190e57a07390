/*
 * Shows one member's rank, name, completed-task count and avatar in a group progress list, and
 * reports taps on the row content to a listener. The listener must be set through
 * setOnItemClickListenser before the first tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.GroupDoneMemberEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

public class GroupDetailMemberHolder extends MyBaseHolder<GroupDoneMemberEntity> {

    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;

    @BindView(R.id.tv_rank)
    TextView tv_rank;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_complete_count)
    TextView tv_complete_count;

    public OnItemMutiClickListenser listenser;

    public GroupDetailMemberHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(GroupDoneMemberEntity t, int position) {
        // Rank is one-based, taken from the bound position, so position 0 shows "1"; it does not
        // come from any field of the entity.
        tv_rank.setText(""+(position+1));
        tv_name.setText(t.getUserName());
        // The count string is shown as-is but must also parse as an int for the color check below,
        // otherwise parseInt throws NumberFormatException.
        tv_complete_count.setText(t.getDoneTask());

        // A count of 0 is shown in gray and any other value in orange, so "0" is gray and "5" is
        // orange.
        if(Integer.parseInt(t.getDoneTask())==0){
            tv_complete_count.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
        }else {
            tv_complete_count.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
        }

        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(t.getHeadImage(),iv_head_image);
    }

    public void setOnItemClickListenser( OnItemMutiClickListenser listenser  ){
        this.listenser=listenser;
    }
    @OnClick(R.id.lin_content)
    public void onContentClick(View v){
        // Reports only the current adapter position, through onImageUrlClick.
        listenser.onImageUrlClick(getAdapterPosition());
    }
}
