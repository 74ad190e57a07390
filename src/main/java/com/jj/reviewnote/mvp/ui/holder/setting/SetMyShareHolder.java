/*
 * Binds one row of the user's share list: the title is the share time and the subtitle is the note
 * count, with a status that depends on isSharing. A tap on the row reports the current adapter
 * position through onImageTextClick, and a tap on the more icon reports it through
 * onImageUrlClick. When no listener is set, taps do nothing.
 */
package com.jj.reviewnote.mvp.ui.holder.setting;

import android.view.View;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 * 我的分享：分享时间、笔记数量、分享状态；点击条目看笔记，点击更多操作分享
 */
public class SetMyShareHolder extends MyBaseHolder<ShareEntity> {

    TextView tv_title;
    TextView tv_subtitle;
    TextView tv_statue;
    private OnItemMutiClickListenser listenser;

    public SetMyShareHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        tv_statue = (TextView) itemView.findViewById(R.id.tv_statue);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenser != null)
                    listenser.onImageTextClick(getAdapterPosition());
            }
        });
        // The icon has its own click listener, so Android hands a tap on it to this listener and
        // not to the row's.
        itemView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenser != null)
                    listenser.onImageUrlClick(getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(ShareEntity data, int position) {
        tv_title.setText(TimeUtilsNew.getStringTimeByLong(data.getShareTime()));
        tv_subtitle.setText(data.getNoteSize());
        tv_statue.setText(data.isSharing() ? "分享中" : "已取消");
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
