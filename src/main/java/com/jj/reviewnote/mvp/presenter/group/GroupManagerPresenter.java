/*
 * Presents a group's member list for management, where tapping a member's row promotes or demotes
 * that member over the network. initView attaches a GroupManagerAdapter over the shared mData list
 * on its first call only, then calls refresh. refresh reloads mData from GetGroupMemberNmList for
 * the group taken from GroupDetailActivity.groupEntity. The click handler reads the integer prefix
 * of the member's subtitle and calls upGradeUser when it is 0 and downUser otherwise. Each of
 * those rewrites the subtitle on success, so the next tap on that row takes the other branch, and
 * every network callback returns early once mRootView is null.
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
import com.jj.reviewnote.mvp.contract.GroupManagerContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupManagerPresenter extends BasePresenter<GroupManagerContract.Model, GroupManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Read once from the static GroupDetailActivity.groupEntity when the presenter is constructed,
     * so that field must already hold the group before injection. refresh, upGradeUser and
     * downUser all use its id.
     */
    private GroupEntity mGroupEntity = GroupDetailActivity.groupEntity;

    private GroupManagerAdapter mAdapter;
    /**
     * Shared by reference with mAdapter and always cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<GroupDetailMemberAllEntity> mData = new ArrayList<>();
    private QueryManager manager = QueryManager.getManager();

    @Inject
    public GroupManagerPresenter(GroupManagerContract.Model model, GroupManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void initView(Context context) {
        this.context = context;
        this.context = context;
        // The adapter and its click listener are created only on the first call, so a later
        // initView call only reloads the data.
        if (mAdapter == null) {
            mAdapter = new GroupManagerAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        refresh();
    }

    private void refresh() {
        // Cleared before the request so the success branch appends to an empty list instead of
        // duplicating rows.
        mData.clear();
        mRootView.showLoading();
        ProxyNetManager.getInstance().GetGroupMemberNmList(mGroupEntity.getId(), new SubjectNetManager.GetGroupMemberAllCallback() {
            @Override
            public void onSuccess(GroupDetailMemberAllListEntity result) {
                if (mRootView == null) return;
                // Shows the reminder text when the server returns no members and hides it
                // otherwise.
                mRootView.switchShowRemindText(result.getMember().size() == 0);
                mData.addAll(result.getMember());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String errorString) {
                if (mRootView == null) return;
                mRootView.showMessage(errorString);
                mRootView.hideLoading();
            }
        });
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                // The subtitle starts with the member's level, followed by "haoshili"
                int isUpGrade = Integer.parseInt(mData.get(position).getSubTitle().split("haoshili")[0]);
               // Example: a subtitle of "0haoshili123" splits to "0", so the member is upgraded,
               // while "3haoshili123" gives 3 and the member is downgraded. A prefix that is not
               // an integer makes Integer.parseInt throw NumberFormatException.
               if (isUpGrade == 0) {
                   upGradeUser(position);
               } else {
                   downUser(position);
               }
            }
        });
    }


    /**
     * Sends the upgrade for the member at position. On success the row's subtitle is rewritten so
     * its prefix parses as 3, which sends the next tap on that row to downUser, and only that row
     * is redrawn.
     */
    private void upGradeUser(int position) {
        mRootView.showLoading();
        // position is captured at click time and is used again in the callback to find the mData
        // entry to update.
        ProxyNetManager.getInstance().UpgradeUser(mData.get(position).getUserID(), mGroupEntity.getId(), new SubjectNetManager.StringCallback() {
            @Override
            public void onSuccess(String result) {
                if (mRootView == null) return;
                mData.get(position).setSubTitle("3haoshili123");
                mAdapter.notifyItemChanged(position);
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String errorString) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                mRootView.showMessage(errorString);
            }
        });
    }


    /**
     * Works like upGradeUser in reverse: on success the subtitle prefix becomes 0, so the next tap
     * upgrades again. On failure the row is left unchanged and the error text is shown.
     */
    private void downUser(int position) {
        mRootView.showLoading();
        ProxyNetManager.getInstance().DownUser(mData.get(position).getUserID(), mGroupEntity.getId(), new SubjectNetManager.StringCallback() {
            @Override
            public void onSuccess(String result) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                mData.get(position).setSubTitle("0haoshili123");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String errorString) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                mRootView.showMessage(errorString);
            }
        });
    }
}
