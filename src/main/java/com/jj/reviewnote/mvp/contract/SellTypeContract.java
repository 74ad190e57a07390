/*
 * Pairs a View and a Model, both built on the com.jess.arms IView and IModel base types, for one
 * screen. The View takes three adapters (left, right and a MyDefaultAdapter for the top) plus an
 * Intent that carries a selection result. The Model turns a list of SellTypeEntity into a list of
 * SellTypeLeftEntity items.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.futils.okhttp.entity.SellTypeEntity;
import com.jj.reviewnote.app.uientity.sell.SellTypeLeftEntity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeLeftAdapter;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellTypeRightAdapter;

import java.util.List;

public interface SellTypeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setRightAdapter(SellTypeRightAdapter sellTypeLeftAdapter);

        void setLeftAdapter(SellTypeLeftAdapter sellTypeLeftAdapter);

        void setSelectResult(Intent data);

        void setTopAdapter(MyDefaultAdapter myDefaultAdapter);
    }

    //必须要 Model 层实现此接口
    interface Model extends IModel {

        List<SellTypeLeftEntity> getLeftData(List<SellTypeEntity> dataBTypes);
    }
}
