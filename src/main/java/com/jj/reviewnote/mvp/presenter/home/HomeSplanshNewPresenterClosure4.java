package com.jj.reviewnote.mvp.presenter.home;

import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeNewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;

/**
 * Callback for the cloud data check: every outcome ends in presenter.enterHome.
 */
class HomeSplanshNewPresenterClosure4 implements SubjectNetManager.CheckShowTheCloudDataCallback {

    final HomeSplanshNewPresenter presenter;
    final Context context;

    HomeSplanshNewPresenterClosure4(HomeSplanshNewPresenter presenter,Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(CheckShowCloudDataEntity entity) {
        MyLog.log(ValueOfTag.Tag_Init, "GetCloudStatue success", 7);
        // A user with permission is logged out and switched to the "temp" operation before the
        // screens open.
        if (entity.isHasPermission()) {
            if (MyApplication.getAuthor() != null) {
                ProxyNetUerManager.getInstance().logOut();
            }
            OperationDao.getOperation().sWitchOperation("temp");
            MyLog.log(ValueOfTag.Tag_Init, "has permission ", 8);
            // Starts the login screen and then also calls enterHome, which may start a second
            // activity on top of it.
            presenter.getRootView().launchActivity(new Intent(context, LoginHomeNewActivity.class));
            presenter.enterHome(context);
        } else {
            MyLog.log(ValueOfTag.Tag_Init, "no permission ", 8);
            try {
                // This sleep blocks the calling thread for 300 ms before navigation.
                Thread.sleep(300);
                presenter.enterHome(context);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(String desc) {
        MyLog.log(ValueOfTag.Tag_Init, "GetCloudStatue onFailed", 7);
        presenter.enterHome(context);
    }
}
