/*
 * Creates MyInviteDetailPresenter objects for Dagger. The constructor stores a members injector
 * and six providers. Each get() call reads all six providers in the order the presenter's
 * constructor takes them, builds the presenter, runs member injection on it and returns that same
 * instance. create() gives callers a factory typed through the Factory interface.
 */
package com.jj.reviewnote.mvp.presenter.setting;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInviteDetailPresenter_Factory implements Factory<MyInviteDetailPresenter> {
  /**
   * Used only after construction, so anything it sets on the presenter comes after the model, view
   * and other constructor arguments are stored.
   */
  private final MembersInjector<MyInviteDetailPresenter> myInviteDetailPresenterMembersInjector;

  /**
   * Read again on every get() call; this factory does not cache the value, so the provider decides
   * whether presenters share a model.
   */
  private final Provider<MyInviteDetailContract.Model> modelProvider;

  private final Provider<MyInviteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The last constructor argument of the presenter; changing the presenter's parameters means
   * changing these providers and the get() call together.
   */
  private final Provider<AppManager> appManagerProvider;

  // 1构造器，那么调用的时候，一定要把依赖传入
  public MyInviteDetailPresenter_Factory(
      MembersInjector<MyInviteDetailPresenter> myInviteDetailPresenterMembersInjector,
      Provider<MyInviteDetailContract.Model> modelProvider,
      Provider<MyInviteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Fields are final and set only here, so a factory never switches dependencies after it is
    // created.
    this.myInviteDetailPresenterMembersInjector = myInviteDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  // 2调用Factory的get的函数，来实现依赖的注入
  @Override
  public MyInviteDetailPresenter get() {
      // 3调用MembersInjectors.injectMembers方法，传入两个参数
  return MembersInjectors.injectMembers(
        myInviteDetailPresenterMembersInjector,
      new MyInviteDetailPresenter(
          modelProvider.get(),
          rootViewProvider.get(),
          handlerProvider.get(),
          applicationProvider.get(),
          imageLoaderProvider.get(),
          appManagerProvider.get()));
  }
// 静态的方法，调用构造器返回了当前构造的对象
  public static Factory<MyInviteDetailPresenter> create(
      MembersInjector<MyInviteDetailPresenter> myInviteDetailPresenterMembersInjector,
      Provider<MyInviteDetailContract.Model> modelProvider,
      Provider<MyInviteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Passes the arguments through in the same order the constructor declares them.
    return new MyInviteDetailPresenter_Factory(
        myInviteDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
