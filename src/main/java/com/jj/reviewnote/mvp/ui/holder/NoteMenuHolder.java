/*
 * Shows one menu row with an icon, a colored label and a divider. setData fills them from
 * NoteMenuData, hides the divider on the last row, and greys out and disables the row when the
 * item is marked clicked. The adapter must call setIsLast with the total count before setData for
 * the divider rule to hold. Taps reach onActionClick only while the bound item is not marked
 * clicked.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

public class NoteMenuHolder extends MyBaseHolder<NoteMenuData> {
    @BindView(R.id.iv_note_menu)
    ImageView iv_note_menu;
    @BindView(R.id.tv_menu_data)
    TextView tv_menu_data;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;


    public OnItemMutiClickListenser listenser;

    /**
     * 菜单数据
     */
    NoteMenuData noteMenuData;

    /*判断是否是最后一个Item，最后一个的时候是不显示分割线的*/
    private int totleItems = 0;

    private Context context;

    public NoteMenuHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    public void setIsLast(int totleItems) {
        this.totleItems = totleItems;
    }

    @Override
    public void setData(NoteMenuData data, int position) {
        this.noteMenuData = data;
        iv_note_menu.setImageResource(data.getResIcon());
        tv_menu_data.setText(data.getShowData());
        // The color is a resource id from the data, resolved through the item view's context.
        tv_menu_data.setTextColor(context.getResources().getColor(data.getDataColor()));

//        判断分隔符的显示与隐藏
        if (position == totleItems - 1) {
            diver.setVisibility(View.GONE);
        } else {
            diver.setVisibility(View.VISIBLE);
        }
        // Both branches set clickable, icon filter and text color, so a recycled holder does not
        // keep the grey state of an earlier item.
        if (data.isClicked()) {
            lin_content.setClickable(false);
            tv_menu_data.setTextColor(context.getResources().getColor(R.color.text_low_gray));
            iv_note_menu.setColorFilter(context.getResources().getColor(R.color.text_low_gray));
        } else {
            lin_content.setClickable(true);
            iv_note_menu.setImageResource(data.getResIcon());
            iv_note_menu.clearColorFilter();
            tv_menu_data.setTextColor(context.getResources().getColor(data.getDataColor()));
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

    @OnClick(R.id.lin_content)
    public void onItemClick(View v) {
        // Checks the item stored by the last setData, so this guard matches the grey state shown;
        // the listener must be set beforehand.
        if (!noteMenuData.isClicked()) {
            listenser.onActionClick(getAdapterPosition());
        }
    }


}
