package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;

import com.jj.reviewnote.app.futils.TimeDuringUtils;
import com.jj.reviewnote.app.uientity.HomeTestNote;

/**
 * A note whose last test failed: its title, when it failed and the row number. A tap opens the
 * note.
 */
public class TestFailedHolder extends NoteReviewTagHolder {

    public TestFailedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeTestNote o, int poi) {
        homeTestNote = o;
        tv_type_conten.setText(o.getNote().getNote_title());
        // Html.fromHtml renders any markup in the text. The row number is the adapter position
        // plus one, so the first row shows #1.
        tv_type_sub_content.setText(Html.fromHtml("测试未通过 @" + TimeDuringUtils.getTimeDuringWithTime(o.getTestTime()) + " #" + (getAdapterPosition() + 1)));
    }

    @Override
    public void onContentClick(View view) {
        // Reports the failed note and its adapter position.
        listenser.onFastNoteClick(homeTestNote.getNote(), getAdapterPosition());
    }
}
