/*
 * Creates the object graph for MallCommentListActivity and injects it into that activity. The
 * static builder() returns a Builder; both a MallCommentListModule and an AppComponent must be set
 * on it before build() constructs the component. initialize() then links the providers once, in
 * dependency order: AppComponent adapters first, then the cached model, the module-provided
 * contract model and view, and finally the cached presenter. Each call to inject() sets that one
 * presenter on the given activity, so all activities injected by the same component share it.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MallCommentListModule;
import com.jj.reviewnote.di.module.MallCommentListModule_ProvideMallCommentListModelFactory;
import com.jj.reviewnote.di.module.MallCommentListModule_ProvideMallCommentListViewFactory;
import com.jj.reviewnote.mvp.contract.MallCommentListContract;
import com.jj.reviewnote.mvp.model.mall.MallCommentListModel;
import com.jj.reviewnote.mvp.model.mall.MallCommentListModel_Factory;
import com.jj.reviewnote.mvp.presenter.mall.MallCommentListPresenter;
import com.jj.reviewnote.mvp.presenter.mall.MallCommentListPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.MallCommentListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MallCommentListComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMallCommentListComponent implements MallCommentListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the MallCommentListModel is built on the first get() and reused
   * afterwards.
   */
  private Provider<MallCommentListModel> mallCommentListModelProvider;

  /**
   * Built from the cached model provider above, so the module always receives the same model
   * instance for this component.
   */
  private Provider<MallCommentListContract.Model> provideMallCommentListModelProvider;

  /**
   * Also cached; the presenter is given exactly one view per component.
   */
  private Provider<MallCommentListContract.View> provideMallCommentListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single presenter for this component, created lazily on the first injection.
   */
  private Provider<MallCommentListPresenter> mallCommentListPresenterProvider;

  /**
   * Depends on mallCommentListPresenterProvider, so it is the final assignment in initialize().
   */
  private MembersInjector<MallCommentListActivity> mallCommentListActivityMembersInjector;

  /**
   * Private so the only path in is Builder.build(), which guarantees both builder fields are
   * non-null before initialize() reads them.
   */
  private DaggerMallCommentListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module or AppComponent set yet.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every provider field is passed by value to later factories, so this method must assign a
    // field before any factory that takes it; moving an assignment below its user would pass that
    // factory null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No post-construction member injection (noOp); the factory builds the model from the
    // repository manager, Gson and Application providers.
    this.mallCommentListModelProvider =
        DoubleCheck.provider(
            MallCommentListModel_Factory.create(
                MembersInjectors.<MallCommentListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Caching the module result means the presenter and any other consumer of the contract Model
    // share one object.
    this.provideMallCommentListModelProvider =
        DoubleCheck.provider(
            MallCommentListModule_ProvideMallCommentListModelFactory.create(
                builder.mallCommentListModule, mallCommentListModelProvider));

    // Needs only the module passed to the Builder, no other provider.
    this.provideMallCommentListViewProvider =
        DoubleCheck.provider(
            MallCommentListModule_ProvideMallCommentListViewFactory.create(
                builder.mallCommentListModule));

    // These adapters are not cached here; each get() goes back to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order follows the factory: contract model, contract view, error handler,
    // Application, image loader, app manager.
    this.mallCommentListPresenterProvider =
        DoubleCheck.provider(
            MallCommentListPresenter_Factory.create(
                MembersInjectors.<MallCommentListPresenter>noOp(),
                provideMallCommentListModelProvider,
                provideMallCommentListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mallCommentListActivityMembersInjector =
        MallCommentListActivity_MembersInjector.create(mallCommentListPresenterProvider);
  }

  @Override
  public void inject(MallCommentListActivity activity) {
    // Injecting a second activity with the same component reuses the presenter already created by
    // the first injection.
    mallCommentListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MallCommentListModule mallCommentListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing type it finds, checking the module
     * before the AppComponent; if both are unset, only the module is reported.
     */
    public MallCommentListComponent build() {
      if (mallCommentListModule == null) {
        throw new IllegalStateException(
            MallCommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallCommentListComponent(this);
    }

    /**
     * checkNotNull throws immediately for null, so a null module fails here instead of at build().
     */
    public Builder mallCommentListModule(MallCommentListModule mallCommentListModule) {
      this.mallCommentListModule = Preconditions.checkNotNull(mallCommentListModule);
      return this;
    }

    /**
     * Same null rule as the module setter; a second call overwrites the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the classes that follow do the same
   * for the other five AppComponent methods.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this raises NullPointerException with the message below
      // at the time of the request.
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
   * Resolves the error handler from the AppComponent each time get() is called rather than once.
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
   * Stores only the AppComponent; the AppManager is looked up on every get().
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
