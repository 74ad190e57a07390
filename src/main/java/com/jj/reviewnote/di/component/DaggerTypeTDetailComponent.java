/*
 * Assembles the objects behind the TypeTDetail screen and injects its presenter into a
 * TypeTDetailActivity. Construction goes through Builder, which requires a TypeTDetailModule and
 * an AppComponent before build runs initialize. initialize links the providers bottom-up: shared
 * services from the AppComponent, then the model, the module's model and view bindings, the
 * presenter, and finally the members injector used by inject. The model, both module bindings and
 * the presenter are held in DoubleCheck wrappers, so one component yields one instance of each.
 * The shared services are looked up in the AppComponent on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeTDetailModule;
import com.jj.reviewnote.di.module.TypeTDetailModule_ProvideTypeTDetailModelFactory;
import com.jj.reviewnote.di.module.TypeTDetailModule_ProvideTypeTDetailViewFactory;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeTDetailModel;
import com.jj.reviewnote.mvp.model.type.TypeTDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeTDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeTDetailComponent implements TypeTDetailComponent {
  /**
   * Points at an uncached adapter, so each use asks the AppComponent's repositoryManager method
   * afresh.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the one TypeTDetailModel this component makes; provideTypeTDetailModelProvider consumes
   * it.
   */
  private Provider<TypeTDetailModel> typeTDetailModelProvider;

  private Provider<TypeTDetailContract.Model> provideTypeTDetailModelProvider;

  private Provider<TypeTDetailContract.View> provideTypeTDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so the injector below gives the same presenter to every activity injected through this
   * component.
   */
  private Provider<TypeTDetailPresenter> typeTDetailPresenterProvider;

  /**
   * Depends on typeTDetailPresenterProvider, so it is created last in initialize.
   */
  private MembersInjector<TypeTDetailActivity> typeTDetailActivityMembersInjector;

  /**
   * Private so that the only path is Builder.build, which has rejected missing inputs beforehand.
   */
  private DaggerTypeTDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields it is given at the moment of the call, so the
   * assignments run from leaves to root; reordering them would hand a factory a field that is
   * still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck stores the first result, so the model is built once from the three adapter
    // providers; the noOp injector adds no field injection after construction.
    this.typeTDetailModelProvider =
        DoubleCheck.provider(
            TypeTDetailModel_Factory.create(
                MembersInjectors.<TypeTDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Must come after typeTDetailModelProvider, which it takes as input; the module's provide
    // method runs at most once per component.
    this.provideTypeTDetailModelProvider =
        DoubleCheck.provider(
            TypeTDetailModule_ProvideTypeTDetailModelFactory.create(
                builder.typeTDetailModule, typeTDetailModelProvider));

    // Depends only on the module, and caching means the presenter and any other consumer receive
    // the same view.
    this.provideTypeTDetailViewProvider =
        DoubleCheck.provider(
            TypeTDetailModule_ProvideTypeTDetailViewFactory.create(builder.typeTDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Its first get creates the model and view through the cached bindings above and then the
    // presenter. For example, two injections through one component share a presenter, and a
    // separately built component creates its own.
    this.typeTDetailPresenterProvider =
        DoubleCheck.provider(
            TypeTDetailPresenter_Factory.create(
                MembersInjectors.<TypeTDetailPresenter>noOp(),
                provideTypeTDetailModelProvider,
                provideTypeTDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeTDetailActivityMembersInjector =
        TypeTDetailActivity_MembersInjector.create(typeTDetailPresenterProvider);
  }

  /**
   * Call before the activity needs its presenter; all screen objects are created lazily during
   * this first call, not in build.
   */
  @Override
  public void inject(TypeTDetailActivity activity) {
    typeTDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. A repeated setter call replaces the old value, and each
   * build call returns a fresh component with its own cached objects.
   */
  public static final class Builder {
    private TypeTDetailModule typeTDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public TypeTDetailComponent build() {
      // The module is tested first, so an empty builder's exception names TypeTDetailModule rather
      // than AppComponent.
      if (typeTDetailModule == null) {
        throw new IllegalStateException(
            TypeTDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeTDetailComponent(this);
    }

    /**
     * Rejects null with NullPointerException at the call, so build's checks catch only inputs that
     * were never set.
     */
    public Builder typeTDetailModule(TypeTDetailModule typeTDetailModule) {
      this.typeTDetailModule = Preconditions.checkNotNull(typeTDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the AppComponent on every get; if it returns null, NullPointerException with the
   * message below stops the value from reaching the model factory.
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
   * Follows the same delegate-and-check pattern; the presenter factory is its only consumer here.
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
   * Shares the single AppComponent from initialize with the other five adapters, so every
   * application-level service in this graph comes from one source.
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
