/*
 * Shows one pending review with a live countdown. setData keeps the ReviewData, writes the
 * remaining time at once and starts a CountDownTimer. Attaching the row to the window restarts the
 * timer from the kept data and detaching stops it, so only rows on screen tick. Each holder owns
 * at most one timer, because every start cancels the previous one.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 * Row holder for a pending review that counts down the time left to the second, refreshed every
 * second until the review time is reached.
 */
public class FNeedDoneCountDownHolder extends MyBaseHolder<ReviewData> {

    /**
     * Set by setData and read by the attach listener and the remove button. It is null until the
     * first bind, which the attach listener checks.
     */
    private ReviewData reviewData;

    CountDownTimer countDownTimer;
    TextView text_two;
    TextView text_time;

    private OnHomeItemClickListener listener;

    public FNeedDoneCountDownHolder(View itemView) {
        super(itemView);
        text_two = (TextView) itemView.findViewById(R.id.text_two);
        text_time = (TextView) itemView.findViewById(R.id.text_time);
        text_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(v, 0, getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.click_remove_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the review's note time to the listener, not a position.
                listener.onNeedDoneCheckClick(reviewData.getNoteTime());
            }
        });
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A row attached before any bind has no data and starts nothing.
                if (reviewData != null) {
                    setCountTime();
                    startTimer(reviewData.getReiewRealTime());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopTimer();
            }
        });
    }

    @Override
    public void setData(ReviewData data, int position) {
        text_two.setText(data.getShowName());
        reviewData = data;
        setCountTime();
        startTimer(data.getReiewRealTime());
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    private void setCountTime() {
        // The text is always computed from the wall clock, so late ticks do not add up to drift. A
        // review due 65,000 ms from now shows 65 seconds left, whatever tick it is.
        text_time.setText(TimeUtilsNew.getCountTime(reviewData.getReiewRealTime() - System.currentTimeMillis()));
    }

    private void startTimer(long time) {
        stopTimer();
        // The timer lasts the time left at start and ticks every 1000 ms. A review time already
        // past gives a length of zero or less, and the timer finishes at once without ticking.
        countDownTimer = new CountDownTimer(time - System.currentTimeMillis(), 1000) {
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

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Set to null so that a later stopTimer does nothing and a new start begins clean.
            countDownTimer = null;
        }
    }
}
