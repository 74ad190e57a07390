/*
 * Binds one sort option in the file picker. The active option shows its name in orange with an up
 * or down arrow for its direction, and any other option uses the normal text color and a neutral
 * icon. A tap on the row reports a one-click and a tap on the arrow a two-click, both with index 1
 * and the current adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class SelectFileSortHolder extends MyBaseHolder<SelectFileModel> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    private OnItemMutiClickListenser listenser;

    public SelectFileSortHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SelectFileModel data, int position) {
        tv_title.setText(Html.fromHtml(data.getName()));

        if (data.isSelected()) {
            tv_title.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            // isDes true shows the down arrow and false the up arrow; direction only matters for
            // the selected option.
            if (data.isDes()) {
                iv_sort.setImageResource(R.mipmap.ic_sort_down);
            } else {
                iv_sort.setImageResource(R.mipmap.ic_sort_up);

            }
        } else {
            // Color and icon are both reset so a recycled row drops the previous option's active
            // styling.
            tv_title.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            iv_sort.setImageResource(R.mipmap.ic_sort_normal_48dp);

        }

    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.re_sort_item)
    public void selectSortType(View view) {
        // Throws NullPointerException if setListenser was not called first. The same holds for
        // sotType below.
        listenser.onPositionOneClick(view, 1, getAdapterPosition());
    }
    @OnClick(R.id.iv_sort)
    public void sotType(View view) {
        listenser.onPositionTwoClick(view, 1, getAdapterPosition());
    }

}
