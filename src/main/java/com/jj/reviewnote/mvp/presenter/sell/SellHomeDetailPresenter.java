/*
 * Shows the sell notes of one sell type. initView binds an adapter over mData and reads the type
 * ID and display name from the launching intent, and initData fetches that type's notes through
 * ProxyGroupManager and refills mData in place. Tapping an item opens the note detail with its ID
 * and a "sell" type marker. initView must run before initData, which does nothing without a type
 * ID, and initContext must run before any tap, because the detail intent uses that context.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.contract.SellHomeDetailContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SellHomeDetailPresenter extends BasePresenter<SellHomeDetailContract.Model, SellHomeDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first initView and bound to mData itself, so refreshes clear and refill that
     * list instead of replacing it.
     */
    private SellHomeDetailAdapter mAdapter;
    private List<ShowSellNoteEntitys> mData = new ArrayList<>();
    // sell type id taken from the launching intent
    String stringExtra;
    @Inject
    public SellHomeDetailPresenter(SellHomeDetailContract.Model model, SellHomeDetailContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    private Context context;

    public void initContext(Context context) {
        this.context = context;
    }

    public void initView(Intent intent) {
        if(mAdapter==null){
            mAdapter = new SellHomeDetailAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // Read on every initView call, so calling it again with another intent switches the type
        // that the next initData fetches.
        stringExtra = intent.getStringExtra("sellType");
        String stringExtra1 = intent.getStringExtra("sellTypeName");
        // The type name is used only for the header; if the extra is missing, null is passed to
        // the view.
        mRootView.inItHead(stringExtra1);

    }

    public void initData(){
        // Returns before showing the loading indicator when no type ID was read, so nothing is
        // fetched or cleared.
        if(stringExtra==null)
            return;
        mRootView.showLoading();
        ProxyGroupManager.getInstance().GetTypeNoteSells(this, stringExtra,new CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<ShowSellNoteEntitys>> bean) {
                List<ShowSellNoteEntitys> notes = bean.getData();
                // On failure this refill is skipped, so the previous notes stay visible while the
                // error is shown.
                mData.clear();
                mData.addAll(notes);
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();

            }

            @Override
            public void onFailed(String errInfo) {
                mRootView.showMessage(errInfo);
                mRootView.hideLoading();
            }
        });
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {

            @Override
            public void onPositionOneClick(View v,int pid, int position) {
                Intent intent = new Intent(context, SellNoteDetailActivity.class);
                // position indexes mData directly. Unlike the own-notes list, this adds "type" set
                // to "sell" and uses launchActivity, so no result comes back to this screen.
                intent.putExtra("data",mData.get(position).getID());
                intent.putExtra("type","sell");
                mRootView.launchActivity(intent);
            }

        });

    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
