// Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder gives one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput;
    public View atView;
    public int offsetY;
    public PopupPosition popupPosition;
}
