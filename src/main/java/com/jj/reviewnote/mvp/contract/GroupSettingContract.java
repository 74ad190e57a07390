/*
 * Contract for group settings. Its View receives an image URL, a GroupEntity, an int show type and
 * an Intent used when leaving the group.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.GroupEntity;

public interface GroupSettingContract {

    interface View extends IView {

        void showImage(String imageUrl);

        void initGroupData(GroupEntity value);

        void exitGroup(Intent intent);

        void initShowView(int showType);
    }

    public interface Model extends IModel {

    }
}
