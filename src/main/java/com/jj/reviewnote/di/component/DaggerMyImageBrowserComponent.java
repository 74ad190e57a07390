/*
 * Wires the objects that MyImageBrowserActivity receives by injection. A Builder takes a
 * MyImageBrowserModule and an AppComponent, and build() refuses to continue unless both are
 * present. initialize() then links providers in dependency order: app-wide services, then the
 * concrete model, then the contract model and view, then the presenter. Six nested adapters turn
 * AppComponent getters into Providers that throw on null. Everything above the app-wide services
 * is wrapped in DoubleCheck, so a component instance creates each such object once, on first
 * request, and returns it afterwards.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.di.module.MyImageBrowserModule_ProvideMyImageBrowserModelFactory;
import com.jj.reviewnote.di.module.MyImageBrowserModule_ProvideMyImageBrowserViewFactory;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel_Factory;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.MyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.MyImageBrowserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MyImageBrowserComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMyImageBrowserComponent implements MyImageBrowserComponent {
  /**
   * This field and the next two delegate to the AppComponent on each get() without caching, so
   * they return whatever the AppComponent hands out.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the single MyImageBrowserModel this component builds from the repository manager, Gson
   * and Application.
   */
  private Provider<MyImageBrowserModel> myImageBrowserModelProvider;

  /**
   * The model as seen through the contract. It is produced by the module from the cached concrete
   * model, and it is what the presenter depends on.
   */
  private Provider<MyImageBrowserContract.Model> provideMyImageBrowserModelProvider;

  /**
   * The module supplies the view; DoubleCheck keeps the first result for later requests.
   */
  private Provider<MyImageBrowserContract.View> provideMyImageBrowserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance; injecting the same activity twice, or two activities,
   * through one component hands them the same presenter.
   */
  private Provider<MyImageBrowserPresenter> myImageBrowserPresenterProvider;

  /**
   * Holds the presenter provider, not a presenter, so no presenter exists until inject() is first
   * called.
   */
  private MembersInjector<MyImageBrowserActivity> myImageBrowserActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so builder.myImageBrowserModule and
   * builder.appComponent are non-null when initialize() reads them.
   */
  private DaggerMyImageBrowserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is given the provider fields' current values, so the steps must run from leaves
   * to root; swapping, for example, the model and contract-model blocks would hand the contract
   * factory a null provider. All objects are created lazily on the first get(), not here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp(), nothing is injected into the model after construction; its dependencies arrive
    // only as the three providers listed.
    this.myImageBrowserModelProvider =
        DoubleCheck.provider(
            MyImageBrowserModel_Factory.create(
                MembersInjectors.<MyImageBrowserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses the module held by the Builder together with the cached concrete model, so every
    // request yields the module's answer for that one model.
    this.provideMyImageBrowserModelProvider =
        DoubleCheck.provider(
            MyImageBrowserModule_ProvideMyImageBrowserModelFactory.create(
                builder.myImageBrowserModule, myImageBrowserModelProvider));

    // Only the module is needed to produce the view.
    this.provideMyImageBrowserViewProvider =
        DoubleCheck.provider(
            MyImageBrowserModule_ProvideMyImageBrowserViewFactory.create(
                builder.myImageBrowserModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments are the contract model, the view, the error handler, the Application, the
    // image loader and the app manager. applicationProvider is shared with the model, and noOp()
    // means no member injection on the presenter.
    this.myImageBrowserPresenterProvider =
        DoubleCheck.provider(
            MyImageBrowserPresenter_Factory.create(
                MembersInjectors.<MyImageBrowserPresenter>noOp(),
                provideMyImageBrowserModelProvider,
                provideMyImageBrowserViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.myImageBrowserActivityMembersInjector =
        MyImageBrowserActivity_MembersInjector.create(myImageBrowserPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the presenter provider. The first call triggers
   * construction of the presenter and its model chain.
   */
  @Override
  public void inject(MyImageBrowserActivity activity) {
    myImageBrowserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required dependencies until build(); a later setter call overwrites an earlier
   * one.
   */
  public static final class Builder {
    private MyImageBrowserModule myImageBrowserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the error names
     * MyImageBrowserModule. Each call returns a new component with separate caches, while the
     * module and AppComponent objects are shared.
     */
    public MyImageBrowserComponent build() {
      if (myImageBrowserModule == null) {
        throw new IllegalStateException(
            MyImageBrowserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyImageBrowserComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null, so a missing value can only surface in
     * build() as IllegalStateException.
     */
    public Builder myImageBrowserModule(MyImageBrowserModule myImageBrowserModule) {
      this.myImageBrowserModule = Preconditions.checkNotNull(myImageBrowserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get(). A null return becomes a
   * NullPointerException carrying the message shown.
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
   * Delegates to gson() on each get(), with the same null check.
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
   * Delegates to application(); the model and the presenter both use this adapter.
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
   * Delegates to rxErrorHandler(), with the same null check.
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
   * Delegates to imageLoader(), with the same null check.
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
   * Delegates to appManager(), with the same null check.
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
