/*
 * Callback class whose method body is empty, so calling onMoreAction on an instance that does not
 * override it does nothing.
 */
package com.jj.reviewnote.app.futils.inter;

public class EditPartMoreActionCallback {
    public void onMoreAction(){

    }
}
