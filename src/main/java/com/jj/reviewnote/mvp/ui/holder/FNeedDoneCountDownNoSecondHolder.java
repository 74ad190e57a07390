/*
 * Shows one pending review item as its display name plus the time left until its review, formatted
 * without seconds by TimeUtilsNew. setData stores the ReviewData and computes the remaining time
 * once, from the current clock. Taps on the name and on the remove view go to the
 * OnHomeItemClickListener passed to setOnItemClickListenser. That listener must be set before any
 * tap arrives, and the remove tap reads the stored data, so setData must have run first.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

public class FNeedDoneCountDownNoSecondHolder extends MyBaseHolder<ReviewData> {

    /**
     * Kept from the last setData call so that the refresh and the remove click work on the item
     * now shown.
     */
    private ReviewData reviewData;

    CountDownTimer countDownTimer;
    @BindView(R.id.text_two)
    TextView text_two;
    @BindView(R.id.text_time)
    TextView text_time;

    public FNeedDoneCountDownNoSecondHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data, int position) {
        text_two.setText(data.getShowName());
        reviewData = data;
        setCountTime();
    }

    private void setCountTime() {
        // Remaining time is the review time minus now, in milliseconds. For example, a review due
        // 90 minutes from now gives 5,400,000. The value turns negative once the review time has
        // passed.
        text_time.setText(TimeUtilsNew.getCountTimeNoSecond(reviewData.getReiewRealTime() - System.currentTimeMillis()));
    }


    private OnHomeItemClickListener listener;

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.text_two)
    public void onContenClick(View v) {
        // Sends 0 as the second argument and the holder's current adapter position.
        listener.onContentClick(v, 0, getAdapterPosition());
    }
    @OnClick(R.id.click_remove_two)
    public void onCheckClick(View v) {
        // Identifies the item by its note time, not by its list position.
        listener.onNeedDoneCheckClick(reviewData.getNoteTime());
    }


    private void startTimer(Long time) {

        stopTimer();
        long checkT = time - System.currentTimeMillis();
        countDownTimer = new CountDownTimer(checkT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountTime();
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    /**
     * The null check and reset let this be called any number of times, including from the timer's
     * own onFinish.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
