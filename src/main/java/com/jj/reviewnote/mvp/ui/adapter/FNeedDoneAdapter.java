/*
 * Turns a list of ReviewData into four row kinds: a head row, a plain row, and two countdown rows
 * that differ only in holder class. getItemViewType picks the kind for each position. getLayoutId
 * and getHolder map that kind to a layout and a holder. onCreateViewHolder inflates the layout,
 * casts the holder back to its concrete class and hands it the listener stored by
 * setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneCountDownHolder;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneCountDownNoSecondHolder;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneHeadHolder;
import com.jj.reviewnote.mvp.ui.holder.FNeedDoneNormalHolder;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.ArrayList;
import java.util.List;

public class FNeedDoneAdapter extends MyDefaultAdapter<ReviewData> {

    /**
     * Same reference that is passed to super, so getItemViewType looks up by position in the
     * caller's list as it is at call time.
     */
    private List<ReviewData> listData = new ArrayList<ReviewData>();
    /**
     * Read only when a holder is created, so it must be set before rows are first built; holders
     * made earlier keep what they got, null if nothing was set yet.
     */
    private OnHomeItemClickListener listener;

    /**
     * View-type codes compared in getItemViewType, getHolder, getLayoutId and onCreateViewHolder;
     * a new row kind needs a branch in all four.
     */
    private static int HEAD_ITEM = 1;
    private static int NORMAL_ITEM = 2;
    private static int NORMAL_COUNT_ITEM = 3;
    private static int NORMAL_COUNT_ITEM_NoSecond = 4;

    public FNeedDoneAdapter(List<ReviewData> list) {
        super(list);
        this.listData = list;
    }

    @Override
    public int getItemViewType(int position) {
        ReviewData data = listData.get(position);
        if (data.getType() == 0) {
            return HEAD_ITEM;
        }
        // items due after the start of today with a note time get a countdown
        if (data.getJudgeTime() > TimeUtilsNew.getTimeBeginOfDay(
                System.currentTimeMillis())
                && data.getNoteTime() > 0) {
            // Only a withSecond of exactly 1 picks the seconds variant; 0 or any other value gives
            // NORMAL_COUNT_ITEM_NoSecond.
            if (data.getWithSecond() == 1) {
                return NORMAL_COUNT_ITEM;
            }
            return NORMAL_COUNT_ITEM_NoSecond;
        }

        // Reached when the judge time is not after the day start or the note time is 0 or less.
        // The clock is read on every call, so a row with judge time 18:00 yesterday is a countdown
        // before midnight and falls here after it, once the day start moves to today.
        return NORMAL_ITEM;

    }

    /**
     * For each viewType this must return the class that onCreateViewHolder casts to, or that cast
     * throws ClassCastException.
     */
    @Override
    public MyBaseHolder<ReviewData> getHolder(View v, int viewType) {
        if (viewType == HEAD_ITEM) {
            return new FNeedDoneHeadHolder(v);
        }
        if (viewType == NORMAL_COUNT_ITEM_NoSecond) {
            return new FNeedDoneCountDownNoSecondHolder(v);
        }
        if (viewType == NORMAL_COUNT_ITEM) {
            return new FNeedDoneCountDownHolder(v);
        }
        return new FNeedDoneNormalHolder(v);
    }

    @Override
    public MyBaseHolder<ReviewData> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch inflates the layout from getLayoutId with attachToRoot false, so parent only
        // supplies layout params, then attaches the shared listener to the concrete holder.
        if (viewType == HEAD_ITEM) {
            FNeedDoneHeadHolder holder = (FNeedDoneHeadHolder) getHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listener);

            return holder;
        }
        if (viewType == NORMAL_COUNT_ITEM_NoSecond) {
            FNeedDoneCountDownNoSecondHolder holder = (FNeedDoneCountDownNoSecondHolder) getHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listener);
            return holder;
        }
        if (viewType == NORMAL_COUNT_ITEM) {
            FNeedDoneCountDownHolder holder = (FNeedDoneCountDownHolder) getHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            getLayoutId(viewType), parent, false), viewType);
            holder.setOnItemClickListenser(listener);
            return holder;
        }
        FNeedDoneNormalHolder holder = (FNeedDoneNormalHolder) getHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        getLayoutId(viewType), parent, false), viewType);
        holder.setOnItemClickListenser(listener);
        return holder;

    }
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == HEAD_ITEM) {
            return R.layout.list_home_to_do_new_head;

        }
        // Both countdown kinds inflate the same layout; only the holder class from getHolder tells
        // them apart.
        if (viewType == NORMAL_COUNT_ITEM_NoSecond) {
            return R.layout.list_home_to_do_new;
        }
        if (viewType == NORMAL_COUNT_ITEM) {
            return R.layout.list_home_to_do_new;
        }
        return R.layout.list_home_to_do_new_normal;
    }

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

}
