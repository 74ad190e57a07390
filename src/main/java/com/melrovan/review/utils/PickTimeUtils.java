/*
 * Shows date and time picker dialogs through the calling Activity's fragment manager and keeps
 * chart-week labels in StaticValue. Overloads without a Calendar start from the shared static
 * mCalendar. setStaticChartData also moves mCalendar, so a chosen chart date becomes the default
 * start for later pickers. Each show method either casts its Context to Activity or takes an
 * Activity, so a non-Activity Context throws ClassCastException.
 */
package com.melrovan.review.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.melrovan.review.value.StaticValue;

import java.util.Calendar;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;
import mirko.android.datetimepicker.utils.CompleteMessage;

public  class PickTimeUtils {
    /**
     * Created once at class load; it holds that moment until setStaticChartData changes its date,
     * and its hour and minute are never refreshed.
     */
    private static final Calendar mCalendar = Calendar.getInstance();



    /**
     * @param context
     * @param time
     * @param onTimeSetListener
     */
    public static void showTime(Context context ,Calendar time,TimePickerDialog.OnTimeSetListener onTimeSetListener){

        TimePickerDialog mTimeDialog
                = TimePickerDialog.newInstance(onTimeSetListener
                , time.get(Calendar.HOUR_OF_DAY), time
                        .get(Calendar.MINUTE),true);
        // Every dialog here uses the same fragment tag, sb.
        mTimeDialog.show(((Activity) context).getFragmentManager(),"sb");

    }


    public static void showTime(Context context ,TimePickerDialog.OnTimeSetListener onTimeSetListener){

        TimePickerDialog mTimeDialog
                = TimePickerDialog.newInstance(onTimeSetListener
                , mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar
                        .get(Calendar.MINUTE),true);
        mTimeDialog.show(((Activity) context).getFragmentManager(),"sb");

    }


    /**
     * Shows a 24-hour picker starting at mCalendar's hour and minute. On confirm, it writes HH:mm
     * into the TextView and saves hour and minute as ints in the setting store.
     */
    public static void showTime(Activity context, final TextView textView){

        TimePickerDialog mTimeDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int le, int k) {
                // Example: hour 9 and minute 5 display as 09:05.
                textView.setText(PickTimeUtils.setCount(le)+":"+PickTimeUtils.setCount(k));
                SharedPreferencesUtils.saveInfoInt(context,"hour", le,"setting");
                SharedPreferencesUtils.saveInfoInt(context,"minute", k,"setting");
                 }
        }
                , mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar
                .get(Calendar.MINUTE),true);
        mTimeDialog.show(context.getFragmentManager(),"sb");

    }


    /**
     *
     * @param context
     * @param time
     * @param onDateSetListener
     */
    public static void showDayDia(Context context , Calendar time,DatePickerDialog.OnDateSetListener onDateSetListener){
        DatePickerDialog mDatePickerDialog
                = DatePickerDialog.newInstance(onDateSetListener,null,time.get(Calendar.YEAR), time.get(Calendar.MONTH),
                time.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.show(((Activity) context).getFragmentManager(),"sb");

    }


    public static void showDayDia(Context context , DatePickerDialog.OnDateSetListener onDateSetListener){
        DatePickerDialog mDatePickerDialog
                = DatePickerDialog.newInstance(onDateSetListener,null,mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.show(((Activity) context).getFragmentManager(),"sb");

    }



    /**
     * 控制日历能做那一边
     * @param context
     * @param time
     * @param beFore
     * @param onDateSetListener
     */
    public static void showDayDia(Context context , Calendar time,CompleteMessage beFore,DatePickerDialog.OnDateSetListener onDateSetListener){

        // Only this overload tolerates a null time, starting from the current moment instead.
        if(time==null){
            time=Calendar.getInstance();
        }
        DatePickerDialog mDatePickerDialog
                = DatePickerDialog.newInstance(onDateSetListener,beFore,time.get(Calendar.YEAR), time.get(Calendar.MONTH),
                time.get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.show(((Activity) context).getFragmentManager(),"sb");
    }


    /**
     * Pads to two digits: 5 gives 05, and 12 stays 12.
     */
    public static String setCount(int c){
    if(c>=10){

        return String.valueOf(c);

    }else{
        return "0"+c;
    }
    }

    /**
     * Sets only year, month and day on mCalendar, keeping its time of day. It stores the millis in
     * StaticValue.showChartData, then rebuilds the week labels so they match the new date.
     */
    public  static void  setStaticChartData(int year,int month,int date){
        mCalendar.set(year,month,date);
        StaticValue.showChartData=mCalendar.getTimeInMillis();
        setWeekData();
    }

    /**
     * The current week gets a new array of fixed Sunday-to-Saturday labels. Any other week writes
     * MM/dd labels for seven days from its start into the existing weekDate array, which therefore
     * needs at least seven slots.
     */
    public  static void setWeekData(){
        //如果是本周的话.则从日开始
        if(TimeUtilsNew.getTimeBeginOfWeek(StaticValue.showChartData)==TimeUtilsNew.getTimeBeginOfWeek(System.currentTimeMillis())){

            StaticValue.weekDate=new String[]{"周日","周一","周二","周三","周四","周五","周六"};

        }else{
            //否则从选择的第一天开始算起
            long time= TimeUtilsNew.getTimeBeginOfWeek(StaticValue.showChartData);
            // One day in milliseconds, 86,400,000, which fits in an int before widening to long.
            long day=24*60*60*1000;
            for (int i=0;i<7;i++  ){
                StaticValue.weekDate[i]=TimeUtilsNew.getStringTimeByLong(time,"MM/dd");
                time=time+day;
            }

        }
    }
}
