/*
 * Wires the dependencies of a SetInviteDetailActivity and hands them over in inject. The Builder
 * holds a SetInviteDetailModule and an AppComponent; build stops with an exception if either is
 * missing and otherwise runs initialize once through the constructor. Application-wide objects
 * (repository manager, Gson, Application, error handler, image loader, app manager) are read from
 * the AppComponent on each get through nested adapters. SetInviteDetailModel, the module's
 * contract model and view, and SetInviteDetailPresenter are held by DoubleCheck providers, so one
 * component makes each of them at most once. The flow goes from the AppComponent into the model,
 * through the module into the presenter, and from the presenter provider into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetInviteDetailModule;
import com.jj.reviewnote.di.module.SetInviteDetailModule_ProvideSetInviteDetailModelFactory;
import com.jj.reviewnote.di.module.SetInviteDetailModule_ProvideSetInviteDetailViewFactory;
import com.jj.reviewnote.mvp.contract.SetInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.SetInviteDetailModel;
import com.jj.reviewnote.mvp.model.setting.SetInviteDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetInviteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetInviteDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetInviteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetInviteDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetInviteDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSetInviteDetailComponent implements SetInviteDetailComponent {
  /**
   * Adapter without caching; each get asks the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete model; must exist before provideSetInviteDetailModelProvider is built from
   * it.
   */
  private Provider<SetInviteDetailModel> setInviteDetailModelProvider;

  /**
   * Contract-typed model produced by the module; the presenter depends on this rather than on the
   * concrete class.
   */
  private Provider<SetInviteDetailContract.Model> provideSetInviteDetailModelProvider;

  /**
   * View from the module, passed to the presenter factory.
   */
  private Provider<SetInviteDetailContract.View> provideSetInviteDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck keeps one presenter per component instance.
   */
  private Provider<SetInviteDetailPresenter> setInviteDetailPresenterProvider;

  private MembersInjector<SetInviteDetailActivity> setInviteDetailActivityMembersInjector;

  /**
   * Only build reaches this, after both builder fields were checked, so initialize reads them
   * without guards.
   */
  private DaggerSetInviteDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up providers in dependency order without calling get, so no object is created yet. Each
   * factory captures the provider passed at create time; if a line ran before the field it reads
   * was assigned, that factory would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means the model gets no field injection after construction; its constructor takes the
    // repository manager, Gson and Application adapters.
    this.setInviteDetailModelProvider =
        DoubleCheck.provider(
            SetInviteDetailModel_Factory.create(
                MembersInjectors.<SetInviteDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSetInviteDetailModelProvider =
        DoubleCheck.provider(
            SetInviteDetailModule_ProvideSetInviteDetailModelFactory.create(
                builder.setInviteDetailModule, setInviteDetailModelProvider));

    // Needs only the module, which alone decides the view the presenter receives.
    this.provideSetInviteDetailViewProvider =
        DoubleCheck.provider(
            SetInviteDetailModule_ProvideSetInviteDetailViewFactory.create(
                builder.setInviteDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is made from the cached contract model and view plus four AppComponent
    // adapters, so all gets yield one presenter over one model.
    this.setInviteDetailPresenterProvider =
        DoubleCheck.provider(
            SetInviteDetailPresenter_Factory.create(
                MembersInjectors.<SetInviteDetailPresenter>noOp(),
                provideSetInviteDetailModelProvider,
                provideSetInviteDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.setInviteDetailActivityMembersInjector =
        SetInviteDetailActivity_MembersInjector.create(setInviteDetailPresenterProvider);
  }

  /**
   * Forwards to the members injector created over the cached presenter provider; injecting twice
   * through one component supplies one presenter, while another component creates its own.
   */
  @Override
  public void inject(SetInviteDetailActivity activity) {
    setInviteDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetInviteDetailModule setInviteDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so when both are absent the error names
     * SetInviteDetailModule; with only the AppComponent absent it reads
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    public SetInviteDetailComponent build() {
      if (setInviteDetailModule == null) {
        throw new IllegalStateException(
            SetInviteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetInviteDetailComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a repeated call keeps the most
     * recent module.
     */
    public Builder setInviteDetailModule(SetInviteDetailModule setInviteDetailModule) {
      this.setInviteDetailModule = Preconditions.checkNotNull(setInviteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Passes every get through to the AppComponent and stores nothing, so reuse depends on the
   * AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws NullPointerException with the message below,
     * at the first get rather than during build.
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
   * Used by both the model and presenter factories, which each ask for it separately.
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
   * Only the presenter factory reads this provider.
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
     * A null AppManager fails here when get is called, matching the other adapters.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
