/*
 * Wires the dependencies of the account editing screen and injects EditAccountNewActivity. A
 * Builder must receive an EditAccountNewModule and an AppComponent, after which the constructor
 * runs initialize. There, adapters over the AppComponent feed a memoized EditAccountNewModel, the
 * module's factories turn that model into the contract Model and supply the contract View, and a
 * memoized presenter is built from those two plus the error handler, Application, image loader and
 * app manager. DoubleCheck makes each of these a single instance per component, and inject just
 * hands the activity to the members injector that reads the presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.EditAccountNewModule;
import com.jj.reviewnote.di.module.EditAccountNewModule_ProvideEditAccountNewModelFactory;
import com.jj.reviewnote.di.module.EditAccountNewModule_ProvideEditAccountNewViewFactory;
import com.jj.reviewnote.mvp.contract.EditAccountNewContract;
import com.jj.reviewnote.mvp.model.EditAccountNewModel;
import com.jj.reviewnote.mvp.model.EditAccountNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.EditAccountNewPresenter;
import com.jj.reviewnote.mvp.presenter.account.EditAccountNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity;
import com.jj.reviewnote.mvp.ui.activity.account.EditAccountNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link EditAccountNewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerEditAccountNewComponent implements EditAccountNewComponent {
  /**
   * Reads AppComponent.repositoryManager() afresh on each get(), as no caching wraps this adapter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model created, so later get() calls return it without rebuilding.
   */
  private Provider<EditAccountNewModel> editAccountNewModelProvider;

  /**
   * The module factory receives editAccountNewModelProvider; the presenter is wired to this
   * contract-typed provider rather than to the concrete one.
   */
  private Provider<EditAccountNewContract.Model> provideEditAccountNewModelProvider;

  /**
   * Built from the module instance only, with no provider inputs.
   */
  private Provider<EditAccountNewContract.View> provideEditAccountNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck gives one presenter per component, shared by every inject call.
   */
  private Provider<EditAccountNewPresenter> editAccountNewPresenterProvider;

  /**
   * Captures editAccountNewPresenterProvider, so it has to be assigned after that field.
   */
  private MembersInjector<EditAccountNewActivity> editAccountNewActivityMembersInjector;

  /**
   * Private, so the only route in is Builder.build, which has already validated both inputs.
   */
  private DaggerEditAccountNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the providers assigned above it; a factory moved
   * before one of its inputs would receive null. Creating the adapters calls no AppComponent
   * method; those calls wait for get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With the no-op members injector nothing is set on the model after construction; all its
    // inputs come through the constructor providers.
    this.editAccountNewModelProvider =
        DoubleCheck.provider(
            EditAccountNewModel_Factory.create(
                MembersInjectors.<EditAccountNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideEditAccountNewModelProvider =
        DoubleCheck.provider(
            EditAccountNewModule_ProvideEditAccountNewModelFactory.create(
                builder.editAccountNewModule, editAccountNewModelProvider));

    this.provideEditAccountNewViewProvider =
        DoubleCheck.provider(
            EditAccountNewModule_ProvideEditAccountNewViewFactory.create(
                builder.editAccountNewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The same applicationProvider also feeds the model, so both objects obtain the Application
    // through one AppComponent method.
    this.editAccountNewPresenterProvider =
        DoubleCheck.provider(
            EditAccountNewPresenter_Factory.create(
                MembersInjectors.<EditAccountNewPresenter>noOp(),
                provideEditAccountNewModelProvider,
                provideEditAccountNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.editAccountNewActivityMembersInjector =
        EditAccountNewActivity_MembersInjector.create(editAccountNewPresenterProvider);
  }

  /**
   * The first call causes the presenter, model and view to be built through their providers; later
   * calls on this component reuse them.
   */
  @Override
  public void inject(EditAccountNewActivity activity) {
    editAccountNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields are mandatory; setters can be called in any order, and a second call overwrites
   * the first.
   */
  public static final class Builder {
    private EditAccountNewModule editAccountNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so with both inputs missing the exception names the module.
     */
    public EditAccountNewComponent build() {
      if (editAccountNewModule == null) {
        throw new IllegalStateException(
            EditAccountNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAccountNewComponent(this);
    }

    /**
     * A null argument raises NullPointerException immediately rather than being caught by build.
     */
    public Builder editAccountNewModule(EditAccountNewModule editAccountNewModule) {
      this.editAccountNewModule = Preconditions.checkNotNull(editAccountNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider and holds nothing but the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent each time and throws NullPointerException with this message if it
     * yields null.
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

  /**
   * Last adapter; its AppManager reaches only the presenter factory.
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
