// Stand-in for XPopup's BottomListPopupView: a bottom popup listing texts (and icons) to choose from.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {

    private final String title;
    private final String[] data;
    private final int[] icons;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, String title, String[] data, int[] icons, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        ListPopupContent.build(this, title, data, icons, listener);
    }
}
