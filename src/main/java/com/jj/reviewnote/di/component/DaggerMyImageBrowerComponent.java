/*
 * Builds and holds the dependency graph that fills MyImageBrowerFragment's injected members. A
 * Builder collects a MyImageBrowerModule and an AppComponent, and build() checks that both are
 * set. The constructor then runs initialize(), which chains providers from the app-wide services
 * through the model, the contract model and the view, up to the presenter. Six nested adapters
 * expose AppComponent methods as Providers and reject null results. DoubleCheck wraps the model,
 * contract model, view and presenter, so one component makes each of them at most once and returns
 * that object on every later request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.di.module.MyImageBrowerModule_ProvideMyImageBrowerModelFactory;
import com.jj.reviewnote.di.module.MyImageBrowerModule_ProvideMyImageBrowerViewFactory;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.MyImageBrowerModel;
import com.jj.reviewnote.mvp.model.MyImageBrowerModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MyImageBrowerComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMyImageBrowerComponent implements MyImageBrowerComponent {
  /**
   * This field and the two after it hold adapters that call the AppComponent on every get().
   * Nothing is cached at this level, so whether instances are shared is up to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Builds one MyImageBrowerModel on first use from the repository manager, Gson and Application
   * providers, and keeps it for the component's lifetime.
   */
  private Provider<MyImageBrowerModel> myImageBrowerModelProvider;

  /**
   * Contract-typed model that the module derives from the cached concrete model; the presenter is
   * given this provider, not myImageBrowerModelProvider.
   */
  private Provider<MyImageBrowerContract.Model> provideMyImageBrowerModelProvider;

  /**
   * Cached view that comes from the module alone and reaches the presenter through this provider.
   */
  private Provider<MyImageBrowerContract.View> provideMyImageBrowerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds at most one presenter per component, so repeated inject() calls on the same component
   * reuse it.
   */
  private Provider<MyImageBrowerFragmentPresenter> myImageBrowerFragmentPresenterProvider;

  /**
   * Keeps the presenter provider rather than a presenter, so the presenter and its model chain are
   * created at the first injectMembers() call, not during initialize().
   */
  private MembersInjector<MyImageBrowerFragment> myImageBrowerFragmentMembersInjector;

  private DaggerMyImageBrowerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment matters. Each create() call and adapter constructor reads the provider
   * fields as they are at that moment, so every provider is set before the factory that takes it;
   * a block moved above its inputs would receive null. Nothing is constructed here, because
   * DoubleCheck defers creation until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp(), no member injection runs on the model after the factory constructs it; its only
    // inputs are the three providers passed here.
    this.myImageBrowerModelProvider =
        DoubleCheck.provider(
            MyImageBrowerModel_Factory.create(
                MembersInjectors.<MyImageBrowerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the module instance the Builder holds and the cached concrete model, so the contract
    // model is whatever the module's method returns for that single model.
    this.provideMyImageBrowerModelProvider =
        DoubleCheck.provider(
            MyImageBrowerModule_ProvideMyImageBrowerModelFactory.create(
                builder.myImageBrowerModule, myImageBrowerModelProvider));

    // Takes only the module, so the view is whatever that MyImageBrowerModule instance supplies.
    this.provideMyImageBrowerViewProvider =
        DoubleCheck.provider(
            MyImageBrowerModule_ProvideMyImageBrowerViewFactory.create(
                builder.myImageBrowerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter shares applicationProvider with the model and gets the contract model, the
    // view and three app-wide services. Because of noOp(), no member injection runs on the
    // presenter either.
    this.myImageBrowerFragmentPresenterProvider =
        DoubleCheck.provider(
            MyImageBrowerFragmentPresenter_Factory.create(
                MembersInjectors.<MyImageBrowerFragmentPresenter>noOp(),
                provideMyImageBrowerModelProvider,
                provideMyImageBrowerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.myImageBrowerFragmentMembersInjector =
        MyImageBrowerFragment_MembersInjector.create(myImageBrowerFragmentPresenterProvider);
  }

  /**
   * Fills the fragment's injected members. The first call builds the presenter, and later calls on
   * the same component reuse it.
   */
  @Override
  public void inject(MyImageBrowerFragment fragment) {
    myImageBrowerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order, and a second call to the same setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private MyImageBrowerModule myImageBrowerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the message names MyImageBrowerModule.
     * Calling build() again gives a separate component with its own cached objects but the same
     * module and AppComponent.
     */
    public MyImageBrowerComponent build() {
      if (myImageBrowerModule == null) {
        throw new IllegalStateException(
            MyImageBrowerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyImageBrowerComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build() fails only when a
     * setter was never called.
     */
    public Builder myImageBrowerModule(MyImageBrowerModule myImageBrowerModule) {
      this.myImageBrowerModule = Preconditions.checkNotNull(myImageBrowerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() to AppComponent.repositoryManager(). A null result throws
   * NullPointerException with the given message instead of reaching the model.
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

  /**
   * Forwards every get() to gson(), with the same null check.
   */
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
   * Forwards to application(); this one adapter feeds both the model and the presenter.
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

  /**
   * Forwards to rxErrorHandler(), with the same null check; only the presenter reads it.
   */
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
   * Forwards to imageLoader(), with the same null check.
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

  /**
   * Forwards to appManager(), with the same null check.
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
