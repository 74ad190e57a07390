// Stand-in for XPopup's PositionPopupView: a popup at the top left of the screen, moved down by the
// builder's offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
        params.y = popupInfo.offsetY;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
