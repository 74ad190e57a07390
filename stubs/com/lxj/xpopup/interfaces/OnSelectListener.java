// Stand-in for XPopup's OnSelectListener: told the position and text of the list row chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
