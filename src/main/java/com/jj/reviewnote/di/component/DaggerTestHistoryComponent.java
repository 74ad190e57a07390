/*
 * Wires the test-history screen: from a TestHistoryModule and an AppComponent it links Dagger
 * providers into a chain that ends in a TestHistoryPresenter, then writes that presenter into a
 * TestHistoryActivity. Callers use builder(), set both inputs, call build(), then
 * inject(activity). Construction only links providers, so no object is created and no AppComponent
 * method runs until the presenter provider is first asked for a value. Model, view and presenter
 * are wrapped in DoubleCheck, so one component keeps one of each, while the app-wide objects are
 * fetched from the AppComponent whenever a bridge is asked.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestHistoryModule;
import com.jj.reviewnote.di.module.TestHistoryModule_ProvideTestHistoryModelFactory;
import com.jj.reviewnote.di.module.TestHistoryModule_ProvideTestHistoryViewFactory;
import com.jj.reviewnote.mvp.contract.TestHistoryContract;
import com.jj.reviewnote.mvp.model.home.TestHistoryModel;
import com.jj.reviewnote.mvp.model.home.TestHistoryModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryPresenter;
import com.jj.reviewnote.mvp.presenter.home.TestHistoryPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestHistoryComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTestHistoryComponent implements TestHistoryComponent {
  /**
   * Passed only to the model factory, and the bridge behind it calls the AppComponent on every
   * get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories, so both receive whatever Application the
   * AppComponent returns.
   */
  private Provider<Application> applicationProvider;

  /**
   * Concrete model cached by DoubleCheck, so the module's model provider always wraps the same
   * instance for this component.
   */
  private Provider<TestHistoryModel> testHistoryModelProvider;

  /**
   * The contract-typed model from the module's factory; the presenter depends on this interface
   * type rather than on the concrete model field above.
   */
  private Provider<TestHistoryContract.Model> provideTestHistoryModelProvider;

  /**
   * The view comes from the module alone and is cached, so every request returns one view.
   */
  private Provider<TestHistoryContract.View> provideTestHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: after the first get(), every call returns that same instance.
   */
  private Provider<TestHistoryPresenter> testHistoryPresenterProvider;

  private MembersInjector<TestHistoryActivity> testHistoryActivityMembersInjector;

  /**
   * Private, so the only entry is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerTestHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these assignments matters. Each factory captures the provider fields as they
    // stand when it is created, so a dependency assigned later would be captured as null and fail
    // only on first use.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model's inputs are the repository manager, Gson and Application providers, and the no-op
    // members injector adds no field injection.
    this.testHistoryModelProvider =
        DoubleCheck.provider(
            TestHistoryModel_Factory.create(
                MembersInjectors.<TestHistoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTestHistoryModelProvider =
        DoubleCheck.provider(
            TestHistoryModule_ProvideTestHistoryModelFactory.create(
                builder.testHistoryModule, testHistoryModelProvider));

    this.provideTestHistoryViewProvider =
        DoubleCheck.provider(
            TestHistoryModule_ProvideTestHistoryViewFactory.create(builder.testHistoryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the factory's create signature: contract model, contract view, error
    // handler, Application, image loader, app manager.
    this.testHistoryPresenterProvider =
        DoubleCheck.provider(
            TestHistoryPresenter_Factory.create(
                MembersInjectors.<TestHistoryPresenter>noOp(),
                provideTestHistoryModelProvider,
                provideTestHistoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.testHistoryActivityMembersInjector =
        TestHistoryActivity_MembersInjector.create(testHistoryPresenterProvider);
  }

  /**
   * Hands the activity to the members injector built from the presenter provider. The first
   * request that injector makes to the provider builds the presenter, its model and view, and the
   * AppComponent lookups they need.
   */
  @Override
  public void inject(TestHistoryActivity activity) {
    testHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TestHistoryModule testHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with neither set the message is
     * "com.jj.reviewnote.di.module.TestHistoryModule must be set".
     */
    public TestHistoryComponent build() {
      if (testHistoryModule == null) {
        throw new IllegalStateException(
            TestHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestHistoryComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null never reaches
     * build(); a second call replaces the earlier module.
     */
    public Builder testHistoryModule(TestHistoryModule testHistoryModule) {
      this.testHistoryModule = Preconditions.checkNotNull(testHistoryModule);
      return this;
    }

    /**
     * Same null rule as the module setter; returns this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider without caching, so each get() calls the
   * accessor again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from repositoryManager() surfaces here as a NullPointerException with the message
     * below, before it can reach the model.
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
   * One bridge instance serves both the model and presenter factories.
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
   * Error-handler bridge, read only by the presenter factory.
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
   * App-manager bridge; like the others it throws NullPointerException if the AppComponent returns
   * null.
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
