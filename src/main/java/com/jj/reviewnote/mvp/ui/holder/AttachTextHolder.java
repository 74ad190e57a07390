/*
 * Shows one text attachment row: the stored text with HTML stripped, plus its timestamp. Three
 * gestures go to an OnItemMutiClickListenser set by the adapter, each with the adapter position.
 * Tapping the row maps to position one, tapping the review image to position two, and a long press
 * on the row to position three.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;

public class AttachTextHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_attach_text)
    TextView tv_attach_text;
    @BindView(R.id.tv_image_sub_content)
    TextView tv_image_sub_content;
    public OnItemMutiClickListenser listenser;

    public AttachTextHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Image image, int position) {
        // HTML is stripped first, then the ADD_TEXT marker is removed, so only the user's text is
        // shown.
        String content = MatcherUtils.filterHtmlCode(image.getImage_path_trans()).replace(CreatNoteTPresenter.ADD_TEXT, "");
        tv_attach_text.setText(content);
        tv_image_sub_content.setAlpha(0.8f);
        tv_image_sub_content.setText(TimeUtilsNew.getAllStringTimelByLong(image.getImage_time()));
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick({R.id.re_type_item})
    public void wholeItemClick(View view) {
        // The listener must be set before the row can be tapped, because it is used without a null
        // check.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnLongClick({R.id.re_type_item})
    public boolean onWholeLongClick(View view) {
        listenser.onPositionThreeClick(view, 0, getAdapterPosition());
        // Returning true consumes the long press, so the row's click handler does not also fire.
        return true;
    }

    @OnClick({R.id.iv_image_review})
    public void imageReview(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }
}
