/*
 * Drives the list of the user's own sell notes. initView attaches an adapter backed by mData and
 * triggers loadData, which fetches the notes through ProxyGroupManager and refills mData in place
 * before notifying the adapter. Tapping an item opens the note detail by ID, and addSellData shows
 * an agreement dialog whose acceptance opens the add-sell screen; both go through
 * launchActivityForResult on the view. initContext must be called before addSellData, because the
 * dialog and its intent use that context.
 */
package com.jj.reviewnote.mvp.presenter.sell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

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
import com.jj.reviewnote.app.uientity.sell.MySellNotesEntity;
import com.jj.reviewnote.mvp.contract.MySellContract;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.MySellAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySellPresenter extends BasePresenter<MySellContract.Model, MySellContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created once in initView and bound to the mData list itself, so later refreshes only need
     * notifyDataSetChanged.
     */
    MySellAdapter mAdapter;
    private List<MySellNotesEntity> mData = new ArrayList<>();

    @Inject
    public MySellPresenter(MySellContract.Model model, MySellContract.View rootView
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

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    public void initView(){
        // The adapter and click listener are set up only on the first call; later calls skip
        // straight to reloading.
        if(mAdapter==null){
            mAdapter = new MySellAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        loadData();
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                Intent intent = new Intent(mApplication, SellNoteDetailActivity.class);
                // position indexes mData directly, so it matches a row only while the adapter
                // shows this same list. The note ID goes in the "data" extra.
                intent.putExtra("data",mData.get(position).getID());
                mRootView.launchActivityForResult(intent);
            }
        });

    }

    /**
     * The loading indicator is hidden in both callbacks. On failure mData keeps its previous
     * contents and only the error text is shown.
     */
    public void loadData(){
        mRootView.showLoading();
        ProxyGroupManager.getInstance().GetAllMySellNotes(this, new CommonInterface<BaseResultModel<List<MySellNotesEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<MySellNotesEntity>> bean) {
                // Clearing and refilling keeps the list object the adapter holds; assigning a new
                // list would leave the adapter showing the old rows.
                mData.clear();
                mData.addAll(bean.getData());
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

    /**
     * Set by initContext and null until then; addSellData depends on it for both the dialog and
     * the intent.
     */
    private Context context;

    public void initContext(Context context) {
        this.context = context;
    }

    public void addSellData(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("使用协议");
        myDialogueUtils.setBody("1.所销售的笔记不得包含任何违法内容。\n\n2.所销售的笔记不得包含侵权，色情内容。\n\n3.笔记著作权归笔记作者所有。平台只作为代理商，负责笔记销售。平台有权获取销售额的15%作为销售佣金。 ");
        myDialogueUtils.setFoot("不同意","同意");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        // Only onPositiveClick is overridden, so only acceptance of the agreement leads to the
        // add-sell screen.
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String info) {
                Intent intent = new Intent(context, AddSellActivity.class);
                mRootView.launchActivityForResult(intent);
            }
        });

    }

}
