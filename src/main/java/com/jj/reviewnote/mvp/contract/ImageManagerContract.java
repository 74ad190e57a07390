/*
 * Contract for an image manager. Its View takes a MyDefaultAdapter, a notice flag and a text
 * value, and its Model works with Image entities.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.Image;

import java.util.List;

public interface ImageManagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        void showNoticeMessage(boolean b);

        void showTextItemContent(String value);
    }

    public interface Model extends IModel {
        /**
         * Both Model methods return void, so any result they produce does not come back to the
         * caller as a return value.
         */
        void checkImageExistByUrl(String imageUrl);

        void preViewImage(List<Image> imagePath, int position);
    }
}
