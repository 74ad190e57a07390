/*
 * Wires the objects injected into SettingCustomRichActivity, combining services from the
 * application-wide AppComponent with a SettingCustomRichModule. Use runs in a fixed order: get a
 * Builder, supply both inputs, call build(), which triggers initialize() once. There, three
 * AppComponent adapters feed the model factory, the module wraps that model as the contract Model
 * and provides the View, and the presenter factory receives both plus four service adapters.
 * inject() hands the activity to a members injector that draws on the presenter provider;
 * DoubleCheck keeps the model, contract Model, View and presenter to one instance each per
 * component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SettingCustomRichModule;
import com.jj.reviewnote.di.module.SettingCustomRichModule_ProvideSettingCustomRichModelFactory;
import com.jj.reviewnote.di.module.SettingCustomRichModule_ProvideSettingCustomRichViewFactory;
import com.jj.reviewnote.mvp.contract.SettingCustomRichContract;
import com.jj.reviewnote.mvp.model.setting.SettingCustomRichModel;
import com.jj.reviewnote.mvp.model.setting.SettingCustomRichModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SettingCustomRichPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SettingCustomRichPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SettingCustomRichComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSettingCustomRichComponent implements SettingCustomRichComponent {
  /**
   * Wraps AppComponent.repositoryManager(); the accessor runs on each get(), with no caching at
   * this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared adapter: both the model and the presenter factories get this same instance.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model that the module's provide method turns into the contract Model.
   */
  private Provider<SettingCustomRichModel> settingCustomRichModelProvider;

  /**
   * Cached result of the module's provide method, so the conversion happens once per component;
   * this is the Model the presenter sees.
   */
  private Provider<SettingCustomRichContract.Model> provideSettingCustomRichModelProvider;

  /**
   * Needs nothing but the module; cached, so every get() returns the first View produced.
   */
  private Provider<SettingCustomRichContract.View> provideSettingCustomRichViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: any number of activities injected through one component share the same
   * instance.
   */
  private Provider<SettingCustomRichPresenter> settingCustomRichPresenterProvider;

  /**
   * Needs the presenter provider, so it must be assigned after it.
   */
  private MembersInjector<SettingCustomRichActivity> settingCustomRichActivityMembersInjector;

  /**
   * Only build() calls this, after verifying that neither input is null.
   */
  private DaggerSettingCustomRichComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The Builder must get both the module and the AppComponent before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call copies the provider references it receives; creating a
   * factory before its input field is assigned would leave it holding null. The adapters merely
   * store the AppComponent, so no accessor runs until injection calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp() the model receives no field injection after construction; its constructor takes
    // the repository manager, Gson and Application via the adapters above.
    this.settingCustomRichModelProvider =
        DoubleCheck.provider(
            SettingCustomRichModel_Factory.create(
                MembersInjectors.<SettingCustomRichModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Hands the module and the concrete model provider to the factory, so the contract Model is
    // derived from the one cached model.
    this.provideSettingCustomRichModelProvider =
        DoubleCheck.provider(
            SettingCustomRichModule_ProvideSettingCustomRichModelFactory.create(
                builder.settingCustomRichModule, settingCustomRichModelProvider));

    this.provideSettingCustomRichViewProvider =
        DoubleCheck.provider(
            SettingCustomRichModule_ProvideSettingCustomRichViewFactory.create(
                builder.settingCustomRichModule));

    // This adapter and the next two are consumed only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Positional arguments that must follow the create method's parameter order; the Application
    // adapter is reused from the model factory.
    this.settingCustomRichPresenterProvider =
        DoubleCheck.provider(
            SettingCustomRichPresenter_Factory.create(
                MembersInjectors.<SettingCustomRichPresenter>noOp(),
                provideSettingCustomRichModelProvider,
                provideSettingCustomRichViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.settingCustomRichActivityMembersInjector =
        SettingCustomRichActivity_MembersInjector.create(settingCustomRichPresenterProvider);
  }

  @Override
  public void inject(SettingCustomRichActivity activity) {
    // First call builds the presenter with its model and view; subsequent calls on this component
    // reuse them.
    settingCustomRichActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters fail fast with a NullPointerException on null; a missing input surfaces only as an
   * IllegalStateException from build().
   */
  public static final class Builder {
    private SettingCustomRichModule settingCustomRichModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a Builder given only an AppComponent throws IllegalStateException naming
     * SettingCustomRichModule; the module is checked first, so it is the one named when both are
     * absent.
     */
    public SettingCustomRichComponent build() {
      if (settingCustomRichModule == null) {
        throw new IllegalStateException(
            SettingCustomRichModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own cached objects; modifying the Builder
      // later does not change components already built.
      return new DaggerSettingCustomRichComponent(this);
    }

    public Builder settingCustomRichModule(SettingCustomRichModule settingCustomRichModule) {
      // checkNotNull returns the value it checked, letting the assignment and check share one
      // line; returning this enables chaining.
      this.settingCustomRichModule = Preconditions.checkNotNull(settingCustomRichModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below exposes one AppComponent accessor as a Provider and replaces a null result
   * with a NullPointerException carrying the shown message.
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
   * Needed only by the presenter.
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

  /**
   * Last of the presenter-only adapters.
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
