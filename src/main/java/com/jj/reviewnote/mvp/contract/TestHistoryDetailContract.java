/*
 * The View is driven by a header built from ints and a headId, a MyDefaultAdapter, type-name and
 * test-message text, a title, and a boolean for a center message. Results go out through a code
 * and an Intent, and the filter is built from TagEntity lists. The Model adds nothing to IModel.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import java.util.List;

public interface TestHistoryDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void inItHead(int showElement, String headId, int section, int productLevel);

        void setAdapter(MyDefaultAdapter testNoteHistoryDetailAdapter);

        void hidSwip();

        void initTypeNmae(String typeNmae);

        void switchShowCenterMessage(boolean isShow);

        void initTestMessage(String message);

        void setOntTitle(String title);

        void setResultForKill(int resultCode, Intent data);

        void initTypeFilter(List<TagEntity> typeList);

        /**
         * Overloads initTypeFilter with an extra String newLabel, so any implementer must provide
         * both forms.
         */
        void initTypeFilter(List<TagEntity> typeList, String newLabel);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
    }
}
