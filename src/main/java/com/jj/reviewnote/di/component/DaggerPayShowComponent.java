/*
 * Supplies PayShowActivity with its presenter by composing providers. The presenter draws on
 * services from an AppComponent plus a model and view from a PayShowModule. The required call
 * sequence is builder, both setters, build, and then inject. Wiring happens at build time, but
 * object creation waits for the first inject. DoubleCheck keeps the model, view and presenter to
 * one instance each per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.PayShowModule;
import com.jj.reviewnote.di.module.PayShowModule_ProvidePayShowModelFactory;
import com.jj.reviewnote.di.module.PayShowModule_ProvidePayShowViewFactory;
import com.jj.reviewnote.mvp.contract.PayShowContract;
import com.jj.reviewnote.mvp.model.PayShowModel;
import com.jj.reviewnote.mvp.model.PayShowModel_Factory;
import com.jj.reviewnote.mvp.presenter.PayShowPresenter;
import com.jj.reviewnote.mvp.presenter.PayShowPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.PayShowActivity;
import com.jj.reviewnote.mvp.ui.activity.account.PayShowActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link PayShowComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerPayShowComponent implements PayShowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the module provider below wraps it, so the model constructor runs at
   * most once per component.
   */
  private Provider<PayShowModel> payShowModelProvider;

  private Provider<PayShowContract.Model> providePayShowModelProvider;

  /**
   * Cached view from the module's factory, independent of the AppComponent.
   */
  private Provider<PayShowContract.View> providePayShowViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared across inject calls on the same component instance.
   */
  private Provider<PayShowPresenter> payShowPresenterProvider;

  private MembersInjector<PayShowActivity> payShowActivityMembersInjector;

  /**
   * Only Builder.build calls this, so both builder fields are known to be set when initialize
   * runs.
   */
  private DaggerPayShowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come before any line that passes that field on. create keeps the value it
   * receives, and an unassigned field would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means no extra field injection into the model. DoubleCheck
    // creates the model on the first get() and returns that same instance afterwards.
    this.payShowModelProvider =
        DoubleCheck.provider(
            PayShowModel_Factory.create(
                MembersInjectors.<PayShowModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Presents the model as PayShowContract.Model via the module; the second DoubleCheck keeps the
    // module method to one call.
    this.providePayShowModelProvider =
        DoubleCheck.provider(
            PayShowModule_ProvidePayShowModelFactory.create(
                builder.payShowModule, payShowModelProvider));

    this.providePayShowViewProvider =
        DoubleCheck.provider(PayShowModule_ProvidePayShowViewFactory.create(builder.payShowModule));

    // AppComponent bridges are uncached; every get() goes back to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // These six providers must follow the parameter order of PayShowPresenter_Factory.create.
    // Same-typed providers placed in the wrong slot would still compile.
    this.payShowPresenterProvider =
        DoubleCheck.provider(
            PayShowPresenter_Factory.create(
                MembersInjectors.<PayShowPresenter>noOp(),
                providePayShowModelProvider,
                providePayShowViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the presenter provider, so creation is deferred until injectMembers pulls from it.
    this.payShowActivityMembersInjector =
        PayShowActivity_MembersInjector.create(payShowPresenterProvider);
  }

  /**
   * Another activity injected through this component would get the same presenter instance.
   */
  @Override
  public void inject(PayShowActivity activity) {
    payShowActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be chained in any order; a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private PayShowModule payShowModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the AppComponent, so a builder with neither throws naming
     * PayShowModule.
     */
    public PayShowComponent build() {
      if (payShowModule == null) {
        throw new IllegalStateException(PayShowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayShowComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException, so build's IllegalStateException means
     * the setter was never called.
     */
    public Builder payShowModule(PayShowModule payShowModule) {
      this.payShowModule = Preconditions.checkNotNull(payShowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider for the factories; the remaining bridges
   * repeat this.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null return from the AppComponent into an immediate NullPointerException with
     * this message.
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
   * Final bridge, consumed only by the presenter factory.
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
