/*
 * Displays one action link attached to a note. setData turns the stored link into a display name
 * and a type label and shows or hides the delete button. Taps on the row or on the delete button
 * report the adapter position to the listener. getShowName resolves the name through QueryManager
 * according to the link's type.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Type;

public class NoteDetaiActionltHolder extends MyBaseHolder<Image> {
    @BindView(R.id.tv_note_url)
    TextView tv_note_text;
    @BindView(R.id.re_del_item)
    RelativeLayout re_del_item;
    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    Context context;
    private OnItemMutiClickListenser listenser;

    /**
     * Chosen at construction and reapplied on every bind, since a recycled row would otherwise
     * keep the visibility of its previous item.
     */
    boolean isHidDelIcon = false;

    public NoteDetaiActionltHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }


    public NoteDetaiActionltHolder(View itemView, boolean isHidDelIcon) {
        super(itemView);
        this.isHidDelIcon = isHidDelIcon;
    }

    @OnClick(R.id.re_del_item)
    public void delUrl(View view) {
        listenser.onUrlDel(getAdapterPosition());
    }

    /**
     * Hides the button only until the next setData, which resets visibility from isHidDelIcon.
     */
    public void hidTheDelIcon() {
        re_del_item.setVisibility(View.GONE);
    }


    @Override
    public void setData(Image data, int position) {
        if (isHidDelIcon) {
            re_del_item.setVisibility(View.GONE);
        } else {
            re_del_item.setVisibility(View.VISIBLE);
        }
        tv_note_text.setText(getShowName(data.getImage_path_trans()));
        tv_note_url_data.setText(NoteToActionUtils.getNoteActionTypeName(data.getImage_path_trans()));
    }

    /*此处决定需要显示的tv*/
    private String getShowName(String url) {
        // The type decides where the name comes from. For NOTE_TYPE, TYPE_TYPE and Tag_TYPE the
        // data is read as a note id, a type id or an image id, while Test_TYPE takes the name from
        // the link itself. An unknown type yields an empty string.
        int type = MatcherUtils.getNoteActionType(url);
        String des = MatcherUtils.getNoteActionData(url);
        if (des == null || des.length() == 0) {
            // A link with no data yields null rather than an empty string.
            return null;
        }
        if (type == NoteToActionUtils.NOTE_TYPE) {
            // A deleted note shows an empty name instead of failing.
            if (QueryManager.getManager().getNoteQuery().getNoteEntityById(des) == null) {
                return "";
            }
            return QueryManager.getManager().getNoteQuery().getNoteEntityById(des).getNote_title();
        } else if (type == NoteToActionUtils.TYPE_TYPE) {
            Type typeBean = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(des);
            if (typeBean == null) {
                return "";
            }
            return typeBean.getType_name();
        } else if (type == NoteToActionUtils.Test_TYPE) {
            return MatcherUtils.getNoteActionName(url);
        } else if (type == NoteToActionUtils.Tag_TYPE) {
            Image image = QueryManager.getManager().getImageQuery().getImageById(des);
            if (image == null) {
                return "";
            }
            return image.getImage_path_trans();

        }
        return "";
    }

    @Override
    @OnClick({R.id.re_note_url_click})
    public void onClick(View view) {
        // Uses the position at tap time, not the one given to setData, which is not stored.
        listenser.onActionClick(getAdapterPosition());
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
