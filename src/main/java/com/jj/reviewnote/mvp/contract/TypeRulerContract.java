/*
 * The View shows a setting item name, a whole TypeRulerEntity, a bottom message string and a long
 * sort value. The Model reads a TypeRulerEntity for a given Type and writes one back through
 * updateRuler.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.TypeRulerEntity;

import de.greenrobot.daoreview.Type;

public interface TypeRulerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setSettingItemViewDta(String leftName);

        void initViewData(TypeRulerEntity typeRulerEntity);

        void initBottomMessage(String totalCommmeet);

        void initSortData(long sort);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {
        TypeRulerEntity getTypeRuler(Type data2);
        void updateRuler(TypeRulerEntity tyrEntity);
    }
}
