/*
 * Loads a list of BuyNoteOrderEntity orders into MyBuyAdapter and turns taps on its rows into
 * screen launches. initView creates the adapter once over the shared mData list, wires its click
 * listener, then calls loadData; any later initView call only fetches again. loadData shows the
 * loading state and asks ProxyGroupManager for the orders, passing this presenter as the
 * IAddDisPose so the request's Disposable is handed to BasePresenter. On success it refills mData
 * in place and refreshes the adapter. Both click handlers read mData by position, so they rely on
 * the list holding the same rows the adapter shows.
 */
package com.jj.reviewnote.mvp.presenter.sell;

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
import com.jj.reviewnote.app.uientity.sell.BuyNoteOrderEntity;
import com.jj.reviewnote.mvp.contract.BuyNoteContract;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.MyBuyAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BuyNotePresenter extends BasePresenter<BuyNoteContract.Model, BuyNoteContract.View>
    implements IAddDisPose {
  /**
   * Backing list handed to MyBuyAdapter in initView; loadData clears and refills this same
   * instance so the adapter sees new rows, and the click handlers index into it by position.
   */
  private List<BuyNoteOrderEntity> mData = new ArrayList<>();
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;
  private MyBuyAdapter mAdapter;

  @Inject
  public BuyNotePresenter(BuyNoteContract.Model model, BuyNoteContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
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

  public void initView() {

    // The null check makes adapter creation and listener wiring happen once, so a second initView
    // call re-fetches without replacing the adapter already set on the view.
    if (mAdapter == null) {
      mAdapter = new MyBuyAdapter(mData);
      mRootView.setAdapter(mAdapter);
      handleItemClick();
    }
    loadData();
  }

  private void handleItemClick() {
    mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
      @Override
      public void onImageUrlClick(int position) {
        Intent intent = new Intent(mApplication, AddCommentActivity.class);
        intent.putExtra("type", "buy");
        intent.putExtra("sellName", mData.get(position).getNoteName());

        intent.putExtra("data", mData.get(position).getOrderid());

        // Request code 100 marks this launch when the result comes back to the view; the order id
        // travels under "data" and the note name under "sellName".
        mRootView.launchActivityForRes(intent, 100);
      }

      @Override
      public void onActionClick(int position) {
        Intent intent = new Intent(mApplication, SellNoteDetailActivity.class);
        intent.putExtra("type", "buy");
        BuyNoteOrderEntity buyNoteOrderEntity = mData.get(position);
        intent.putExtra("data", buyNoteOrderEntity.getOrderid());

        mRootView.launchActivity(intent);
      }
    });
  }

  public void loadData() {
    mRootView.showLoading();
    ProxyGroupManager.getInstance().GetMyBuyNotes(this, new CommonInterface<BaseResultModel<List<BuyNoteOrderEntity>>>() {
      @Override public void onSuccess(
          BaseResultModel<List<BuyNoteOrderEntity>> o) {
        // Clearing and then adding keeps the list instance the adapter holds, so
        // notifyDataSetChanged shows the new rows; addAll needs a non-null getData().
        mData.clear();
        mData.addAll(o.getData());
        mAdapter.notifyDataSetChanged();
        mRootView.hideLoading();
        // An empty result (size 0) passes true, which tells the view to show its reminder instead
        // of rows.
        mRootView.showRemindMessage(o.getData().size() == 0);
      }

      @Override public void onFailed(String e) {
        mRootView.showMessage(e);
        mRootView.hideLoading();
      }
    });
  }

  /**
   * Bridges IAddDisPose to BasePresenter.addDispose, so requests started with this presenter as
   * their first argument have their Disposable collected by the presenter.
   */
  @Override public void addDispose2(Disposable disposable) {
    addDispose(disposable);
  }

}
