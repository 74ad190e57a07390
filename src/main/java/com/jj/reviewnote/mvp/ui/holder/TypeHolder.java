/*
 * Binds one type row with its name, a note count from the database and a marker shown for the
 * default type. The body of the row reports through onPositionTwoClick and the re_type_click area
 * through onPositionOneClick. Both send id 0 and the adapter position read at tap time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Type;

/**
 * 类说明：类别列表的一行：名称、笔记数和默认标记；点行打开类别，点右侧打开菜单
 */
public class TypeHolder extends MyBaseHolder<Type> {

    TextView tv_type_conten;
    TextView tv_type_sub_content;
    ImageView iv_default;

    public OnItemMutiClickListenser listenser;

    public TypeHolder(View itemView) {
        super(itemView);
        tv_type_conten = (TextView) itemView.findViewById(R.id.tv_type_conten);
        tv_type_sub_content = (TextView) itemView.findViewById(R.id.tv_type_sub_content);
        iv_default = (ImageView) itemView.findViewById(R.id.iv_default);
        itemView.findViewById(R.id.re_type_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onPositionTwoClick(view, 0, getAdapterPosition());
            }
        });
        itemView.findViewById(R.id.re_type_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onPositionOneClick(view, 0, getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(Type x, int position) {
        tv_type_conten.setText(x.getType_name());
        // INVISIBLE, not GONE, so the row keeps its layout whether or not the marker shows.
        iv_default.setVisibility(x.getType_default() ? View.VISIBLE : View.INVISIBLE);
        // 回收站一行不是存下的类别，不计笔记数
        if ("delete".equals(x.getId())) {
            tv_type_sub_content.setText("");
        } else {
            // Counts the type's notes with a query on every bind and appends the localised label,
            // so a type with 12 notes shows "12" followed by the note_type string.
            tv_type_sub_content.setText(QueryManager.getManager().getNoteQuery().getAllTypeNoteCount(x.getId()) + InternationalUtils.getString(R.string.note_type));
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }
}
