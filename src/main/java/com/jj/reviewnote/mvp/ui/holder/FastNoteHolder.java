/*
 * Shows one quick-access row built from a Type record whose type_sort selects the kind of entry.
 * Values 1 to 4 look up a category Type, a Note, a tag Image or a Model by the record's uuid. The
 * chosen kind sets the title, a label with the creation time, and an icon. setData also stores the
 * kind and the record, and the content click reports both to the OnItemMutiClickListenser. The
 * listener and a prior setData are both required before a tap.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.List;

public class FastNoteHolder extends MyBaseHolder<Type> {
    /**
     * Holds the last bound sort value, 1 to 4, passed on with content clicks.
     */
    private long curType;
    private Type curData;
    @BindView(R.id.iv_left_image)
    ImageView iv_left_image;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    public FastNoteHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Type data, int position) {
        curData = data;
        Long sort = data.getType_sort();
        if (sort == 1) {
            curType = 1;
            // getTheType returns a query, and only its first match supplies the title.
            List<de.greenrobot.daoreview.Type> typeList = QueryManager.getManager().getTypeQuery().getTheType(data.getType_uuid()).list();
            // If the type is missing, title and subtitle are cleared so a recycled row's old text
            // is not shown.
            if (typeList.size() > 0) {
                tv_title.setText(typeList.get(0).getType_name());
                // The subtitle is a label, then " @", then the formatted type_ctime of the record
                // itself.
                tv_content.setText("类别" + " @" + TimeUtilsNew.getAllStringTimelByLong(data.getType_ctime()));
            } else {
                tv_title.setText("");
                tv_content.setText("");
            }
            iv_left_image.setImageResource(R.drawable.ic_baseline_folder_24_type);
        } else if (sort == 3) {
            curType = 3;
            // For tags the title is the Image's image_path_trans, and both texts are cleared when
            // the Image is missing.
            Image image = QueryManager.getManager().getImageQuery().getImageById(data.getType_uuid());
            if (image != null) {
                tv_title.setText(image.getImage_path_trans());
                tv_content.setText("标签" + " @" + TimeUtilsNew.getAllStringTimelByLong(data.getType_ctime()));
            } else {
                tv_title.setText("");
                tv_content.setText("");
            }
            iv_left_image.setImageResource(R.drawable.ic_baseline_turned_in_24_green_tag_home);

        } else if (sort == 2) {
            curType = 2;
            Note note = QueryManager.getManager().getNoteQuery().getNoteEntityById(data.getType_uuid());
            if (note != null) {
                tv_title.setText(note.getNote_title());
            } else {
                tv_title.setText("");
            }
            // Unlike sorts 1 and 3, the subtitle is set even when the Note is missing, so only the
            // title is blanked.
            tv_content.setText("笔记" + " @" + TimeUtilsNew.getAllStringTimelByLong(data.getType_ctime()));

            iv_left_image.setImageResource(R.drawable.ic_baseline_sticky_note_2_24_home);
        } else if (sort == 4) {
            curType = 4;
            // A missing Model blanks the title but keeps the timed subtitle.
            Model model = QueryManager.getManager().getModelQuery().getModelEntity(data.getType_uuid());
            if (model != null) {
                tv_title.setText(model.getModel_name());
            } else {
                tv_title.setText("");
            }
            tv_content.setText("测试" + " @" + TimeUtilsNew.getAllStringTimelByLong(data.getType_ctime()));
            iv_left_image.setImageResource(R.drawable.ic_baseline_science_24_test_fast);
        }
    }

    @OnClick(R.id.lin_content)
    public void onContentClick(View v) {
        // Sends the kind and uuid so the listener can open the right entity, plus the current
        // adapter position.
        listenser.onFastActionClick(curType, curData.getType_uuid(), getAdapterPosition());
    }

    @OnClick(R.id.iv_remove_fast)
    public void removeTheFastAction(View v) {
        // Removal reports only the adapter position.
        listenser.onActionClick(getAdapterPosition());
    }


    /**
     * Set through setOnItemClickListenser and read by both click handlers.
     */
    public OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
