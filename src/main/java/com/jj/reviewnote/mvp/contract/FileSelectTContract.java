/*
 * Lays out the MVPArms contract for a file picker. The View takes four separate MyDefaultAdapter
 * instances, a selection count and loading-dialog toggles, and it has handler methods that each
 * receive a clicked view. The Model sorts FileItem lists and builds MessageLine entries.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.MessageLine;

import java.util.List;

public interface FileSelectTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDefaultAdapter mDefaultAdapter);

        void setSelectAdapter(MyDefaultAdapter mDefaultAdapter);

        void setSortAdapter(MyDefaultAdapter mSortAdapter);

        void setStarAdapter(MyDefaultAdapter mStarLableAdapter);

        /**
         * These handler parameters are written as android.view.View in full because the nested
         * interface is itself named View, and the short name would refer to it.
         */
        void filterPDF(android.view.View view);

        void filterMedia(android.view.View view);

        void filterOffice(android.view.View view);

        void filterMap(android.view.View view);

        void setSelectNumber(int selectNumber);

        void showLatest(android.view.View view);

        void searchFile(android.view.View view);

        void hidLoadingDia();

        void subTitleOne(android.view.View view);

        void hidAllView();

        void showLoadingDia();
    }

    public interface Model extends IModel {
        /**
         * Takes a sort-method int, a boolean and the FileItem list, and returns a list. Callers
         * should use the returned value.
         */
        List<FileItem> excuteSortData(int sortMethod, boolean isDeliver, List<FileItem> fileData);

        /**
         * Takes no input, so the MessageLine entries come only from the model's own source.
         */
        List<MessageLine> generateStarData();
    }
}
