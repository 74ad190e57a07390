/*
 * Supplies GroupDelMemberActivity with a presenter, assembling its dependencies from
 * GroupDelMemberModule and AppComponent. A model is built from the repository manager, Gson and
 * Application, then passed through the module to get the contract Model. The module also supplies
 * the View, and the presenter takes both plus four more AppComponent values. Builder enforces that
 * both inputs are set before build(), and initialize links the providers once. Actual construction
 * waits until inject() asks for the presenter, and each DoubleCheck provider then keeps its first
 * result for this component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupDelMemberModule;
import com.jj.reviewnote.di.module.GroupDelMemberModule_ProvideGroupDelMemberModelFactory;
import com.jj.reviewnote.di.module.GroupDelMemberModule_ProvideGroupDelMemberViewFactory;
import com.jj.reviewnote.mvp.contract.GroupDelMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDelMemberModel;
import com.jj.reviewnote.mvp.model.group.GroupDelMemberModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupDelMemberPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupDelMemberPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDelMemberActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDelMemberActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupDelMemberComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupDelMemberComponent implements GroupDelMemberComponent {
  /**
   * Adapter-backed and uncached: every get() reaches AppComponent, unlike the DoubleCheck fields
   * further down.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() constructs the model; after that, this component returns the same instance.
   */
  private Provider<GroupDelMemberModel> groupDelMemberModelProvider;

  private Provider<GroupDelMemberContract.Model> provideGroupDelMemberModelProvider;

  /**
   * Contract-typed view from the module, cached so the module is asked only once.
   */
  private Provider<GroupDelMemberContract.View> provideGroupDelMemberViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter shared by every inject through this component.
   */
  private Provider<GroupDelMemberPresenter> groupDelMemberPresenterProvider;

  /**
   * Assigned last in initialize, once the presenter provider it reads exists.
   */
  private MembersInjector<GroupDelMemberActivity> groupDelMemberActivityMembersInjector;

  private DaggerGroupDelMemberComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up providers without creating anything; factories and DoubleCheck postpone construction
   * to the first get(). Because create captures each argument's current value, reordering these
   * assignments can leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Model inputs are the repository manager, Gson and Application, read from AppComponent only
    // when the model is first built. The noOp injector adds nothing after construction.
    this.groupDelMemberModelProvider =
        DoubleCheck.provider(
            GroupDelMemberModel_Factory.create(
                MembersInjectors.<GroupDelMemberModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the cached model provider, so it works with this component's single
    // model.
    this.provideGroupDelMemberModelProvider =
        DoubleCheck.provider(
            GroupDelMemberModule_ProvideGroupDelMemberModelFactory.create(
                builder.groupDelMemberModule, groupDelMemberModelProvider));

    this.provideGroupDelMemberViewProvider =
        DoubleCheck.provider(
            GroupDelMemberModule_ProvideGroupDelMemberViewFactory.create(
                builder.groupDelMemberModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six inputs: the cached model and view plus four AppComponent adapters. Application is the
    // one it shares with the model factory.
    this.groupDelMemberPresenterProvider =
        DoubleCheck.provider(
            GroupDelMemberPresenter_Factory.create(
                MembersInjectors.<GroupDelMemberPresenter>noOp(),
                provideGroupDelMemberModelProvider,
                provideGroupDelMemberViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupDelMemberActivityMembersInjector =
        GroupDelMemberActivity_MembersInjector.create(groupDelMemberPresenterProvider);
  }

  /**
   * Drives construction on the first call. Because the AppComponent adapters are lazy, a null
   * returned by AppComponent appears here as a NullPointerException rather than at build().
   */
  @Override
  public void inject(GroupDelMemberActivity activity) {
    groupDelMemberActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can be called in any order and more than once; build() uses the last values.
   */
  public static final class Builder {
    private GroupDelMemberModule groupDelMemberModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     */
    public GroupDelMemberComponent build() {
      if (groupDelMemberModule == null) {
        throw new IllegalStateException(
            GroupDelMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call yields a new component with its own caches.
      return new DaggerGroupDelMemberComponent(this);
    }

    public Builder groupDelMemberModule(GroupDelMemberModule groupDelMemberModule) {
      // checkNotNull throws before assigning, so a call with null keeps any earlier module.
      this.groupDelMemberModule = Preconditions.checkNotNull(groupDelMemberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent getter as a Provider. The following nested classes repeat this for
   * Gson, Application, the error handler, image loader and app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching here: AppComponent is asked on each get(), and null becomes a
      // NullPointerException carrying this message.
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

    /**
     * Reached only through the presenter factory, the first time the presenter is built.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
