/*
 * Builds the object graph that gives MyStatueDetailActivity its MyStatueDetailPresenter. The
 * Builder collects a MyStatueDetailModule and an AppComponent, and build() refuses to go on if
 * either is missing. The constructor then runs initialize(), which chains providers from the
 * shared app objects, through the model and view, up to the presenter. The model, contract model,
 * view and presenter are wrapped in DoubleCheck, so each is created at most once per component.
 * The six nested adapters call the AppComponent again on every get(). After construction, inject()
 * is the only method callers use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MyStatueDetailModule;
import com.jj.reviewnote.di.module.MyStatueDetailModule_ProvideMyStatueDetailModelFactory;
import com.jj.reviewnote.di.module.MyStatueDetailModule_ProvideMyStatueDetailViewFactory;
import com.jj.reviewnote.mvp.contract.MyStatueDetailContract;
import com.jj.reviewnote.mvp.model.home.MyStatueDetailModel;
import com.jj.reviewnote.mvp.model.home.MyStatueDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.MyStatueDetailPresenter;
import com.jj.reviewnote.mvp.presenter.home.MyStatueDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.home.MyStatueDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MyStatueDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMyStatueDetailComponent implements MyStatueDetailComponent {
  /**
   * Each provider field is assigned exactly once, in initialize(), and is never changed
   * afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model provider is not injected anywhere directly; it only feeds the module's
   * contract-typed model provider below.
   */
  private Provider<MyStatueDetailModel> myStatueDetailModelProvider;

  private Provider<MyStatueDetailContract.Model> provideMyStatueDetailModelProvider;

  private Provider<MyStatueDetailContract.View> provideMyStatueDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped through DoubleCheck, so repeated get() calls on one component return the same presenter
   * object.
   */
  private Provider<MyStatueDetailPresenter> myStatueDetailPresenterProvider;

  /**
   * Built over the presenter provider alone; inject() delegates to it.
   */
  private MembersInjector<MyStatueDetailActivity> myStatueDetailActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that
   * both inputs are set.
   */
  private DaggerMyStatueDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the provider fields as they are when it is
   * created. If the presenter block ran before the model block, the presenter factory would be
   * handed a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three AppComponent adapters come first because the model factory right below takes them
    // as arguments.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first model the factory produces and returns it on every later call,
    // so the module's provider below always works from one model.
    this.myStatueDetailModelProvider =
        DoubleCheck.provider(
            MyStatueDetailModel_Factory.create(
                MembersInjectors.<MyStatueDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module converts the concrete model into the contract's Model type, and this is the
    // provider the presenter receives.
    this.provideMyStatueDetailModelProvider =
        DoubleCheck.provider(
            MyStatueDetailModule_ProvideMyStatueDetailModelFactory.create(
                builder.myStatueDetailModule, myStatueDetailModelProvider));

    // The view depends only on the module. It is cached like the model.
    this.provideMyStatueDetailViewProvider =
        DoubleCheck.provider(
            MyStatueDetailModule_ProvideMyStatueDetailViewFactory.create(
                builder.myStatueDetailModule));

    // These three adapters are used only by the presenter factory, so they need only precede the
    // presenter block.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Seven arguments, in order: a no-op members injector, then the model, view, error handler,
    // application, image loader and app manager providers.
    this.myStatueDetailPresenterProvider =
        DoubleCheck.provider(
            MyStatueDetailPresenter_Factory.create(
                MembersInjectors.<MyStatueDetailPresenter>noOp(),
                provideMyStatueDetailModelProvider,
                provideMyStatueDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must stay last, since it captures myStatueDetailPresenterProvider and would get null if that
    // field were still unset.
    this.myStatueDetailActivityMembersInjector =
        MyStatueDetailActivity_MembersInjector.create(myStatueDetailPresenterProvider);
  }

  /**
   * May be called for more than one activity; every call draws on this component's single scoped
   * presenter provider.
   */
  @Override
  public void inject(MyStatueDetailActivity activity) {
    myStatueDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A fluent builder in which each setter returns this. Calling a setter twice keeps only the
   * later value.
   */
  public static final class Builder {
    private MyStatueDetailModule myStatueDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with only the module set, this throws IllegalStateException with the message
     * "com.jess.arms.di.component.AppComponent must be set". The module is checked first, so if
     * both are missing the message names MyStatueDetailModule instead. Each call creates a
     * separate component with its own cached objects.
     */
    public MyStatueDetailComponent build() {
      if (myStatueDetailModule == null) {
        throw new IllegalStateException(
            MyStatueDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStatueDetailComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build() sees null only when this
     * setter was never called.
     */
    public Builder myStatueDetailModule(MyStatueDetailModule myStatueDetailModule) {
      this.myStatueDetailModule = Preconditions.checkNotNull(myStatueDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider. It keeps no cache, so each get() calls
   * repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with the message below, raised at get()
      // rather than later inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, consumed only by the model factory.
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
   * Application adapter. It is the one shared by both the model factory and the presenter factory.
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
   * RxErrorHandler adapter, used only by the presenter factory.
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
   * Unscoped ImageLoader adapter; the presenter receives whatever the AppComponent returns at that
   * get().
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
   * AppManager adapter, the last presenter dependency. Like the others, it fails fast on a null
   * result.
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
