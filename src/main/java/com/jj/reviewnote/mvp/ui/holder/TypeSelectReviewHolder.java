/*
 * Shows one review record in a selectable list. setData fills the note title and the selection
 * icon, then shows how long ago the record was made and a pass or fail badge. The age comes from
 * the sort value of the note-with-image record, read as epoch milliseconds. The badge depends on
 * the path of the linked image. Clicks are forwarded by adapter position to the listener set
 * through setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.TypeSelectModel;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 *
 * 类说明：复习记录的选择holder
 */

public class TypeSelectReviewHolder extends MyBaseHolder<TypeSelectModel> {

    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;

    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;

    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;

    @BindView(R.id.iv_select)
    ImageView iv_select;
    /**
     * Context of the item view, used to look up the badge text colors.
     */
    private Context context;


    public TypeSelectReviewHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }

    @Override
    public void setData(TypeSelectModel x, int position) {

        tv_note_detail_title.setText(x.getNote().getNote_title());
        if(x.isSelect()){
            iv_select.setImageResource(R.drawable.ic_selected);
        }else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }

        // Both counts round up by adding one to the floored value. For 30 seconds ago this gives
        // 0+1 = 1 minute. For 59.5 minutes it gives 60, which fails the minute test, so the hours
        // branch shows 0+1 = 1 hour.
        long lastTimeMsgDistance=(System.currentTimeMillis()-(x.getNotewithImage().getNotewithImage_sort()))/(60*1000)+1;
        long lasTimeHours=(System.currentTimeMillis()-(x.getNotewithImage().getNotewithImage_sort()))/(60*60*1000)+1;
        if(lastTimeMsgDistance<60){
            tv_note_detail_time.setText(lastTimeMsgDistance+"分钟前");
        }else if(lasTimeHours<24){
            tv_note_detail_time.setText(lasTimeHours+"小时前");
        }else  {
            // Reached once 23 full hours have passed, because 23 elapsed hours count as 24.
            final String time=TimeUtilsNew.getStringTimeByLong(x.getNotewithImage().getNotewithImage_sort(),"yy/MM/dd HH:mm");
            tv_note_detail_time.setText(time);
        }

        tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));

        // A path containing "success" marks the record as passed. Any other path gets the failed
        // text, background and color.
        if(x.getNotewithImage().getImage().getImage_path().contains("success")){
            tv_note_detail_content.setText("已通过");
            tv_note_detail_content.setBackground(DrawableUtils.getPassedDrawable());
            tv_note_detail_content.setTextColor(context.getResources().getColor(R.color.test_passs_text));
        }else{
            tv_note_detail_content.setText("未通过");
            tv_note_detail_content.setBackground(DrawableUtils.getNoPassedDrawable());
            tv_note_detail_content.setTextColor(context.getResources().getColor(R.color.test_no_passed_text));
        }

    }

    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }

    @OnClick(R.id.re_checked)
    public void onSelectClick(View view){
        // Sends the current adapter position, not the position that was given to setData.
        listenser.onImageTextClick(getAdapterPosition());
    }

    @OnClick(R.id.re_content)
    public void onContentClick(View view){
        listenser.onImageTextOperateClick(getAdapterPosition());
    }
}
