/*
 * Assembles the objects behind the group setting screen. A Builder must receive a
 * GroupSettingModule and an AppComponent; build then creates the component, whose initialize links
 * providers from the app-wide services up to the presenter. The model, the module's Contract.Model
 * and View, and the presenter are memoised with DoubleCheck per component instance, while
 * AppComponent values are fetched fresh through adapter classes on each request. inject passes a
 * GroupSettingActivity to a members injector driven by the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupSettingModule;
import com.jj.reviewnote.di.module.GroupSettingModule_ProvideGroupSettingModelFactory;
import com.jj.reviewnote.di.module.GroupSettingModule_ProvideGroupSettingViewFactory;
import com.jj.reviewnote.mvp.contract.GroupSettingContract;
import com.jj.reviewnote.mvp.model.group.GroupSettingModel;
import com.jj.reviewnote.mvp.model.group.GroupSettingModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupSettingPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupSettingPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSettingActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupSettingComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupSettingComponent implements GroupSettingComponent {
  /**
   * Together with the Gson and application fields, this is an uncached bridge to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, built once; the module's provide method turns it into the Contract.Model the
   * presenter receives.
   */
  private Provider<GroupSettingModel> groupSettingModelProvider;

  private Provider<GroupSettingContract.Model> provideGroupSettingModelProvider;

  /**
   * Comes only from the module factory, so it is available once the Builder has been given a
   * module.
   */
  private Provider<GroupSettingContract.View> provideGroupSettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter shared by every inject call on this component.
   */
  private Provider<GroupSettingPresenter> groupSettingPresenterProvider;

  private MembersInjector<GroupSettingActivity> groupSettingActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs are confirmed non-null.
   */
  private DaggerGroupSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call captures the provider fields passed to it at that moment, so fields are set
   * strictly before the factories that consume them. Moving a line above its dependency would hand
   * a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips member injection on the model, and DoubleCheck keeps the first instance, so the
    // three AppComponent adapters are consulted only when the model is first requested.
    this.groupSettingModelProvider =
        DoubleCheck.provider(
            GroupSettingModel_Factory.create(
                MembersInjectors.<GroupSettingModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the module's provide call around the cached model, then caches the result, so one
    // Contract.Model exists per component.
    this.provideGroupSettingModelProvider =
        DoubleCheck.provider(
            GroupSettingModule_ProvideGroupSettingModelFactory.create(
                builder.groupSettingModule, groupSettingModelProvider));

    this.provideGroupSettingViewProvider =
        DoubleCheck.provider(
            GroupSettingModule_ProvideGroupSettingViewFactory.create(builder.groupSettingModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order matches the factory: model, view, error handler, application, image loader,
    // app manager. The application provider is shared with the model.
    this.groupSettingPresenterProvider =
        DoubleCheck.provider(
            GroupSettingPresenter_Factory.create(
                MembersInjectors.<GroupSettingPresenter>noOp(),
                provideGroupSettingModelProvider,
                provideGroupSettingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the presenter provider alone, so this is the only value injection here supplies.
    this.groupSettingActivityMembersInjector =
        GroupSettingActivity_MembersInjector.create(groupSettingPresenterProvider);
  }

  /**
   * Calling this for two activities on one component gives both the same presenter.
   */
  @Override
  public void inject(GroupSettingActivity activity) {
    groupSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Either setter can be called first, and a repeat call overwrites the previous value.
   */
  public static final class Builder {
    private GroupSettingModule groupSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException if the module, or then the AppComponent, was never
     * set.
     */
    public GroupSettingComponent build() {
      if (groupSettingModule == null) {
        throw new IllegalStateException(
            GroupSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupSettingComponent(this);
    }

    /**
     * checkNotNull rejects null with NullPointerException, so a null never reaches build.
     */
    public Builder groupSettingModule(GroupSettingModule groupSettingModule) {
      this.groupSettingModule = Preconditions.checkNotNull(groupSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent again and fails with NullPointerException and the message
   * below on a null result. The following adapters do the same for their own types.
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
   * Passed only to the presenter factory; since it is not memoised here, its lifetime is whatever
   * the AppComponent gives it.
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
