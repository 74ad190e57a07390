/*
 * One-method listener whose onSortClick passes the caller's switch state as a boolean.
 */
package com.jj.reviewnote.app.futils.inter;

public interface OnHomeSelectCallback {
    void onSortClick(boolean switchIsChecked);
}
