/*
 * Shows a tagged note as a row: the note title, then an HTML line with 标记于 @, the time since the
 * test, a coloured tag label and the row number. getTag turns the tag type into a label and a
 * colour code. getColor then turns that code into a hex colour for the font tag. A tap on
 * lin_content_home passes the note and position to onReviewTag.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.TimeDuringUtils;
import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

public class NoteReviewTagHolder extends MyBaseHolder<HomeTestNote> {


    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    HomeTestNote homeTestNote;
    public OnItemMutiClickListenser listenser;

    public NoteReviewTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeTestNote o, int poi) {
        homeTestNote = o;
        tv_type_conten.setText(o.getNote().getNote_title());
        // The next line replaces this text at once, so only the HTML line is shown.
        tv_type_sub_content.setText(TimeUtilsNew.getStringTimeByLong(o.getTestTime()));

        // The row number is the adapter position plus one, read at bind time.
        tv_type_sub_content.setText(Html.fromHtml("标记于 @" + TimeDuringUtils.getTimeDuringWithTime(o.getTestTime()) + getTag(o.getTagType()) + " #" + (getAdapterPosition() + 1)));
    }

    private String getTag(int tag) {
        // Types 0 to 3 map to colour codes 1, 2, 4 and 3; any other type returns a plain 推迟 with
        // no font tag.
        if (tag==0) {//忘记
            return getColorString("忘记", 1);
        }
        if (tag==1) {//模糊
            return getColorString("模糊", 2);
        }
        if (tag==2) {
            return getColorString("推迟", 4);
        }
        if (tag==3) {
            return getColorString("跳过4+", 3);
        }
        return "推迟";
    }


    private String getColorString(String str, int color) {
        return "<font color=\"" + getColor(color) + "\" >" + str + "</font>";
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }

    @OnClick(R.id.lin_content_home)
    public void onContentClick(View view){
        // homeTestNote is assigned in setData, so the row must be bound before a tap arrives.
        listenser.onReviewTag(homeTestNote.getNote(),getAdapterPosition());
    }

    /**
     * Any code outside 1 to 4 falls back to the last colour.
     */
    private String getColor(int color) {
        if (color == 1) {
            return "#f52500";
        } else if (color == 2) {
            return "#20c07d";
        }else   if(color==3){
            return "#ff9d43";
        }else if(color==4){
            return "#1fb1c1";
        }
        return "#3f78f9";
    }
}
