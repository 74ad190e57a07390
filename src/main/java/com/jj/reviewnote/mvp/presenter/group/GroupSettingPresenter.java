/*
 * Backs a group settings screen. initContext stores the group entity and context, then asks the
 * server for the user's type so the view can choose what to show. Each bind method fills one
 * SettingItemView from the entity and attaches a click or switch handler. Handlers open input or
 * confirm dialogs and call the network proxy; on success they either reload the group detail,
 * which replaces mGroupEntity and redraws the view, or update one field locally. Every bind and
 * edit method reads mGroupEntity, so initContext must run first. Requests that take this presenter
 * register their Disposable through addDispose2.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.GroupSettingContract;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDelMemberActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupManagerActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupSettingPresenter extends BasePresenter<GroupSettingContract.Model, GroupSettingContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Current group. getGroupDetail replaces it wholesale, and handlers read the field when they
     * fire, so they see the refreshed values.
     */
    private GroupEntity mGroupEntity;
    private Context context;

    @Inject
    public GroupSettingPresenter(GroupSettingContract.Model model, GroupSettingContract.View rootView,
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
     * Order matters: the entity is stored before getUserType, which reads its id.
     */
    public void initContext(Context c, GroupEntity groupEntity) {
        this.mGroupEntity = groupEntity;
        this.context = c;
        getUserType();
    }

    /**
     * Passes this presenter so the request's Disposable is tracked; on success the server's copy
     * replaces mGroupEntity before the view is redrawn and the image is reloaded from its URL.
     */
    public void getGroupDetail(String groupId){
        ProxyGroupManager.getInstance().GetGroupDetail(this, groupId, new CommonInterface<BaseResultModel<GroupEntity>>() {
            @Override public void onSuccess(BaseResultModel<GroupEntity> result) {
                mGroupEntity = result.getData();
                mRootView.initGroupData(mGroupEntity);
                mRootView.showImage(mGroupEntity.getGroup_url());
            }

            @Override public void onFailed(String error) {
                mRootView.showMessage(error);
            }
        });
    }


    private void getUserType() {
        // The int result goes straight to initShowView, and the view decides what it means.
        ProxyNetManager.getInstance().GetUserType(mGroupEntity.getId(), new SubjectNetManager.IntCallback() {
            @Override
            public void onSuccess(int result) {
                if (mRootView == null) return;
                mRootView.initShowView(result);
            }

            @Override
            public void onFailed(String error) {
                if (mRootView == null) return;
                mRootView.showMessage(error);
            }
        });

    }

    private void exitGroupSure() {
        // Leaves the group on the server once the user has confirmed; the screen closes after it
        // has succeeded.
        ProxyNetManager.getInstance().ExitGroup(mGroupEntity.getId(), new SubjectNetManager.ExitGroupCallback() {
            @Override
            public void onSuccess() {
                mRootView.exitGroup(null);
            }

            @Override
            public void onFailed(String error) {
                mRootView.showMessage("退出小组失败" + error);
            }
        });
    }


    /**
     * Dialog mode 1 with a fixed question; only a positive click goes on to exitGroupSure and the
     * server request.
     */
    public void exitGroup() {
        MyDialogueUtils dialog = new MyDialogueUtils(context, 1);
        dialog.setTitle("提示");
        dialog.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialog.setBody("您确定要退出该小组吗？");
        dialog.showDia();
        dialog.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String input) {
                exitGroupSure();
            }
        });
    }



    public void initGroupCode(SettingItemView v) {
        v.setTitle("邀请码：" + mGroupEntity.getInvite_code());
        v.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap reads the code from mGroupEntity at that moment, so a code reloaded after
                // a reset is the one copied; the clipboard is taken from the application context.
                android.text.ClipboardManager cmb = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(mGroupEntity.getInvite_code());
                mRootView.showMessage("邀请码复制成功");
            }
        });
    }
    public void closeInviteCode(SettingItemView v) {
        // The switch shows on only when use_inviete is exactly 100; a toggle is sent on as 100 and
        // off as 1.
        v.setSwitchCheckStatue(mGroupEntity.getUse_inviete() == 100);
        v.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean isSwitchOpen) {
                closeInviteCodeE(isSwitchOpen);
            }
        });
    }

    public void setTitle(SettingItemView v) {
        v.setSubTitle(mGroupEntity.getTitle());
        v.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is prefilled with the current title. The confirmed text goes to
                // editTitle, which on success reloads the whole group instead of patching the
                // title locally.
                showDia("编辑小组名称", mGroupEntity.getTitle(), new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String name) {
                        editTitle(name);
                    }
                });
            }
        });
    }

    private void editTitle(String title) {
        ProxyNetManager.getInstance().EditGroupTitle(mGroupEntity.getId(), title, new SubjectNetManager.StringCallback() {
            @Override
            public void onSuccess(String s) {
                if (mRootView == null) return;
                getGroupDetail(mGroupEntity.getId());
            }

            @Override
            public void onFailed(String error) {
                if (mRootView == null) return;
                mRootView.showMessage(error);
            }
        });
    }

    public void editImage(String url) {
        // The new image is shown from the URL passed in, not from the server reply, and loading is
        // hidden on both outcomes.
        ProxyNetManager.getInstance().SetGroupUrl_26(this, mGroupEntity.getId(), url, new CommonInterface<BaseResultModel<String>>() {
                    @Override
                    public void onSuccess(BaseResultModel<String> model) {
                        mRootView.hideLoading();
                        mRootView.showImage(url);
                    }

                    @Override
                    public void onFailed(String error) {
                        mRootView.hideLoading();
                        mRootView.showMessage(error);
                    }
                }
        );
    }


    public void setContent(SettingItemView v) {
        v.setSubTitle(mGroupEntity.getScrip());
        v.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the title editor: prefilled with the current description, and a
                // success reloads the group detail.
                showDia("编辑小组简介", mGroupEntity.getScrip(), new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String name) {
                        editContext(name);
                    }
                });
            }
        });
    }


    public void managerSet(SettingItemView v) {
        v.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GroupManagerActivity.class);
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * The parameter shadows the context field, so within this method context is the new
     * description text, not the Android context.
     */
    private void editContext(String context) {
        ProxyNetManager.getInstance().EditGroupContent(mGroupEntity.getId(), context, new SubjectNetManager.StringCallback() {
            @Override
            public void onSuccess(String s) {
                if (mRootView == null) return;
                getGroupDetail(mGroupEntity.getId());
            }

            @Override
            public void onFailed(String error) {
                if (mRootView == null) return;
                mRootView.showMessage(error);
            }
        });
    }

    public void delMember(SettingItemView v) {
        v.setOnItemClick(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (mRootView == null) return;
                Intent intent = new Intent(context, GroupDelMemberActivity.class);
                mRootView.launchActivity(intent);
            }
        });
    }


    /**
     * Shared by the title and description editors: the body is filled from initInput before the
     * dialog is shown, and the caller's listener receives the confirmed text.
     */
    private void showDia(String title, String initInput, MyDialogueUtilsListenser listenser) {
        MyDialogueUtils dialog = new MyDialogueUtils(context, 2);
        dialog.setTitle(title);
        dialog.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialog.setBody(initInput, 88, false);
        dialog.showDia();
        dialog.setBody("data");
        dialog.registerListenser(listenser);
    }


    private void closeInviteCodeE(final boolean isOpen) {
        // Maps the switch to 100 for on and 1 for off; the callbacks do nothing, so the local
        // use_inviete value stays as it was.
        ProxyNetManager.getInstance().SwitchUserInviteCode(mGroupEntity.getId(), isOpen ? 100 : 1, new SubjectNetManager.SwitchUserInviteCodeCallback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }


    public void resetInviteCode(SettingItemView v) {
        v.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown before the request and hidden on both outcomes; a success then
                // reloads the group so the new code reaches mGroupEntity.
                mRootView.showLoading();
                ProxyNetManager.getInstance().ResetInviteCode(mGroupEntity.getId(), new SubjectNetManager.ResetInviteCodeCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (mRootView == null) return;
                        mRootView.showMessage("重置邀请码成功！");
                        mRootView.hideLoading();
                        getGroupDetail(mGroupEntity.getId());
                    }

                    @Override
                    public void onFailed(String error) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        mRootView.showMessage(error);
                    }
                });
            }
        });
    }


    public void switchGroupSearch(SettingItemView v) {
        // The switch shows on only when serach equals 100.
        v.setSwitchCheckStatue(mGroupEntity.getSerach() == 100);
        v.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override public void onSwitchClick(boolean isOpen) {
                switchGroupOpen(isOpen);
            }
        });
    }


    private void switchGroupOpen(final boolean isOpen) {
        // On maps to 100 and off to 0; unlike the invite-code switch, off here is 0, not 1.
        int i=isOpen?100:0;
        MyLog.log(ValueOfTag.Tag_Group_Person_Complete, i + "__ddd", 4);
        ProxyNetManager.getInstance().SwitchShowGroup(mGroupEntity.getId(), i, new SubjectNetManager.SwitchShowGroupCallback() {
            @Override public void onSuccess(String result) {
                if (mRootView == null) return;
                // The local entity changes only after the server accepts, with the same 100 or 0
                // mapping, so a later rebind shows the new state without a detail reload.
                mGroupEntity.setSerach(isOpen ? 100 : 0);
            }

            @Override public void onFailed(String error) {
                if (mRootView == null) return;
                mRootView.showMessage(error);
            }
        });
    }

    /**
     * Forwards to the BasePresenter helper, so Disposables from proxy calls given this presenter
     * are kept with its own subscriptions.
     */
    @Override public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
