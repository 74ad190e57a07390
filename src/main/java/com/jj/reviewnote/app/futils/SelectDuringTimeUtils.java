/*
 * Lets the user pick a custom date range through a two-item menu dialog and a date picker, then
 * hands back both ends. Begin and end are held in instance fields. Each picker result updates one
 * field and rebuilds the menu, which shows the current dates. The confirm button checks the order
 * of the two dates and passes both, cut to the start of their day, to the callback.
 */
package com.jj.reviewnote.app.futils;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.R;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import java.util.Calendar;
import java.util.TimeZone;

import mirko.android.datetimepicker.date.DatePickerDialog;

public class SelectDuringTimeUtils {
    private SelectDuringCallback selectDuringCallback;
    private long customDuringBeginTime;
    private long customDuringEndTime;
    private Context context;

    public void showSelectDurindDialogue(Context context, long beginTime, long endTime, SelectDuringCallback selectDuringCallback) {
        // Seeds the range with the given times, so the menu first opens showing them.
        this.customDuringBeginTime = beginTime;
        this.customDuringEndTime = endTime;
        this.context = context;
        this.selectDuringCallback = selectDuringCallback;
        showMenuDia();
    }

    private void showMenuDia() {
        String[] menus = {context.getString(R.string.ana_custome_begin) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringBeginTime, "yyyy/MM/dd"),
                context.getString(R.string.ana_custom_end_time) + "  " + TimeUtilsNew.getStringTimeByLong(customDuringEndTime, "yyyy/MM/dd")};
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.setBody(menus);
        myDialogueUtils.setTitle(context.getString(R.string.ana_custom_during_time));
        myDialogueUtils.setFoot(context.getString(com.lxj.xpopup.R.string.cancel), context.getString(R.string.ho_sure));
        myDialogueUtils.clear(false, false);
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int which, int check, int position, AlertDialog alertDialog) {
                // Item 0 edits the begin time, and any other item edits the end time.
                if (which == 0)
                    customTime(0);
                else
                    customTime(1);
            }

            @Override
            public void onPositiveClick(String string) {
                super.onPositiveClick(string);
                // Equal dates are accepted. Only a begin after the end is rejected, and the menu
                // then reopens with both picked values kept.
                if (customDuringBeginTime > customDuringEndTime) {
                    ToastyUtils.toastError(context, "开始时间晚于结束时间，请重新选择");
                    showMenuDia();
                    return;
                }
                // Both ends are cut to the start of their day. For example, a begin of 9:30
                // becomes 00:00 of that same day.
                selectDuringCallback.getTimes(TimeUtilsNew.getTimeBeginOfDay(customDuringBeginTime),  TimeUtilsNew.getTimeBeginOfDay(customDuringEndTime));
            }
        });
    }

    private void customTime(int which) {
        PickTimeUtils.showDayDia(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Fields are read in the device time zone, giving local midnight of the picked day.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, monthOfYear);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                instance.setTimeZone(TimeZone.getDefault());
                if (which == 0) {
                    customDuringBeginTime = instance.getTimeInMillis();
                } else {
                    customDuringEndTime = instance.getTimeInMillis();

                }
                // Rebuilds the menu from the fields so that its items show the picked date.
                showMenuDia();

            }
        });
    }

    /**
     * Receives begin and end as start-of-day epoch milliseconds, with begin never after end.
     */
    public interface SelectDuringCallback {
        void getTimes(long beginTime, long endTime);
    }
}
