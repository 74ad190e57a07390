/*
 * Loads one author's items for sale and shows them in a list with click-through to a detail
 * screen. A single ArrayList is shared by the presenter and the AuthorSellAdapter, so loadData
 * rewrites that list in place and then notifies the adapter. initView must run before loadData or
 * a click, because the success callback calls the adapter and the click handler reads from the
 * same list. Tapping a row starts SellNoteDetailActivity with that row's ID. The presenter is also
 * the IAddDisPose owner for its requests.
 */
package com.jj.reviewnote.mvp.presenter.mall;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.sell.AuthorSellEntity;
import com.jj.reviewnote.mvp.contract.AuthorSellListContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.AuthorSellAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthorSellListPresenter extends BasePresenter<AuthorSellListContract.Model, AuthorSellListContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * This is the same object that was handed to the adapter. Assigning a new list here would
     * leave the adapter showing the old one, so the code only clears and refills it.
     */
    private List<AuthorSellEntity> list = new ArrayList<>();
    private AuthorSellAdapter adapter;

    @Inject
    public AuthorSellListPresenter(AuthorSellListContract.Model model, AuthorSellListContract.View rootView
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
     * Because of the null check, later calls do nothing. The adapter is built, handed to the view
     * and given its click listener only once, so repeated calls never stack a second listener.
     */
    public void initView() {
        if (adapter == null) {
            adapter = new AuthorSellAdapter(list);
            mRootView.initAdapter(adapter);
            onItemClick();
        }
    }

    /**
     * On success, clear() and then addAll() replace the rows from any earlier load, and the
     * adapter is told to redraw. On failure the list is left unchanged and only the message is
     * shown. Both callbacks hide the loading indicator.
     */
    public void loadData(String authorId) {
        mRootView.showLoading();
        ProxyGroupManager.getInstance().GetAuthorSellData(this, authorId, new CommonInterface<BaseResultModel<List<AuthorSellEntity>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<AuthorSellEntity>> model) {
                list.clear();
                list.addAll(model.getData());
                adapter.notifyDataSetChanged();
                mRootView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage(message);
                mRootView.hideLoading();
            }
        });
    }


    /**
     * Clicks are registered once from initView. position indexes the shared list directly, which
     * works because the adapter draws from that same list. For example, tapping the third row
     * gives position 2 and sends list.get(2).getID() as the "data" extra.
     */
    public void onItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                Intent intent = new Intent(mApplication, SellNoteDetailActivity.class);
                intent.putExtra("data", list.get(position).getID());
                // Every launch from this list uses the same literal in the "type" extra, next to
                // the ID.
                intent.putExtra("type", "hidAuthorSell");
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Forwards to BasePresenter.addDispose so the request started in loadData is tracked with this
     * presenter.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
