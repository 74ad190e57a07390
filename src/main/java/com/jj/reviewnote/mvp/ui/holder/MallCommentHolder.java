/*
 * Binds one mall comment row: the comment text, the rating handed to SellStarView.initRate, and
 * the author name shown after an "@".
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jj.reviewnote.app.uientity.MallCommentEntity;
import com.jj.reviewnote.app.view.SellStarView;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class  MallCommentHolder extends MyBaseHolder<MallCommentEntity> {

    public OnItemMutiClickListenser listenser;
    @BindView(R.id.tv_comment_content)
    TextView tv_comment_content;
    @BindView(R.id.ssv_comment_rate)
    SellStarView ssv_comment_rate;
    @BindView(R.id.tv_author)
    TextView tv_author;

    public MallCommentHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        listenser = onItemClickListenser;
    }

    @Override
    public void setData(MallCommentEntity data, int pos) {
        tv_comment_content.setText(data.getCommentContent());
        ssv_comment_rate.initRate(data.getCommentRate());
        // The "@" is prepended even when the author name is empty.
        tv_author.setText("@"+data.getAuthorName());
    }

}
