/*
 * Declares a view that shows either a stored Image record or a URL given as an id, a link and an
 * int type; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Image;

public interface AttachShowFileContract {
    interface View extends IView {
        void initFileView(Image data);
        void initUrlView(String id, String link, int type);
    }

    interface Model extends IModel {

    }
}
