/*
 * Wires the dependencies of SetCheckOutActivity: a Builder gathers a SetCheckOutModule and an
 * AppComponent, initialize builds providers from them, and inject sets the activity's presenter.
 * Services owned by the AppComponent are exposed through adapter providers that call it on every
 * get() and turn a null result into an exception. The concrete model, the contract Model and View
 * from the module, and the presenter are wrapped in DoubleCheck, so a single component instance
 * creates each at most once. The presenter receives the contract model and view plus four
 * AppComponent services.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetCheckOutModule;
import com.jj.reviewnote.di.module.SetCheckOutModule_ProvideSetCheckOutModelFactory;
import com.jj.reviewnote.di.module.SetCheckOutModule_ProvideSetCheckOutViewFactory;
import com.jj.reviewnote.mvp.contract.SetCheckOutContract;
import com.jj.reviewnote.mvp.model.setting.SetCheckOutModel;
import com.jj.reviewnote.mvp.model.setting.SetCheckOutModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetCheckOutPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetCheckOutPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetCheckOutActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetCheckOutActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetCheckOutComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetCheckOutComponent implements SetCheckOutComponent {
  /**
   * No caching here; every get() goes back to the AppComponent's repositoryManager().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete SetCheckOutModel; only the module's provide method consumes it.
   */
  private Provider<SetCheckOutModel> setCheckOutModelProvider;

  /**
   * Contract Model passed to the presenter, obtained from SetCheckOutModule using the concrete
   * model provider.
   */
  private Provider<SetCheckOutContract.Model> provideSetCheckOutModelProvider;

  private Provider<SetCheckOutContract.View> provideSetCheckOutViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: the first get() constructs the presenter and later calls reuse it for the life of this
   * component.
   */
  private Provider<SetCheckOutPresenter> setCheckOutPresenterProvider;

  private MembersInjector<SetCheckOutActivity> setCheckOutActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming the module and AppComponent are both set.
   */
  private DaggerSetCheckOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: fields are read as arguments further down, so a
    // provider used by a factory must already be assigned or the factory captures null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Constructed from the repository manager, Gson and application adapters; noOp means no member
    // injection follows construction.
    this.setCheckOutModelProvider =
        DoubleCheck.provider(
            SetCheckOutModel_Factory.create(
                MembersInjectors.<SetCheckOutModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module is given the model provider, so the concrete model is built lazily on the first
    // request here.
    this.provideSetCheckOutModelProvider =
        DoubleCheck.provider(
            SetCheckOutModule_ProvideSetCheckOutModelFactory.create(
                builder.setCheckOutModule, setCheckOutModelProvider));

    // Needs only the module; caching makes the presenter and any other caller receive one shared
    // View.
    this.provideSetCheckOutViewProvider =
        DoubleCheck.provider(
            SetCheckOutModule_ProvideSetCheckOutViewFactory.create(builder.setCheckOutModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers go in factory order: Model, View, error handler, application, image
    // loader, app manager.
    this.setCheckOutPresenterProvider =
        DoubleCheck.provider(
            SetCheckOutPresenter_Factory.create(
                MembersInjectors.<SetCheckOutPresenter>noOp(),
                provideSetCheckOutModelProvider,
                provideSetCheckOutViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Fills the activity's presenter from the cached presenter provider.
    this.setCheckOutActivityMembersInjector =
        SetCheckOutActivity_MembersInjector.create(setCheckOutPresenterProvider);
  }

  @Override
  public void inject(SetCheckOutActivity activity) {
    setCheckOutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetCheckOutModule setCheckOutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a build with either input missing, throwing IllegalStateException with the missing
     * class's canonical name; the module is checked before the AppComponent.
     */
    public SetCheckOutComponent build() {
      if (setCheckOutModule == null) {
        throw new IllegalStateException(
            SetCheckOutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetCheckOutComponent(this);
    }

    /**
     * Null throws NullPointerException right away; calling again replaces the previously set
     * module.
     */
    public Builder setCheckOutModule(SetCheckOutModule setCheckOutModule) {
      this.setCheckOutModule = Preconditions.checkNotNull(setCheckOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider; each of the other five nested classes does the
   * same for a different service.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the AppComponent returns null, this throws NullPointerException with the message below
     * when a factory first asks for the value.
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
   * Used by both the model factory and the presenter factory, unlike the other adapters, which
   * each serve one of them.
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
   * Consumed only by the presenter factory, alongside the error handler and image loader adapters.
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
