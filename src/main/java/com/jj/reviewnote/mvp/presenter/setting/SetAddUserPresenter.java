/*
 * Backs the add-user and invite screen. It creates the invited-user and permission adapters once,
 * over two lists it owns, then fills those lists from a single server call and refreshes both
 * adapters. The adapters hold the same list objects, so data changes by mutating the lists, not by
 * replacing them. initView must run before loadUserData, because the success callback calls
 * notifyDataSetChanged on both adapters.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.invite.InviteDetailMessage;
import com.jj.reviewnote.app.uientity.invite.InviteUserEntity;
import com.jj.reviewnote.app.uientity.invite.PermissionEntity;
import com.jj.reviewnote.mvp.contract.SetAddUserContract;
import com.jj.reviewnote.mvp.ui.adapter.setting.SetAddUserPermissionAdapter;
import com.jj.reviewnote.mvp.ui.adapter.setting.SetInviteUserAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetAddUserPresenter extends BasePresenter<SetAddUserContract.Model, SetAddUserContract.View> implements IAddDisPose{
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private SetInviteUserAdapter adapter;
    /**
     * Owned here and shared with SetInviteUserAdapter; never reassigned, so the adapter keeps
     * seeing updates.
     */
    private List<InviteDetailMessage> inviteDetailEntitys = new ArrayList<>();
    /**
     * Owned here and shared with SetAddUserPermissionAdapter; never reassigned.
     */
    private List<PermissionEntity> permissionData = new ArrayList<>();
    private SetAddUserPermissionAdapter setAddUserPermissionAdapter;

    @Inject
    public SetAddUserPresenter(SetAddUserContract.Model model, SetAddUserContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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
     * Creates the invite adapter and hands it to the view only on the first call, then makes sure
     * the permission adapter exists, so repeated calls attach no new adapters.
     */
    public void initView() {
        if (adapter==null){
            adapter = new SetInviteUserAdapter(inviteDetailEntitys);
            mRootView.setAdapter(adapter);
        }
        initPermission();
    }

    /**
     * Idempotent: the permission adapter is created and set on the view once, wrapping
     * permissionData.
     */
    public void initPermission() {
        if (setAddUserPermissionAdapter==null){
            setAddUserPermissionAdapter = new SetAddUserPermissionAdapter(permissionData);
            mRootView.setPermissionAdapter(setAddUserPermissionAdapter);
        }
    }

    /**
     * Requests the user's invite code, permission list and invite details in one call, passing
     * this presenter as IAddDisPose; on failure only the message is shown.
     */
    public void loadUserData() {
        ProxyGroupManager.getInstance().GetUserInviteCode_30(this, new CommonInterface<BaseResultModel<InviteUserEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<InviteUserEntity> model) {
                // The view gets the whole entity first; both lists below are then appended to, not
                // replaced, so each successful call adds to the rows already shown, e.g. two loads
                // returning 3 permissions each leave 6 rows.
                mRootView.initInviteCode(model.getData());
                //权限数据
                permissionData.addAll(model.getData().getPermissionEntities());
                setAddUserPermissionAdapter.notifyDataSetChanged();
                inviteDetailEntitys.addAll(model.getData().getInviteDetailMessages());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                mRootView.showMessage(errorMessage);
            }
        });
    }

    /**
     * Hands request disposables from the proxy to the base presenter's addDispose.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
