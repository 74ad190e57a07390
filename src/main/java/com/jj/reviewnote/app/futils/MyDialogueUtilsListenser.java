/*
 * Empty callback methods for dialogs: callers subclass it and override only the events they need,
 * and the rest stay no-ops.
 */
package com.jj.reviewnote.app.futils;

import android.app.AlertDialog;

public class MyDialogueUtilsListenser {

    public void onPositiveClick(String getEditString) {
    }

    public void onNegetiveClick(String getEditString) {
    }
    public void continueDo() {

    }

    public void onDialogueClick(int i, int j, int buttonName, AlertDialog dialog) {
    }
    public void onListViewItemClick(int i, int j, int buttonName, AlertDialog dialog) {
    }
    public void onTextChangeListenser(String s, int colorId) {
    }
}
