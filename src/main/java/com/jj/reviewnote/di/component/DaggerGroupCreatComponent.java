/*
 * Wires GroupCreatActivity to a presenter whose model is built from AppComponent's repository
 * manager, Gson and Application. GroupCreatModule turns that model into the contract Model and
 * supplies the View. The presenter combines these with the error handler, Application, image
 * loader and app manager. The builder needs the module and AppComponent set before build(), and
 * the constructor runs initialize once. Model, view and presenter are each built lazily and then
 * cached per component, while the nested adapters query AppComponent anew on every get().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupCreatModule;
import com.jj.reviewnote.di.module.GroupCreatModule_ProvideGroupCreatModelFactory;
import com.jj.reviewnote.di.module.GroupCreatModule_ProvideGroupCreatViewFactory;
import com.jj.reviewnote.mvp.contract.GroupCreatContract;
import com.jj.reviewnote.mvp.model.group.GroupCreatModel;
import com.jj.reviewnote.mvp.model.group.GroupCreatModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupCreatPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupCreatPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupCreatActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupCreatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupCreatComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerGroupCreatComponent implements GroupCreatComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Fed only to the model factory, as is the repository manager provider. Neither has a cache, so
   * each get() asks AppComponent again.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck: one model per component, built on the first get().
   */
  private Provider<GroupCreatModel> groupCreatModelProvider;

  /**
   * The module's contract-typed result for that model. It is also cached, so the module method
   * runs at most once.
   */
  private Provider<GroupCreatContract.Model> provideGroupCreatModelProvider;

  private Provider<GroupCreatContract.View> provideGroupCreatViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single presenter of this component; each inject call receives it from this cache.
   */
  private Provider<GroupCreatPresenter> groupCreatPresenterProvider;

  private MembersInjector<GroupCreatActivity> groupCreatActivityMembersInjector;

  /**
   * Builder.build() has already rejected a missing module or AppComponent, so every builder field
   * that initialize reads is non-null.
   */
  private DaggerGroupCreatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph lazily: no object is built until some provider's get() runs. Each create call
   * receives the field's current value, so dependencies must be assigned first. Moving a line
   * below its user would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Uses a no-op injector, so nothing is injected into the model after its constructor. Its
    // inputs come from the three adapter providers above.
    this.groupCreatModelProvider =
        DoubleCheck.provider(
            GroupCreatModel_Factory.create(
                MembersInjectors.<GroupCreatModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Takes the cached model provider, so the module always sees this component's one model
    // instance.
    this.provideGroupCreatModelProvider =
        DoubleCheck.provider(
            GroupCreatModule_ProvideGroupCreatModelFactory.create(
                builder.groupCreatModule, groupCreatModelProvider));

    this.provideGroupCreatViewProvider =
        DoubleCheck.provider(
            GroupCreatModule_ProvideGroupCreatViewFactory.create(builder.groupCreatModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Application is shared with the model factory. The error handler, image loader and app
    // manager are used by the presenter alone.
    this.groupCreatPresenterProvider =
        DoubleCheck.provider(
            GroupCreatPresenter_Factory.create(
                MembersInjectors.<GroupCreatPresenter>noOp(),
                provideGroupCreatModelProvider,
                provideGroupCreatViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider reaches the activity directly; model and view reach it through
    // the presenter.
    this.groupCreatActivityMembersInjector =
        GroupCreatActivity_MembersInjector.create(groupCreatPresenterProvider);
  }

  /**
   * The first call constructs the presenter and, through it, the model and view. Later calls on
   * the same component reuse the cached presenter.
   */
  @Override
  public void inject(GroupCreatActivity activity) {
    groupCreatActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GroupCreatModule groupCreatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before the constructor. A half-configured builder therefore fails with
     * IllegalStateException instead of a later NullPointerException inside a provider.
     */
    public GroupCreatComponent build() {
      if (groupCreatModule == null) {
        throw new IllegalStateException(GroupCreatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build gets fresh DoubleCheck caches, independent of components built earlier from the
      // same builder.
      return new DaggerGroupCreatComponent(this);
    }

    public Builder groupCreatModule(GroupCreatModule groupCreatModule) {
      // Null is rejected with NullPointerException before assignment, so an earlier value
      // survives. Calling again with a non-null module replaces it.
      this.groupCreatModule = Preconditions.checkNotNull(groupCreatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent's getter to the Provider type the factories need; each nested class after
   * it does the same for its own getter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queried on every get() with no caching. A null from AppComponent throws
      // NullPointerException with this message.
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

    @Override
    public AppManager get() {
      // A null app manager is caught here the first time the presenter is built, not when the
      // component is built.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
