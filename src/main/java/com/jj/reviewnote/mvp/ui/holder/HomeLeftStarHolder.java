/*
 * Binds one starred shortcut row on the home side list. setData reads the star entry's type_sort
 * to pick which kind of stored record it points at, looks that record up by the entry's type_uuid
 * through QueryManager, and fills the title, subtitle and icon from it. The chosen kind is kept in
 * curType and the entry in curData, so a tap on the row can report the kind and uuid back through
 * the listener given to setOnItemClickListenser. That listener must be set before either click
 * arrives, because both handlers call it without a check.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.HomeLeftData;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.List;

public class HomeLeftStarHolder extends MyBaseHolder<HomeLeftData> {

    @BindView(R.id.tv_type_conten)
    TextView tv_title;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_content;
    @BindView(R.id.iv_left_image)
    ImageView iv_left_image;
    public OnItemMutiClickListenser listenser;
    /**
     * Star entry from the most recent setData call; onItemClick reads its uuid, so it is null
     * until the first bind.
     */
    private Type curData;

    @Override
    public void setData(HomeLeftData data, int pos) {
        Type starType = data.getStarType();
        curData=starType;
        // type_sort must be non-null because longValue() is called on it directly. A value outside
        // 1 to 4 matches no branch, so the row keeps the text, icon and curType left by whatever
        // was last bound to this recycled holder.
        final Long type_sort = starType.getType_sort();
        // 1 = type, 3 = tag, 2 = note, 4 = model
        if (type_sort.longValue()==1L){
            curType=1L;
            // Only the first matching type supplies the title.
            List<Type> list = QueryManager.getManager().getTypeQuery().getTheType(starType.getType_uuid()).list();
            // A missing type clears both text views so the recycled row's old text is not shown.
            if (list.size()>0){
                tv_title.setText(list.get(0).getType_name());
                // The subtitle joins a fixed kind label, "@" and the star entry's own creation
                // time as formatted by TimeUtilsNew, not the referenced record's time.
                tv_content.setText("类别 @"+ TimeUtilsNew.getAllStringTimelByLong(starType.getType_ctime()));
            }else {
                tv_title.setText("");
                tv_content.setText("");
            }
            iv_left_image.setImageResource(R.drawable.ic_baseline_folder_24_type);
        }else if (type_sort.longValue()==3L){
            curType=3L;
            // The image lookup returns a single entity, so it is tested for null rather than for
            // an empty list; the image's transformed path becomes the title.
            Image imageById = QueryManager.getManager().getImageQuery().getImageById(starType.getType_uuid());
            // A missing image clears title and subtitle, like the type branch.
            if (imageById!=null){
                tv_title.setText(imageById.getImage_path_trans());
                tv_content.setText("标签 @"+ TimeUtilsNew.getAllStringTimelByLong(starType.getType_ctime()));
            }else {
                tv_title.setText("");
                tv_content.setText("");
            }
            iv_left_image.setImageResource(R.drawable.ic_baseline_turned_in_24_green_tag_home);
        }else if (type_sort.longValue()==2L) {
            curType=2L;
            Note noteEntityById = QueryManager.getManager().getNoteQuery().getNoteEntityById(starType.getType_uuid());
            // Unlike the branches above, the subtitle is set even when the note is gone, and only
            // the title is cleared.
            if (noteEntityById!=null){
            tv_title.setText(noteEntityById.getNote_title());
            }else {
                tv_title.setText("");
            }
            tv_content.setText("笔记 @"+ TimeUtilsNew.getAllStringTimelByLong(starType.getType_ctime()));
            iv_left_image.setImageResource(R.drawable.ic_baseline_sticky_note_2_24_home);

        }else if (type_sort.longValue()==4L) {
            curType=4L;
            Model modelEntity = QueryManager.getManager().getModelQuery().getModelEntity(starType.getType_uuid());
            if (modelEntity!=null){
                tv_title.setText(modelEntity.getModel_name());
            }else {
                tv_title.setText("");
            }
            tv_content.setText("测试 @"+ TimeUtilsNew.getAllStringTimelByLong(starType.getType_ctime()));
            iv_left_image.setImageResource(R.drawable.ic_baseline_science_24_test_fast);

        }
    }

    public HomeLeftStarHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser onItemClickListenser) {
        listenser = onItemClickListenser;
    }

    @OnClick(R.id.re_type_item)
    public void onItemClick(View view) {
        // Sends the kind chosen in setData, the target uuid and the current adapter position, so
        // the listener can open the right record without looking up the row itself.
        listenser.onFastActionClick(curType,curData.getType_uuid(),getAdapterPosition());
    }

    /**
     * Kind code written by setData and read by onItemClick; as a primitive long it starts at 0
     * before any branch has matched.
     */
    private long curType;
    @OnClick(R.id.re_type_click)
    public void removeTheFastAction(View view) {
        // Unlike onItemClick, only the adapter position is passed, so the listener must find the
        // entry from its own list.
        listenser.onActionClick(getAdapterPosition());
    }


}
