/*
 * Wires the objects for the group member detail screen. A Builder collects a
 * GroupMemberDetailModule and an AppComponent, and the private constructor then chains every
 * provider in initialize. Shared services (repository manager, Gson, application, error handler,
 * image loader, app manager) are read from the AppComponent through small adapter providers. The
 * model, the module's Contract.Model and View, and the presenter are wrapped in DoubleCheck, so
 * each is created once per component instance on first request. inject hands the activity to a
 * members injector that is built only from the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupMemberDetailModule;
import com.jj.reviewnote.di.module.GroupMemberDetailModule_ProvideGroupMemberDetailModelFactory;
import com.jj.reviewnote.di.module.GroupMemberDetailModule_ProvideGroupMemberDetailViewFactory;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberDetailModel;
import com.jj.reviewnote.mvp.model.group.GroupMemberDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberDetailPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupMemberDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupMemberDetailComponent implements GroupMemberDetailComponent {
  /**
   * This field and the next two are plain adapters over the AppComponent, not caches: each get()
   * asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and application. It is fed into the
   * module's model factory rather than given to the presenter directly.
   */
  private Provider<GroupMemberDetailModel> groupMemberDetailModelProvider;

  private Provider<GroupMemberDetailContract.Model> provideGroupMemberDetailModelProvider;

  /**
   * Depends on nothing but the module passed to the Builder, so every request on this component
   * yields the one cached View.
   */
  private Provider<GroupMemberDetailContract.View> provideGroupMemberDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupMemberDetailPresenter> groupMemberDetailPresenterProvider;

  /**
   * Created from the presenter provider alone; inject delegates to it.
   */
  private MembersInjector<GroupMemberDetailActivity> groupMemberDetailActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already rejected a missing
   * module or AppComponent before initialize reads them.
   */
  private DaggerGroupMemberDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory's create call captures the provider
   * objects passed to it, so a provider must be set before any factory that takes it, or that
   * factory would hold null. For example, the model needs the three adapters above it, and the
   * presenter needs all six of its providers first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck keeps the first result, so this component hands out one model. noOp means no
    // member injection runs on the model after its constructor.
    this.groupMemberDetailModelProvider =
        DoubleCheck.provider(
            GroupMemberDetailModel_Factory.create(
                MembersInjectors.<GroupMemberDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the cached concrete model to the module's provide method and caches that result as
    // well, giving one Contract.Model per component.
    this.provideGroupMemberDetailModelProvider =
        DoubleCheck.provider(
            GroupMemberDetailModule_ProvideGroupMemberDetailModelFactory.create(
                builder.groupMemberDetailModule, groupMemberDetailModelProvider));

    this.provideGroupMemberDetailViewProvider =
        DoubleCheck.provider(
            GroupMemberDetailModule_ProvideGroupMemberDetailViewFactory.create(
                builder.groupMemberDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter arguments follow the factory's order: model, view, error handler, application,
    // image loader, app manager. Caching means repeated injections share one presenter.
    this.groupMemberDetailPresenterProvider =
        DoubleCheck.provider(
            GroupMemberDetailPresenter_Factory.create(
                MembersInjectors.<GroupMemberDetailPresenter>noOp(),
                provideGroupMemberDetailModelProvider,
                provideGroupMemberDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupMemberDetailActivityMembersInjector =
        GroupMemberDetailActivity_MembersInjector.create(groupMemberDetailPresenterProvider);
  }

  /**
   * Calling this twice on the same component reuses the cached presenter rather than creating a
   * second one.
   */
  @Override
  public void inject(GroupMemberDetailActivity activity) {
    groupMemberDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order; a later call replaces the earlier value.
   */
  public static final class Builder {
    private GroupMemberDetailModule groupMemberDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if neither is set the exception names the
     * module.
     */
    public GroupMemberDetailComponent build() {
      if (groupMemberDetailModule == null) {
        throw new IllegalStateException(
            GroupMemberDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberDetailComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException here, so build's null check only fires when a
     * setter was never called.
     */
    public Builder groupMemberDetailModule(GroupMemberDetailModule groupMemberDetailModule) {
      this.groupMemberDetailModule = Preconditions.checkNotNull(groupMemberDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent without caching. A null return fails here with the
   * message below instead of reaching the model or presenter. The adapters that follow use the
   * same pattern for their own types.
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
   * Like the error handler and image loader adapters, this is passed only to the presenter
   * factory, while the application adapter also feeds the model.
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
