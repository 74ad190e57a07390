/*
 * Builds the object graph for one SetEndTimeActivity and delivers it through inject. A Builder
 * collects a SetEndTimeModule and an AppComponent, build rejects either being absent, and the
 * constructor runs initialize once to link every provider. App-wide objects (repository manager,
 * Gson, Application, error handler, image loader, app manager) come from the AppComponent on every
 * request through small adapter providers. The model, the contract model and view taken from the
 * module, and the presenter are each wrapped in DoubleCheck, so one component instance creates
 * each of them at most once. Data flows from the AppComponent into SetEndTimeModel, through the
 * module into SetEndTimePresenter, and then into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetEndTimeModule;
import com.jj.reviewnote.di.module.SetEndTimeModule_ProvideSetEndTimeModelFactory;
import com.jj.reviewnote.di.module.SetEndTimeModule_ProvideSetEndTimeViewFactory;
import com.jj.reviewnote.mvp.contract.SetEndTimeContract;
import com.jj.reviewnote.mvp.model.setting.SetEndTimeModel;
import com.jj.reviewnote.mvp.model.setting.SetEndTimeModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetEndTimePresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetEndTimePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetEndTimeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetEndTimeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetEndTimeComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetEndTimeComponent implements SetEndTimeComponent {
  /**
   * Adapter over the AppComponent with no caching, so each get asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider of the concrete model; the module's model provider reads it, so it has to be
   * assigned first.
   */
  private Provider<SetEndTimeModel> setEndTimeModelProvider;

  /**
   * The model as the presenter sees it, SetEndTimeContract.Model, handed out by the module from
   * the concrete model above.
   */
  private Provider<SetEndTimeContract.Model> provideSetEndTimeModelProvider;

  private Provider<SetEndTimeContract.View> provideSetEndTimeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider, so every inject on one component instance sees the same presenter.
   */
  private Provider<SetEndTimePresenter> setEndTimePresenterProvider;

  private MembersInjector<SetEndTimeActivity> setEndTimeActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent,
   * so initialize never reads a null builder field.
   */
  private DaggerSetEndTimeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory keeps the provider object that exists when
   * create is called, so moving a line above the assignment it reads would hand that factory null
   * and fail at its first get. Nothing here calls get, so no model, view or presenter exists until
   * inject runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // MembersInjectors.noOp means nothing is field-injected into the model after its constructor
    // runs; the repository manager, Gson and Application come from the AppComponent adapters.
    this.setEndTimeModelProvider =
        DoubleCheck.provider(
            SetEndTimeModel_Factory.create(
                MembersInjectors.<SetEndTimeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSetEndTimeModelProvider =
        DoubleCheck.provider(
            SetEndTimeModule_ProvideSetEndTimeModelFactory.create(
                builder.setEndTimeModule, setEndTimeModelProvider));

    // Takes only the module, so the view the presenter receives is whatever the module supplies.
    this.provideSetEndTimeViewProvider =
        DoubleCheck.provider(
            SetEndTimeModule_ProvideSetEndTimeViewFactory.create(builder.setEndTimeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built on the cached contract model and view plus four AppComponent
    // adapters, so repeated get calls return one presenter sharing one model.
    this.setEndTimePresenterProvider =
        DoubleCheck.provider(
            SetEndTimePresenter_Factory.create(
                MembersInjectors.<SetEndTimePresenter>noOp(),
                provideSetEndTimeModelProvider,
                provideSetEndTimeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.setEndTimeActivityMembersInjector =
        SetEndTimeActivity_MembersInjector.create(setEndTimePresenterProvider);
  }

  /**
   * Passes the activity to the members injector built over the presenter provider. Any presenter
   * it sets comes from that cached provider, so two inject calls on one component share a
   * presenter, while a second component builds a new one.
   */
  @Override
  public void inject(SetEndTimeActivity activity) {
    setEndTimeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetEndTimeModule setEndTimeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if both are missing the message names
     * SetEndTimeModule. With only the AppComponent missing it reads
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    public SetEndTimeComponent build() {
      if (setEndTimeModule == null) {
        throw new IllegalStateException(SetEndTimeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetEndTimeComponent(this);
    }

    /**
     * Throws NullPointerException on null at once, not at build; a second call replaces the
     * earlier module.
     */
    public Builder setEndTimeModule(SetEndTimeModule setEndTimeModule) {
      this.setEndTimeModule = Preconditions.checkNotNull(setEndTimeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to the AppComponent without caching, so any sharing of the instance depends
   * on the AppComponent alone.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent shows up here as a NullPointerException with this message at
     * the first get, not when the component is built.
     */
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

  /**
   * Used by both the model factory and the presenter factory, which each ask the AppComponent
   * separately.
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
   * Feeds only the presenter factory.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same null rule as the other adapters: a null AppManager fails at get time with the message
     * below.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
