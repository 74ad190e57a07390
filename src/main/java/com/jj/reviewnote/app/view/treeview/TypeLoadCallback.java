/*
 * Load-start and load-finish hooks that do nothing unless a subclass overrides them.
 */
package com.jj.reviewnote.app.view.treeview;

public class TypeLoadCallback {
    public void onBeginLoad() {}

    public void onLoadFinish() {}
}
