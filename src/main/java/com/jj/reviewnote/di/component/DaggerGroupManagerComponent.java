/*
 * Assembles the providers that give GroupManagerActivity its presenter. Builder gathers a
 * GroupManagerModule and an AppComponent and throws IllegalStateException from build() if either
 * is missing. initialize then links six uncached AppComponent adapters into four
 * DoubleCheck-wrapped providers. These run from concrete model, through the module's contract
 * model and view, to the presenter, so each component instance produces one presenter over one
 * model and one view. inject passes the activity to a members injector built on that presenter
 * provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupManagerModule;
import com.jj.reviewnote.di.module.GroupManagerModule_ProvideGroupManagerModelFactory;
import com.jj.reviewnote.di.module.GroupManagerModule_ProvideGroupManagerViewFactory;
import com.jj.reviewnote.mvp.contract.GroupManagerContract;
import com.jj.reviewnote.mvp.model.group.GroupManagerModel;
import com.jj.reviewnote.mvp.model.group.GroupManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupManagerPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupManagerComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupManagerComponent implements GroupManagerComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model. Only the module's model factory reads it.
   */
  private Provider<GroupManagerModel> groupManagerModelProvider;

  /**
   * Contract model the presenter is given, produced by GroupManagerModule from the cached concrete
   * model.
   */
  private Provider<GroupManagerContract.Model> provideGroupManagerModelProvider;

  /**
   * View produced by the module with no further dependencies.
   */
  private Provider<GroupManagerContract.View> provideGroupManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupManagerPresenter> groupManagerPresenterProvider;

  /**
   * Needs the presenter provider, which is why it is assigned at the end of initialize.
   */
  private MembersInjector<GroupManagerActivity> groupManagerActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both null checks have passed.
   */
  private DaggerGroupManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it is passed at call time. Reordering so a field
   * is passed before it is assigned would leave that factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Left uncached, so every get() calls back into the AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // First get() constructs the model and later calls return it. The no-op injector passed in
    // performs no field injection.
    this.groupManagerModelProvider =
        DoubleCheck.provider(
            GroupManagerModel_Factory.create(
                MembersInjectors.<GroupManagerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Because both this provider and its input are memoized, the module's provide method runs at
    // most once per component.
    this.provideGroupManagerModelProvider =
        DoubleCheck.provider(
            GroupManagerModule_ProvideGroupManagerModelFactory.create(
                builder.groupManagerModule, groupManagerModelProvider));

    // View provider, memoized and fed only by the module.
    this.provideGroupManagerViewProvider =
        DoubleCheck.provider(
            GroupManagerModule_ProvideGroupManagerViewFactory.create(builder.groupManagerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Single cached presenter built from the contract model, the view and four AppComponent-backed
    // dependencies.
    this.groupManagerPresenterProvider =
        DoubleCheck.provider(
            GroupManagerPresenter_Factory.create(
                MembersInjectors.<GroupManagerPresenter>noOp(),
                provideGroupManagerModelProvider,
                provideGroupManagerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupManagerActivityMembersInjector =
        GroupManagerActivity_MembersInjector.create(groupManagerPresenterProvider);
  }

  /**
   * Delegates to the members injector. Any presenter it fetches from this component is the same
   * memoized instance.
   */
  @Override
  public void inject(GroupManagerActivity activity) {
    groupManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). Setters fail fast on null and overwrite on a
   * repeat call.
   */
  public static final class Builder {
    private GroupManagerModule groupManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run module first, then AppComponent. A builder missing both reports the module.
     */
    public GroupManagerComponent build() {
      if (groupManagerModule == null) {
        throw new IllegalStateException(
            GroupManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupManagerComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here on null, before build() is ever
     * reached.
     */
    public Builder groupManagerModule(GroupManagerModule groupManagerModule) {
      this.groupManagerModule = Preconditions.checkNotNull(groupManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter turns one AppComponent accessor into a Provider. get() calls it anew each
   * time and throws NullPointerException with the quoted message on a null result.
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
   * Gson goes only to the model factory.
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
   * Application is shared by the model factory and the presenter factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory; like every adapter here it keeps nothing but the
   * AppComponent reference.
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
