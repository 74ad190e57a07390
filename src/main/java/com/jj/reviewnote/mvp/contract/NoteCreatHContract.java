package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * Screen contract for creating or editing a note. The View half is driven by the presenter and
 * only changes the screen. The Model half reads and writes the Note, Image and NotewithImage
 * records. Keep both halves in step: every presenter call must match a method declared here.
 */
public interface NoteCreatHContract {
    /**
     * Screen callbacks for note creation. Several of these start other activities for a result, so
     * whatever reads the returned data must handle each of those launch methods separately. Two
     * such launches are the sort page and the file picker.
     */
    interface View extends IView {
        /**
         * 初始化Adapter
         *
         * @param itemCallBack
         */
        void initNoteCreatView(NoteCreatEditHolder.EidtItemCallBackModel itemCallBack);

        /**
         * 初始化类型和模式
         *
         * @param model
         */
        void initTypeAndModel(NoteCreatEditHead.NoteCreatHeadModel model);

        /**
         * 初始化标题
         *
         * @param s
         */
        void iniTetle(String s);

        /**
         * 获取编辑焦点
         */
        void initTitleFocus();

        /**
         * 启动一个Acitity
         *
         * @param intent
         */
        void launchActivityForResult(Intent intent);

        /**
         * 设置Adapter
         *
         * @param adapter
         */
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * 显示空View
         */
        void showEmptyView();

        /**
         * 拍照
         */
        void takePhoto();

        /**
         * 滚动到位置
         *
         * @param position
         */
        void scrollerToPosition(int position);

        /**
         * 自动保存
         */
        void autoSave();

        /**
         * 无编辑
         */
        void fullCreeen();

        /**
         * 切换显示自动添加
         *
         * @param show
         */
        void switchShowAutoAddView(boolean show);

        /**
         * 启动排序页面
         *
         * @param intent
         */
        void launchActivityForResultSort(Intent intent);

        /**
         * 启动 文件存储管理器
         *
         * @param intent
         */
        void launchActivityForResultSelectFile(Intent intent);

        /**
         * 是否显示浮层
         *
         * @param b
         */
        void isShowFloatView(boolean b);



        /**
         * 设置分类
         */
        void setModel(String s);

        /**
         * 设置类型
         */
        void setType(String s);

        /**
         * 设置时间
         */
        void setTime(String notTime);


        /**
         * 滚动到底部
         */
        void scrollerBottom(int i);


        /**
         * 显示上传失败
         *
         * @param b
         */
        void switchShowUploadMessage(boolean b);

        /**
         * 隐藏分类和类型布局
         */
        void hidModelHolderView();

        /**
         * 隐藏EmpyView
         */
        void hidEmptyView();

        /**
         * 提示
         *
         * @param message
         */
        void toastMessage(String message);

    }

    /**
     * Storage for note creation. Text and images are saved against the Note being edited.
     * saveNoteLast takes the chosen Type and Model as well, which makes it the last step that
     * settles the note. clearTempNote and cleaAllTempSetting drop the temporary state that the
     * earlier steps built up.
     */
    interface Model extends IModel {
        /**
         * 获取测试操作的Note
         *
         * @return
         */
        NotewithImage getOperateNoteWithImage();

        /**
         * 存储Text
         *
         * @param content
         * @param note
         * @return
         */
        Image saveNoteText(String content, Note note);

        /**
         * 更新标题
         *
         * @param content
         * @param note
         */
        void updateNoteTitle(String content, Note note);

        /**
         * 强制更新标题
         * @param content
         * @param note
         */
        void updateNoteTitleForce(String content, Note note);

        /**
         * 获取第一个Note
         *
         * @param activity
         * @return
         */
        Note getTheFirstNote(AppCompatActivity activity);

        /**
         * 存储图片的 临时保存
         *
         * @param picPath
         * @param activeMonitor
         * @return
         */
        Image saveNoteImage(String picPath, Note activeMonitor);

        /**
         * 保存笔记图片的数量
         *
         * @param imgList
         * @param activeMonitor
         * @return
         */
        List<Image> saveNoteImages(List<String> imgList, Note activeMonitor);

        /**
         * 处理最终存储
         *
         * @param note
         */
        void saveNoteLast(Note note, Type mIntentType, de.greenrobot.daoreview.Model model, boolean title_not_change);


        /**
         * 清理所有缓存
         */
        void cleaAllTempSetting();

        /**
         * 处理笔记内容
         *
         * @param activeMonitor
         */
        void handNoteContent(Note activeMonitor);

        /**
         * 清空临时保存的Note
         *
         * @param activeMonitor
         */
        void clearTempNote(Note activeMonitor, List<NotewithImage> imagesList);
    }
}
