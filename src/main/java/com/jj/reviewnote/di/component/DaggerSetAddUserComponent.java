/*
 * Assembles what SetAddUserActivity needs: a Builder takes a SetAddUserModule and an AppComponent,
 * initialize turns them into providers, and inject gives the activity its presenter.
 * Application-wide services reach the graph through adapter providers that call the AppComponent
 * on each get() and refuse null. The concrete model, the module's contract Model and View, and the
 * presenter sit behind DoubleCheck, so each is created at most once per component. The presenter
 * combines the contract model and view with four AppComponent services.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetAddUserModule;
import com.jj.reviewnote.di.module.SetAddUserModule_ProvideSetAddUserModelFactory;
import com.jj.reviewnote.di.module.SetAddUserModule_ProvideSetAddUserViewFactory;
import com.jj.reviewnote.mvp.contract.SetAddUserContract;
import com.jj.reviewnote.mvp.model.setting.SetAddUserModel;
import com.jj.reviewnote.mvp.model.setting.SetAddUserModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetAddUserPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetAddUserPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetAddUserActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetAddUserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetAddUserComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetAddUserComponent implements SetAddUserComponent {
  /**
   * Uncached adapter: each get() calls repositoryManager() on the AppComponent anew.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete SetAddUserModel, consumed only by the module's provide method below.
   */
  private Provider<SetAddUserModel> setAddUserModelProvider;

  /**
   * Contract-typed model handed to the presenter; it comes from SetAddUserModule, fed by the
   * concrete model provider.
   */
  private Provider<SetAddUserContract.Model> provideSetAddUserModelProvider;

  private Provider<SetAddUserContract.View> provideSetAddUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so the first get() builds the presenter and later calls return that same
   * object.
   */
  private Provider<SetAddUserPresenter> setAddUserPresenterProvider;

  private MembersInjector<SetAddUserActivity> setAddUserActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees both module and AppComponent are
   * non-null.
   */
  private DaggerSetAddUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Statements here run in dependency order: a field is passed as an argument further down, and
    // assigning it later would leave that factory holding null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Built from the repository manager, Gson and application providers; the noOp injector adds no
    // field injection after construction.
    this.setAddUserModelProvider =
        DoubleCheck.provider(
            SetAddUserModel_Factory.create(
                MembersInjectors.<SetAddUserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives a provider rather than a model, so nothing is constructed until the
    // first get() here.
    this.provideSetAddUserModelProvider =
        DoubleCheck.provider(
            SetAddUserModule_ProvideSetAddUserModelFactory.create(
                builder.setAddUserModule, setAddUserModelProvider));

    // Built from the module alone and cached, so the presenter and any other caller get the same
    // View instance.
    this.provideSetAddUserViewProvider =
        DoubleCheck.provider(
            SetAddUserModule_ProvideSetAddUserViewFactory.create(builder.setAddUserModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Factory argument order is Model, View, error handler, application, image loader, app
    // manager; reordering them would pass providers to the wrong parameters.
    this.setAddUserPresenterProvider =
        DoubleCheck.provider(
            SetAddUserPresenter_Factory.create(
                MembersInjectors.<SetAddUserPresenter>noOp(),
                provideSetAddUserModelProvider,
                provideSetAddUserViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity's presenter field is filled from the cached presenter provider.
    this.setAddUserActivityMembersInjector =
        SetAddUserActivity_MembersInjector.create(setAddUserPresenterProvider);
  }

  @Override
  public void inject(SetAddUserActivity activity) {
    setAddUserActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetAddUserModule setAddUserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming whichever input was not supplied; the module is
     * checked first.
     */
    public SetAddUserComponent build() {
      if (setAddUserModule == null) {
        throw new IllegalStateException(SetAddUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetAddUserComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; a second call overwrites the module
     * set earlier.
     */
    public Builder setAddUserModule(SetAddUserModule setAddUserModule) {
      this.setAddUserModule = Preconditions.checkNotNull(setAddUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent method as a Provider; the other five adapters in this class do the same
   * for their services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent throws NullPointerException with the message below, at the time
     * a factory requests the value.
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
   * Shared by both the model and presenter factories, so it is the one AppComponent adapter used
   * twice.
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
   * Only the presenter factory consumes this adapter.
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
