/*
 * Binds one tutorial note row by showing the note's title. Taps are handled by the row click of
 * MyBaseHolder.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

/**
 * 类说明：笔记教程列表的holder
 */
public class TeaHolder extends MyBaseHolder<Note> {

    TextView tv_title;

    public TeaHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void setData(Note x, int position) {
        tv_title.setText(x.getNote_title());
    }
}
