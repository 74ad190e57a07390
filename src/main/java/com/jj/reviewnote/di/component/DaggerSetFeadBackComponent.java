/*
 * Creates and wires everything a SetFeadBackActivity needs, then injects it through inject. The
 * Builder gathers a SetFeadBackModule and an AppComponent, build throws if either is unset, and
 * the private constructor calls initialize a single time. App-level services (repository manager,
 * Gson, Application, error handler, image loader, app manager) are fetched from the AppComponent
 * anew on each get via nested adapters. SetFeadBackModel, the contract model and view from the
 * module, and SetFeadBackPresenter sit behind DoubleCheck, so each exists at most once per
 * component. The chain runs AppComponent to model, module to presenter, presenter provider to
 * activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetFeadBackModule;
import com.jj.reviewnote.di.module.SetFeadBackModule_ProvideSetFeadBackModelFactory;
import com.jj.reviewnote.di.module.SetFeadBackModule_ProvideSetFeadBackViewFactory;
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;
import com.jj.reviewnote.mvp.model.setting.SetFeadBackModel;
import com.jj.reviewnote.mvp.model.setting.SetFeadBackModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetFeadBackPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetFeadBackPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetFeadBackActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetFeadBackComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetFeadBackComponent implements SetFeadBackComponent {
  /**
   * Not cached: each get calls through to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; it must be assigned before the module's model provider is created from
   * it.
   */
  private Provider<SetFeadBackModel> setFeadBackModelProvider;

  /**
   * The contract-typed model the presenter is given, produced by the module from the concrete
   * model.
   */
  private Provider<SetFeadBackContract.Model> provideSetFeadBackModelProvider;

  private Provider<SetFeadBackContract.View> provideSetFeadBackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component thanks to DoubleCheck.
   */
  private Provider<SetFeadBackPresenter> setFeadBackPresenterProvider;

  private MembersInjector<SetFeadBackActivity> setFeadBackActivityMembersInjector;

  /**
   * Private, so the only path is build, which guarantees both builder fields are non-null before
   * initialize runs.
   */
  private DaggerSetFeadBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only builds providers; no get is called, so the model, view and presenter stay unbuilt until
   * inject. A factory keeps the provider reference it was given, so a line that reads a field
   * before its assignment would store null and fail on first use; that is why the order follows
   * the dependencies.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp no fields are injected into the model after construction; its constructor receives
    // the repository manager, Gson and Application adapters.
    this.setFeadBackModelProvider =
        DoubleCheck.provider(
            SetFeadBackModel_Factory.create(
                MembersInjectors.<SetFeadBackModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSetFeadBackModelProvider =
        DoubleCheck.provider(
            SetFeadBackModule_ProvideSetFeadBackModelFactory.create(
                builder.setFeadBackModule, setFeadBackModelProvider));

    // Depends on the module only; the presenter gets whichever view the module returns.
    this.provideSetFeadBackViewProvider =
        DoubleCheck.provider(
            SetFeadBackModule_ProvideSetFeadBackViewFactory.create(builder.setFeadBackModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built from the cached contract model and view and four AppComponent adapters, so every get
    // returns the same presenter holding the same model.
    this.setFeadBackPresenterProvider =
        DoubleCheck.provider(
            SetFeadBackPresenter_Factory.create(
                MembersInjectors.<SetFeadBackPresenter>noOp(),
                provideSetFeadBackModelProvider,
                provideSetFeadBackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.setFeadBackActivityMembersInjector =
        SetFeadBackActivity_MembersInjector.create(setFeadBackPresenterProvider);
  }

  /**
   * Uses the members injector built over the cached presenter provider, so several inject calls on
   * this component share one presenter and a fresh component builds another.
   */
  @Override
  public void inject(SetFeadBackActivity activity) {
    setFeadBackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetFeadBackModule setFeadBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks in a fixed order, module first. If neither input was set the exception names
     * SetFeadBackModule; if only the AppComponent is missing the message is
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    public SetFeadBackComponent build() {
      if (setFeadBackModule == null) {
        throw new IllegalStateException(
            SetFeadBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetFeadBackComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null; calling it again replaces the stored module.
     */
    public Builder setFeadBackModule(SetFeadBackModule setFeadBackModule) {
      this.setFeadBackModule = Preconditions.checkNotNull(setFeadBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates get to the AppComponent each time, holding no instance of its own, so reuse is up to
   * the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException carrying this message, raised at the first get
     * and not during build.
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
   * Both the model and presenter factories read from this adapter independently.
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
   * Read only by the presenter factory.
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
     * Follows the same rule as the other adapters: a null AppManager fails when get is called.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
