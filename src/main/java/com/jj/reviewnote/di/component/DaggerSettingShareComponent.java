/*
 * Builds the object graph for the setting-share screen. The Builder collects a SettingShareModule
 * and an AppComponent, and the constructor runs initialize to chain providers from them. inject
 * then uses that chain to give a SettingShareActivity its presenter. App-wide services are read
 * through small adapter providers that ask the AppComponent on each get and reject a null result.
 * The concrete model, the contract model, the view and the presenter are wrapped in DoubleCheck,
 * so each is created once per component instance and then reused.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SettingShareModule;
import com.jj.reviewnote.di.module.SettingShareModule_ProvideSettingShareModelFactory;
import com.jj.reviewnote.di.module.SettingShareModule_ProvideSettingShareViewFactory;
import com.jj.reviewnote.mvp.contract.SettingShareContract;
import com.jj.reviewnote.mvp.model.setting.SettingShareModel;
import com.jj.reviewnote.mvp.model.setting.SettingShareModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SettingSharePresenter;
import com.jj.reviewnote.mvp.presenter.setting.SettingSharePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingShareActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SettingShareComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSettingShareComponent implements SettingShareComponent {
  /**
   * An uncached adapter: each get asks the AppComponent again, so any reuse of the repository
   * manager comes from the AppComponent itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, made from the repository manager, Gson and Application providers.
   * DoubleCheck caches it for the life of this component.
   */
  private Provider<SettingShareModel> settingShareModelProvider;

  /**
   * The model under its contract type, produced by the module's provider method from the concrete
   * model provider. It is a separate provider with its own DoubleCheck cache.
   */
  private Provider<SettingShareContract.Model> provideSettingShareModelProvider;

  /**
   * The view under its contract type, supplied by the module alone with no other input from this
   * graph.
   */
  private Provider<SettingShareContract.View> provideSettingShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The top of the chain. It pulls the contract model, the view and four app-wide services, and
   * caches one presenter per component instance.
   */
  private Provider<SettingSharePresenter> settingSharePresenterProvider;

  private MembersInjector<SettingShareActivity> settingShareActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already checked that both
   * inputs are present.
   */
  private DaggerSettingShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider field is passed to later factories by value at the
   * moment of the call. A field used before its assignment would hand null to that factory. So the
   * adapters come first, then the concrete model, the contract model, the view and the presenter,
   * and the injector comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp injects nothing into the model after construction, so only the three constructor
    // providers feed it. The first get builds the model and later gets return the same object.
    this.settingShareModelProvider =
        DoubleCheck.provider(
            SettingShareModel_Factory.create(
                MembersInjectors.<SettingShareModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSettingShareModelProvider =
        DoubleCheck.provider(
            SettingShareModule_ProvideSettingShareModelFactory.create(
                builder.settingShareModule, settingShareModelProvider));

    this.provideSettingShareViewProvider =
        DoubleCheck.provider(
            SettingShareModule_ProvideSettingShareViewFactory.create(builder.settingShareModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: injecting two activities through one component gives both the same presenter, and
    // so the same model and view. A second component built from the same AppComponent gives a
    // fresh presenter, model and view.
    this.settingSharePresenterProvider =
        DoubleCheck.provider(
            SettingSharePresenter_Factory.create(
                MembersInjectors.<SettingSharePresenter>noOp(),
                provideSettingShareModelProvider,
                provideSettingShareViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.settingShareActivityMembersInjector =
        SettingShareActivity_MembersInjector.create(settingSharePresenterProvider);
  }

  /**
   * The first call triggers creation of the presenter and everything behind it, and later calls on
   * this component reuse those objects.
   */
  @Override
  public void inject(SettingShareActivity activity) {
    settingShareActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters can be called in any order and repeated, and the last value wins. build only has
   * to check for unset inputs because both setters refuse null.
   */
  public static final class Builder {
    private SettingShareModule settingShareModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingShareComponent build() {
      // The module is checked before the AppComponent, so if neither was set the exception names
      // SettingShareModule.
      if (settingShareModule == null) {
        throw new IllegalStateException(
            SettingShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingShareComponent(this);
    }

    public Builder settingShareModule(SettingShareModule settingShareModule) {
      // A null argument fails here with NullPointerException at the call site, instead of
      // surfacing later inside build.
      this.settingShareModule = Preconditions.checkNotNull(settingShareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent accessor to a Provider without caching, so each get repeats the
   * accessor call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at get time,
      // that is during injection rather than during build.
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

  /**
   * The same Application provider instance feeds both the model factory and the presenter factory.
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
   * Only the presenter factory uses this; the model does not take the error handler.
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
   * Only the presenter factory takes the image loader.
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
   * Passed only to the presenter factory, as the last of its constructor providers.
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
