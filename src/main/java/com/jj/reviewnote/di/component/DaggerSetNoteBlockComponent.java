/*
 * Builds the dependency graph for the note-block settings screen and supplies its presenter to a
 * SetNoteBlockActivity. The Builder must receive both a SetNoteBlockModule and an AppComponent
 * before build; the constructor then wires all providers once in initialize. Shared objects from
 * AppComponent flow into a SetNoteBlockModel, the module wraps it as the contract Model and also
 * provides the View, and the presenter takes those two plus four AppComponent values. Memoizing
 * wrappers give one model, view and presenter per component instance, created lazily on the first
 * inject.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetNoteBlockModule;
import com.jj.reviewnote.di.module.SetNoteBlockModule_ProvideSetNoteBlockModelFactory;
import com.jj.reviewnote.di.module.SetNoteBlockModule_ProvideSetNoteBlockViewFactory;
import com.jj.reviewnote.mvp.contract.SetNoteBlockContract;
import com.jj.reviewnote.mvp.model.setting.SetNoteBlockModel;
import com.jj.reviewnote.mvp.model.setting.SetNoteBlockModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetNoteBlockPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetNoteBlockPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetNoteBlockActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetNoteBlockActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetNoteBlockComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSetNoteBlockComponent implements SetNoteBlockComponent {
  /**
   * Set only in initialize, never reassigned; the same holds for every provider field in this
   * class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the contract Model provider and anything else in this component share one
   * SetNoteBlockModel.
   */
  private Provider<SetNoteBlockModel> setNoteBlockModelProvider;

  private Provider<SetNoteBlockContract.Model> provideSetNoteBlockModelProvider;

  private Provider<SetNoteBlockContract.View> provideSetNoteBlockViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the component's single presenter; injecting several activities with one component gives
   * them all the same presenter.
   */
  private Provider<SetNoteBlockPresenter> setNoteBlockPresenterProvider;

  /**
   * Delegated to by inject and built from the presenter provider at the end of initialize.
   */
  private MembersInjector<SetNoteBlockActivity> setNoteBlockActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees both builder fields are non-null when
   * initialize reads them.
   */
  private DaggerSetNoteBlockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory captures each provider field as it is at creation time, so every
   * field must be assigned before the statement that passes it on, or the factory would keep null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get forwards to appComponent without caching here, so instance reuse is up to
    // AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no extra field injection after the constructor; the model is built from the
    // repository manager, Gson and Application providers, and DoubleCheck keeps the first one.
    this.setNoteBlockModelProvider =
        DoubleCheck.provider(
            SetNoteBlockModel_Factory.create(
                MembersInjectors.<SetNoteBlockModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Depends on the module chosen in the builder and on the memoized model; the module's provide
    // method picks the object used as contract Model, and that result is cached too.
    this.provideSetNoteBlockModelProvider =
        DoubleCheck.provider(
            SetNoteBlockModule_ProvideSetNoteBlockModelFactory.create(
                builder.setNoteBlockModule, setNoteBlockModelProvider));

    // Supplied by the module with no further inputs and created at most once per component.
    this.provideSetNoteBlockViewProvider =
        DoubleCheck.provider(
            SetNoteBlockModule_ProvideSetNoteBlockViewFactory.create(builder.setNoteBlockModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers are passed in the order the presenter factory expects them; creation waits
    // until the first get, which inject triggers through the members injector.
    this.setNoteBlockPresenterProvider =
        DoubleCheck.provider(
            SetNoteBlockPresenter_Factory.create(
                MembersInjectors.<SetNoteBlockPresenter>noOp(),
                provideSetNoteBlockModelProvider,
                provideSetNoteBlockViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Each injectMembers call fetches the presenter from this provider, which returns the same
    // instance every time.
    this.setNoteBlockActivityMembersInjector =
        SetNoteBlockActivity_MembersInjector.create(setNoteBlockPresenterProvider);
  }

  /**
   * Sets the activity's injected fields; on the first call it also builds the model, view and
   * presenter through their providers.
   */
  @Override
  public void inject(SetNoteBlockActivity activity) {
    setNoteBlockActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two required inputs; setters can be called in either order and repeatedly, the
   * last call winning.
   */
  public static final class Builder {
    private SetNoteBlockModule setNoteBlockModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so if both are missing only the module is named; for
     * example builder().appComponent(app).build() throws IllegalStateException for
     * SetNoteBlockModule.
     */
    public SetNoteBlockComponent build() {
      if (setNoteBlockModule == null) {
        throw new IllegalStateException(
            SetNoteBlockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The fields are read once during construction, so later builder changes leave this
      // component untouched.
      return new DaggerSetNoteBlockComponent(this);
    }

    public Builder setNoteBlockModule(SetNoteBlockModule setNoteBlockModule) {
      // Fails immediately with a NullPointerException on null rather than waiting for build.
      this.setNoteBlockModule = Preconditions.checkNotNull(setNoteBlockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; the five sibling classes below repeat this
   * for Gson, Application, the error handler, the image loader and the app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the accessor returns null, get throws a NullPointerException with this message, so such
      // a fault appears on first use and not at build.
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
