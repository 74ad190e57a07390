/*
 * Builds the dependency graph for AnaDetailActivity. Builder collects an AnaDetailModule and the
 * app-wide AppComponent. initialize() chains providers from those two into a presenter provider,
 * and inject() hands that presenter to the activity. Shared services come from AppComponent on
 * every request through small adapter classes. The model, the module's model and view, and the
 * presenter are wrapped in DoubleCheck, so each is created once per component instance. Building
 * the component only wires providers; nothing is constructed until inject() runs.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AnaDetailModule;
import com.jj.reviewnote.di.module.AnaDetailModule_ProvideAnaDetailModelFactory;
import com.jj.reviewnote.di.module.AnaDetailModule_ProvideAnaDetailViewFactory;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.model.AnaDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.AnaDetailPresenter;
import com.jj.reviewnote.mvp.presenter.AnaDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.AnaDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AnaDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAnaDetailComponent implements AnaDetailComponent {
  /**
   * This field and the next two forward to AppComponent and cache nothing. They must be set in
   * initialize() before any factory that consumes them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model. Only the contract-typed provider built from it by the module reaches the
   * presenter.
   */
  private Provider<AnaDetailModel> anaDetailModelProvider;

  private Provider<AnaDetailContract.Model> provideAnaDetailModelProvider;

  private Provider<AnaDetailContract.View> provideAnaDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A cached presenter provider. The activity's members injector is built around it, so every
   * inject() on one component gets the same presenter.
   */
  private Provider<AnaDetailPresenter> anaDetailPresenterProvider;

  private MembersInjector<AnaDetailActivity> anaDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both inputs.
   */
  private DaggerAnaDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order, because each factory receives the current value of the
   * provider fields it needs. Moving a line above the one that sets its inputs would hand that
   * factory a null provider. No object is created here; creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes: the first get() builds an AnaDetailModel from the three AppComponent
    // providers, and later calls return that same instance. The noOp injector means no fields are
    // set on the model after its constructor.
    this.anaDetailModelProvider =
        DoubleCheck.provider(
            AnaDetailModel_Factory.create(
                MembersInjectors.<AnaDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAnaDetailModelProvider =
        DoubleCheck.provider(
            AnaDetailModule_ProvideAnaDetailModelFactory.create(
                builder.anaDetailModule, anaDetailModelProvider));

    // The view comes only from the module, so the module must already hold it when the component
    // is built. The view is cached like the model.
    this.provideAnaDetailViewProvider =
        DoubleCheck.provider(
            AnaDetailModule_ProvideAnaDetailViewFactory.create(builder.anaDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get() pulls the cached contract model and view plus four fresh AppComponent
    // lookups, then builds the presenter. For example, two inject() calls on one component both
    // receive that first presenter, while a second component yields a new one.
    this.anaDetailPresenterProvider =
        DoubleCheck.provider(
            AnaDetailPresenter_Factory.create(
                MembersInjectors.<AnaDetailPresenter>noOp(),
                provideAnaDetailModelProvider,
                provideAnaDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The presenter provider is the only provider given, so injecting the activity fills its
    // members from that provider.
    this.anaDetailActivityMembersInjector =
        AnaDetailActivity_MembersInjector.create(anaDetailPresenterProvider);
  }

  /**
   * Call once the activity exists. This is where get() first runs and the model, view and
   * presenter get created.
   */
  @Override
  public void inject(AnaDetailActivity activity) {
    anaDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AnaDetailModule anaDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped. The checks
     * run in order, so with both missing only the module is reported.
     */
    public AnaDetailComponent build() {
      if (anaDetailModule == null) {
        throw new IllegalStateException(AnaDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnaDetailComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null never reaches build(). Calling
     * this again replaces the earlier module.
     */
    public Builder anaDetailModule(AnaDetailModule anaDetailModule) {
      this.anaDetailModule = Preconditions.checkNotNull(anaDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges one AppComponent method to a Provider: get() calls repositoryManager() each time, with
   * no caching. If that call returns null, get() throws NullPointerException with the given
   * message. The five classes below follow the same pattern for their own AppComponent method.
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
      // Looked up on every get(), so the presenter receives whatever AppComponent returns at the
      // moment the presenter is built.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
