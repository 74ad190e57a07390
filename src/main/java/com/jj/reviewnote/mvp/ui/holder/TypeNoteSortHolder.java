/*
 * Shows one note's title as a row of the manual note-ordering list; the row has no click handling,
 * and setData ignores the position it is given.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

/**
 * 类说明：笔记手动排序的holder
 */
public class TypeNoteSortHolder extends MyBaseHolder<Note> {

    TextView tv_ana_detail_title;

    public TypeNoteSortHolder(View itemView) {
        super(itemView);
        tv_ana_detail_title = (TextView) itemView.findViewById(R.id.tv_ana_detail_title);
    }

    @Override
    public void setData(Note x, int position) {
        tv_ana_detail_title.setText(x.getNote_title());
    }
}
