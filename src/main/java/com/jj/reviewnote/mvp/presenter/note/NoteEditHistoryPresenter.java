/*
 * Backs a screen that lists saved edit versions of a note and lets the user put one back into the
 * editor. initView builds the adapter once over the shared data list and hands it to the view.
 * initData asks ProxyGroupManager for a note id's entries and on success refills that same list in
 * place. Tapping an entry copies its content into ValueOfConstant.noteEditModelData, then asks for
 * confirmation; confirming closes the screen with NoteEditHistoryResultCode. initContext must run
 * before any tap and initView before initData, since the dialogue and the refresh depend on those
 * fields.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.NoteEditHisEntity;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;
import com.jj.reviewnote.mvp.ui.adapter.NoteEditHisAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteEditHistoryPresenter extends BasePresenter<NoteEditHistoryContract.Model, NoteEditHistoryContract.View> implements IAddDisPose{

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Result code the view closes with after a confirmed pick; NoteEditPartPresenter launches this
     * screen with the same number, 34343, as its template request code.
     */
    public static int NoteEditHistoryResultCode=34343;
    public Context context;


    private NoteEditHisAdapter noteEditHisAdapter;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never reassigned;
     * a new list would leave the adapter showing stale rows.
     */
    private List<NoteEditHisEntity> data=new ArrayList<>();

    @Inject
    public NoteEditHistoryPresenter(NoteEditHistoryContract.Model model, NoteEditHistoryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
                                    AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected helpers after the base teardown; the adapter, list and context fields
     * are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(){
        // The null check makes repeat calls harmless: only the first builds the adapter, attaches
        // it to the view and registers the click handler.
        if(noteEditHisAdapter==null){
            noteEditHisAdapter = new NoteEditHisAdapter(data);
            mRootView.setAdapter(noteEditHisAdapter);
            handItemClick();
        }
    }

    private void handItemClick() {
        noteEditHisAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int pos) {
                // The content is written to the shared static before the dialogue opens, so it is
                // already set whether or not the user confirms.
                ValueOfConstant.noteEditModelData = data.get(pos).getContent();
                remindClearData();
            }
        });
    }

    public void initContext(Context context){
        this.context=context;
    }

    private void remindClearData(){
        // Uses the context stored by initContext, so that call has to come before any item is
        // tapped.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("该操作将会清空文本框的内容，将所选内容替换到文本框，您是否确定该操作？");
        myDialogueUtils.setFoot("取消","确定");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String desc) {
                // Only the positive button closes the screen; cancelling keeps the list open for
                // another pick.
                mRootView.killSelfWithResult(NoteEditHistoryResultCode);
            }
        });
    }

    public void initData(String noteid){
        // Every request ends in hideLoading, since both the success and the failure callback call
        // it.
        mRootView.showLoading();
        // Passing this as IAddDisPose lets the request register its disposable through
        // addDispose2, so it is released with the presenter.
        ProxyGroupManager.getInstance().loadAllNoteEditMode(this, noteid, new CommonInterface<BaseResultModel<List<NoteEditHisEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<NoteEditHisEntity>> data) {
                // The outer class name is needed because the callback parameter named data shadows
                // the field.
                NoteEditHistoryPresenter.this.data.clear();
                NoteEditHistoryPresenter.this.data.addAll(data.getData());
                noteEditHisAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                mRootView.showMessage("加载失败 "+errorMsg);
                mRootView.hideLoading();
            }
        });
        // Runs right after the request is issued and refreshes with whatever the list holds then;
        // the loaded rows are shown by the refresh in onSuccess.
        noteEditHisAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the disposable to BasePresenter.addDispose, which is not public, on behalf of the
     * request code.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
