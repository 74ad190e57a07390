/*
 * List adapter for a note's review plan. Each row shows its 1-based number, the scheduled time as
 * yy/MM/dd HH:mm, and a coloured status. getView reuses rows through a ViewHolder kept in the view
 * tag. It works out the status from the done flag and from the time compared with the start of
 * today, adds a delay suffix carried in the id, and greys out deleted entries.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class NoteReviewPlanAdapter extends BaseAdapter {

    private Context context;
    /**
     * Reset on every getView call; it carries nothing from one row to the next.
     */
    private ReviewNote reviewNote;
    /**
     * The constructor replaces this with the caller's list as given, so later changes to that list
     * show up once the view is redrawn.
     */
    private List<ReviewNote> listReviewNote = new ArrayList<>();
    private static int green = -16738048, orange = -13312, red = -65536;

    public NoteReviewPlanAdapter(Context context, List<ReviewNote> reviewNoteList){
        this.context = context;
        this.listReviewNote = reviewNoteList;
    }


    @Override
    public int getCount() {
        return listReviewNote.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are looked up by position in the constructor's list; getItem and getItemId carry no
        // data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.list_note_plan, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_times = (TextView) convertView.findViewById(R.id.tv_times);
            viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.tv_statue = (TextView) convertView.findViewById(R.id.tv_statue);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        reviewNote = this.listReviewNote.get(position);
        viewHolder.tv_times.setText(""+(position+1));
        viewHolder.tv_date.setText(TimeUtilsNew.getStringTimeByLong(reviewNote.getReviewNote_time(), "yy/MM/dd HH:mm"));
        // The order of the checks matters: done (value 1) wins over everything. Otherwise a time
        // before the start of today counts as overdue, and any later time is pending. For example,
        // a note due yesterday at 23:00 and not done shows red.
        if(reviewNote.getReviewNote_done() ==1){
            setColour(viewHolder.tv_statue,green,InternationalUtils.getString(R.string.note_finished));
        }else if(reviewNote.getReviewNote_time()<TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())){
            setColour(viewHolder.tv_statue,red,InternationalUtils.getString(R.string.note_unfinished));
        }else{
            setColour(viewHolder.tv_statue,orange,InternationalUtils.getString(R.string.ana_need_done));
        }
        // An id holding the delay marker is split around it, and the second piece is the day
        // count. So an id of the form X, marker, 3 gets a three-day delay suffix appended to the
        // status text. Text must follow the marker, or strings[1] throws.
        if(reviewNote.getId().contains(ValueOfConstant.delayReview)){
            String []strings =  reviewNote.getId().split(ValueOfConstant.delayReview);
            CharSequence newText = viewHolder.tv_statue.getText();
            newText = newText + "（推迟"+strings[1]+"天）";
            viewHolder.tv_statue.setText(newText);
        }
        // Both branches set a colour because a reused row keeps the previous row's text colour.
        if(reviewNote.getReviewNote_del()){
            viewHolder.tv_times.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
            viewHolder.tv_date.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_low_gray));
        }else{
            viewHolder.tv_times.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            viewHolder.tv_date.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
        }
        return convertView;
    }

    private void setColour(TextView textView,int colour,String text){
        textView.setTextColor(colour);
        textView.setText(text);
    }

    private class ViewHolder {
        private TextView tv_times;
        private TextView tv_date;
        private TextView tv_statue;
    }
}
