/*
 * Handles joining a group and checking membership for a group's detail screen through network
 * calls. Each method takes the group from the caller instead of storing it, sends its id to
 * ProxyNetManager, and reacts in a callback that first returns if mRootView is null. Joining shows
 * a loading indicator and asks the view to refresh its fragment on success; the membership check
 * shows no loading and only removes the join UI when the server reports a positive code.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.contract.GroupDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupDetailPresenter extends BasePresenter<GroupDetailContract.Model, GroupDetailContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy after the base teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupDetailPresenter(GroupDetailContract.Model model, GroupDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 根据小组ID加入小组
     */
    public void joinGroupByGroupID(GroupEntity mGroupEntity) {
        // Loading is hidden on both outcomes; a failed join shows no message to the user.
        mRootView.showLoading();
        ProxyNetManager.getInstance().JoinInGroupByGroupID(mGroupEntity.getId(), new SubjectNetManager.JoinInGroupByGroupIDCallback() {
            @Override
            public void onSuccess(GroupEntity groupEntity) {
                if (mRootView == null) return;
                mRootView.refreshFragment();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String s) {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 检查是否加入了一个小组，如果加入了一个小组则移除增加UI
     */
    public void checkJoinGroup(GroupEntity mGroupEntity) {
        ProxyNetManager.getInstance().CheckJoinGroup(mGroupEntity.getId(), new SubjectNetManager.CheckJoinGroupCallback() {
            @Override
            public void onSuccess(Integer retCode) {
                if (mRootView == null) return;
                // Any code above zero removes the join UI, e.g. 1 clears it while 0 or -1 leaves
                // it in place.
                if (retCode > 0) {
                    mRootView.clearAddUi();
                }
            }

            @Override
            public void onFailed(String message) {
                if (mRootView == null) return;
                // The server's failure message goes straight to the view, and the join UI stays.
                mRootView.showMessage(message);
            }
        });
    }

}
