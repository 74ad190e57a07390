/*
 * Single no-argument notification interface, and each implementor decides what the event triggers.
 */
package com.jj.reviewnote.app.futils.inter;

public interface OnAnaRemeberCallback {
    void onAnaRemeber();
}
