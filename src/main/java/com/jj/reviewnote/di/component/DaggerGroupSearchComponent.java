/*
 * Builds the dependency graph for the group search screen. Builder.build checks that a
 * GroupSearchModule and an AppComponent were supplied, then the constructor links providers so
 * that the model, the module's Contract.Model and View, and the presenter each exist once per
 * component instance. App-wide services come from the AppComponent through uncached adapter
 * classes at the end of the file. inject then fills a GroupSearchActivity through a members
 * injector fed by the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupSearchModule;
import com.jj.reviewnote.di.module.GroupSearchModule_ProvideGroupSearchModelFactory;
import com.jj.reviewnote.di.module.GroupSearchModule_ProvideGroupSearchViewFactory;
import com.jj.reviewnote.mvp.contract.GroupSearchContract;
import com.jj.reviewnote.mvp.model.group.GroupSearchModel;
import com.jj.reviewnote.mvp.model.group.GroupSearchModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupSearchPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupSearchPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSearchActivity;
import com.jj.reviewnote.mvp.ui.activity.group.GroupSearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupSearchComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerGroupSearchComponent implements GroupSearchComponent {
  /**
   * Like the Gson and application fields after it, this holds an adapter that calls the
   * AppComponent on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the cached concrete model. The presenter sees it only as whatever the module's provide
   * method returns.
   */
  private Provider<GroupSearchModel> groupSearchModelProvider;

  private Provider<GroupSearchContract.Model> provideGroupSearchModelProvider;

  /**
   * Created from the module alone, so the View it yields is fixed for the life of this component.
   */
  private Provider<GroupSearchContract.View> provideGroupSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupSearchPresenter> groupSearchPresenterProvider;

  /**
   * Its only input is the presenter provider, so injection here concerns the presenter.
   */
  private MembersInjector<GroupSearchActivity> groupSearchActivityMembersInjector;

  /**
   * Runs initialize right away, so a component is fully wired before builder() returns it.
   */
  private DaggerGroupSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures provider references at the moment create is called, so
   * assigning, say, the presenter provider before appManagerProvider would leave a null inside the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Memoised through DoubleCheck, so repository manager, Gson and application are read when the
    // model is first requested, not here.
    this.groupSearchModelProvider =
        DoubleCheck.provider(
            GroupSearchModel_Factory.create(
                MembersInjectors.<GroupSearchModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached concrete model; its result is cached again,
    // so every Contract.Model request gets the same object.
    this.provideGroupSearchModelProvider =
        DoubleCheck.provider(
            GroupSearchModule_ProvideGroupSearchModelFactory.create(
                builder.groupSearchModule, groupSearchModelProvider));

    this.provideGroupSearchViewProvider =
        DoubleCheck.provider(
            GroupSearchModule_ProvideGroupSearchViewFactory.create(builder.groupSearchModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers go in, in the factory's parameter order. Two of them, model and view, are
    // themselves cached, so the presenter shares them with any other consumer on this component.
    this.groupSearchPresenterProvider =
        DoubleCheck.provider(
            GroupSearchPresenter_Factory.create(
                MembersInjectors.<GroupSearchPresenter>noOp(),
                provideGroupSearchModelProvider,
                provideGroupSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupSearchActivityMembersInjector =
        GroupSearchActivity_MembersInjector.create(groupSearchPresenterProvider);
  }

  /**
   * Repeated calls on one component inject the same cached presenter.
   */
  @Override
  public void inject(GroupSearchActivity activity) {
    groupSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs before building; its constructor is private, so it is reached
   * only through builder().
   */
  public static final class Builder {
    private GroupSearchModule groupSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public GroupSearchComponent build() {
      if (groupSearchModule == null) {
        throw new IllegalStateException(
            GroupSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupSearchComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException rather than at build time.
     */
    public Builder groupSearchModule(GroupSearchModule groupSearchModule) {
      this.groupSearchModule = Preconditions.checkNotNull(groupSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to the AppComponent each time. A null result raises NullPointerException with
   * the message below; the adapter classes after it repeat this for Gson, application, error
   * handler, image loader and app manager.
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
   * Last of the adapters; its provider is consumed only by the presenter factory.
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
