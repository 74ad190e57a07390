/*
 * Binds one type row of the filter list: the type's name and an icon chosen from what
 * ShareSaveUtils stores under "AttachTypeFilter". The check-box area reports through
 * onPositionOneClick and the rest of the row through onPositionTwoClick. Each sends id 0 and the
 * adapter position read at tap time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Type;

/**
 * 类说明：忽略显示类别的一行：选中表示该类别的 id 在 "AttachTypeFilter" 里；点选中框切换，点行打开类别
 */
public class TypeFilterHolder extends MyBaseHolder<Type> {

    TextView tv_type_conten;
    ImageView iv_select;

    public OnItemMutiClickListenser listenser;

    public TypeFilterHolder(View itemView) {
        super(itemView);
        tv_type_conten = (TextView) itemView.findViewById(R.id.tv_type_conten);
        iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
        itemView.findViewById(R.id.re_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so it must be set before the first
                // tap rather than before construction.
                listenser.onPositionOneClick(view, 0, getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.re_type_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onPositionTwoClick(view, 0, getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(Type x, int position) {
        tv_type_conten.setText(x.getType_name());
        // The stored value is read on every bind, so after a type is toggled its row must be
        // rebound to show the change.
        if (ShareSaveUtils.getStringFromTable("AttachTypeFilter").contains(x.getId())) {
            // Both branches set the icon, because a recycled row would otherwise keep the previous
            // type's state.
            iv_select.setImageResource(R.drawable.ic_selected);
        } else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }
}
