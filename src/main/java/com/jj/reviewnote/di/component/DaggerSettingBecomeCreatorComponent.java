/*
 * Wires the objects injected into SettingBecomeCreatorActivity from two sources: the
 * application-wide AppComponent and a SettingBecomeCreatorModule. Callers must obtain a Builder,
 * set both inputs and call build(); the constructor then runs initialize() once, linking providers
 * so that three AppComponent adapters feed the model factory, the module converts that model into
 * the contract Model and supplies the View, and these plus four services reach the presenter
 * factory. inject() passes the activity to a members injector fed by the presenter provider.
 * DoubleCheck wrapping means the model, contract Model, View and presenter are each built at most
 * once per component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SettingBecomeCreatorModule;
import com.jj.reviewnote.di.module.SettingBecomeCreatorModule_ProvideSettingBecomeCreatorModelFactory;
import com.jj.reviewnote.di.module.SettingBecomeCreatorModule_ProvideSettingBecomeCreatorViewFactory;
import com.jj.reviewnote.mvp.contract.SettingBecomeCreatorContract;
import com.jj.reviewnote.mvp.model.setting.SettingBecomeCreatorModel;
import com.jj.reviewnote.mvp.model.setting.SettingBecomeCreatorModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SettingBecomeCreatorPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SettingBecomeCreatorPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingBecomeCreatorActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingBecomeCreatorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SettingBecomeCreatorComponent}, written out by
 * hand because the annotation processor does not run on this project.
 */
public final class DaggerSettingBecomeCreatorComponent implements SettingBecomeCreatorComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), queried afresh on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * A single adapter handed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; only the module's provide method consumes it directly.
   */
  private Provider<SettingBecomeCreatorModel> settingBecomeCreatorModelProvider;

  /**
   * What the presenter actually receives: the module's conversion of the cached model, itself
   * cached so the conversion runs once per component.
   */
  private Provider<SettingBecomeCreatorContract.Model> provideSettingBecomeCreatorModelProvider;

  /**
   * Built from the module alone and cached, so repeated get() calls yield the first View.
   */
  private Provider<SettingBecomeCreatorContract.View> provideSettingBecomeCreatorViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so all activities injected through one component instance share one presenter.
   */
  private Provider<SettingBecomeCreatorPresenter> settingBecomeCreatorPresenterProvider;

  /**
   * Depends on the presenter provider, which is why it is the final assignment in initialize.
   */
  private MembersInjector<SettingBecomeCreatorActivity> settingBecomeCreatorActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both inputs are known to be non-null when
   * initialize reads them.
   */
  private DaggerSettingBecomeCreatorComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Required order: set the module and the AppComponent on this Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignments follow the dependency graph because create calls copy the provider
   * references they are given; a factory created before its input field is set would hold null.
   * Nothing here calls an AppComponent accessor; the adapters only keep the component for later
   * get() calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() leaves the model without post-construction field injection; the repository manager,
    // Gson and Application adapters supply its constructor inputs.
    this.settingBecomeCreatorModelProvider =
        DoubleCheck.provider(
            SettingBecomeCreatorModel_Factory.create(
                MembersInjectors.<SettingBecomeCreatorModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module factory receives the module itself and the concrete model provider, so its output
    // is always derived from the one cached model.
    this.provideSettingBecomeCreatorModelProvider =
        DoubleCheck.provider(
            SettingBecomeCreatorModule_ProvideSettingBecomeCreatorModelFactory.create(
                builder.settingBecomeCreatorModule, settingBecomeCreatorModelProvider));

    this.provideSettingBecomeCreatorViewProvider =
        DoubleCheck.provider(
            SettingBecomeCreatorModule_ProvideSettingBecomeCreatorViewFactory.create(
                builder.settingBecomeCreatorModule));

    // This and the following two adapters are used only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers are passed by position and must match the create method's parameter order;
    // the Application adapter here is the same one given to the model factory.
    this.settingBecomeCreatorPresenterProvider =
        DoubleCheck.provider(
            SettingBecomeCreatorPresenter_Factory.create(
                MembersInjectors.<SettingBecomeCreatorPresenter>noOp(),
                provideSettingBecomeCreatorModelProvider,
                provideSettingBecomeCreatorViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.settingBecomeCreatorActivityMembersInjector =
        SettingBecomeCreatorActivity_MembersInjector.create(settingBecomeCreatorPresenterProvider);
  }

  @Override
  public void inject(SettingBecomeCreatorActivity activity) {
    // The first call builds the presenter along with its model and view; later calls through this
    // component reuse all three.
    settingBecomeCreatorActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A null argument to a setter fails immediately with a NullPointerException; an input that was
   * never set fails only when build() runs.
   */
  public static final class Builder {
    private SettingBecomeCreatorModule settingBecomeCreatorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: setting only the AppComponent and calling build() throws IllegalStateException
     * naming SettingBecomeCreatorModule; since the module check comes first, it is the one
     * reported when both are missing.
     */
    public SettingBecomeCreatorComponent build() {
      if (settingBecomeCreatorModule == null) {
        throw new IllegalStateException(
            SettingBecomeCreatorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every call yields an independent component with its own cached graph; later changes to the
      // Builder leave existing components untouched.
      return new DaggerSettingBecomeCreatorComponent(this);
    }

    public Builder settingBecomeCreatorModule(
        SettingBecomeCreatorModule settingBecomeCreatorModule) {
      // checkNotNull both validates and returns the argument, and returning this allows chained
      // calls.
      this.settingBecomeCreatorModule = Preconditions.checkNotNull(settingBecomeCreatorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The six nested adapters each wrap one AppComponent accessor as a Provider, converting a null
   * return into a NullPointerException with the given message before any factory sees it.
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
   * Presenter-only dependency.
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
   * Final adapter; like the previous two, consumed only by the presenter factory.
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
