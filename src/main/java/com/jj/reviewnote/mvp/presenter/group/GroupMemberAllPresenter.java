/*
 * Loads and shows all members of a group that the caller passes in. initView stores the group,
 * attaches a GroupDetailMemberAllAdapter over mData on the first call only, shows the loading
 * indicator and calls refresh. refresh fetches GetGroupMemberAll for the stored group id. On
 * success it replaces the contents of mData in place and toggles the empty-list reminder; on
 * failure it only hides the loading indicator. Callbacks do nothing once mRootView is null.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.uientity.GroupDetailMemberAllEntity;
import com.jj.reviewnote.app.uientity.GroupDetailMemberAllListEntity;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAllAdapter;
import com.melrovan.review.dao.base.QueryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupMemberAllPresenter extends BasePresenter<GroupMemberAllContract.Model, GroupMemberAllContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Set only by initView and read by refresh, so refresh must not run before initView has been
     * called at least once.
     */
    private GroupEntity mGroupEntity;

    private GroupDetailMemberAllAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<GroupDetailMemberAllEntity> mData = new ArrayList<>();
    private QueryManager manager = QueryManager.getManager();

    @Inject
    public GroupMemberAllPresenter(GroupMemberAllContract.Model model, GroupMemberAllContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * A repeated call replaces the stored group and reloads, but reuses the existing adapter and
     * list.
     */
    public void initView(Context context, GroupEntity groupEntity) {
        this.mGroupEntity = groupEntity;
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new GroupDetailMemberAllAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mRootView.showLoading();
        refresh();
    }

    /**
     * mData is cleared only when new data arrives, so a failed call leaves the previous list on
     * screen. This method does not show the loading indicator itself; initView does that before
     * calling it.
     */
    public void refresh() {
        ProxyNetManager.getInstance().GetGroupMemberAll(mGroupEntity.getId(), new SubjectNetManager.GetGroupMemberAllCallback() {
            @Override
            public void onSuccess(GroupDetailMemberAllListEntity result) {
                if (mRootView == null) return;
                mData.clear();
                mData.addAll(result.getMember());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                // Checked after the list is refilled, so the reminder text shows only when the
                // server returned zero members.
                mRootView.switchShowRemindText(mData.size() == 0);
            }

            @Override
            public void onFailed(String errorString) {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        });
    }

    private void handleItemClick() {
    }

}
