/*
 * Shows a recently viewed note as its title and a line saying how long ago it was viewed. The
 * title comes from the shown note, while the time comes from the recent-view record of the same
 * HomeLeftData. Two click targets forward the row's current adapter position to the listener: one
 * to remove the entry, one to open it.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.TimeDuringUtils;
import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class RecentNoteHolder extends MyBaseHolder<HomeLeftData> {
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;

    public OnItemMutiClickListenser listenser;

    public RecentNoteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeLeftData data, int position) {
        tv_type_conten.setText(data.getShowNote().getNote_title());
        tv_type_sub_content.setText("浏览于 @"
                + TimeDuringUtils.getTimeDuring(data.getRecentNote().getAddTime()));
    }




    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    /**
     * Both handlers read getAdapterPosition() at click time rather than the position passed to
     * setData, so the index stays correct after rows above this one have been removed.
     */
    @OnClick(R.id.re_type_click)
    public void removeRecentItem(View view){
        listenser.onRecentNoteRemoveClick(getAdapterPosition());
    }

    @OnClick(R.id.re_type_item)
    public void onContentClick(View view){
        listenser.onRecentNoteItemClick(getAdapterPosition());
    }
}
