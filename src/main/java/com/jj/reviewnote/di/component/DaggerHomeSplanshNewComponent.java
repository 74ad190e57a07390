/*
 * Builds the object graph behind HomeSplanshNewActivity and hands that activity its presenter. A
 * Builder collects a HomeSplanshNewModule and an AppComponent, and build() refuses to continue
 * unless both are set. The constructor then runs initialize once, which chains providers from
 * app-wide services through the model and view up to the presenter. Model, contract model, view
 * and presenter providers are wrapped in DoubleCheck, so each of those objects is made at most
 * once per component and then shared. The AppComponent adapters, by contrast, ask the AppComponent
 * again on every get(). After construction, inject(...) is the only instance method callers use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeSplanshNewModule;
import com.jj.reviewnote.di.module.HomeSplanshNewModule_ProvideHomeSplanshNewModelFactory;
import com.jj.reviewnote.di.module.HomeSplanshNewModule_ProvideHomeSplanshNewViewFactory;
import com.jj.reviewnote.mvp.contract.HomeSplanshNewContract;
import com.jj.reviewnote.mvp.model.HomeSplanshNewModel;
import com.jj.reviewnote.mvp.model.HomeSplanshNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.HomeSplanshNewPresenter;
import com.jj.reviewnote.mvp.presenter.home.HomeSplanshNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSplanshNewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSplanshNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link HomeSplanshNewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerHomeSplanshNewComponent implements HomeSplanshNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the one concrete model this component builds from the repository manager, Gson and
   * Application providers.
   */
  private Provider<HomeSplanshNewModel> homeSplanshNewModelProvider;

  /**
   * Exposes the concrete model under the contract type through the module; it reads
   * homeSplanshNewModelProvider, so it must be assigned after that field.
   */
  private Provider<HomeSplanshNewContract.Model> provideHomeSplanshNewModelProvider;

  private Provider<HomeSplanshNewContract.View> provideHomeSplanshNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because it is DoubleCheck-wrapped, every activity injected through one component instance
   * receives the same presenter object.
   */
  private Provider<HomeSplanshNewPresenter> homeSplanshNewPresenterProvider;

  private MembersInjector<HomeSplanshNewActivity> homeSplanshNewActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that both
   * inputs are present.
   */
  private DaggerHomeSplanshNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at create time, so a
   * field must be assigned before any later factory that uses it, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These AppComponent adapters are not cached, so each get() calls through to the AppComponent
    // again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector means the model gets nothing injected after its constructor;
    // DoubleCheck makes the first get() build it and later calls return that same object.
    this.homeSplanshNewModelProvider =
        DoubleCheck.provider(
            HomeSplanshNewModel_Factory.create(
                MembersInjectors.<HomeSplanshNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideHomeSplanshNewModelProvider =
        DoubleCheck.provider(
            HomeSplanshNewModule_ProvideHomeSplanshNewModelFactory.create(
                builder.homeSplanshNewModule, homeSplanshNewModelProvider));

    // The view depends only on the module, with no other provider inputs.
    this.provideHomeSplanshNewViewProvider =
        DoubleCheck.provider(
            HomeSplanshNewModule_ProvideHomeSplanshNewViewFactory.create(
                builder.homeSplanshNewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory takes seven arguments in a fixed order; applicationProvider is the
    // same instance already given to the model factory.
    this.homeSplanshNewPresenterProvider =
        DoubleCheck.provider(
            HomeSplanshNewPresenter_Factory.create(
                MembersInjectors.<HomeSplanshNewPresenter>noOp(),
                provideHomeSplanshNewModelProvider,
                provideHomeSplanshNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it needs the finished presenter provider.
    this.homeSplanshNewActivityMembersInjector =
        HomeSplanshNewActivity_MembersInjector.create(homeSplanshNewPresenterProvider);
  }

  /**
   * On the first call the DoubleCheck providers create the model, view and presenter lazily; later
   * calls on the same component reuse them.
   */
  @Override
  public void inject(HomeSplanshNewActivity activity) {
    homeSplanshNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeSplanshNewModule homeSplanshNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before the constructor, so initialize never sees a missing input; for
     * example, calling build() after only appComponent(...) throws IllegalStateException naming
     * HomeSplanshNewModule.
     */
    public HomeSplanshNewComponent build() {
      if (homeSplanshNewModule == null) {
        throw new IllegalStateException(
            HomeSplanshNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeSplanshNewComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than at build(); a second call
     * replaces the module set earlier.
     */
    public Builder homeSplanshNewModule(HomeSplanshNewModule homeSplanshNewModule) {
      this.homeSplanshNewModule = Preconditions.checkNotNull(homeSplanshNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider so the factories can take it as a dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException carrying this message,
      // instead of reaching the model or presenter.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
