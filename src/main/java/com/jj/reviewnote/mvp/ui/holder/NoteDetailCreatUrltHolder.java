/*
 * Shows a link row with its label and URL, both parsed from one stored string. Delete and open
 * clicks go to a listener along with the adapter position. setListenser must be called before the
 * first click.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailCreatUrltHolder extends MyBaseHolder<Image> {
    @BindView(R.id.re_del_item)
    RelativeLayout re_del_item;
    private OnItemMutiClickListenser listenser;
    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    public NoteDetailCreatUrltHolder(View view) {
        super(view);
    }


    @Override
    public void setData(Image data, int position) {
        re_del_item.setVisibility(View.VISIBLE);
        MyLog.log(ValueOfTag.Tag_Note, "data_txt" + data.getImage_path_trans(), 5);
        // String.split treats ADD_URL as a regex. Part 0 is the URL and part 1 is the label, so
        // "u"+ADD_URL+"t" shows the label t and the URL u.
        String[] txt_url = data.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);

        if (txt_url.length > 1) {
            tv_note_text.setText(txt_url[1]);
            tv_note_url_data.setText(txt_url[0]);
        } else if (txt_url.length == 1) {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText(txt_url[0]);
        } else {
            tv_note_text.setText("未设置文本");
            tv_note_url_data.setText("未添加链接");
        }

    }

    @OnClick(R.id.re_del_item)
    public void delUrl(View view) {
        listenser.onUrlDel(getAdapterPosition());
    }



    @OnClick(R.id.re_note_url_click)
    @Override
    public void onClick(View v) {
        listenser.onImageUrlClick(getAdapterPosition());
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
