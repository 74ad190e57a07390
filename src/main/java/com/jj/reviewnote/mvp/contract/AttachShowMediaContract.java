/*
 * Declares a view with three play calls, for video, music and URLs, each taking a source string
 * and a tag; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AttachShowMediaContract {
    interface View extends IView {

        void palyVedio(String path, String tag);

        void palyMusic(String path, String tag);

        void playUrl(String s, String tag);
    }

    interface Model extends IModel {

    }
}
