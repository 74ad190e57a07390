/*
 * Shows one menu row under a header. setData sets the icon, the text, and the text color resolved
 * from the data's color resource through the item view's context. A tap on the content area
 * reports the adapter position to the listener's onActionClick. The row is never greyed out or
 * disabled, and the divider is never hidden, so every tap is forwarded.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class NoteMenuWithHeadItemHolder extends MyBaseHolder<NoteMenuData> {
    @BindView(R.id.iv_note_menu)
    ImageView iv_note_menu;
    @BindView(R.id.tv_menu_data)
    TextView tv_menu_data;
    @BindView(R.id.diver)
    View diver;


    public OnItemMutiClickListenser listenser;

    private int totleItems = 0;

    private Context context;

    public NoteMenuWithHeadItemHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public void setIsLast(int totleItems) {
        this.totleItems = totleItems;
    }

    @Override
    public void setData(NoteMenuData data, int position) {
        iv_note_menu.setImageResource(data.getResIcon());
        tv_menu_data.setText(data.getShowData());
        tv_menu_data.setTextColor(context.getResources().getColor(data.getDataColor()));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.lin_content)
    public void onItemClick(View v) {
        // Requires setOnItemClickListenser before the first tap; the position is read when tapped,
        // not when bound.
        listenser.onActionClick(getAdapterPosition());
    }


}
