/*
 * Wires the test-history detail screen: from a TestHistoryDetailModule and an AppComponent it
 * links providers for a TestHistoryDetailModel, the contract model and view supplied by the
 * module, and a TestHistoryDetailPresenter, then injects that presenter into a
 * TestHistoryDetailActivity. The Builder must receive both inputs before build() succeeds. Linking
 * providers creates nothing, so AppComponent accessors and factories run only once a provider is
 * asked for a value. DoubleCheck keeps one model, one view and one presenter per component, while
 * the AppComponent bridges ask the AppComponent anew on each request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestHistoryDetailModule;
import com.jj.reviewnote.di.module.TestHistoryDetailModule_ProvideTestHistoryDetailModelFactory;
import com.jj.reviewnote.di.module.TestHistoryDetailModule_ProvideTestHistoryDetailViewFactory;
import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryDetailModel;
import com.jj.reviewnote.mvp.model.home.TestHistoryDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryDetailPresenter;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestHistoryDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTestHistoryDetailComponent implements TestHistoryDetailComponent {
  /**
   * Bridge consumed only by the model factory; nothing is fetched until the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Read by both the model and the presenter factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model: DoubleCheck builds it on the first request and returns that instance
   * afterwards.
   */
  private Provider<TestHistoryDetailModel> testHistoryDetailModelProvider;

  /**
   * Module-provided contract model, built from the cached concrete model provider; this is the
   * model type the presenter receives.
   */
  private Provider<TestHistoryDetailContract.Model> provideTestHistoryDetailModelProvider;

  /**
   * Module-provided contract view, cached for the life of this component.
   */
  private Provider<TestHistoryDetailContract.View> provideTestHistoryDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter that the activity injector reads.
   */
  private Provider<TestHistoryDetailPresenter> testHistoryDetailPresenterProvider;

  /**
   * Writes into the activity using the presenter provider, and is assigned last because it
   * captures that provider.
   */
  private MembersInjector<TestHistoryDetailActivity> testHistoryDetailActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private DaggerTestHistoryDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point, used as builder().testHistoryDetailModule(m).appComponent(c).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignments run in dependency order. A factory given a provider field that is still null
    // would hold null and fail at its first get(), not here.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector does nothing to the new model; its inputs are the repository
    // manager, Gson and Application providers.
    this.testHistoryDetailModelProvider =
        DoubleCheck.provider(
            TestHistoryDetailModel_Factory.create(
                MembersInjectors.<TestHistoryDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestHistoryDetailModelProvider =
        DoubleCheck.provider(
            TestHistoryDetailModule_ProvideTestHistoryDetailModelFactory.create(
                builder.testHistoryDetailModule, testHistoryDetailModelProvider));

    // The view factory takes only the module, so the view does not depend on any AppComponent
    // object.
    this.provideTestHistoryDetailViewProvider =
        DoubleCheck.provider(
            TestHistoryDetailModule_ProvideTestHistoryDetailViewFactory.create(
                builder.testHistoryDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments must match the factory's create signature in order, and DoubleCheck then keeps the
    // first presenter it builds.
    this.testHistoryDetailPresenterProvider =
        DoubleCheck.provider(
            TestHistoryDetailPresenter_Factory.create(
                MembersInjectors.<TestHistoryDetailPresenter>noOp(),
                provideTestHistoryDetailModelProvider,
                provideTestHistoryDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.testHistoryDetailActivityMembersInjector =
        TestHistoryDetailActivity_MembersInjector.create(testHistoryDetailPresenterProvider);
  }

  /**
   * Delegates to the members injector; the first presenter request it makes builds the whole chain
   * behind the presenter.
   */
  @Override
  public void inject(TestHistoryDetailActivity activity) {
    testHistoryDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TestHistoryDetailModule testHistoryDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs are reported one at a time, module first: with only the AppComponent set, the
     * message is "com.jj.reviewnote.di.module.TestHistoryDetailModule must be set".
     */
    public TestHistoryDetailComponent build() {
      if (testHistoryDetailModule == null) {
        throw new IllegalStateException(
            TestHistoryDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestHistoryDetailComponent(this);
    }

    /**
     * A null module throws NullPointerException here rather than being caught later by build().
     */
    public Builder testHistoryDetailModule(TestHistoryDetailModule testHistoryDetailModule) {
      this.testHistoryDetailModule = Preconditions.checkNotNull(testHistoryDetailModule);
      return this;
    }

    /**
     * Null is rejected the same way; returns this so the calls chain.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter from AppComponent.repositoryManager() to Provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null from the AppComponent with NullPointerException and the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson bridge, used only by the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error-handler bridge for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image-loader bridge for the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App-manager bridge for the presenter factory; each get() calls the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
