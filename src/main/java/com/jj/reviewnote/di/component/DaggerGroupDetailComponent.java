/*
 * Provides GroupDetailActivity's presenter by chaining providers. Adapters over AppComponent feed
 * a model factory, GroupDetailModule converts that model and supplies a view, and the presenter
 * factory combines them with the remaining AppComponent values. Builder demands the module and
 * AppComponent before build(), and initialize connects everything once in the constructor.
 * DoubleCheck caching means one model, view and presenter per component, created on the first
 * inject rather than at build time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupDetailModule;
import com.jj.reviewnote.di.module.GroupDetailModule_ProvideGroupDetailModelFactory;
import com.jj.reviewnote.di.module.GroupDetailModule_ProvideGroupDetailViewFactory;
import com.jj.reviewnote.mvp.contract.GroupDetailContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailModel;
import com.jj.reviewnote.mvp.model.group.GroupDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerGroupDetailComponent implements GroupDetailComponent {
  /**
   * Like every adapter field here, this one has no cache; each get() is a fresh AppComponent call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built once on demand and then reused for the life of this component.
   */
  private Provider<GroupDetailModel> groupDetailModelProvider;

  /**
   * The module's contract-typed wrapping of that model. It is cached, so the module method is
   * invoked at most once.
   */
  private Provider<GroupDetailContract.Model> provideGroupDetailModelProvider;

  private Provider<GroupDetailContract.View> provideGroupDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by the activity's members injector, so each inject gets the same presenter.
   */
  private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

  private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

  /**
   * build() has already validated both inputs, so initialize never reads a null module or
   * AppComponent.
   */
  private DaggerGroupDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links providers only and builds nothing. Every create call stores the field value it is
   * handed, so a provider must be assigned above the line that uses it, or that factory would hold
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op injector leaves the model as its constructor made it. The repository manager, Gson
    // and Application are pulled when it is first requested.
    this.groupDetailModelProvider =
        DoubleCheck.provider(
            GroupDetailModel_Factory.create(
                MembersInjectors.<GroupDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passing the cached model provider means the module always works with the single model of
    // this component.
    this.provideGroupDetailModelProvider =
        DoubleCheck.provider(
            GroupDetailModule_ProvideGroupDetailModelFactory.create(
                builder.groupDetailModule, groupDetailModelProvider));

    // The view has no dependency besides the module.
    this.provideGroupDetailViewProvider =
        DoubleCheck.provider(
            GroupDetailModule_ProvideGroupDetailViewFactory.create(builder.groupDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the cached model and view with the error handler, Application, image loader and app
    // manager. Of these, only Application also feeds the model.
    this.groupDetailPresenterProvider =
        DoubleCheck.provider(
            GroupDetailPresenter_Factory.create(
                MembersInjectors.<GroupDetailPresenter>noOp(),
                provideGroupDetailModelProvider,
                provideGroupDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity gets only the presenter provider; everything else reaches it through the
    // presenter.
    this.groupDetailActivityMembersInjector =
        GroupDetailActivity_MembersInjector.create(groupDetailPresenterProvider);
  }

  /**
   * On the first call the presenter, model and view are built and the AppComponent getters are
   * invoked. A null from one of them throws NullPointerException here.
   */
  @Override
  public void inject(GroupDetailActivity activity) {
    groupDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. Setters can be called in any order and repeated, with the
   * latest non-null value kept.
   */
  public static final class Builder {
    private GroupDetailModule groupDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent, throwing IllegalStateException with the missing
     * type's name.
     */
    public GroupDetailComponent build() {
      if (groupDetailModule == null) {
        throw new IllegalStateException(
            GroupDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call creates a separate component with its own DoubleCheck caches.
      return new DaggerGroupDetailComponent(this);
    }

    public Builder groupDetailModule(GroupDetailModule groupDetailModule) {
      // A null argument throws NullPointerException before assignment, leaving any earlier module
      // untouched.
      this.groupDetailModule = Preconditions.checkNotNull(groupDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns an AppComponent getter into a Provider the factories accept. The other nested classes
   * follow the same shape for their own getter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs on every get() without caching; a null result fails immediately with this message.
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
   * Used only by the presenter factory, so a null app manager is detected when the presenter is
   * first built.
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
