/*
 * Lists the members of the group held in GroupDetailActivity.groupEntity and deletes one when it
 * is tapped. initData creates the adapter once over the shared mData list, hands it to the view,
 * wires the item click, and then calls refresh to fetch members. The adapter reads mData directly,
 * so every change to the list is followed by a notify call on the adapter. A successful delete
 * removes the row locally instead of fetching the list again.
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
import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupDelAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 删除用户界面
 */
@ActivityScope
public class GroupDelMemberPresenter extends BasePresenter<GroupDelMemberContract.Model, GroupDelMemberContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Created once by initData and kept for the presenter's lifetime. It wraps mData.
     */
    private GroupDelAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place and never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<GroupDetailMemberAllEntity> mData = new ArrayList<>();
    private QueryManager manager = QueryManager.getManager();
    /**
     * The field initializer copies the static reference when the presenter is built. A later
     * change to GroupDetailActivity.groupEntity is not seen here, and its id is used for both
     * fetch and delete.
     */
    private GroupEntity groupDetailMemberAllEntity = GroupDetailActivity.groupEntity;

    @Inject
    public GroupDelMemberPresenter(GroupDelMemberContract.Model model, GroupDelMemberContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The null check makes repeated calls set up the adapter and click listener only once. The
     * list is cleared and fetched again each time.
     */
    public void initData(Context applicationContext) {
        context = applicationContext;
        if (mAdapter == null) {
            mAdapter = new GroupDelAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.clear();
        refresh();


    }

    public void refresh() {
        mRootView.showLoading();
        // Shows loading and requests the members of this group by its id.
        ProxyNetManager.getInstance().GetDelMember(groupDetailMemberAllEntity.getId(), new SubjectNetManager.GetDelMemberAllCallback() {

            @Override
            public void onSuccess(GroupDetailMemberAllListEntity listEntity) {
                if (mRootView == null) {
                    return;
                }
                // Clear followed by addAll replaces the contents without replacing the list object
                // the adapter holds.
                mData.clear();
                // An empty member list switches on the reminder text. For example, zero members
                // passes true.
                mRootView.switchShowRemindText(listEntity.getMember().size() == 0);
                mData.addAll(listEntity.getMember());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                if (mRootView == null) {

                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Each tap on an item's image or text starts a delete for that position.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                deleteUser(position);
            }
        });
    }

    private void deleteUser(int position) {
        mRootView.showLoading();
        // The user id is read from mData at tap time. The request sends it together with the group
        // id.
        ProxyNetManager.getInstance().DelMember(mData.get(position).getUserID(),
                groupDetailMemberAllEntity.getId(), new SubjectNetManager.StringCallback() {
                    @Override
                    public void onSuccess(String s) {
                        if (mRootView == null) {
                            return;
                        }
                        // Removes the same index that was tapped and then notifies the adapter
                        // with that index, so the list and the adapter stay in step without a full
                        // refresh.
                        mData.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        mRootView.hideLoading();
                        mRootView.showMessage("success");
                    }

                    @Override
                    public void onFailed(String message) {
                        // The view may already be released when the response arrives. Returning
                        // early avoids using it.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.showMessage(message);

                    }
                });


    }
}
