/*
 * Shows a group header row and reports taps on it. The text is the group's display name directly
 * followed by the string from HomeTUtils.getSetTimeForItem.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.HomeTUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.fragment.helper.ReviewData;

public class FNeedDoneHeadHolder extends MyBaseHolder<ReviewData> {
    @BindView(R.id.text_two)
    TextView textView;
    ReviewData reviewData;

    public FNeedDoneHeadHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data, int position) {
        reviewData = data;
        // Plain concatenation with no separator between name and suffix.
        textView.setText(data.getShowName() + HomeTUtils.getSetTimeForItem());
    }

    private OnHomeItemClickListener listener;

    public void setOnItemClickListenser(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.re_head_holder)
    public void onHeadClick(View v) {
        // Needs setData to have stored reviewData and a listener to be set. It reports the
        // header's adapter position together with its type ID.
        listener.onHeadClick(getAdapterPosition(), reviewData.getTypeID());
    }
}
