/*
 * Assembles the providers that give MyStatueHisActivity a MyStatueHisPresenter. A Builder takes a
 * MyStatueHisModule and an AppComponent, and build() throws if either is absent. initialize()
 * wires the providers bottom-up: AppComponent adapters first, then the DoubleCheck-cached model,
 * the module's model and view, and finally the cached presenter. The six adapter classes forward
 * each get() straight to the AppComponent with no caching. inject() hands an activity to a members
 * injector built over the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MyStatueHisModule;
import com.jj.reviewnote.di.module.MyStatueHisModule_ProvideMyStatueHisModelFactory;
import com.jj.reviewnote.di.module.MyStatueHisModule_ProvideMyStatueHisViewFactory;
import com.jj.reviewnote.mvp.contract.MyStatueHisContract;
import com.jj.reviewnote.mvp.model.home.MyStatueHisModel;
import com.jj.reviewnote.mvp.model.home.MyStatueHisModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter;
import com.jj.reviewnote.mvp.presenter.account.MyStatueHisPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueHisActivity;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueHisActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MyStatueHisComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerMyStatueHisComponent implements MyStatueHisComponent {
  /**
   * Every provider field is set a single time by initialize() and left unchanged after that.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model provider exists only to feed the module's contract-typed provider; nothing
   * else reads it.
   */
  private Provider<MyStatueHisModel> myStatueHisModelProvider;

  private Provider<MyStatueHisContract.Model> provideMyStatueHisModelProvider;

  private Provider<MyStatueHisContract.View> provideMyStatueHisViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so one component yields one presenter no matter how often get() is
   * called.
   */
  private Provider<MyStatueHisPresenter> myStatueHisPresenterProvider;

  /**
   * The members injector that inject() uses; it receives only the presenter provider.
   */
  private MembersInjector<MyStatueHisActivity> myStatueHisActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both builder fields are non-null by the time
   * initialize() reads them.
   */
  private DaggerMyStatueHisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed to factories by value at creation time, so each one must be assigned
   * before the factory that needs it. Reordering these blocks could leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the model factory at the next block takes all three adapters.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() runs the factory; DoubleCheck then returns that same model on every later
    // call.
    this.myStatueHisModelProvider =
        DoubleCheck.provider(
            MyStatueHisModel_Factory.create(
                MembersInjectors.<MyStatueHisModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module adapts the concrete MyStatueHisModel to MyStatueHisContract.Model, and this
    // provider is what the presenter gets.
    this.provideMyStatueHisModelProvider =
        DoubleCheck.provider(
            MyStatueHisModule_ProvideMyStatueHisModelFactory.create(
                builder.myStatueHisModule, myStatueHisModelProvider));

    // The view comes from the module alone and is cached per component.
    this.provideMyStatueHisViewProvider =
        DoubleCheck.provider(
            MyStatueHisModule_ProvideMyStatueHisViewFactory.create(builder.myStatueHisModule));

    // Needed only by the presenter factory, so these may sit anywhere before it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order is fixed: no-op injector, model, view, error handler, application, image
    // loader, app manager.
    this.myStatueHisPresenterProvider =
        DoubleCheck.provider(
            MyStatueHisPresenter_Factory.create(
                MembersInjectors.<MyStatueHisPresenter>noOp(),
                provideMyStatueHisModelProvider,
                provideMyStatueHisViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built after the presenter provider because it takes that field's current value.
    this.myStatueHisActivityMembersInjector =
        MyStatueHisActivity_MembersInjector.create(myStatueHisPresenterProvider);
  }

  /**
   * Repeated calls reuse the same scoped presenter provider rather than building a new graph.
   */
  @Override
  public void inject(MyStatueHisActivity activity) {
    myStatueHisActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fluent builder whose setters return this; a second call to a setter overwrites the first.
   */
  public static final class Builder {
    private MyStatueHisModule myStatueHisModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so an empty builder reports MyStatueHisModule
     * as missing. Setting only the module yields the message
     * "com.jess.arms.di.component.AppComponent must be set". Each successful call produces an
     * independent component.
     */
    public MyStatueHisComponent build() {
      if (myStatueHisModule == null) {
        throw new IllegalStateException(
            MyStatueHisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStatueHisComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, so the null check in build() only
     * catches a setter that was skipped.
     */
    public Builder myStatueHisModule(MyStatueHisModule myStatueHisModule) {
      this.myStatueHisModule = Preconditions.checkNotNull(myStatueHisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of one AppComponent accessor. Nothing is stored except the component reference.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call; a null result throws NullPointerException with the
     * message shown.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, used by the model factory only.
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
   * Application adapter, passed to both the model and presenter factories.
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
   * RxErrorHandler adapter for the presenter factory.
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
   * ImageLoader adapter; unscoped, so each get() reflects what the AppComponent returns at that
   * moment.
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
   * AppManager adapter, the final presenter argument, with the same fail-fast null check as the
   * others.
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
