/*
 * Sets up the teach-settings screen by building its presenter and injecting it into a
 * SetTeachActivity. The Builder requires a SetTeachModule and an AppComponent; build checks both,
 * and the constructor wires every provider in initialize. Data moves from AppComponent into a
 * SetTeachModel, through the module into the contract Model, then with the module's View and four
 * more AppComponent values into the presenter. Model, view and presenter are each created at most
 * once per component, lazily on the first inject.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetTeachModule;
import com.jj.reviewnote.di.module.SetTeachModule_ProvideSetTeachModelFactory;
import com.jj.reviewnote.di.module.SetTeachModule_ProvideSetTeachViewFactory;
import com.jj.reviewnote.mvp.contract.SetTeachContract;
import com.jj.reviewnote.mvp.model.setting.SetTeachModel;
import com.jj.reviewnote.mvp.model.setting.SetTeachModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetTeachPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetTeachActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetTeachActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetTeachComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetTeachComponent implements SetTeachComponent {
  /**
   * Assigned once by initialize; no provider field changes after construction.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this yield one shared SetTeachModel for the whole component.
   */
  private Provider<SetTeachModel> setTeachModelProvider;

  private Provider<SetTeachContract.Model> provideSetTeachModelProvider;

  private Provider<SetTeachContract.View> provideSetTeachViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Supplies one presenter per component; each activity injected by the same component gets that
   * instance.
   */
  private Provider<SetTeachPresenter> setTeachPresenterProvider;

  /**
   * Built from the presenter provider as the final step of initialize; inject forwards to it.
   */
  private MembersInjector<SetTeachActivity> setTeachActivityMembersInjector;

  /**
   * Only build constructs this, so both builder fields are known to be non-null here.
   */
  private DaggerSetTeachComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is assigned before any factory that takes it, since a factory keeps the value it is
   * handed; moving a line down could give that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks appComponent afresh; this adapter keeps no copy.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector leaves fields untouched after construction; the model takes the three
    // providers above, and only its first instance is kept.
    this.setTeachModelProvider =
        DoubleCheck.provider(
            SetTeachModel_Factory.create(
                MembersInjectors.<SetTeachModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module maps the cached model to the contract Model, and that mapping runs at most once.
    this.provideSetTeachModelProvider =
        DoubleCheck.provider(
            SetTeachModule_ProvideSetTeachModelFactory.create(
                builder.setTeachModule, setTeachModelProvider));

    // Comes solely from the module and is cached after the first get.
    this.provideSetTeachViewProvider =
        DoubleCheck.provider(
            SetTeachModule_ProvideSetTeachViewFactory.create(builder.setTeachModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is not built until its first get, during inject; that first get builds the
    // model and view as well.
    this.setTeachPresenterProvider =
        DoubleCheck.provider(
            SetTeachPresenter_Factory.create(
                MembersInjectors.<SetTeachPresenter>noOp(),
                provideSetTeachModelProvider,
                provideSetTeachViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Asks the presenter provider on every injectMembers call and gets the cached instance back.
    this.setTeachActivityMembersInjector =
        SetTeachActivity_MembersInjector.create(setTeachPresenterProvider);
  }

  /**
   * Sets the activity's injected fields; the first call builds the whole presenter chain.
   */
  @Override
  public void inject(SetTeachActivity activity) {
    setTeachActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs in any order; setting one twice keeps the later value.
   */
  public static final class Builder {
    private SetTeachModule setTeachModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first; for example builder().setTeachModule(m).build() throws
     * IllegalStateException naming AppComponent, while an empty builder names SetTeachModule.
     */
    public SetTeachComponent build() {
      if (setTeachModule == null) {
        throw new IllegalStateException(SetTeachModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's current fields during construction, so later builder
      // changes have no effect on this component.
      return new DaggerSetTeachComponent(this);
    }

    public Builder setTeachModule(SetTeachModule setTeachModule) {
      // Null is refused at once with a NullPointerException.
      this.setTeachModule = Preconditions.checkNotNull(setTeachModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; the five classes below apply the same pattern
   * to the remaining accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result raises a NullPointerException with this message at the time of get, not
      // during build.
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
