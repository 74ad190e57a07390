/*
 * Lets the user change a begin time with a date picker followed by a time picker, and reports the
 * result through an OnTimeChange callback. The chosen instant is kept in a static Calendar that
 * the constructor seeds. The date listener writes the year, month and day, then opens the time
 * picker. The time listener writes the hour and minute and calls onTimeChange. A list dialogue
 * built from getShowData, or PopMenuSelectListener, offers the same steps by index, plus an
 * auto-add action and a popup explaining the delay queue.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.Calendar;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

public class ChangeBeginTimeHelper implements DialogueUtils.ClickListenser {

    Context context;
    /**
     * Static, so every instance shares one Calendar, and the most recent constructor call decides
     * where the pickers start.
     */
    private static final Calendar mCalendar=Calendar.getInstance();
    OnTimeChange onTimeChangeListenser;


    public ChangeBeginTimeHelper(Context context, OnTimeChange onTimeChangeListenser, long timeInmills){
        this.context=context;
        this.onTimeChangeListenser=onTimeChangeListenser;
        mCalendar.setTimeInMillis(timeInmills);
    }


    /**
     * Shows a list dialogue whose rows come from getShowData with showAutoAdd set to true. A tap
     * on a row reaches onListViewItemClick with the row index.
     */
    public void showDialogue(boolean isInQue) {
        DialogueUtils diaUtils=new DialogueUtils(context,3,this);
        diaUtils.clear(true,true);
        String[] data=getShowData(isInQue,true);
        diaUtils.setBody(data);
        diaUtils.showDia();
    }

    /**
     * Picks a date, then a time, starting from the time given to the constructor.
     */
    public void showDialogue() {
        PickTimeUtils.showDayDia(context,mCalendar,listenerData);
    }

    public void showDialogue(String header, boolean isInQue, boolean showAutoAdd) {

        PickTimeUtils.showDayDia(context,mCalendar,listenerData);

    }

    /**
     * Step one of the chain: it stores the picked date, then opens the time picker. Nothing is
     * reported until listenerTime fires.
     */
    DatePickerDialog.OnDateSetListener listenerData =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    // Calendar months are zero-based, so monthOfYear is stored as given. Hour,
                    // minute and second keep their earlier values until the time step.
                    mCalendar.set(year, monthOfYear, dayOfMonth);
                    mCalendar.getTimeInMillis();
                    PickTimeUtils.showTime(context,mCalendar,listenerTime);
                }
            };

    /**
     * The row order must match the switch in onListViewItemClick and PopMenuSelectListener: 0 is
     * date, 1 is time, 2 is the auto-add action and 3 is the explanation row. The isInQue flag
     * only changes the label of row 2. Without showAutoAdd only the two picker rows are returned,
     * so indices 2 and 3 cannot be chosen.
     */
    private String[] getShowData(boolean isInQue,boolean showAutoAdd){

        if(isInQue){
            if(showAutoAdd){
                return new String []{InternationalUtils.getString(R.string.setdata_creat),InternationalUtils.getString(R.string.settime_creat),"取消添加到延时复习队列",what};
            }
            else {
                return  new String []{InternationalUtils.getString(R.string.setdata_creat),InternationalUtils.getString(R.string.settime_creat)};
            }

        }else {
            if(showAutoAdd){
                return new String []{InternationalUtils.getString(R.string.setdata_creat),InternationalUtils.getString(R.string.settime_creat),"添加当前笔记到延时复习队列",what};
            }
            else {
                return  new String []{InternationalUtils.getString(R.string.setdata_creat),InternationalUtils.getString(R.string.settime_creat)};
            }

        }

    }
    @Override
    public void onDialogueClick(int i, int i1, int i2, AlertDialog alertDialog) {

       mCalendar.getTimeInMillis();

    }

    @Override
    public void onListViewItemClick(int i, int i1, int i2, AlertDialog alertDialog) {


        // Row 2 only calls onAutoAddOnce. Adding a note to, or removing it from, the queue is left
        // to the listener.
        switch (i){
            case 0:
                PickTimeUtils.showDayDia(context,listenerData);

                break;
            case 1:
                PickTimeUtils.showTime(context,listenerTime);

                break;


            case 2:
                onTimeChangeListenser.onAutoAddOnce();
                break;

            case 3:
                showDelayReviewLine();

                break;
        }
    }

    /**
     * Formats the shared Calendar with a leading space, for example " 03/07 14:05" for 7 March at
     * 14:05.
     */
    private String getShowTime(){

        return TimeUtilsNew.getStringTimeByLong(mCalendar.getTimeInMillis()," MM/dd HH:mm");
    }

    @Override
    public void onTextChangeListenser(String str, int flag) {

    }

    /**
     * Label of row 3 in getShowData. Tapping that row opens showDelayReviewLine.
     */
    String what=" (●’◡’●)ﾉ 什么是延时复习队列?";
    public void showDelayReviewLine(){
        FunXpopUpUtils.showNoteReviewLine(context);
    }


    /**
     * A class with empty bodies rather than an interface, so a caller can override only the
     * callbacks it needs.
     */
    public static class OnTimeChange{
        public void onTimeChange(String str,long timeInMills){

        }
        public void onAutoAddOnce(){

        }
        public void onAuoAddForever(){

        }
    }



    /**
     * Step two of the chain: it sets the hour and minute on the date chosen earlier, or on the
     * constructor's time if the time row was opened directly. It then reports the formatted text
     * and the epoch millis together. Seconds and milliseconds are not reset and keep the
     * constructor's values.
     */
    TimePickerDialog.OnTimeSetListener listenerTime=new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
            mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendar.set(Calendar.MINUTE, minute);
            onTimeChangeListenser.onTimeChange(getShowTime(),  mCalendar.getTimeInMillis());

        }
    };

    /**
     * Maps popup menu positions to the same actions as onListViewItemClick. It holds the helper so
     * it can reach the helper's context, listeners and callback.
     */
    static class PopMenuSelectListener implements OnPopSelectListenser {
        final ChangeBeginTimeHelper helper;


        PopMenuSelectListener(ChangeBeginTimeHelper changebegintimehelper) {
            super();
            helper = changebegintimehelper;
        }

        @Override
        public void onSelect(int i, String s) {
            // Unknown positions fall into default and do nothing.
            switch (i)
            {
            default:
                return;

            case 0:
                PickTimeUtils.showDayDia(helper.context, helper.listenerData);
                return;

            case 1:
                PickTimeUtils.showTime(helper.context, helper.listenerTime);
                return;

            case 2:
                helper.onTimeChangeListenser.onAutoAddOnce();
                return;

            case 3:
                helper.showDelayReviewLine();
                break;
            }
        }
    }
}
