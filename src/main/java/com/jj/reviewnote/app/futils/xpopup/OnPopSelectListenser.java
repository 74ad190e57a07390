/*
 * Callback a popup uses to report a chosen entry by index and name.
 */
package com.jj.reviewnote.app.futils.xpopup;

public interface OnPopSelectListenser {
    public void onSelect(int Selectindex,String name);

}
