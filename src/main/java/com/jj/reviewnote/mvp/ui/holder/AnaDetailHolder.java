/*
 * Fills an analysis list row with a note title and a status text. A review-plan entry shows
 * whether its review is unfinished, finished or not yet due, coloured red, green or gray. Any
 * other entry shows the note's time of day as HH:mm in orange. Colours come from the application
 * context rather than from the item view.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class AnaDetailHolder extends MyBaseHolder<AnaDetailRecycleEntity> {

    @BindView(R.id.tv_ana_detail_title)
    TextView tv_ana_detail_title;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;

    public AnaDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AnaDetailRecycleEntity entity, int position) {


        // On a null entity, or a review entry without its review note or note, the method returns
        // early and the reused view keeps whatever text it last showed.
        if (entity == null)
            return;

        if (entity.isReviewPlan()) {

            if (entity == null
                    || entity.getReviewNote() == null
                    || entity.getReviewNote().getNote() == null)
                return;

            tv_ana_detail_title.setText(entity.getReviewNote().getNote().getNote_title());

            //是否已经到复习时间
            boolean isTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) + 86400000L - entity.getReviewNote().getReviewNote_time() > 0;
            // A review is due when its time lies before the start of tomorrow, that is, the start
            // of today plus 86400000 ms. If today starts at T, a review at T+3h gives a positive
            // difference and counts as due, while one at exactly T+86400000 gives 0 and is not yet
            // due.
            if (isTime) {
                // A done value of 0 means unfinished; any other value is shown as finished.
                if (entity.getReviewNote().getReviewNote_done() == 0) {
                    tv_note_detail_time.setText("未完成");
                    tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_red_light));
                } else {
                    tv_note_detail_time.setText("已完成");
                    tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_green));
                }
            } else {
                tv_note_detail_time.setText("未到复习时间");
                tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_text_gray));
            }
        } else {
            // This branch reads getNote() without a null check, so non-review entries must carry a
            // note.
            tv_ana_detail_title.setText(entity.getNote().getNote_title());
            String time = TimeUtilsNew.getStringTimeByLong(entity.getNote().getNote_time(), "HH:mm");
            tv_note_detail_time.setText(time);
            tv_note_detail_time.setTextColor(MyApplication.getContext().getResources().getColor(R.color.ana_low_orange));

        }
    }

}
