/*
 * Wires the author sell list screen together. A caller gives an AuthorSellListModule and an
 * AppComponent to the Builder, build() checks both and runs initialize once, and inject then fills
 * an AuthorSellListActivity. Six app-wide values (repository manager, Gson, Application, error
 * handler, image loader, app manager) come through small adapter providers that ask the
 * AppComponent on every get(). The model, contract model, view and presenter are each wrapped in
 * DoubleCheck, so each is built once per component instance and then shared.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AuthorSellListModule;
import com.jj.reviewnote.di.module.AuthorSellListModule_ProvideAuthorSellListModelFactory;
import com.jj.reviewnote.di.module.AuthorSellListModule_ProvideAuthorSellListViewFactory;
import com.jj.reviewnote.mvp.contract.AuthorSellListContract;
import com.jj.reviewnote.mvp.model.mall.AuthorSellListModel;
import com.jj.reviewnote.mvp.model.mall.AuthorSellListModel_Factory;
import com.jj.reviewnote.mvp.presenter.mall.AuthorSellListPresenter;
import com.jj.reviewnote.mvp.presenter.mall.AuthorSellListPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AuthorSellListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AuthorSellListComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAuthorSellListComponent implements AuthorSellListComponent {
  /**
   * Adapter provider with no caching; each get() asks the AppComponent again, so any sharing of
   * this value is decided there.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached per component and passed into the contract-model provider below.
   */
  private Provider<AuthorSellListModel> authorSellListModelProvider;

  /**
   * Wraps the module's provide method, with the cached concrete model as its input, and caches its
   * own result, so the presenter sees one contract model per component.
   */
  private Provider<AuthorSellListContract.Model> provideAuthorSellListModelProvider;

  private Provider<AuthorSellListContract.View> provideAuthorSellListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AuthorSellListPresenter> authorSellListPresenterProvider;

  private MembersInjector<AuthorSellListActivity> authorSellListActivityMembersInjector;

  /**
   * Reached only through Builder.build() after both inputs are checked, so initialize never sees a
   * null module or AppComponent.
   */
  private DaggerAuthorSellListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before a later factory receives it, because a factory keeps the
   * provider reference it was given. Moving the presenter step above the model or view steps would
   * pass null in place of those providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means nothing is injected into the model's fields after it is
    // constructed. DoubleCheck makes the first get() construct it, and each later get() returns
    // that instance.
    this.authorSellListModelProvider =
        DoubleCheck.provider(
            AuthorSellListModel_Factory.create(
                MembersInjectors.<AuthorSellListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAuthorSellListModelProvider =
        DoubleCheck.provider(
            AuthorSellListModule_ProvideAuthorSellListModelFactory.create(
                builder.authorSellListModule, authorSellListModelProvider));

    // The view needs only the module, so its factory takes no other provider.
    this.provideAuthorSellListViewProvider =
        DoubleCheck.provider(
            AuthorSellListModule_ProvideAuthorSellListViewFactory.create(
                builder.authorSellListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's first get() pulls the contract model and view, building them if needed, plus
    // four app-wide values. The argument order must match the factory's create signature.
    this.authorSellListPresenterProvider =
        DoubleCheck.provider(
            AuthorSellListPresenter_Factory.create(
                MembersInjectors.<AuthorSellListPresenter>noOp(),
                provideAuthorSellListModelProvider,
                provideAuthorSellListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity's injector receives only the presenter provider, so the model and view are
    // built only when the presenter is first requested.
    this.authorSellListActivityMembersInjector =
        AuthorSellListActivity_MembersInjector.create(authorSellListPresenterProvider);
  }

  /**
   * Repeated calls on this component reuse its one cached presenter; a component from a new
   * builder() call is needed for a fresh one.
   */
  @Override
  public void inject(AuthorSellListActivity activity) {
    authorSellListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AuthorSellListModule authorSellListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error names the
     * module.
     */
    public AuthorSellListComponent build() {
      if (authorSellListModule == null) {
        throw new IllegalStateException(
            AuthorSellListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorSellListComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
     * in build(). A second call replaces the earlier module.
     */
    public Builder authorSellListModule(AuthorSellListModule authorSellListModule) {
      this.authorSellListModule = Preconditions.checkNotNull(authorSellListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider, holding the AppComponent given to the Builder
   * and calling it lazily.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below instead
     * of reaching a factory.
     */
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The AppManager is looked up per call, like the other adapters, and a null result fails at
     * once.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
