/*
 * Supplies a TestHistoryLatestFragment with its presenter. Given a TestHistoryLatestModule and an
 * AppComponent, it links a provider chain from AppComponent objects through a
 * TestHistoryLatestModel and the module's contract model and view to a TestHistoryLatestPresenter.
 * The required sequence is builder(), both setters in any order, build(), then inject(fragment).
 * Nothing is constructed while providers are linked; work starts when the presenter provider is
 * first asked for a value. DoubleCheck caches the model, view and presenter per component
 * instance, but not the objects read through the AppComponent bridges.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestHistoryLatestModule;
import com.jj.reviewnote.di.module.TestHistoryLatestModule_ProvideTestHistoryLatestModelFactory;
import com.jj.reviewnote.di.module.TestHistoryLatestModule_ProvideTestHistoryLatestViewFactory;
import com.jj.reviewnote.mvp.contract.TestHistoryLatestContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryLatestModel;
import com.jj.reviewnote.mvp.model.home.TestHistoryLatestModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryLatestPresenter;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryLatestPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryLatestFragment;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryLatestFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestHistoryLatestComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTestHistoryLatestComponent implements TestHistoryLatestComponent {
  /**
   * Bridge held for the model factory; it stores the AppComponent and calls nothing until get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model wrapped in DoubleCheck; the module's model factory below receives this cached
   * provider.
   */
  private Provider<TestHistoryLatestModel> testHistoryLatestModelProvider;

  /**
   * What the presenter actually receives as its model: the module's contract-typed result, cached
   * as well.
   */
  private Provider<TestHistoryLatestContract.Model> provideTestHistoryLatestModelProvider;

  /**
   * Module-supplied view; caching means one view per component.
   */
  private Provider<TestHistoryLatestContract.View> provideTestHistoryLatestViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter created once per component and then returned by every get().
   */
  private Provider<TestHistoryLatestPresenter> testHistoryLatestPresenterProvider;

  /**
   * Injector for the fragment, holding only the presenter provider.
   */
  private MembersInjector<TestHistoryLatestFragment> testHistoryLatestFragmentMembersInjector;

  /**
   * Callers cannot pass a Builder with missing inputs, since only build() calls this, after its
   * checks.
   */
  private DaggerTestHistoryLatestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bridges go first because the model factory takes them. Each later factory likewise needs its
    // inputs already assigned, or it would capture null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Model inputs are the repository manager, Gson and Application; the no-op members injector
    // adds nothing after construction.
    this.testHistoryLatestModelProvider =
        DoubleCheck.provider(
            TestHistoryLatestModel_Factory.create(
                MembersInjectors.<TestHistoryLatestModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's factory takes the cached model provider, so any model it obtains from that
    // provider is the single cached instance.
    this.provideTestHistoryLatestModelProvider =
        DoubleCheck.provider(
            TestHistoryLatestModule_ProvideTestHistoryLatestModelFactory.create(
                builder.testHistoryLatestModule, testHistoryLatestModelProvider));

    // The view factory takes only the module and none of the AppComponent objects.
    this.provideTestHistoryLatestViewProvider =
        DoubleCheck.provider(
            TestHistoryLatestModule_ProvideTestHistoryLatestViewFactory.create(
                builder.testHistoryLatestModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter factory arguments follow its create signature: contract model, contract view,
    // error handler, Application, image loader, app manager.
    this.testHistoryLatestPresenterProvider =
        DoubleCheck.provider(
            TestHistoryLatestPresenter_Factory.create(
                MembersInjectors.<TestHistoryLatestPresenter>noOp(),
                provideTestHistoryLatestModelProvider,
                provideTestHistoryLatestViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.testHistoryLatestFragmentMembersInjector =
        TestHistoryLatestFragment_MembersInjector.create(testHistoryLatestPresenterProvider);
  }

  /**
   * Passes the fragment to the members injector; the presenter chain is built on the first
   * presenter request that injector makes.
   */
  @Override
  public void inject(TestHistoryLatestFragment fragment) {
    testHistoryLatestFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TestHistoryLatestModule testHistoryLatestModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first: with neither input set, the message is
     * "com.jj.reviewnote.di.module.TestHistoryLatestModule must be set".
     */
    public TestHistoryLatestComponent build() {
      if (testHistoryLatestModule == null) {
        throw new IllegalStateException(
            TestHistoryLatestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestHistoryLatestComponent(this);
    }

    /**
     * Throws NullPointerException on null; a repeat call overwrites the earlier module.
     */
    public Builder testHistoryLatestModule(TestHistoryLatestModule testHistoryLatestModule) {
      this.testHistoryLatestModule = Preconditions.checkNotNull(testHistoryLatestModule);
      return this;
    }

    /**
     * Same null rule for the AppComponent; returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter with no cache: every get() calls repositoryManager() on the stored AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson bridge for the model factory, with the same null check.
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

  /**
   * Application bridge, passed to both the model and presenter factories.
   */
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
   * Error-handler bridge; the presenter factory is its only consumer.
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
   * Image-loader bridge, likewise used only by the presenter.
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
   * App-manager bridge; a null from appManager() becomes a NullPointerException with the message
   * below.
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
