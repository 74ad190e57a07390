/*
 * Binds one tag row. The text shown is the image_path_trans of the Image, written into a view
 * found through its binding annotation.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

/**
 * 标签排序的holder，显示标签的名称
 */
public class TagSortHolder extends MyBaseHolder<Image> {

    /**
     * The base constructor's binding fills this field, so it is ready before setData runs.
     */
    @BindView(R.id.tv_ana_detail_title)
    TextView tv_ana_detail_title;

    public TagSortHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image image, int position) {
        tv_ana_detail_title.setText(image.getImage_path_trans());
    }

    public OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
