/*
 * Drives the group list screen: loads the user's groups from the network into a list, opens a
 * group's detail on tap, and offers a bottom menu to create a group, join by invite code, or
 * search. initData must be called first because it stores the context used by every Intent and
 * dialog and builds the adapter over the shared mData list. refresh empties mData before each
 * request and appends the response, so the list shows the latest server result. Joining by code
 * goes from the menu to an input dialog to a network call whose success opens the joined group's
 * detail screen.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.uientity.ResponseGroupListEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.GroupListContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupCreatActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSearchActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupListAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupListPresenter extends BasePresenter<GroupListContract.Model, GroupListContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy after the base teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupListPresenter(GroupListContract.Model model, GroupListContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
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
     * Backing list shared with the adapter; cleared and refilled in place, never replaced.
     */
    private List<GroupEntity> mData = new ArrayList<>();
    private GroupListAdapter mAdapter;

    /**
     * Stored by initData and used for every Intent and dialog; null until then.
     */
    private Context context;
    private QueryManager manager = QueryManager.getManager();

    public void initData(Context context) {
        this.context = context;

        // The adapter and click listener are set up only once; repeated initData calls just reload
        // the list.
        if (mAdapter == null) {
            mAdapter = new GroupListAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        mData.clear();
        refresh();
    }

    public void refresh() {
        mRootView.showLoading();
        // The list is emptied before the request and the adapter is notified, so no stale rows
        // remain if the request fails.
        mData.clear();
        mAdapter.notifyDataSetChanged();

        // The callback appends to the list emptied above, so the response's groups become the only
        // rows.
        ProxyNetManager.getInstance().GetGroupList(new SubjectNetManager.GetGroupListCallback() {
            @Override
            public void onSuccess(ResponseGroupListEntity responseGroupListEntity) {
                if (mRootView == null) return;
                mData.addAll(responseGroupListEntity.getGroupEntityList());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                mRootView.onRefreshFinish();
                // Passes true when at least one group came back, e.g. 3 groups give true and an
                // empty response gives false.
                mRootView.switchShowRemindView(mData.size() > 0);
            }

            @Override
            public void onFailed(String message) {
                // On failure the list stays empty because it was cleared before the request, and
                // onRefreshFinish is not called.
                if (mRootView == null) return;
                mRootView.showMessage(message);
                mRootView.hideLoading();
                MyLog.log(ValueOfTag.Tag_Group_Person_Complete, message, 1);
            }
        });
    }

    private void handleItemClick() {

        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPositon, int subPosition) {
                // Only subPosition indexes mData and groupPositon is not read, so the adapter must
                // report the row index in subPosition.
                GroupEntity mGroupEntity = mData.get(subPosition);
                Intent intent = new Intent(context, GroupDetailActivity.class);
                // The whole GroupEntity travels as an extra, so it must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("groupEntity", mGroupEntity);
                // Opened for a result, unlike the menu entries and the join-by-code path, which
                // use launchActivity.
                mRootView.launchActivityForResult(intent);
            }


        });
    }

    /**
     * 弹出菜单显示
     */
    public void showMenu() {
        // The three labels map by index to handMenuSelect: 0 create a group, 1 join with an invite
        // code, 2 search for a group.
        FunXpopUpUtils.showBottomList(context, "创建或者加入一个小组",
                new String[]{"创建一个小组", "输入邀请码加入小组", "搜索小组并加入"},
                new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String data) {
                        handMenuSelect(position);
                    }
                });

    }


    private void handMenuSelect(int position) {
        // Position 1, and any index other than 0 and 2, falls to default and opens the invite-code
        // dialog.
        switch (position) {
            case 0:
                //创建一个小组
                Intent intent = new Intent(context, GroupCreatActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(context, GroupSearchActivity.class);
                mRootView.launchActivity(intent2);
                break;
            default:
                showAdviceDialogue();
                break;
        }
    }


    // 输入邀请码
    private void showAdviceDialogue() {
        MyDialogueUtils call = new MyDialogueUtils(context, 2);
        call.setTitle("输入邀请码");
        call.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        call.setBody(8);
        call.showDia();
        // The positive button passes the typed text to joinInGroup unchanged.
        call.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String editData) {
                joinInGroup(editData);
            }
        });

    }


    /**
     * 加入一个小组
     */
    private void joinInGroup(String editData) {
        // Sends the invite code as typed; on success the returned group opens in the detail
        // screen, and this list is not refreshed.
        ProxyNetManager.getInstance().JoinInGroup(editData, new SubjectNetManager.JoinInGroupCallback() {
            @Override
            public void onSuccess(GroupEntity mGroupEntity) {
                if (mRootView == null) return;
                Intent intent = new Intent(context, GroupDetailActivity.class);
                intent.putExtra("groupEntity", mGroupEntity);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onFailed(String message) {
                if (mRootView == null) return;
                // Failure shows the server message as a toast instead of through showMessage.
                mRootView.showToastyMessage(message);
            }
        });
    }
}
