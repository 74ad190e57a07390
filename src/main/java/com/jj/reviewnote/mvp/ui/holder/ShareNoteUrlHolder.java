/*
 * Binds one action entry from a ShareNoteUrlEntity, whose image value is a drawable resource id,
 * and reports taps on the whole entry by position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.app.uientity.ShareNoteUrlEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

/**
 * 分享/更多操作条目：图标和标题；点击条目回调 onActionClick(位置)
 */
public class ShareNoteUrlHolder extends MyBaseHolder<ShareNoteUrlEntity> {

    ImageView iv_default;
    TextView tv_title;
    private OnItemMutiClickListenser listenser;

    public ShareNoteUrlHolder(View itemView) {
        super(itemView);
        iv_default = (ImageView) itemView.findViewById(R.id.iv_default);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void setData(ShareNoteUrlEntity data, int position) {
        iv_default.setImageResource(data.getImageUrl());
        tv_title.setText(data.getTitle());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    /**
     * Overrides the row click that MyBaseHolder registers, so taps go to onActionClick and never
     * to a listener set through setOnItemClickListener. Taps made before setOnItemClickListenser
     * are dropped.
     */
    @Override
    public void onClick(View view) {
        if (listenser != null)
            listenser.onActionClick(getAdapterPosition());
    }
}
