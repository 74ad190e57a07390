/*
 * Wires the objects injected into SettingLaboratoryActivity, drawing shared services from the
 * application-wide AppComponent and screen pieces from a SettingLaboratoryModule. The caller must
 * get a Builder, set both inputs and call build(); the constructor runs initialize() once to
 * connect the providers. Three AppComponent adapters feed the model factory, the module exposes
 * that model as the contract Model and supplies the View, and the presenter factory takes these
 * plus four service adapters. inject() passes the activity to a members injector backed by the
 * presenter provider, and DoubleCheck makes the model, contract Model, View and presenter once per
 * component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SettingLaboratoryModule;
import com.jj.reviewnote.di.module.SettingLaboratoryModule_ProvideSettingLaboratoryModelFactory;
import com.jj.reviewnote.di.module.SettingLaboratoryModule_ProvideSettingLaboratoryViewFactory;
import com.jj.reviewnote.mvp.contract.SettingLaboratoryContract;
import com.jj.reviewnote.mvp.model.setting.SettingLaboratoryModel;
import com.jj.reviewnote.mvp.model.setting.SettingLaboratoryModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SettingLaboratoryPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SettingLaboratoryPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingLaboratoryActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingLaboratoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SettingLaboratoryComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSettingLaboratoryComponent implements SettingLaboratoryComponent {
  /**
   * Adapter that calls AppComponent.repositoryManager() anew on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model and the presenter factories, so one adapter serves both.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model, read only by the module's provide method.
   */
  private Provider<SettingLaboratoryModel> settingLaboratoryModelProvider;

  /**
   * Cached output of the module's provide method; the presenter receives this, and the conversion
   * runs once per component.
   */
  private Provider<SettingLaboratoryContract.Model> provideSettingLaboratoryModelProvider;

  /**
   * Built from the module alone; after the first get() the same View is returned.
   */
  private Provider<SettingLaboratoryContract.View> provideSettingLaboratoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every activity injected through one component instance receives the same presenter.
   */
  private Provider<SettingLaboratoryPresenter> settingLaboratoryPresenterProvider;

  /**
   * Assigned after the presenter provider it captures; inject() simply delegates to it.
   */
  private MembersInjector<SettingLaboratoryActivity> settingLaboratoryActivityMembersInjector;

  /**
   * Only Builder.build() reaches this, after both inputs are confirmed non-null.
   */
  private DaggerSettingLaboratoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependencies because create calls capture the provider references passed at
   * that moment; a factory created before its input field is set would keep null. The adapters
   * only store the AppComponent, so its accessors run later, on get() during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() skips field injection on the model after construction; the adapters above supply the
    // repository manager, Gson and Application to its constructor.
    this.settingLaboratoryModelProvider =
        DoubleCheck.provider(
            SettingLaboratoryModel_Factory.create(
                MembersInjectors.<SettingLaboratoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Gives the factory the module and the concrete model provider, so the contract Model always
    // comes from the single cached model.
    this.provideSettingLaboratoryModelProvider =
        DoubleCheck.provider(
            SettingLaboratoryModule_ProvideSettingLaboratoryModelFactory.create(
                builder.settingLaboratoryModule, settingLaboratoryModelProvider));

    this.provideSettingLaboratoryViewProvider =
        DoubleCheck.provider(
            SettingLaboratoryModule_ProvideSettingLaboratoryViewFactory.create(
                builder.settingLaboratoryModule));

    // This adapter and the next two are used only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and must keep the create method's parameter order; the Application
    // adapter is the same instance the model factory uses.
    this.settingLaboratoryPresenterProvider =
        DoubleCheck.provider(
            SettingLaboratoryPresenter_Factory.create(
                MembersInjectors.<SettingLaboratoryPresenter>noOp(),
                provideSettingLaboratoryModelProvider,
                provideSettingLaboratoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.settingLaboratoryActivityMembersInjector =
        SettingLaboratoryActivity_MembersInjector.create(settingLaboratoryPresenterProvider);
  }

  @Override
  public void inject(SettingLaboratoryActivity activity) {
    // The first call builds the presenter with its model and view; later calls on this component
    // reuse them.
    settingLaboratoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A setter given null throws NullPointerException right away; an input never set is detected
   * only in build().
   */
  public static final class Builder {
    private SettingLaboratoryModule settingLaboratoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build() after setting only the AppComponent throws IllegalStateException
     * naming SettingLaboratoryModule; the module check runs first, so it is reported when both are
     * missing.
     */
    public SettingLaboratoryComponent build() {
      if (settingLaboratoryModule == null) {
        throw new IllegalStateException(
            SettingLaboratoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call produces an independent component with its own cached graph; later Builder
      // changes do not reach existing components.
      return new DaggerSettingLaboratoryComponent(this);
    }

    public Builder settingLaboratoryModule(SettingLaboratoryModule settingLaboratoryModule) {
      // checkNotNull validates and returns the argument in one step; returning this lets setter
      // calls chain.
      this.settingLaboratoryModule = Preconditions.checkNotNull(settingLaboratoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below maps one AppComponent accessor onto a Provider, turning a null return into
   * a NullPointerException with the shown message before a factory can receive it.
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
   * Used only by the presenter factory.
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
   * Final adapter, also consumed only by the presenter.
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
