/*
 * Shows one review in a note's plan as a row with the review number, its date, the gap before it
 * and a coloured status. setData picks the status from the done flag and from the review time
 * measured against the start of today. setColour then builds an HTML line from that status plus
 * skip, forget and delay markers. getSkipAndRemeber reads these markers from the static
 * NotePlanPresenter.map, keyed by the review's day, so curReviewNote must be set before setColour
 * runs. Taps on lin_content report the adapter position through onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.NotePlanPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

public class NoteReviewPlanDetailHolder extends MyBaseHolder<ReviewNote> {

    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_statue)
    TextView tv_statue;
    @BindView(R.id.tv_date_during)
    TextView tv_date_during;
    /**
     * These ARGB ints go to getColorString, which writes them in decimal into a font tag.
     */
    private static int green = 0xFF009900;
    private static int red   = 0xFFFF0000;
    private static int orange = 0x00FFCC00;
    /**
     * Set first in setData; getSkipAndRemeber reads it to build the day key.
     */
    private ReviewNote curReviewNote;
    public OnItemMutiClickListenser listenser;

    public NoteReviewPlanDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewNote o, int poi) {
        curReviewNote = o;
        // Rows are numbered from 1, so position 0 shows "1".
        tv_times.setText(""+(poi+1));
        tv_date.setText(TimeUtilsNew.getStringTimeByLong(o.getReviewNote_time(),"yy/MM/dd HH:mm"));
        // initReviewDuring, called just below, overwrites this visibility from the remind value,
        // so its choice is the one that takes effect.
        if(poi ==0){
            tv_date_during.setVisibility(View.GONE);
        }else {
            tv_date_during.setVisibility(View.VISIBLE);
        }
        initReviewDuring(o);

        if (o.getReviewNote_done() == 1) {//完成的
            setColour(tv_statue,green, InternationalUtils.getString(R.string.note_finished));
        } else if(o.getReviewNote_time() < TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())) {//早于今天没完成，巳逾期
            setColour(tv_statue,red, InternationalUtils.getString(R.string.note_unfinished));
        }
        else {//复习时间晚于今天零点的,需要完成的
            setColour(tv_statue,orange, InternationalUtils.getString(R.string.ana_need_done));
        }
        // split treats the marker as a regular expression, and strs[1] is the text after it. An id
        // ending in the marker followed by "3" therefore adds （推迟3天）.
        if (o.getId().contains(ValueOfConstant.delayReview)) {//代表这一条是推迟的
            String[] strs = o.getId().split(ValueOfConstant.delayReview);
            CharSequence statueStr  = tv_statue.getText();
            tv_statue.setText(statueStr+"（推迟"+strs[1]+"天）");
        }
        // Deleted reviews grey out only the number and the date; the status keeps its colours.
        if(o.getReviewNote_del()){
            tv_times.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
            tv_date.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        }else {
            tv_times.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            tv_date.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
        }
    }


    private void initReviewDuring(ReviewNote o) {
        // The remind value is read as seconds, and each unit is a whole division of the same
        // total, so the largest non-zero unit wins. For example, 90000 gives day 1 and 间隔1天, and
        // 7200 gives day 0, hour 2 and 间隔2小时.
        int day = o.getReviewNote_remind()/(24*60*60);
        int hour = o.getReviewNote_remind()/(60*60);
        int min = o.getReviewNote_remind()/(60);
        // Under 60 seconds min is 0, so the gap is hidden, although the text is still set to
        // 间隔0分钟.
        if(min ==0){
            tv_date_during.setVisibility(View.GONE);
        }else{
            tv_date_during.setVisibility(View.VISIBLE);
        }
        if (day > 0) {
            tv_date_during.setText("间隔" + day + "天");
        } else if (hour > 0) {
            tv_date_during.setText("间隔" + hour + "小时");
        } else{
            tv_date_during.setText("间隔" + min + "分钟");
        }
    }

    @OnClick(R.id.lin_content)
    public void onContentClick(View v){
        listenser.onActionClick(getAdapterPosition());
    }


    private void setColour(TextView tv, int colorValue, String content) {
        // Two spaces separate the status from the markers, and Html.fromHtml turns the font tags
        // into coloured spans.
        tv.setText(Html.fromHtml(getColorString(content, colorValue) + "  "+getSkipAndRemeber()));
    }

    private String getSkipAndRemeber() {
        // This day string is the key into the static map that the presenter shares, so markers
        // appear only once the map holds an entry for that day.
        String curDayStr=TimeUtilsNew.getDayStringByLong2(curReviewNote.getReviewNote_time());
        MyLog.log(ValueOfTag.Tag_Home_Filter,curDayStr,3);
        CurReviewStatueUIModel statueModel = NotePlanPresenter.map.get(curDayStr);
        MyLog.log(ValueOfTag.Tag_Home_Filter,NotePlanPresenter.map.size()+"",3);
        StringBuilder stringBuilder=new StringBuilder();
        if(statueModel!=null) {
            // The count shown is one less than skipTimes. For example, 6 shows 跳过5 in the first
            // colour, 3 shows 跳过2 in the second, and 1 or less shows nothing.
            if (statueModel.skipTimes > 4) {
                stringBuilder.append(getColorString("跳过" + (statueModel.skipTimes - 1), 0xFFFFC14D));
            } else if (statueModel.skipTimes >1) {
                stringBuilder.append(getColorString("跳过" + (statueModel.skipTimes - 1), 0xFF34B0D6));
            }
            // This separator is added whenever a model exists, even when no skip text came before
            // it.
            stringBuilder.append("  ");
            // A forget marker takes priority over any delay marker. A delayDays value of exactly
            // 100 (a delay) is shown as 推迟, and any other positive value (200, a repeat) as 重复.
            if (statueModel.isForget) {
                stringBuilder.append(getColorString("忘记", 0xFFF15A4F));
            } else if (statueModel.delayDays > 0) {
                if(statueModel.delayDays==100){
                    stringBuilder.append(getColorString("推迟", 0xFFF15A4F));
                }else {
                    stringBuilder.append(getColorString("重复", 0xFFF15A4F));
                }
            }
            return stringBuilder.toString();
        }else{
            MyLog.log(ValueOfTag.Tag_Home_Filter,"model is null",3);
        }
        // When the day has no entry, the line carries only the status text.
        return "";
    }


    private String getColorString(String str, int color) {
        // ("完成", 0xFF009900) gives <font color="-16738048" >完成</font>, because the int is
        // concatenated as a signed decimal.
        return "<font color=\"" + color + "\" >" + str + "</font>";
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }
}
