/*
 * Builds the object graph for the TestCreat screen. The Builder gathers a TestCreatModule and an
 * AppComponent, and initialize chains providers from them so that inject can give a
 * TestCreatActivity its presenter. App-wide services are fetched through adapters that call the
 * AppComponent on every get and refuse a null result. The concrete model, contract model, view and
 * presenter sit behind DoubleCheck, so each one is created lazily, once per component, and then
 * reused.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestCreatModule;
import com.jj.reviewnote.di.module.TestCreatModule_ProvideTestCreatModelFactory;
import com.jj.reviewnote.di.module.TestCreatModule_ProvideTestCreatViewFactory;
import com.jj.reviewnote.mvp.contract.TestCreatContract;
import com.jj.reviewnote.mvp.model.home.TestCreatModel;
import com.jj.reviewnote.mvp.model.home.TestCreatModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.TestCreatPresenter;
import com.jj.reviewnote.mvp.presenter.home.TestCreatPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.TestCreatActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestCreatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestCreatComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTestCreatComponent implements TestCreatComponent {
  /**
   * An uncached adapter: every get asks the AppComponent again for the repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and Application providers and held
   * once per component by DoubleCheck.
   */
  private Provider<TestCreatModel> testCreatModelProvider;

  /**
   * The model under its contract type, from the module's provider method, which receives
   * testCreatModelProvider as input.
   */
  private Provider<TestCreatContract.Model> provideTestCreatModelProvider;

  /**
   * The view under its contract type, provided by the module without any other input from this
   * graph.
   */
  private Provider<TestCreatContract.View> provideTestCreatViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches the presenter, so every inject call on this component receives the same presenter.
   */
  private Provider<TestCreatPresenter> testCreatPresenterProvider;

  private MembersInjector<TestCreatActivity> testCreatActivityMembersInjector;

  /**
   * Private, so every instance passes through Builder.build and its checks on both inputs.
   */
  private DaggerTestCreatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps follow dependency order because each provider field is read as an argument when a
   * later factory is created. A factory created before its input's field was assigned would
   * capture null. So the adapters come first, then the models, the view, the presenter and finally
   * the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no post-construction member injection; the model depends only on the three
    // providers given here. DoubleCheck builds it on the first get and returns that instance
    // afterwards.
    this.testCreatModelProvider =
        DoubleCheck.provider(
            TestCreatModel_Factory.create(
                MembersInjectors.<TestCreatModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestCreatModelProvider =
        DoubleCheck.provider(
            TestCreatModule_ProvideTestCreatModelFactory.create(
                builder.testCreatModule, testCreatModelProvider));

    this.provideTestCreatViewProvider =
        DoubleCheck.provider(
            TestCreatModule_ProvideTestCreatViewFactory.create(builder.testCreatModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: inject called on two TestCreatActivity objects through one component gives both the
    // same presenter, and so the same model and view. A new component creates a separate set.
    this.testCreatPresenterProvider =
        DoubleCheck.provider(
            TestCreatPresenter_Factory.create(
                MembersInjectors.<TestCreatPresenter>noOp(),
                provideTestCreatModelProvider,
                provideTestCreatViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.testCreatActivityMembersInjector =
        TestCreatActivity_MembersInjector.create(testCreatPresenterProvider);
  }

  /**
   * The first call causes the presenter and its dependencies to be built; subsequent calls on this
   * component reuse them.
   */
  @Override
  public void inject(TestCreatActivity activity) {
    testCreatActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setter order is free and repeated calls keep the last value. Since both setters refuse null,
   * build only has to detect inputs that were never set.
   */
  public static final class Builder {
    private TestCreatModule testCreatModule;

    private AppComponent appComponent;

    private Builder() {}

    public TestCreatComponent build() {
      // The module is checked first, so a builder with neither input set reports TestCreatModule
      // as missing.
      if (testCreatModule == null) {
        throw new IllegalStateException(TestCreatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestCreatComponent(this);
    }

    public Builder testCreatModule(TestCreatModule testCreatModule) {
      // A null module is rejected here with NullPointerException, before build is reached.
      this.testCreatModule = Preconditions.checkNotNull(testCreatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface without caching, so each get
   * repeats the accessor call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, get throws NullPointerException with this message during
      // injection.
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
   * The one Application adapter instance is shared by the model and presenter factories.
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
   * Only the presenter factory consumes the error handler.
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
   * Handed only to the presenter factory.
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
   * Passed to the presenter factory as its final constructor provider.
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
