/*
 * View contract that also lets helpers launch an intent for a result.
 */
package com.jj.reviewnote.app.functionUtils;

import android.content.Intent;

import com.jess.arms.mvp.IView;

public interface MyIView extends IView {
    void launchIntentForResult(Intent intent);
}
