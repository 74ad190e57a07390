/*
 * Connects PayMoneyNewActivity to its presenter through a chain of providers. Shared services are
 * taken from an AppComponent, and the model and view come from a PayMoneyNewModule; all of them
 * meet in the presenter factory. Callers must set both inputs on the Builder, call build, then
 * call inject. No model, view or presenter is made until inject first pulls the presenter, and the
 * DoubleCheck providers then keep one instance each for that component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.PayMoneyNewModule;
import com.jj.reviewnote.di.module.PayMoneyNewModule_ProvidePayMoneyNewModelFactory;
import com.jj.reviewnote.di.module.PayMoneyNewModule_ProvidePayMoneyNewViewFactory;
import com.jj.reviewnote.mvp.contract.PayMoneyNewContract;
import com.jj.reviewnote.mvp.model.account.PayMoneyNewModel;
import com.jj.reviewnote.mvp.model.account.PayMoneyNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.PayMoneyNewPresenter;
import com.jj.reviewnote.mvp.presenter.account.PayMoneyNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity;
import com.jj.reviewnote.mvp.ui.activity.account.PayMoneyNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link PayMoneyNewComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerPayMoneyNewComponent implements PayMoneyNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete model, which is the input to the module-level model provider below, so the
   * model is built at most once per component.
   */
  private Provider<PayMoneyNewModel> payMoneyNewModelProvider;

  private Provider<PayMoneyNewContract.Model> providePayMoneyNewModelProvider;

  /**
   * Obtains the view via the module's factory and caches it after the first call; it depends on
   * nothing from the AppComponent.
   */
  private Provider<PayMoneyNewContract.View> providePayMoneyNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is cached, all inject calls on one component share a single presenter.
   */
  private Provider<PayMoneyNewPresenter> payMoneyNewPresenterProvider;

  private MembersInjector<PayMoneyNewActivity> payMoneyNewActivityMembersInjector;

  /**
   * Private so that every instance passes through Builder.build's checks; initialize relies on
   * both builder fields being non-null.
   */
  private DaggerPayMoneyNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider values it is given at that moment. A field not yet
   * assigned is null, so the assignments must stay ordered from leaves (AppComponent bridges) up
   * to the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model gets no members injection beyond its constructor, because the injector is a no-op.
    // DoubleCheck builds it on first get() and returns the same object after.
    this.payMoneyNewModelProvider =
        DoubleCheck.provider(
            PayMoneyNewModel_Factory.create(
                MembersInjectors.<PayMoneyNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Exposes the concrete model as PayMoneyNewContract.Model through the module. The outer
    // DoubleCheck makes the module method run once.
    this.providePayMoneyNewModelProvider =
        DoubleCheck.provider(
            PayMoneyNewModule_ProvidePayMoneyNewModelFactory.create(
                builder.payMoneyNewModule, payMoneyNewModelProvider));

    this.providePayMoneyNewViewProvider =
        DoubleCheck.provider(
            PayMoneyNewModule_ProvidePayMoneyNewViewFactory.create(builder.payMoneyNewModule));

    // Not cached here; each get() calls the AppComponent method anew.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The parameter order is model, view, error handler, application, image loader, app manager.
    // It must match PayMoneyNewPresenter_Factory.create, since the compiler cannot catch a swap
    // between two providers of the same type.
    this.payMoneyNewPresenterProvider =
        DoubleCheck.provider(
            PayMoneyNewPresenter_Factory.create(
                MembersInjectors.<PayMoneyNewPresenter>noOp(),
                providePayMoneyNewModelProvider,
                providePayMoneyNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Takes the provider only; the lazy DoubleCheck chain means the presenter, model and view are
    // first created when injectMembers reads it.
    this.payMoneyNewActivityMembersInjector =
        PayMoneyNewActivity_MembersInjector.create(payMoneyNewPresenterProvider);
  }

  /**
   * Reusing this component for another activity gives that activity the same cached presenter.
   */
  @Override
  public void inject(PayMoneyNewActivity activity) {
    payMoneyNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can be chained in any order; calling one twice keeps the later value.
   */
  public static final class Builder {
    private PayMoneyNewModule payMoneyNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so the exception names PayMoneyNewModule when both inputs are
     * absent.
     */
    public PayMoneyNewComponent build() {
      if (payMoneyNewModule == null) {
        throw new IllegalStateException(
            PayMoneyNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayMoneyNewComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException. build's IllegalStateException only covers
     * the setter never being called.
     */
    public Builder payMoneyNewModule(PayMoneyNewModule payMoneyNewModule) {
      this.payMoneyNewModule = Preconditions.checkNotNull(payMoneyNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the factories in initialize consume an AppComponent accessor as a Provider; each bridge
   * below follows the same shape.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws a NullPointerException with this message if the AppComponent hands back null.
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
   * Used only by the presenter factory.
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
