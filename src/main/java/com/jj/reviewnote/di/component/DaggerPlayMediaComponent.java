/*
 * Builds the objects a PlayMediaActivity needs. A Builder gathers a PlayMediaModule and an
 * AppComponent, and the private constructor wires providers in dependency order. Application-wide
 * objects are pulled on demand from the AppComponent through small adapter classes that reject
 * null results. Those objects feed a memoized model, the module's contract model and view, and
 * finally a memoized presenter. inject hands that presenter to the activity, so every injection
 * through one component instance shares a single presenter, model and view.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.PlayMediaModule;
import com.jj.reviewnote.di.module.PlayMediaModule_ProvidePlayMediaModelFactory;
import com.jj.reviewnote.di.module.PlayMediaModule_ProvidePlayMediaViewFactory;
import com.jj.reviewnote.mvp.contract.PlayMediaContract;
import com.jj.reviewnote.mvp.model.PlayMediaModel;
import com.jj.reviewnote.mvp.model.PlayMediaModel_Factory;
import com.jj.reviewnote.mvp.presenter.PlayMediaPresenter;
import com.jj.reviewnote.mvp.presenter.PlayMediaPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link PlayMediaComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerPlayMediaComponent implements PlayMediaComponent {
  /**
   * This provider and the other five AppComponent-backed providers re-query the AppComponent on
   * every get(). Only the providers wrapped by DoubleCheck in initialize hold one instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PlayMediaModel> playMediaModelProvider;

  private Provider<PlayMediaContract.Model> providePlayMediaModelProvider;

  private Provider<PlayMediaContract.View> providePlayMediaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PlayMediaPresenter> playMediaPresenterProvider;

  private MembersInjector<PlayMediaActivity> playMediaActivityMembersInjector;

  private DaggerPlayMediaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider it is handed. A field read before it is assigned
   * is still null, and the factory would capture that null, so reorder these steps only with this
   * chain in mind.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes: the first get() constructs the model from the three AppComponent
    // providers, and later calls return that same instance for the life of this component. noOp
    // means nothing is injected into the model after construction.
    this.playMediaModelProvider =
        DoubleCheck.provider(
            PlayMediaModel_Factory.create(
                MembersInjectors.<PlayMediaModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Also memoized, so the module's provide method runs at most once per component and receives
    // the single model above.
    this.providePlayMediaModelProvider =
        DoubleCheck.provider(
            PlayMediaModule_ProvidePlayMediaModelFactory.create(
                builder.playMediaModule, playMediaModelProvider));

    // The view depends on the module instance alone, and memoizing keeps one view reference per
    // component.
    this.providePlayMediaViewProvider =
        DoubleCheck.provider(
            PlayMediaModule_ProvidePlayMediaViewFactory.create(builder.playMediaModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized like the model. A second activity injected through this same component would
    // therefore receive the identical presenter, along with the same model and view.
    this.playMediaPresenterProvider =
        DoubleCheck.provider(
            PlayMediaPresenter_Factory.create(
                MembersInjectors.<PlayMediaPresenter>noOp(),
                providePlayMediaModelProvider,
                providePlayMediaViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.playMediaActivityMembersInjector =
        PlayMediaActivity_MembersInjector.create(playMediaPresenterProvider);
  }

  /**
   * Delegates to the members injector, which draws from playMediaPresenterProvider. initialize
   * only creates providers, so the first call here is what actually constructs the model, view and
   * presenter.
   */
  @Override
  public void inject(PlayMediaActivity activity) {
    playMediaActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters return this for chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PlayMediaModule playMediaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails with IllegalStateException naming its type, e.g.
     * "com.jj.reviewnote.di.module.PlayMediaModule must be set". The module is checked first, so
     * if both inputs are missing only the module is reported. Each call returns a new component
     * with its own memoized instances.
     */
    public PlayMediaComponent build() {
      if (playMediaModule == null) {
        throw new IllegalStateException(PlayMediaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayMediaComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null is reported here rather than
     * later as "must be set".
     */
    public Builder playMediaModule(PlayMediaModule playMediaModule) {
      this.playMediaModule = Preconditions.checkNotNull(playMediaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent rather than its result, so each get() calls repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with this message instead of
     * reaching the model or presenter.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as above. The adapters below differ only in which AppComponent method they
   * call and the type they return.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
