/*
 * Shows one link attachment stored as an Image. setData first asks NoteToActionUtils whether the
 * path text is a note action. If it is, the row shows the action name and type and records this in
 * isNoteActionLink; otherwise it splits the text into link and label. A tap goes to onActionClick
 * or onImageUrlClick according to that flag, and a long press goes to onPositionThreeClick, all
 * with the adapter position.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class AttachLinkHolder extends MyBaseHolder<Image> {


    /**
     * Written on every bind and read by onClick, so a tap uses the kind of the row currently bound
     * to this reused holder.
     */
    private boolean isNoteActionLink=false;


    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    public OnItemMutiClickListenser listenser;

    public AttachLinkHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image entity, int position) {

        isNoteActionLink= NoteToActionUtils.checkIsAction(entity.getImage_path_trans());

        if (isNoteActionLink){

            tv_note_text.setText(MatcherUtils.getNoteActionName(entity.getImage_path_trans()));
            tv_note_url_data.setText(NoteToActionUtils.getNoteActionTypeName(entity.getImage_path_trans()));

            return;
        }

        MyLog.log(ValueOfTag.Tag_Note,"data_txt"+entity.getImage_path_trans(),5);
        // String.split treats ADD_URL as a regular expression. The stored text is the link, then
        // the separator, then the label, so tags[0] is the link and tags[1] the label. Trailing
        // empty parts are dropped, so text ending in the separator yields one element and shows
        // "未设置文本".
        String[] tags=entity.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
        if(tags.length>1){
            tv_note_text.setText(tags[1]);
            tv_note_url_data.setText(tags[0]);
        }else{
            tv_note_text.setText("未设置文本");
            // With no separator, the whole text is the link. Text made only of the separator
            // splits into an empty array, which shows "未添加链接".
            tv_note_url_data.setText(tags.length > 0 ? tags[0] : "未添加链接");
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser){
        this.listenser=listenser;
    }

    @Override
    @OnClick(R.id.re_note_url_click)
    public void onClick(View view){
            if (isNoteActionLink){
                listenser.onActionClick(getAdapterPosition());
            }else{
                listenser.onImageUrlClick(getAdapterPosition());
            }
    }

    @OnLongClick(R.id.re_note_url_click)
    public boolean onContentLongClick(View view){
        listenser.onPositionThreeClick(view,0,getAdapterPosition());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
