/*
 * Wires the review-settings screen, producing a presenter and placing it into a SetReviewActivity.
 * Callers set a SetReviewModule and an AppComponent on the Builder, call build, then call inject;
 * build refuses to proceed if either is missing. Inside initialize, AppComponent values feed a
 * SetReviewModel, the module turns it into the contract Model and supplies the View, and these
 * join four AppComponent values in the presenter. The model, view and presenter providers cache
 * their first result, so one component instance holds one of each.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SetReviewModule;
import com.jj.reviewnote.di.module.SetReviewModule_ProvideSetReviewModelFactory;
import com.jj.reviewnote.di.module.SetReviewModule_ProvideSetReviewViewFactory;
import com.jj.reviewnote.mvp.contract.SetReviewContract;
import com.jj.reviewnote.mvp.model.setting.SetReviewModel;
import com.jj.reviewnote.mvp.model.setting.SetReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.SetReviewPresenter;
import com.jj.reviewnote.mvp.presenter.setting.SetReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SetReviewComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSetReviewComponent implements SetReviewComponent {
  /**
   * Each provider field is written once in initialize and never changed afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so this component only ever creates one SetReviewModel.
   */
  private Provider<SetReviewModel> setReviewModelProvider;

  private Provider<SetReviewContract.Model> provideSetReviewModelProvider;

  private Provider<SetReviewContract.View> provideSetReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Gives the same presenter to every activity injected through this component instance.
   */
  private Provider<SetReviewPresenter> setReviewPresenterProvider;

  /**
   * Created last, from the presenter provider; inject only calls it.
   */
  private MembersInjector<SetReviewActivity> setReviewActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking that both inputs are present.
   */
  private DaggerSetReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider values it receives at creation, so fields must be assigned
   * before the statement that uses them; reordering could leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every get goes back to appComponent; nothing is cached at this level.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No field injection follows construction, because of the noOp injector; the first model built
    // from these three providers is kept by DoubleCheck for all later calls.
    this.setReviewModelProvider =
        DoubleCheck.provider(
            SetReviewModel_Factory.create(
                MembersInjectors.<SetReviewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method turns the cached model into the contract Model, and its result
    // is cached again.
    this.provideSetReviewModelProvider =
        DoubleCheck.provider(
            SetReviewModule_ProvideSetReviewModelFactory.create(
                builder.setReviewModule, setReviewModelProvider));

    // Built only from the module and cached after the first request.
    this.provideSetReviewViewProvider =
        DoubleCheck.provider(
            SetReviewModule_ProvideSetReviewViewFactory.create(builder.setReviewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Construction of the presenter waits until its first get, which inject triggers; that call in
    // turn builds the model and view through their providers.
    this.setReviewPresenterProvider =
        DoubleCheck.provider(
            SetReviewPresenter_Factory.create(
                MembersInjectors.<SetReviewPresenter>noOp(),
                provideSetReviewModelProvider,
                provideSetReviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Fetches the presenter on every injectMembers call, always receiving the cached instance.
    this.setReviewActivityMembersInjector =
        SetReviewActivity_MembersInjector.create(setReviewPresenterProvider);
  }

  /**
   * Sets the activity's injected fields; the first call on a component triggers creation of the
   * presenter chain.
   */
  @Override
  public void inject(SetReviewActivity activity) {
    setReviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters can be chained in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private SetReviewModule setReviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing module is reported before missing AppComponent; for example
     * builder().setReviewModule(m).build() throws IllegalStateException ending in " must be set"
     * and naming AppComponent.
     */
    public SetReviewComponent build() {
      if (setReviewModule == null) {
        throw new IllegalStateException(SetReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields during construction, so later changes to the builder
      // do not reach this component.
      return new DaggerSetReviewComponent(this);
    }

    public Builder setReviewModule(SetReviewModule setReviewModule) {
      // A null argument throws NullPointerException here, before build.
      this.setReviewModule = Preconditions.checkNotNull(setReviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; the other five nested classes do the same for
   * their accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the accessor is turned into a NullPointerException with this message when get
      // runs, not when the component is built.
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
