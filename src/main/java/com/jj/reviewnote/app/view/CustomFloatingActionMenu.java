/*
 * Extends the clans fab FloatingActionMenu with one extra call that replaces the drawable in the
 * menu's main icon view, given a drawable resource id.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

public class CustomFloatingActionMenu extends FloatingActionMenu {

    public CustomFloatingActionMenu(Context context) {
        super(context);
    }

    public CustomFloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置按钮图标
    public void setButtonIcon(int drawingId) {
        getMenuIconView().setImageDrawable(getResources().getDrawable(drawingId));
    }

}
