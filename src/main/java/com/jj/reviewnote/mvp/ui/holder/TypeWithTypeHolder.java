/*
 * Shows one child category in a list. setData writes the type's name and picks its text color. It
 * then fills a subtitle with the type's note count and child type count, taken from the query
 * managers. Taps on the row and on the menu area are forwarded by adapter position to the listener
 * set through setOnItemClickListenser.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.uientity.TypeWithTypeEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Type;

/**
 * * 类说明：类别的with type holder
 */

public class TypeWithTypeHolder extends MyBaseHolder<TypeWithTypeEntity> {

    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;

    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;

    Type curType;

    public TypeWithTypeHolder(View itemView) {
        super(itemView);
        context=itemView.getContext();
    }
    private Context context;

    @Override
    public void setData(TypeWithTypeEntity x, int position) {
        tv_type_conten.setText(x.getNoteType().getType_name());
        Type curtype = BaseDao.manager.getTypeQuery().getTypeColor(x.getNoteType());
        if (curtype != null) {
            // When a stored color exists, it is the type_sort value of the returned Type, narrowed
            // from long to int as an ARGB color. Without one, the text falls back to gray.
            tv_type_conten.setTextColor((int) curtype.getType_sort().longValue());
        }else{
            tv_type_conten.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // Checked after the color step, so a default type always ends up orange with the marker
        // appended to its name.
        if(x.getNoteType().getType_default()){
            tv_type_conten.setTextColor(context.getResources().getColor(R.color.orange));
            tv_type_conten.setText(x.getNoteType().getType_name()+"（默认）");
        }
        // Must be assigned before initSubTitle runs, because that method reads this type's id.
        curType=x.getNoteType();
        initSubTitle();
    }

    public OnItemMutiClickListenser listenser;

    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }

    @OnClick(R.id.re_type_item)
    public void toTypeDetail(View view) {
        // Passes the clicked view and 0 along with the adapter position. The menu click below
        // passes a null view instead.
        listenser.onPositionOneClick(view,0,this.getAdapterPosition());
    }

    /**
     * 初始化子标题
     */
    private void initSubTitle() {
        long note_count = QueryManager.getManager().getNoteQuery().getAllTypeNoteCount(curType.getId());
        long kind_count = QueryManager.getManager().getTypeQuery().getTheChildTypeOfTypeCount(curType.getId());
        // For 3 notes and 2 child types, the subtitle reads "3笔记    2类别".
        tv_type_sub_content.setText(note_count + "笔记" + "    " + kind_count + "类别");
    }

    @OnClick(R.id.re_type_click_with)
    public void showTypeItemMenu(){
        listenser.onPositionTwoClick(null,0,this.getAdapterPosition());
    }

}
