/*
 * Loads the member list of one group from the network and shows it in a list whose rows open a
 * member's detail screen. initView must run first: it stores the group and context that refresh
 * and the click handler read later, builds the adapter once over the shared mData list, and starts
 * the first load. refresh replaces the contents of mData in place from the server callback, so the
 * adapter keeps the same list object. Both callbacks return early when mRootView is null, so a
 * response arriving after the view is gone changes nothing.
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
import com.jj.reviewnote.app.uientity.GroupDetailMemberEntity;
import com.jj.reviewnote.app.uientity.GroupDoneMemberEntity;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupDetailMemberAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupDetailMemberPresenter extends BasePresenter<GroupDetailMemberContract.Model, GroupDetailMemberContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy after the base teardown, so
     * the presenter keeps no reference to them afterwards.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupDetailMemberPresenter(GroupDetailMemberContract.Model model, GroupDetailMemberContract.View rootView,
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
     * Group whose members are shown; set by initView and read by refresh and the click handler, so
     * neither may run before initView.
     */
    private GroupEntity mGroupEntity;

    /**
     * Backing list shared with the adapter; it is only changed in place, so the adapter sees new
     * rows after notifyDataSetChanged.
     */
    private List<GroupDoneMemberEntity> mData = new ArrayList<>();
    private GroupDetailMemberAdapter mAdapter;

    /**
     * Context used to build the Intent in the click handler.
     */
    private Context context;

    private QueryManager manager = QueryManager.getManager();

    public void initView(Context mcontext, GroupEntity groupEntity) {
        this.mGroupEntity = groupEntity;
        this.context = mcontext;

        // The adapter and its click listener are created only on the first call; later calls reuse
        // them and just reload, so listeners are not stacked.
        if (mAdapter == null) {
            mAdapter = new GroupDetailMemberAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        // The loading indicator is shown here rather than in refresh, but both the success and
        // failure callbacks hide it.
        mRootView.showLoading();
        refresh();
    }


    /**
     * 从网络获取数据
     */
    public void refresh() {
        // The callback runs later, so this method returns before mData changes.
        ProxyNetManager.getInstance().GetGroupMember(mGroupEntity.getId(), new SubjectNetManager.GetGroupMemberCallback() {
            @Override
            public void onSuccess(GroupDetailMemberEntity groupDetailMemberEntity) {
                if (mRootView == null) return;
                // Clear then addAll replaces the rows while keeping the list the adapter holds,
                // e.g. 5 old rows and 3 returned members leave exactly 3.
                mData.clear();
                mData.addAll(groupDetailMemberEntity.getMember());
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();

                // Shows the reminder text only for an empty group, e.g. no members gives size 0
                // and passes true.
                mRootView.switchShowRemindText(mData.size() == 0);
            }

            @Override
            public void onFailed(String message) {
                // On failure mData keeps its previous rows and the reminder text is left as it
                // was; the message is logged and a generic error shown.
                if (mRootView == null) return;
                MyLog.log(ValueOfTag.Tag_Group_Person_Complete, message, 4);
                mRootView.showMessage("数据加载异常");
                mRootView.hideLoading();
            }
        });
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int position) {
                // The position indexes mData directly, so it must follow the adapter's row order
                // over the same list.
                GroupDoneMemberEntity entity = mData.get(position);

                Intent intent = new Intent(context, GroupMemberDetailActivity.class);
                // The detail screen receives the member's user id and the group id under the keys
                // userid and groupid.
                intent.putExtra("userid", entity.getUserID());
                intent.putExtra("groupid", mGroupEntity.getId());
                mRootView.launchActivity(intent);
            }
        });
    }


}
