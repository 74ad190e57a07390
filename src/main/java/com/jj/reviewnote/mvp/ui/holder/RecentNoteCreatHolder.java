/*
 * Renders a recently created note as its title plus a sub-line. The sub-line gives how long ago
 * the note was created and its 1-based list position. Its colour marks notes created today, one
 * day back, two days back, or earlier. The bound HomeLeftData is kept so a row click can report
 * the note id with the current adapter position. The adapter must set the listener and call
 * setData before any click arrives.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.TimeDuringUtils;
import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class RecentNoteCreatHolder extends MyBaseHolder<HomeLeftData> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    /**
     * Row last bound by setData. onContentClick reads the note id from it, so it must be set
     * before a click.
     */
    HomeLeftData mData;

    public OnItemMutiClickListenser listenser;

    public RecentNoteCreatHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeLeftData data, int position) {
        mData=data;
        tv_type_conten.setText(data.getShowNote().getNote_title());
        // The suffix uses getAdapterPosition()+1 rather than the position argument, so an adapter
        // position of 0 shows "#1".
        tv_type_sub_content.setText("创建于 @"+TimeDuringUtils.getTimeDuringWithTime(data.getShowNote().getNote_time())+" #"+(getAdapterPosition()+1));
        // The checks run newest first and stop at the first match, so exactly one colour applies.
        // Every branch sets a colour, so a recycled row never keeps the previous row's colour.
        if (checkIsToday(data.getShowNote().getNote_time())){
            tv_type_sub_content.setTextColor(itemView.getContext().getResources().getColor(R.color.green_little3));
        }else if (checkIsYestoday(data.getShowNote().getNote_time())){
            tv_type_sub_content.setTextColor(itemView.getContext().getResources().getColor(R.color.blue2));
        }else if (checkIsYestoday2(data.getShowNote().getNote_time())){
            tv_type_sub_content.setTextColor(itemView.getContext().getResources().getColor(R.color.home_color_1));
        }else {
            tv_type_sub_content.setTextColor(itemView.getContext().getResources().getColor(R.color.text_low_gray));
        }
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    @OnClick(R.id.re_type_item_creat)
    public void onContentClick(View view){
        // Combines the note id from the last bound data with the live adapter position, so the
        // listener gets the note this row currently shows.
        listenser.onNoteCreatItemClick(mData.getShowNote().getId(),getAdapterPosition());
    }


    /**
     * 检查是否是今天
     * @param time
     * @return
     */
    private boolean  checkIsToday(long time){
        // The note counts as today when it and the current time map to the same value through
        // TimeUtilsNew.getTimeBeginOfDay.
        long todayStartTime=TimeUtilsNew.getTimeBeginOfDay(time);
        long currentDayStartTime=TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());

        return (todayStartTime==currentDayStartTime);
    }

    /**
     * 检查是否是昨天
     * @param time
     * @return
     */
    private boolean  checkIsYestoday(long time){
        long todayStartTime=TimeUtilsNew.getTimeBeginOfDay(time);
        // 86400000 ms is 24 hours, so the reference is the day start of the moment exactly one day
        // before now, and the note matches when its own day start equals it.
        long currentDayStartTime=TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()-86400000L);

        return (todayStartTime==currentDayStartTime);
    }

    /**
     * 检查是否是前天
     * @param time
     * @return
     */
    private boolean  checkIsYestoday2(long time){
        long todayStartTime=TimeUtilsNew.getTimeBeginOfDay(time);
        // 172800000 ms is 48 hours, so this compares the note's day start with the day start of
        // the moment two days before now.
        long currentDayStartTime=TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()-172800000L);

        return (todayStartTime==currentDayStartTime);
    }


}
