/*
 * Binds one note row of the category browser: setData keeps the HomeTestNote for a later tap and
 * writes the title plus a subtitle with the creation time and a row number. The views and the
 * click method are bound from the Butter Knife annotations, not in the constructor.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 * 类说明：类别浏览里只列笔记的一行：标题和创建时间，点击打开笔记
 */
public class TypeScanCreatHolder extends MyBaseHolder<HomeTestNote> {

    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    HomeTestNote homeTestNote;
    public OnItemMutiClickListenser listenser;

    public TypeScanCreatHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(HomeTestNote o, int position) {
        homeTestNote = o;
        tv_type_conten.setText(o.getNote().getNote_title());
        // The number is one-based and taken at bind time, so position 0 ends the subtitle in "#1".
        tv_type_sub_content.setText("创建于 " + TimeUtilsNew.getStringTimeByLong(o.getNote().getNote_time()) + " #" + (position + 1));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser itemClickListenser) {
        this.listenser = itemClickListenser;
    }

    @OnClick(R.id.lin_content_home)
    public void onContentClick(View view) {
        // Opens the note saved by the last setData, which is the note this row currently shows.
        listenser.onReviewTag(homeTestNote.getNote(), getAdapterPosition());
    }
}
