/*
 * Binds a starred path entry, showing only the last slash-separated segment of the message text.
 * The icon is a folder, or the drawable id carried in the entry when it has one. A tap on the row
 * goes to the listener as a one-click with index 0.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import de.greenrobot.daoreview.MessageLine;

public class SelectFileStarHolder extends MyBaseHolder<MessageLine> {
    @BindView(R.id.iv_image_icon)
    ImageView iv_image_icon;
    @BindView(R.id.tv_content)
    TextView tv_content;
    public OnItemMutiClickListenser listenser;

    public SelectFileStarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MessageLine data, int position) {
        tv_content.setText(getShowData(data.getMessage_entity()));

        // A null operate value falls back to the folder drawable; any other value is used directly
        // as a drawable resource id.
        if (data.getMessage_operate() == null) {
            iv_image_icon.setImageResource(R.drawable.ic_folder);
        } else {
            iv_image_icon.setImageResource(data.getMessage_operate());
        }

    }

    @OnClick(R.id.re_star_item)
    public void onContentClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }
    private String getShowData(String s) {
        // For "/a/b/c.txt" this returns "c.txt". split drops trailing empty segments, so "/a/b/"
        // returns "b", while "/" splits to an empty array and is returned unchanged.
        String[] str = s.split("/");
        if (str.length > 0) {
            return str[str.length - 1];
        } else {
            return s;
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
