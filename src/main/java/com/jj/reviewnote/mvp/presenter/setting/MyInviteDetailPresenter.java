/*
 * Loads the detail rows of one invite, chosen by id, into a list shown through an InviteAdapter.
 * initAdapter builds the adapter once over the public data list and gives it to the view. loadData
 * then requests the rows through ProxyGroupManager; on success it refills that list, notifies the
 * adapter and tells the view whether the result was empty. The presenter passes itself as the
 * IAddDisPose, so request disposables go to the inherited addDispose.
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
import com.jj.reviewnote.app.uientity.invite.MyInviteDetailItem;
import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;
import com.jj.reviewnote.mvp.ui.adapter.InviteAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyInviteDetailPresenter extends BasePresenter<MyInviteDetailContract.Model, MyInviteDetailContract.View> implements IAddDisPose {
   private RxErrorHandler mErrorHandler;
   private Application mApplication;
   private ImageLoader mImageLoader;
   private AppManager mAppManager;

   /**
    * Passed to the adapter when the adapter is built; loadData changes this list in place rather
    * than replacing it.
    */
   public List<MyInviteDetailItem> data = new ArrayList<>();
   public InviteAdapter adapter;
   @Inject
   public MyInviteDetailPresenter(MyInviteDetailContract.Model model,
           MyInviteDetailContract.View rootView, RxErrorHandler handler,
           Application application, ImageLoader imageLoader, AppManager appManager) {
      super(model, rootView);
      this.mErrorHandler = handler;
      this.mApplication = application;
      this.mImageLoader = imageLoader;
      this.mAppManager = appManager;
   }

   @Override
   public void onDestroy() {
      // Cleared after super.onDestroy, so the destroyed presenter no longer holds these objects.
      super.onDestroy();
      this.mErrorHandler = null;
      this.mAppManager = null;
      this.mImageLoader = null;
      this.mApplication = null;
   }

   /**
    * Starts no request. The success path of loadData calls notifyDataSetChanged on adapter, so
    * this must run before loadData.
    */
   public void initAdapter() {

      if (adapter == null)  {
         adapter = new InviteAdapter(data);
         mRootView.iniAdapter(adapter);
      }

   }


   /**
    * Each call replaces all rows with the result for the given id; the loading indicator is hidden
    * when the request succeeds or fails.
    */
   public void loadData(String id) {

      mRootView.showLoading();

      ProxyGroupManager.getInstance().GetMyInviteDetails_31_a(this, id, new CommonInterface<BaseResultModel<List<MyInviteDetailItem>>>() {
         @Override
         public void onSuccess(BaseResultModel<List<MyInviteDetailItem>> listBaseResultModel) {
            // The indicator is hidden first, before the rows change.
            mRootView.hideLoading();
            data.clear();
            data.addAll(listBaseResultModel.getData());
            adapter.notifyDataSetChanged();
            // For example, an empty result passes true and a result of three items passes false.
            mRootView.switchUse(listBaseResultModel.getData().size() ==0);//switchUse 为显示暂无记录的
         }

         @Override
         public void onFailed(String info) {
            // The earlier rows and the empty-state flag are left as they were.
            mRootView.hideLoading();
            mRootView.showMessage(info);
         }
      });
   }

   @Override
   public void addDispose2(Disposable disposable) {
      addDispose(disposable);
   }
}
