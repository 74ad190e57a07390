/*
 * Supplies GroupMemberAllFragment with a presenter through a chain of providers. The AppComponent
 * handed to Builder backs six uncached adapters, and GroupMemberAllModule supplies the view and
 * turns the concrete model into the contract model. DoubleCheck wraps the model, contract model,
 * view and presenter providers, so each resolves to one instance per component. Builder rejects
 * null setters and a build with either input missing. The private constructor wires every field
 * once through initialize before inject can be called.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupMemberAllModule;
import com.jj.reviewnote.di.module.GroupMemberAllModule_ProvideGroupMemberAllModelFactory;
import com.jj.reviewnote.di.module.GroupMemberAllModule_ProvideGroupMemberAllViewFactory;
import com.jj.reviewnote.mvp.contract.GroupMemberAllContract;
import com.jj.reviewnote.mvp.model.group.GroupMemberAllModel;
import com.jj.reviewnote.mvp.model.group.GroupMemberAllModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberAllPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupMemberAllPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberAllFragment;
import com.jj.reviewnote.mvp.ui.activity.group.GroupMemberAllFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupMemberAllComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupMemberAllComponent implements GroupMemberAllComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model, read only by the module's model factory.
   */
  private Provider<GroupMemberAllModel> groupMemberAllModelProvider;

  /**
   * Contract model that reaches the presenter, returned by GroupMemberAllModule when given the
   * concrete model.
   */
  private Provider<GroupMemberAllContract.Model> provideGroupMemberAllModelProvider;

  /**
   * View from the module; nothing else in the graph contributes to it.
   */
  private Provider<GroupMemberAllContract.View> provideGroupMemberAllViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupMemberAllPresenter> groupMemberAllPresenterProvider;

  /**
   * Built over the presenter provider and therefore assigned after it.
   */
  private MembersInjector<GroupMemberAllFragment> groupMemberAllFragmentMembersInjector;

  /**
   * Only reachable via Builder.build, once both required inputs are known to be set.
   */
  private DaggerGroupMemberAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependency chain: every provider is assigned before the create call that
   * takes it, since the call stores the reference it receives at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // AppComponent-backed and not memoized, so each get() goes back to the AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the model once, on the first get(), and reuses it after that. The no-op
    // members injector adds no field injection.
    this.groupMemberAllModelProvider =
        DoubleCheck.provider(
            GroupMemberAllModel_Factory.create(
                MembersInjectors.<GroupMemberAllModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the module's model factory over the cached concrete model, giving one contract model
    // per component.
    this.provideGroupMemberAllModelProvider =
        DoubleCheck.provider(
            GroupMemberAllModule_ProvideGroupMemberAllModelFactory.create(
                builder.groupMemberAllModule, groupMemberAllModelProvider));

    // Memoized view drawn from the module alone.
    this.provideGroupMemberAllViewProvider =
        DoubleCheck.provider(
            GroupMemberAllModule_ProvideGroupMemberAllViewFactory.create(
                builder.groupMemberAllModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // One cached presenter per component, sharing the single model and view above plus four
    // AppComponent dependencies.
    this.groupMemberAllPresenterProvider =
        DoubleCheck.provider(
            GroupMemberAllPresenter_Factory.create(
                MembersInjectors.<GroupMemberAllPresenter>noOp(),
                provideGroupMemberAllModelProvider,
                provideGroupMemberAllViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupMemberAllFragmentMembersInjector =
        GroupMemberAllFragment_MembersInjector.create(groupMemberAllPresenterProvider);
  }

  /**
   * Hands the fragment to the members injector. The presenter it gets from this component is
   * always the memoized one.
   */
  @Override
  public void inject(GroupMemberAllFragment fragment) {
    groupMemberAllFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the module and AppComponent. Null is refused at once and a repeated setter call
   * replaces the earlier value.
   */
  public static final class Builder {
    private GroupMemberAllModule groupMemberAllModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Verifies the module first, then the AppComponent. With only the AppComponent set, the error
     * names GroupMemberAllModule.
     */
    public GroupMemberAllComponent build() {
      if (groupMemberAllModule == null) {
        throw new IllegalStateException(
            GroupMemberAllModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberAllComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the error points at the
     * caller.
     */
    public Builder groupMemberAllModule(GroupMemberAllModule groupMemberAllModule) {
      this.groupMemberAllModule = Preconditions.checkNotNull(groupMemberAllModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider adapter over one AppComponent accessor. get() re-invokes it on each call and turns a
   * null result into NullPointerException with the quoted message.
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
   * Gson reaches only the model factory.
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
   * Application reaches both the model factory and the presenter factory.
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
   * Reaches only the presenter factory.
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
   * Reaches only the presenter factory.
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
   * Reaches only the presenter factory; like the other adapters it caches nothing.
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
