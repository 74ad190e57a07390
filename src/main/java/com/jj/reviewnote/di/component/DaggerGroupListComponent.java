/*
 * Builds the provider graph behind GroupListActivity and injects the activity through it. Builder
 * must receive both a GroupListModule and an AppComponent before build() succeeds, and the private
 * constructor fills all fields once through initialize. Six adapter providers pull shared objects
 * from the AppComponent on demand. The concrete model, the module-provided contract model and
 * view, and the presenter are each memoized, so one component instance hands out one of each.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupListModule;
import com.jj.reviewnote.di.module.GroupListModule_ProvideGroupListModelFactory;
import com.jj.reviewnote.di.module.GroupListModule_ProvideGroupListViewFactory;
import com.jj.reviewnote.mvp.contract.GroupListContract;
import com.jj.reviewnote.mvp.model.group.GroupListModel;
import com.jj.reviewnote.mvp.model.group.GroupListModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupListPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupListPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupListComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerGroupListComponent implements GroupListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, consumed only by the module's model factory below.
   */
  private Provider<GroupListModel> groupListModelProvider;

  /**
   * What the presenter actually receives as its model, as returned by GroupListModule.
   */
  private Provider<GroupListContract.Model> provideGroupListModelProvider;

  /**
   * View handed over by the module; built from the module alone.
   */
  private Provider<GroupListContract.View> provideGroupListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupListPresenter> groupListPresenterProvider;

  /**
   * Depends on groupListPresenterProvider, so initialize assigns it after that provider exists.
   */
  private MembersInjector<GroupListActivity> groupListActivityMembersInjector;

  /**
   * Reachable only through Builder.build after both required inputs have been checked.
   */
  private DaggerGroupListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the field values at
   * that moment. A provider read before its assignment would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not memoized, so each get() re-queries the AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck caches the first model built and returns it on every later get(). The no-op
    // injector means no field injection runs after construction.
    this.groupListModelProvider =
        DoubleCheck.provider(
            GroupListModel_Factory.create(
                MembersInjectors.<GroupListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Receives the cached concrete model, so the contract model also resolves to a single instance
    // per component.
    this.provideGroupListModelProvider =
        DoubleCheck.provider(
            GroupListModule_ProvideGroupListModelFactory.create(
                builder.groupListModule, groupListModelProvider));

    // Memoized view taken straight from the module, with no other inputs.
    this.provideGroupListViewProvider =
        DoubleCheck.provider(
            GroupListModule_ProvideGroupListViewFactory.create(builder.groupListModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter combines the contract model and view with four AppComponent-backed
    // dependencies. DoubleCheck keeps it to one instance per component.
    this.groupListPresenterProvider =
        DoubleCheck.provider(
            GroupListPresenter_Factory.create(
                MembersInjectors.<GroupListPresenter>noOp(),
                provideGroupListModelProvider,
                provideGroupListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupListActivityMembersInjector =
        GroupListActivity_MembersInjector.create(groupListPresenterProvider);
  }

  /**
   * Passes the activity to the members injector. Whatever presenter it draws from this component
   * is the one memoized instance.
   */
  @Override
  public void inject(GroupListActivity activity) {
    groupListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null immediately with NullPointerException. Calling one twice keeps the
   * later value.
   */
  public static final class Builder {
    private GroupListModule groupListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. With neither input set, the exception therefore names
     * GroupListModule, not AppComponent.
     */
    public GroupListComponent build() {
      if (groupListModule == null) {
        throw new IllegalStateException(GroupListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupListComponent(this);
    }

    /**
     * Returns the same builder so calls can be chained.
     */
    public Builder groupListModule(GroupListModule groupListModule) {
      this.groupListModule = Preconditions.checkNotNull(groupListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent accessor as a Provider. Its get() re-asks on every call and rejects
   * null with the quoted message.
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
   * Same pattern for Gson, used only by the model factory.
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
   * Application goes to both the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Final adapter, feeding the presenter factory's last argument.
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
