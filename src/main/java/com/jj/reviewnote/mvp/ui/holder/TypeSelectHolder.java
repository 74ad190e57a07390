/*
 * Shows one note in a selectable list. setData fills the index, title, selection icon and date,
 * then asks TypeDetailHolder for the note's content. When that callback returns, it shows the
 * content stripped of HTML and prefixed with the date. Clicks on the check area and the content
 * area go to the listener given to setOnItemClickListenser, which has to be set before any click
 * arrives.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.TypeSelectModel;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 *
 * 类说明：类别笔记的选择holder
 */

public class TypeSelectHolder extends MyBaseHolder<TypeSelectModel> {

    @BindView(R.id.tv_note_index)
    TextView tv_note_index;

    @BindView(R.id.tv_note_detail_title)
    TextView tv_note_detail_title;

    @BindView(R.id.tv_note_detail_content)
    TextView tv_note_detail_content;

    @BindView(R.id.tv_note_detail_time)
    TextView tv_note_detail_time;

    @BindView(R.id.iv_select)
    ImageView iv_select;
    /**
     * Last model passed to setData. The content callback compares against it, so a reply for an
     * earlier model does not overwrite a row that has since been rebound to another note.
     */
    private TypeSelectModel boundModel;


    public TypeSelectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TypeSelectModel x, int position) {
        boundModel = x;
        // The index is one-based, so position 0 shows "#1".
        tv_note_index.setText("#"+(position+1));
        tv_note_detail_title.setText(x.getNote().getNote_title());
        if(x.isSelect()){
            iv_select.setImageResource(R.drawable.ic_selected);
        }else {
            iv_select.setImageResource(R.drawable.ic_circle_gray);
        }

        // Kept final so the callback below can put the same date in front of the content text.
        final String time=TimeUtilsNew.getStringTimeByLong(x.getNote().getNote_time(),"yy/MM/dd");
        tv_note_detail_time.setText(time);
        TypeDetailHolder.getSubContent(x.getNote(), new TypeDetailHolder.GetNoteContent() {
            @Override
            public void getContent(String noteContent) {
                if (boundModel != x) {
                    return;
                }
                String content = MatcherUtils.filterHtmlCode(noteContent);//去除html标签
                tv_note_detail_content.setText(TypeDetailHolder.stringFilter(time+"  "+content));
            }

        });

        tv_note_detail_title.setText(x.getNote().getNote_title());
    }

    public OnItemMutiClickListenser listenser;
    public void setOnItemClickListenser(OnItemMutiClickListenser x) {
        this.listenser = x;
    }

    @OnClick(R.id.re_checked)
    public void onSelectClick(View view){
        // Sends the holder's current adapter position, which can differ from the position last
        // given to setData once items have moved.
        listenser.onImageTextClick(getAdapterPosition());
    }

    @OnClick(R.id.re_content)
    public void onContentClick(View view){
        listenser.onImageTextOperateClick(getAdapterPosition());
    }
}
