/*
 * Shows one reminder option as text and hides the divider v_line_2 on the row at index
 * NoteWriteView.customReminds - 1. Taps on re_type_item are reported through onActionClick with
 * the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class NoteWriteHolder extends MyBaseHolder<String> {

    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    public OnItemMutiClickListenser listenser;
    @BindView(R.id.v_line_2)
    View v_line_2;

    public NoteWriteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String str, int position) {
        tv_type_conten.setText(str);
        // If customReminds is 5, only position 4 hides the line. Every other row shows it again,
        // which matters because holders are reused.
        if (position == NoteWriteView.customReminds- 1) {
            v_line_2.setVisibility(View.GONE);
        } else {
            v_line_2.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.re_type_item)
    public void onItemClick(View view) {
        // listenser must be set with setOnItemClickListenser before a tap, since it is called
        // without a null check.
        listenser.onActionClick(getAdapterPosition());
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser){
        this.listenser = itemClickListenser;
    }
}
