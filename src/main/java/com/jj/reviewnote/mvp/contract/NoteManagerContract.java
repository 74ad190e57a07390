/*
 * Declares the View side of a note editing screen built from fragment pages, with an empty Model.
 * The View receives a fragment list with a start position, and an image list with its own
 * position. It also exposes a family of init calls, one for each bottom tool panel such as image,
 * text size, text block, handwriting, voice and model selection. Boolean switches control the top
 * tool bar, voice click state, slider locking, the previous page, original image editing and the
 * switch mode view. Separate no-argument calls toggle tool visibility, hide the top status bar and
 * set up the previous attachment.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Image;

import java.util.List;

public interface NoteManagerContract {
    interface View extends IView {
        /**
         * 初始化FragmentData
         *
         * @param items
         * @param position
         */
        void initFragmentData(List<Fragment> items, int position);

        /**
         * 初始化评论数据
         *
         * @param clipImageList
         * @param position
         */
        void initListData(List<Image> clipImageList, int position);

        /**
         * 初始化图片工具栏
         */
        void initImageToolView();

        /**
         * 初始化文字
         */
        void initTextSizeBottom();

        /**
         * 初始化文字段落
         */
        void initTextBlockBottom();

        /**
         * 手写初始化
         */
        void initWriteBottom();

        /**
         * 声音初始化
         */
        void initVoiceView();

        /**
         * 清楚所有的初始化
         */
        void initClearToolView();

        /**
         * 设置顶部栏
         *
         * @param b
         */
        void isShowTopToolView(boolean b);

        /**
         * 录音点击
         *
         * @param b
         */
        void isUserVoicClick(boolean b);

        /**
         * 隐藏顶部
         */
        void hidTopStatueBar();

        /**
         * 设置滑动属性
         *
         * @param isSlider
         */
        void isLockSlider(boolean isSlider);

        /**
         * 加载全部模式
         */
        void initSelectModelBottom();

        /**
         * 正常文字初始化
         */
        void initNormalTextBottom();

        /**
         * 切换显示上一篇文字
         *
         * @param b
         */
        void switchLastFragment(boolean b);

        /**
         * 切换西奥是否原图
         *
         * @param b
         */
        void switchEditImageView(boolean b);

        /**
         * 初始化上一篇分享
         */
        void initAttachLast();

        /**
         * 初始化块大小
         */
        void initBlockTextSizeBottom();


        /**
         * 切换显示
         */
        void switchToolViewVisible();

        /**
         * 切换原图的可见性
         */
        void switchToolViewVisibleBigImage();

        /**
         * 切换SwitchMode
         *
         * @param b
         */
        void switchShowSwitchMode(boolean b);
    }

    /**
     * The Model adds nothing to IModel, so every method declared in this contract is on the View.
     */
    interface Model extends IModel {

    }
}
