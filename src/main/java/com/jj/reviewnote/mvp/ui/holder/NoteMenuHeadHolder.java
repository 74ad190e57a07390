/*
 * Shows a header row of three fixed menu actions. setData copies icon and text from the first
 * three entries of the NoteMenuData item list into three icon/label pairs. Each of three action
 * areas reports its 1-based slot number plus the adapter position to the listener's
 * onPositionOneClick. The slot numbers are fixed in the click handlers and do not depend on the
 * list contents.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.uientity.NoteMenuItemData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import java.util.List;

public class NoteMenuHeadHolder extends MyBaseHolder<NoteMenuData> {
    @BindView(R.id.iv_note_menu_1)
    ImageView iv_note_menu_1;
    @BindView(R.id.tv_menu_data_1)
    TextView tv_menu_data_1;
    @BindView(R.id.iv_note_menu_2)
    ImageView iv_note_menu_2;
    @BindView(R.id.tv_menu_data_2)
    TextView tv_menu_data_2;
    @BindView(R.id.iv_note_menu_3)
    ImageView iv_note_menu_3;
    @BindView(R.id.tv_menu_data_3)
    TextView tv_menu_data_3;

    public OnItemMutiClickListenser listenser;

    private Context context;

    public NoteMenuHeadHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void setData(NoteMenuData data, int position) {
        // The list must hold at least three items; fewer throws IndexOutOfBoundsException, and
        // items beyond the third are not shown.
        List<NoteMenuItemData> lists = data.getItemList();
        iv_note_menu_1.setImageResource(lists.get(0).getIcon());
        tv_menu_data_1.setText(lists.get(0).getText());

        iv_note_menu_2.setImageResource(lists.get(1).getIcon());
        tv_menu_data_2.setText(lists.get(1).getText());

        iv_note_menu_3.setImageResource(lists.get(2).getIcon());
        tv_menu_data_3.setText(lists.get(2).getText());

    }

    @OnClick(R.id.lin_action_1)
    public void onItemClick1(View v) {
        // Passes null first, then the slot; for example, tapping the second area of a header at
        // adapter position 0 calls onPositionOneClick(null, 2, 0). setOnItemClickListenser must
        // have been called before any tap.
        listenser.onPositionOneClick(null, 1, getAdapterPosition());
    }
    @OnClick(R.id.lin_action_2)
    public void onItemClick2(View v) {
        listenser.onPositionOneClick(null, 2, getAdapterPosition());
    }
    @OnClick(R.id.lin_action_3)
    public void onItemClick3(View v) {
        listenser.onPositionOneClick(null, 3, getAdapterPosition());
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
