/*
 * Assembles the objects behind the share-settings screen and puts a presenter into a
 * SetMyShareActivity. A Builder collects a SetMyShareModule and the app-wide AppComponent, and the
 * constructor turns them into a chain of providers exactly once. Values from AppComponent feed a
 * SetMyShareModel, which the module exposes as the contract Model; the module also supplies the
 * View, and both go with the shared values into the presenter. The model, contract model, view and
 * presenter providers are memoized, so each component instance yields one of each. build needs
 * both setters called first, and inject can only run on a built component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetMyShareModule;
import com.jj.reviewnote.di.module.SetMyShareModule_ProvideSetMyShareModelFactory;
import com.jj.reviewnote.di.module.SetMyShareModule_ProvideSetMyShareViewFactory;
import com.jj.reviewnote.mvp.contract.SetMyShareContract;
import com.jj.reviewnote.mvp.model.setting.SetMyShareModel;
import com.jj.reviewnote.mvp.model.setting.SetMyShareModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetMySharePresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetMySharePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetMyShareActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetMyShareActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetMyShareComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetMyShareComponent implements SetMyShareComponent {
  /**
   * Every provider field is assigned only in initialize, which the constructor runs once, and none
   * is reassigned later.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck below, so every consumer in this component reads the same
   * SetMyShareModel instance.
   */
  private Provider<SetMyShareModel> setMyShareModelProvider;

  private Provider<SetMyShareContract.Model> provideSetMyShareModelProvider;

  private Provider<SetMyShareContract.View> provideSetMyShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the single presenter of this component; every activity injected through the same
   * component instance receives that same presenter.
   */
  private Provider<SetMySharePresenter> setMySharePresenterProvider;

  /**
   * Created last in initialize from the presenter provider; inject delegates to it.
   */
  private MembersInjector<SetMyShareActivity> setMyShareActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerSetMyShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory receives a field's value at the
   * moment it is created; moving an assignment below its first use would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters cache nothing: each get call asks appComponent again, so whether the same
    // object comes back depends on AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector adds no field injection after construction, so the model gets everything
    // through its three constructor providers; DoubleCheck keeps the first instance it creates for
    // all later get calls.
    this.setMyShareModelProvider =
        DoubleCheck.provider(
            SetMyShareModel_Factory.create(
                MembersInjectors.<SetMyShareModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method decides which object serves as the contract Model, taking the
    // memoized SetMyShareModel as input; the outer DoubleCheck caches that result as well.
    this.provideSetMyShareModelProvider =
        DoubleCheck.provider(
            SetMyShareModule_ProvideSetMyShareModelFactory.create(
                builder.setMyShareModule, setMyShareModelProvider));

    // The View comes from the module alone, with no other dependency, and is cached after the
    // first call.
    this.provideSetMyShareViewProvider =
        DoubleCheck.provider(
            SetMyShareModule_ProvideSetMyShareViewFactory.create(builder.setMyShareModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Nothing here is built yet: the presenter, and with it the model and view, are created on the
    // first get, which the members injector triggers during inject.
    this.setMySharePresenterProvider =
        DoubleCheck.provider(
            SetMySharePresenter_Factory.create(
                MembersInjectors.<SetMySharePresenter>noOp(),
                provideSetMyShareModelProvider,
                provideSetMyShareViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector asks the presenter provider on each injectMembers call; because of DoubleCheck
    // that call returns the same presenter every time.
    this.setMyShareActivityMembersInjector =
        SetMyShareActivity_MembersInjector.create(setMySharePresenterProvider);
  }

  /**
   * Fills the activity's injected fields; the first call on a component also creates the presenter
   * chain.
   */
  @Override
  public void inject(SetMyShareActivity activity) {
    setMyShareActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order or repeatedly, and the
   * last value wins.
   */
  public static final class Builder {
    private SetMyShareModule setMyShareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names SetMyShareModule;
     * for example builder().appComponent(app).build() throws IllegalStateException ending in "
     * must be set".
     */
    public SetMyShareComponent build() {
      if (setMyShareModule == null) {
        throw new IllegalStateException(SetMyShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies the builder's current fields into the providers, so changing the builder
      // after this call does not affect the built component.
      return new DaggerSetMyShareComponent(this);
    }

    public Builder setMyShareModule(SetMyShareModule setMyShareModule) {
      // Null is rejected here with a NullPointerException instead of being deferred to build.
      this.setMyShareModule = Preconditions.checkNotNull(setMyShareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider so factories can depend on it; the five other
   * nested classes follow the same pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the accessor fails here, at get time and not at build, with a
      // NullPointerException carrying this message.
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
