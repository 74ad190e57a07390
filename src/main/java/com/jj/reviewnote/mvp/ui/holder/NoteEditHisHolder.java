/*
 * Shows one edit-history entry, with its content parsed as HTML into the content view. The global
 * ValueOfConstant.isNoteEditModel flag chooses between showing title and plain time, or hiding the
 * title and putting a fixed label before the time. Tapping the row reports the adapter position to
 * the listener's onActionClick.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.NoteEditHisEntity;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class NoteEditHisHolder extends MyBaseHolder<NoteEditHisEntity> {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public OnItemMutiClickListenser listenser;


    public NoteEditHisHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NoteEditHisEntity data, int position) {
        // The flag is read on every bind, so a change takes effect only for rows bound afterwards.
        if (ValueOfConstant.isNoteEditModel) {
            tv_title.setText(data.getTitle());
            tv_content.setText(Html.fromHtml(data.getContent()));
            tv_time.setText(data.getAddTime());
        } else {
            tv_title.setVisibility(View.GONE);
            tv_content.setText(Html.fromHtml(data.getContent()));
            tv_time.setText("备份于  " + data.getAddTime());
        }

    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_type_item_2)
    public void onItemClick() {
        // Requires setOnItemClickListenser first; the position is read at tap time, so it reflects
        // moves made since binding.
        listenser.onActionClick(getAdapterPosition());
    }


}
