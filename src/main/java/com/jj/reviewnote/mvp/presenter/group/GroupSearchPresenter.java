/*
 * Runs a group search screen. initData builds the list adapter once over the shared mData list and
 * hooks item taps. searchGroup sends a non-empty keyword to the network proxy, and its callback
 * refills mData in place and refreshes the adapter. The adapter and the tap handler read the same
 * list, so a tapped position maps to an entity from the latest successful search. initData must
 * run before searchGroup, because searchGroup uses mAdapter without a null check. Both callbacks
 * return early when the view reference is null, which drops late results.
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
import com.jj.reviewnote.mvp.contract.GroupSearchContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.GroupSearchAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupSearchPresenter extends BasePresenter<GroupSearchContract.Model, GroupSearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private Context context;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled rather than reassigned; a
     * new list object would leave the adapter showing the old one.
     */
    private List<GroupEntity> mData = new ArrayList<>();
    private QueryManager manager = QueryManager.getManager();
    private GroupSearchAdapter mAdapter;

    @Inject
    public GroupSearchPresenter(GroupSearchContract.Model model, GroupSearchContract.View rootView,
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

    public void initData(Context c) {
        this.context = c;
        // The adapter is created, given an empty query condition, bound to the view and wired for
        // taps only on the first call; later calls reuse it.
        if (mAdapter == null) {
            mAdapter = new GroupSearchAdapter(mData);
            mAdapter.setQueryCondition("");
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // Runs on every call, so each initData starts from an empty result list.
        mData.clear();
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int postition) {
                Intent intent = new Intent(context, GroupDetailActivity.class);
                // The position indexes mData directly, which is the same list the adapter shows;
                // the entity goes as one extra, and the type extra is set to 100.
                intent.putExtra("groupEntity", mData.get(postition));
                intent.putExtra("type", 100);
                mRootView.launchActivity(intent);
            }
        });
    }



    public void searchGroup(String condition) {
        // An empty keyword stops here with a message, before the adapter condition changes or
        // loading is shown; a null keyword would throw on length().
        if (condition.length() == 0) {
            mRootView.showMessage("请输入搜索内容");
            return;
        }
        // The adapter takes the new keyword before the request, so it holds it even if the search
        // later fails.
        mAdapter.setQueryCondition(condition);
        mRootView.showLoading();
        ProxyNetManager.getInstance().SearchGroup(condition, new SubjectNetManager.SearchGroupCallback() {
            @Override
            public void onSuccess(List<GroupEntity> listTemp) {
                if (mRootView == null) return;
                mData.clear();
                // Example: a reply with 3 groups leaves mData holding exactly those 3, and
                // switchShowRemindView gets true; an empty reply passes false and also sets the
                // no-result text.
                mData.addAll(listTemp);
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                mRootView.switchShowRemindView(listTemp.size() > 0);
                if (listTemp.size() == 0) {
                    mRootView.setRemindText( "== 没有找到您要查询的小组，请换一个关键词查询 ==" );
                }
            }

            @Override
            public void onFailed(String error) {
                if (mRootView == null) return;
                // Loading is hidden on failure as well, so the progress shown by showLoading does not
                // stay on screen after an error.
                mRootView.hideLoading();
                mRootView.showMessage("查询出现问题" + error);
            }
        });
    }

}
