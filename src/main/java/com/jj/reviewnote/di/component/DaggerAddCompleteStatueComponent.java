/*
 * Assembles the add-complete-statue screen's model, view and presenter and injects the presenter
 * into an AddCompleteStatueActivity. The Builder takes an AddCompleteStatueModule and an
 * AppComponent, and build checks that both are present before any wiring happens. initialize
 * creates the providers in dependency order: first adapters over the app component, then the
 * cached model, the module's contract model and view, and finally the cached presenter. Objects
 * wrapped in DoubleCheck are made lazily and then reused for the life of this component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AddCompleteStatueModule;
import com.jj.reviewnote.di.module.AddCompleteStatueModule_ProvideAddCompleteStatueModelFactory;
import com.jj.reviewnote.di.module.AddCompleteStatueModule_ProvideAddCompleteStatueViewFactory;
import com.jj.reviewnote.mvp.contract.AddCompleteStatueContract;
import com.jj.reviewnote.mvp.model.home.AddCompleteStatueModel;
import com.jj.reviewnote.mvp.model.home.AddCompleteStatueModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.AddCompleteStatuePresenter;
import com.jj.reviewnote.mvp.presenter.home.AddCompleteStatuePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.AddCompleteStatueActivity;
import com.jj.reviewnote.mvp.ui.activity.home.AddCompleteStatueActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AddCompleteStatueComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAddCompleteStatueComponent implements AddCompleteStatueComponent {
  /**
   * Forwarding adapter: it does not cache, so each get() goes back to the app component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single AddCompleteStatueModel for this component, created lazily on the first request from the
   * contract-model provider.
   */
  private Provider<AddCompleteStatueModel> addCompleteStatueModelProvider;

  /**
   * Feeds the cached model through the module's provide method once and keeps that result for
   * later requests.
   */
  private Provider<AddCompleteStatueContract.Model> provideAddCompleteStatueModelProvider;

  /**
   * Built from the module alone; DoubleCheck ensures the module's view method is called at most
   * once here.
   */
  private Provider<AddCompleteStatueContract.View> provideAddCompleteStatueViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: two activities injected by one component instance would share it.
   */
  private Provider<AddCompleteStatuePresenter> addCompleteStatuePresenterProvider;

  private MembersInjector<AddCompleteStatueActivity> addCompleteStatueActivityMembersInjector;

  /**
   * Private, so a component exists only after Builder.build has confirmed both inputs.
   */
  private DaggerAddCompleteStatueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters, because each factory receives the field's value at the time
   * it is created. For example, if the contract-model provider were built before
   * addCompleteStatueModelProvider, it would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no field injection follows construction. The factory receives the
    // repository-manager, Gson and Application adapters, in that order.
    this.addCompleteStatueModelProvider =
        DoubleCheck.provider(
            AddCompleteStatueModel_Factory.create(
                MembersInjectors.<AddCompleteStatueModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddCompleteStatueModelProvider =
        DoubleCheck.provider(
            AddCompleteStatueModule_ProvideAddCompleteStatueModelFactory.create(
                builder.addCompleteStatueModule, addCompleteStatueModelProvider));

    this.provideAddCompleteStatueViewProvider =
        DoubleCheck.provider(
            AddCompleteStatueModule_ProvideAddCompleteStatueViewFactory.create(
                builder.addCompleteStatueModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory receives six providers: two from the module (contract model and view)
    // and four app-wide ones (error handler, Application, image loader, app manager).
    this.addCompleteStatuePresenterProvider =
        DoubleCheck.provider(
            AddCompleteStatuePresenter_Factory.create(
                MembersInjectors.<AddCompleteStatuePresenter>noOp(),
                provideAddCompleteStatueModelProvider,
                provideAddCompleteStatueViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is passed, so the activity's injected state here is that one
    // presenter.
    this.addCompleteStatueActivityMembersInjector =
        AddCompleteStatueActivity_MembersInjector.create(addCompleteStatuePresenterProvider);
  }

  /**
   * On the first call, asking for the presenter also creates the model and view. Later calls reuse
   * all three.
   */
  @Override
  public void inject(AddCompleteStatueActivity activity) {
    addCompleteStatueActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and app component until build. The setters can come in either order and
   * return the builder for chaining.
   */
  public static final class Builder {
    private AddCompleteStatueModule addCompleteStatueModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input gives an IllegalStateException naming its type. Calling build twice yields
     * two components whose cached objects are separate.
     */
    public AddCompleteStatueComponent build() {
      if (addCompleteStatueModule == null) {
        throw new IllegalStateException(
            AddCompleteStatueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCompleteStatueComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException, so build's check only fires when this
     * setter was never called.
     */
    public Builder addCompleteStatueModule(AddCompleteStatueModule addCompleteStatueModule) {
      this.addCompleteStatueModule = Preconditions.checkNotNull(addCompleteStatueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider for the factories. The adapters that follow
   * repeat this shape for Gson, Application, the error handler, the image loader and the app
   * manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null result with a NullPointerException carrying this message, rather than passing
     * null downstream.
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
