/*
 * Shows one Image row by passing its getImage_md5 value to WebViewLoadUtils for the WebView, and
 * forwards long presses on lin_content_text to a listener.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailTextHolder extends MyBaseHolder<Image> {


    @BindView(R.id.web)
    WebView mWebView;

    public NoteDetailTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Image data, int position) {
        WebViewLoadUtils.loadData(mWebView, data.getImage_md5());
    }


    @OnLongClick(R.id.lin_content_text)
    public boolean onClick() {
        // Needs setListenser first, since there is no null check; returning true marks the long
        // press as handled.
        listenser.onContentClick();
        return true;
    }

    private OnItemMutiClickListenser listenser;

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
