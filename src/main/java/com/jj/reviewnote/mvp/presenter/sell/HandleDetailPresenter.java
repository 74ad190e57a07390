/*
 * Fetches one detail record by the id taken from the launching Intent, hands the record to the
 * view and fills a shared list of ShowSellNoteEntitys rows shown by SellHomeDetailAdapter.
 * initView must run before initData or any row click, since it creates the adapter over mData and
 * wires its click listener; initContext must be called before a row is tapped, because the click
 * handler builds its Intent from the stored Context. Requests pass this presenter as IAddDisPose
 * so their Disposables join BasePresenter's set. SellNoteListCallback is a static nested callback
 * that reaches the presenter's package fields and view through a held reference and replaces the
 * list contents on success.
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
import com.jj.reviewnote.app.uientity.sell.HandDetailEntity;
import com.jj.reviewnote.app.uientity.sell.ShowSellNoteEntitys;
import com.jj.reviewnote.mvp.contract.HandleDetailContract;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.adapter.sell.SellHomeDetailAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HandleDetailPresenter
    extends BasePresenter<HandleDetailContract.Model, HandleDetailContract.View>
    implements IAddDisPose{
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;
  /**
   * Created lazily in initView and null until then, so initData and SellNoteListCallback need
   * initView to have run first.
   */
  SellHomeDetailAdapter mAdapter;
  /**
   * Shared with the adapter and with SellNoteListCallback, so it must be changed in
   * place, not reassigned.
   */
  List<ShowSellNoteEntitys> mData = new ArrayList<>();
  private Context context;
  /**
   * Id read from the launching Intent's "data" extra in initView and passed to LoadHandDetail_31.
   */
  String stringExtra;

  @Inject
  public HandleDetailPresenter(HandleDetailContract.Model model, HandleDetailContract.View rootView,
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

  // Lets package classes outside the subclass hierarchy reach the protected view.
  HandleDetailContract.View getRootView() {
    return mRootView;
  }

  /**
   * Stores the Context that handleItemClick uses to build its Intent.
   */
  public void initContext(Context con) {
    context = con;
  }

  public void initView(Intent intent) {
    if (mAdapter == null) {
      mAdapter = new SellHomeDetailAdapter(mData);
      mRootView.setAdapter(mAdapter);
      handleItemClick();
    }

    // A missing "data" extra yields null, which is passed on to the request unchanged.
    stringExtra = intent.getStringExtra("data");
    mRootView.showLoading();
    ProxyGroupManager.getInstance().LoadHandDetail_31(this,stringExtra,new CommonInterface<BaseResultModel<HandDetailEntity>>(){
      @Override
      public void onSuccess(BaseResultModel<HandDetailEntity> handDetailEntityBaseResultModel) {
        mRootView.hideLoading();
        // The view receives the whole record before the list rows are filled.
        mRootView.initView(handDetailEntityBaseResultModel.getData());
        // The handle list may be null, and rows are added only when it is present; they are
        // appended rather than replacing, so calling initView again adds to the rows already in
        // mData.
        if (handDetailEntityBaseResultModel.getData().getSellNoteHandles() != null) {
          mData.addAll(handDetailEntityBaseResultModel.getData().getSellNoteHandles());
          mAdapter.notifyDataSetChanged();
        }
      }

      @Override public void onFailed(String string) {
        mRootView.hideLoading();
        mRootView.showMessage(string);
      }
    });
  }

  /**
   * Appends five references to one new entity, so all five rows share the same object; mAdapter
   * must already exist.
   */
  public void initData() {
    ShowSellNoteEntitys showSellNoteEntitys = new ShowSellNoteEntitys();
    mData.add(showSellNoteEntitys);
    mData.add(showSellNoteEntitys);
    mData.add(showSellNoteEntitys);
    mData.add(showSellNoteEntitys);
    mData.add(showSellNoteEntitys);
    mAdapter.notifyDataSetChanged();
  }


  private void handleItemClick() {
    mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
      // The second index, position2, picks the row in mData whose note id is sent under "data",
      // together with type "sell".
      @Override public void onPositionOneClick(View view, int position, int position2) {
        Intent intent = new Intent(context, SellNoteDetailActivity.class);
        intent.putExtra("data", mData.get(position2).getNoteID());
        intent.putExtra("type", "sell");

        mRootView.launchActivity(intent);

      }

    });
  }

  @Override public void addDispose2(Disposable disposable) {
    addDispose(disposable);
  }

  /**
   * Being static, it holds no hidden outer reference and works only through the explicit presenter
   * field.
   */
  static class SellNoteListCallback implements
      CommonInterface<BaseResultModel<List<ShowSellNoteEntitys>>> {
    final HandleDetailPresenter presenter;

    SellNoteListCallback(HandleDetailPresenter presenter) {
      this.presenter = presenter;
    }

    @Override public void onSuccess(
        BaseResultModel<List<ShowSellNoteEntitys>> baseResultModel) {
      List<ShowSellNoteEntitys> data = baseResultModel.getData();

      // Clearing and then adding replaces rows in the same list instance, as the mData rule
      // requires; a null data list would make addAll throw after the rows are already cleared.
      presenter.mData.clear();
      presenter.mData.addAll(data);
      presenter.mAdapter.notifyDataSetChanged();
      presenter.getRootView().hideLoading();
    }

    /**
     * Loading is hidden here and the message shown.
     */
    @Override public void onFailed(String msg) {

      presenter.getRootView().hideLoading();
      presenter.getRootView().showMessage(msg);
    }

  }
}
