/*
 * Creates a group from a title and an introduction. saveGroup checks that both are non-empty,
 * shows loading, and sends the request through ProxyNetManager. On success it opens
 * GroupDetailActivity with the returned GroupEntity and closes the current screen. On failure it
 * shows the server message and hides loading. initContext must be called before a success response
 * arrives, because mContext is used to build the intent.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.contract.GroupCreatContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建小组
 */
@ActivityScope
public class GroupCreatPresenter extends BasePresenter<GroupCreatContract.Model, GroupCreatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set only by initContext and used to build the detail intent. It is not cleared in onDestroy.
     */
    private Context mContext;

    @Inject
    public GroupCreatPresenter(GroupCreatContract.Model model, GroupCreatContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context) {
        mContext = context;
    }

    /**
     * Both strings must be non-null, because their length is read directly. The check tests only
     * for zero length, so a title of " " has length 1 and is accepted.
     */
    public void saveGroup(String title, String intro) {
        if (title.length() == 0) {
            mRootView.showMessage("小组标题不可以为空");
            return;
        }
        if (intro.length() == 0) {
            mRootView.showMessage("小组简介不可以为空");
            return;
        }
        // Loading is shown only after both checks pass. Every callback path hides it again.
        mRootView.showLoading();
        ProxyNetManager.getInstance().CreatGroup(title, intro, new SubjectNetManager.CreatGroupCallback() {
            @Override
            public void onSuccess(GroupEntity groupEntity) {
                // The response can arrive after the view has been released. Returning early avoids
                // calling into a null view.
                if (mRootView == null) {
                    return;
                }
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                // GroupEntity must be Serializable or Parcelable for this putExtra call to
                // compile. The detail screen reads it under the "groupEntity" key.
                intent.putExtra("groupEntity", groupEntity);
                mRootView.hideLoading();
                mRootView.launchActivity(intent);
                // The create screen finishes after the detail screen is launched, so going back
                // does not return to the form.
                mRootView.killMyself();
            }

            @Override
            public void onFailed(String message) {
                if (mRootView == null) {
                    return;
                }
                // The server message is shown with a fixed prefix before the loading indicator is
                // hidden.
                mRootView.showMessage("小组创建失败 :" + message);
                mRootView.hideLoading();

            }
        });
    }
}
