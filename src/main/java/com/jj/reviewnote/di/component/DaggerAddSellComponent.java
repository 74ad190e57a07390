/*
 * Wires the add-sell screen by producing an AddSellPresenter and injecting it into an
 * AddSellActivity. The Builder requires an AddSellModule and an AppComponent. initialize builds
 * forwarding adapters for the app-wide objects, then lazily cached providers for the model, the
 * module's contract model and view, and the presenter. Because those providers are
 * DoubleCheck-wrapped, each object is created at most once per component instance.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AddSellModule;
import com.jj.reviewnote.di.module.AddSellModule_ProvideAddSellModelFactory;
import com.jj.reviewnote.di.module.AddSellModule_ProvideAddSellViewFactory;
import com.jj.reviewnote.mvp.contract.AddSellContract;
import com.jj.reviewnote.mvp.model.sell.AddSellModel;
import com.jj.reviewnote.mvp.model.sell.AddSellModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.AddSellPresenter;
import com.jj.reviewnote.mvp.presenter.sell.AddSellPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.AddSellActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AddSellComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerAddSellComponent implements AddSellComponent {
  /**
   * Forwarding adapter with no cache: every get() consults the app component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The one AddSellModel for this component, created when the contract-model provider first asks
   * for it.
   */
  private Provider<AddSellModel> addSellModelProvider;

  /**
   * Runs the module's provide method on the cached model once and keeps that result.
   */
  private Provider<AddSellContract.Model> provideAddSellModelProvider;

  private Provider<AddSellContract.View> provideAddSellViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, shared by all activities injected through this component instance.
   */
  private Provider<AddSellPresenter> addSellPresenterProvider;

  private MembersInjector<AddSellActivity> addSellActivityMembersInjector;

  /**
   * Private constructor; a component exists only after Builder.build has checked both inputs.
   */
  private DaggerAddSellComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because each factory keeps whatever provider value
   * it receives at creation. Building the contract-model provider before addSellModelProvider
   * would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is constructed without later field injection (noOp), from the repository-manager,
    // Gson and Application adapters in that order.
    this.addSellModelProvider =
        DoubleCheck.provider(
            AddSellModel_Factory.create(
                MembersInjectors.<AddSellModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddSellModelProvider =
        DoubleCheck.provider(
            AddSellModule_ProvideAddSellModelFactory.create(
                builder.addSellModule, addSellModelProvider));

    this.provideAddSellViewProvider =
        DoubleCheck.provider(AddSellModule_ProvideAddSellViewFactory.create(builder.addSellModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built from the module's contract model and view plus four app component
    // adapters: error handler, Application, image loader and app manager.
    this.addSellPresenterProvider =
        DoubleCheck.provider(
            AddSellPresenter_Factory.create(
                MembersInjectors.<AddSellPresenter>noOp(),
                provideAddSellModelProvider,
                provideAddSellViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.addSellActivityMembersInjector =
        AddSellActivity_MembersInjector.create(addSellPresenterProvider);
  }

  /**
   * The first call creates the presenter, model and view. Each later call on this component reuses
   * them.
   */
  @Override
  public void inject(AddSellActivity activity) {
    addSellActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores the two inputs until build. The setters are order-independent and chainable.
   */
  public static final class Builder {
    private AddSellModule addSellModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports a missing input with an IllegalStateException naming its type. Each successful call
     * returns a separate component with separately cached objects.
     */
    public AddSellComponent build() {
      if (addSellModule == null) {
        throw new IllegalStateException(AddSellModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddSellComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, so build's check only catches a
     * setter that was never called.
     */
    public Builder addSellModule(AddSellModule addSellModule) {
      this.addSellModule = Preconditions.checkNotNull(addSellModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface the factories expect. The following
   * adapters repeat this shape for the other shared objects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails with a NullPointerException and this message if the app component returns null,
     * instead of passing null on.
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
