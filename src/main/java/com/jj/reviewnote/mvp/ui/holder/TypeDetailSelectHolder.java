/*
 * Binds a selectable note row: the date, a shortened preview with its whitespace removed, the
 * title, and a check icon. A tap on re_checked reports the position captured at bind time to a
 * SelectPositionListenser, if one has been set.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Selectable note row. Selection state is read from hasChecked by the bound note's id.
 */
public class TypeDetailSelectHolder extends MyBaseHolder<Note> {
    private List<Note> listNote=new ArrayList<>();
    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;
    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;
    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.re_checked)
    RelativeLayout re_checked;
    /**
     * Read by setData for the selection state.
     */
    private HashSet<String> hasChecked = new HashSet<>();
    private SelectPositionListenser listenser;

    public TypeDetailSelectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Note data, final int position) {
        String time=TimeUtilsNew.getStringTimeByLong(data.getNote_time(), "yy/MM/dd");
        tv_note_detail_time.setText(time);
        // The preview shows the date followed by the filtered note content.
        String content = MatcherUtils.filterHtmlCode(data.getNote_content(), 2);
        // stringFilter removes all whitespace, including the two spaces after the date, so the
        // date and the content run together.
        tv_note_detail_content.setText( stringFilter(time + "  " + content) );
        tv_note_detail_title.setText(data.getNote_title());
        // Looks up the id of the bound note.
        if (hasChecked.contains(data.getId())){
            iv_select.setImageResource(R.drawable.ic_selected);
        }else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }
        // A fresh listener is set on every bind, so a recycled row reports its newest position.
        // That is the position passed to setData, not the live adapter position.
        re_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set.
                if (listenser!=null)listenser.onSelectPosition(position);
            }
        });
    }
    private String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Because \s* matches first at every position, replaceAll strips all whitespace, and
            // the tab, return and newline alternatives never match on their own.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
    private String stringFilter(String str){
        // Text longer than 35 characters after trimming keeps its first 34 characters plus "..",
        // then loses its whitespace. For example, a 50-character string becomes 36 characters
        // before whitespace removal. Shorter text just loses its whitespace.
        if (str.trim().length()> 35){
            str=str.trim();
            return replaceBlank(str.subSequence(0,34)+"..");
        }else{
            return replaceBlank(str).trim();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void setListenser(SelectPositionListenser imageView) {
        this.listenser=imageView;
    }

    public interface SelectPositionListenser{
        void onSelectPosition(int position);
    }
}
