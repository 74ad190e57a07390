// Stand-in for XPopup's entry point: the shared shadow colour and the Builder that gives a popup its
// settings, or makes a list popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private static int shadowBgColor = 0x6F000000;

    private XPopup() {
    }

    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            popupInfo.moveUpToKeyboard = moveUp;
            return this;
        }

        /** The status bar is not drawn over by these popups, so there is no shadow to add there. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpen) {
            popupInfo.autoOpenSoftInput = autoOpen;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /** Popups here appear without animation. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asBottomList(title, data, null, listener);
        }

        public BasePopupView asBottomList(String title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, iconIds, listener));
        }

        public BasePopupView asCenterList(String title, String[] data, OnSelectListener listener) {
            return asCenterList(title, data, null, listener);
        }

        public BasePopupView asCenterList(String title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new CenterListPopupView(context, title, data, iconIds, listener));
        }
    }
}
