/*
 * Shows a link item of a note. The Image's translated path string holds a link and an optional
 * text joined by a separator, and setData splits it onto two text views. A tap on the item row is
 * reported to the listener with the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailUrltHolder extends MyBaseHolder<Image> {

    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    private OnItemMutiClickListenser listenser;


    public NoteDetailUrltHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
        MyLog.log(ValueOfTag.Tag_Note, "data_txt" + data.getImage_path_trans(), 5);
        // split treats the separator as a regex and drops trailing empty parts: "L"+sep+"T" gives
        // [L, T], "L" alone gives [L], and a string that is only the separator gives an empty
        // array, which takes the last branch; parts after the second are ignored.
        String[] s = data.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
        if (s.length > 1) {
            tv_note_text.setText(s[1]);
            tv_note_url_data.setText(s[0]);
        } else if (s.length == 1) {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText(s[0]);
        } else {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText("未添加链接");
        }
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_note_url_click)
    @Override
    public void onClick(View v) {
        // setListenser must have been called before the first tap, or this throws
        // NullPointerException.
        listenser.onImageUrlClick(getAdapterPosition());
    }
}
