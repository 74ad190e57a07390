/*
 * Builds and holds the object graph for the sell note detail screen. A Builder collects a
 * SellNoteDetailModule and an AppComponent, and build() refuses to continue until both are
 * present. initialize() then chains providers from the app-wide services, through the concrete and
 * contract-typed model and the module's view, up to one presenter. inject() passes a
 * SellNoteDetailActivity to a members injector built around that presenter provider. App-wide
 * services are fetched from the AppComponent on every request, while the model, view and presenter
 * are memoized once per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellNoteDetailModule;
import com.jj.reviewnote.di.module.SellNoteDetailModule_ProvideSellNoteDetailModelFactory;
import com.jj.reviewnote.di.module.SellNoteDetailModule_ProvideSellNoteDetailViewFactory;
import com.jj.reviewnote.mvp.contract.SellNoteDetailContract;
import com.jj.reviewnote.mvp.model.sell.SellNoteDetailModel;
import com.jj.reviewnote.mvp.model.sell.SellNoteDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellNoteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellNoteDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellNoteDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellNoteDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSellNoteDetailComponent implements SellNoteDetailComponent {
  /**
   * The AppComponent-backed providers here feed the model factory, so they must be assigned before
   * sellNoteDetailModelProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the model and every later get() on this
   * component returns that same instance.
   */
  private Provider<SellNoteDetailModel> sellNoteDetailModelProvider;

  /**
   * The contract-typed model the presenter receives, produced by the module from the concrete
   * model provider.
   */
  private Provider<SellNoteDetailContract.Model> provideSellNoteDetailModelProvider;

  private Provider<SellNoteDetailContract.View> provideSellNoteDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, because this provider is also memoized by DoubleCheck.
   */
  private Provider<SellNoteDetailPresenter> sellNoteDetailPresenterProvider;

  private MembersInjector<SellNoteDetailActivity> sellNoteDetailActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * non-null.
   */
  private DaggerSellNoteDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand at that moment, so assignments must
   * stay in dependency order; moving one below its first use would hand null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means the model gets no field injection after construction, and its three dependencies
    // all come through the AppComponent adapters.
    this.sellNoteDetailModelProvider =
        DoubleCheck.provider(
            SellNoteDetailModel_Factory.create(
                MembersInjectors.<SellNoteDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.sellNoteDetailModule is non-null here because build() rejects a builder without it.
    this.provideSellNoteDetailModelProvider =
        DoubleCheck.provider(
            SellNoteDetailModule_ProvideSellNoteDetailModelFactory.create(
                builder.sellNoteDetailModule, sellNoteDetailModelProvider));

    // The view comes only from the module, and memoizing it gives the presenter one view object
    // for the life of this component.
    this.provideSellNoteDetailViewProvider =
        DoubleCheck.provider(
            SellNoteDetailModule_ProvideSellNoteDetailViewFactory.create(
                builder.sellNoteDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // All six inputs are providers, not values, so the app-wide ones are resolved only when the
    // presenter is first built.
    this.sellNoteDetailPresenterProvider =
        DoubleCheck.provider(
            SellNoteDetailPresenter_Factory.create(
                MembersInjectors.<SellNoteDetailPresenter>noOp(),
                provideSellNoteDetailModelProvider,
                provideSellNoteDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the memoized presenter provider, so every activity injected by this
    // component is wired to the same presenter.
    this.sellNoteDetailActivityMembersInjector =
        SellNoteDetailActivity_MembersInjector.create(sellNoteDetailPresenterProvider);
  }

  @Override
  public void inject(SellNoteDetailActivity activity) {
    sellNoteDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can be chained in any order, and calling one twice keeps the last value; each build()
   * creates a new component with its own memoized model, view and presenter.
   */
  public static final class Builder {
    private SellNoteDetailModule sellNoteDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public SellNoteDetailComponent build() {
      // For example, builder().appComponent(c).build() with no module set throws
      // IllegalStateException, whose message starts with the module's canonical class name.
      if (sellNoteDetailModule == null) {
        throw new IllegalStateException(
            SellNoteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellNoteDetailComponent(this);
    }

    public Builder sellNoteDetailModule(SellNoteDetailModule sellNoteDetailModule) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.sellNoteDetailModule = Preconditions.checkNotNull(sellNoteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached: each get() calls appComponent.repositoryManager() again and turns a null
   * result into a NullPointerException.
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

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same pattern as the other adapters: a fresh delegation to appComponent.gson() on every
     * get(), with null rejected.
     */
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

    /**
     * Called by the model factory and again for the presenter, and each call goes back to the
     * AppComponent.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Resolved only when the presenter is first built, because the presenter factory holds this
     * adapter rather than a handler instance.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call, so any memoizing of the image loader is up to the AppComponent.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from appManager() surfaces here as NullPointerException with the message below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
