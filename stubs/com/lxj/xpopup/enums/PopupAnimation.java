// Stand-in for XPopup's PopupAnimation: the show animations one can ask for. This stand-in shows
// popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromLeft, TranslateFromLeft, TranslateFromRight, TranslateFromTop,
    TranslateFromBottom
}
