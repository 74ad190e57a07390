/*
 * Supplies an FNeedDooneFragment with an FNeedDoonePresenter. Given a TestNeedDooneModule and an
 * AppComponent, it links providers from AppComponent objects through an FNeedDooneModel and the
 * module's contract model and view to that presenter. Callers use builder(), set both inputs, call
 * build(), then inject(fragment). Providers are only linked at construction, and objects appear
 * when the presenter provider is first asked for a value. DoubleCheck keeps one model, view and
 * presenter per component, while each AppComponent bridge queries the AppComponent on every get().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.di.module.TestNeedDooneModule_ProvideTestNeedDooneModelFactory;
import com.jj.reviewnote.di.module.TestNeedDooneModule_ProvideTestNeedDooneViewFactory;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestNeedDooneComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerTestNeedDooneComponent implements TestNeedDooneComponent {
  /**
   * Used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete FNeedDooneModel, cached, which feeds the module's model factory.
   */
  private Provider<FNeedDooneModel> fNeedDooneModelProvider;

  /**
   * Contract-typed model from TestNeedDooneModule, built on the cached model provider; this is the
   * type the presenter takes.
   */
  private Provider<FNeedDooneContract.Model> provideTestNeedDooneModelProvider;

  /**
   * View supplied by the module and cached per component.
   */
  private Provider<FNeedDooneContract.View> provideTestNeedDooneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter that the fragment injector reads.
   */
  private Provider<FNeedDoonePresenter> fNeedDoonePresenterProvider;

  /**
   * Assigned last in initialize because it captures the presenter provider.
   */
  private MembersInjector<FNeedDooneFragment> fNeedDooneFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after its null checks.
   */
  private DaggerTestNeedDooneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Dependencies are assigned before the factories that capture them. Moving one later would
    // pass null into a factory and fail on first use.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model's inputs are the repository manager, Gson and Application providers; the no-op
    // members injector does nothing.
    this.fNeedDooneModelProvider =
        DoubleCheck.provider(
            FNeedDooneModel_Factory.create(
                MembersInjectors.<FNeedDooneModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestNeedDooneModelProvider =
        DoubleCheck.provider(
            TestNeedDooneModule_ProvideTestNeedDooneModelFactory.create(
                builder.testNeedDooneModule, fNeedDooneModelProvider));

    // Takes only the module, so no AppComponent object is involved in the view.
    this.provideTestNeedDooneViewProvider =
        DoubleCheck.provider(
            TestNeedDooneModule_ProvideTestNeedDooneViewFactory.create(
                builder.testNeedDooneModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order matches the factory's create signature, and DoubleCheck keeps the first
    // presenter built.
    this.fNeedDoonePresenterProvider =
        DoubleCheck.provider(
            FNeedDoonePresenter_Factory.create(
                MembersInjectors.<FNeedDoonePresenter>noOp(),
                provideTestNeedDooneModelProvider,
                provideTestNeedDooneViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.fNeedDooneFragmentMembersInjector =
        FNeedDooneFragment_MembersInjector.create(fNeedDoonePresenterProvider);
  }

  /**
   * Passes the fragment to the members injector; the first presenter request it makes builds the
   * model, view and presenter.
   */
  @Override
  public void inject(FNeedDooneFragment fragment) {
    fNeedDooneFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TestNeedDooneModule testNeedDooneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first: with neither input set, the message is
     * "com.jj.reviewnote.di.module.TestNeedDooneModule must be set".
     */
    public TestNeedDooneComponent build() {
      if (testNeedDooneModule == null) {
        throw new IllegalStateException(
            TestNeedDooneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestNeedDooneComponent(this);
    }

    /**
     * Throws NullPointerException on null; a second call replaces the earlier module.
     */
    public Builder testNeedDooneModule(TestNeedDooneModule testNeedDooneModule) {
      this.testNeedDooneModule = Preconditions.checkNotNull(testNeedDooneModule);
      return this;
    }

    /**
     * Same null rule; returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter: each get() calls repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below.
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
   * Application bridge used by both the model and presenter factories.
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
   * Error-handler bridge, used only by the presenter.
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
   * Image-loader bridge, used only by the presenter.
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
   * App-manager bridge, with the same null check as the others.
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
