/*
 * Builds the object graph for TestNoteHisActivity. The Builder collects a TestNoteHisModule and an
 * AppComponent, build() rejects a missing one, and the constructor runs initialize to chain
 * providers from those two sources up to a TestNoteHisPresenter. App-wide objects (repository
 * manager, Gson, Application, error handler, image loader, app manager) come through small adapter
 * classes that call the AppComponent on every get. The model, the contract model, the view and the
 * presenter are memoized with DoubleCheck, so each component instance hands out one of each.
 * inject passes the activity to a members injector that sets the presenter from that memoized
 * provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestNoteHisModule;
import com.jj.reviewnote.di.module.TestNoteHisModule_ProvideTestNoteHisModelFactory;
import com.jj.reviewnote.di.module.TestNoteHisModule_ProvideTestNoteHisViewFactory;
import com.jj.reviewnote.mvp.contract.TestNoteHisContract;
import com.jj.reviewnote.mvp.model.home.TestNoteHisModel;
import com.jj.reviewnote.mvp.model.home.TestNoteHisModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.TestNoteHisPresenter;
import com.jj.reviewnote.mvp.presenter.home.TestNoteHisPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.TestNoteHisActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestNoteHisActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TestNoteHisComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTestNoteHisComponent implements TestNoteHisComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it holds no value itself, so every get goes
   * back to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider; it is wrapped by provideTestNoteHisModelProvider, which is what the
   * presenter actually receives.
   */
  private Provider<TestNoteHisModel> testNoteHisModelProvider;

  private Provider<TestNoteHisContract.Model> provideTestNoteHisModelProvider;

  /**
   * Built from the module alone, with no other provider feeding it.
   */
  private Provider<TestNoteHisContract.View> provideTestNoteHisViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter: the single instance per component that every inject call puts into its
   * activity.
   */
  private Provider<TestNoteHisPresenter> testNoteHisPresenterProvider;

  private MembersInjector<TestNoteHisActivity> testNoteHisActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that both inputs are
   * non-null.
   */
  private DaggerTestNoteHisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each create call captures the current field values; a
   * provider built before the ones it needs would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds one TestNoteHisModel at the first get and returns that same object
    // afterwards; the no-op members injector means nothing beyond the constructor arguments is set
    // on it.
    this.testNoteHisModelProvider =
        DoubleCheck.provider(
            TestNoteHisModel_Factory.create(
                MembersInjectors.<TestNoteHisModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Memoized on top of the memoized model, so the module's model method runs at most once per
    // component.
    this.provideTestNoteHisModelProvider =
        DoubleCheck.provider(
            TestNoteHisModule_ProvideTestNoteHisModelFactory.create(
                builder.testNoteHisModule, testNoteHisModelProvider));

    // Also memoized, so the module's view method runs at most once and the presenter always gets
    // the same view object.
    this.provideTestNoteHisViewProvider =
        DoubleCheck.provider(
            TestNoteHisModule_ProvideTestNoteHisViewFactory.create(builder.testNoteHisModule));

    // Unlike the model chain, this and the next two providers are not memoized here; each get
    // calls into the AppComponent afresh.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built lazily at the first get, by which time every field above is assigned; later gets
    // return the same presenter.
    this.testNoteHisPresenterProvider =
        DoubleCheck.provider(
            TestNoteHisPresenter_Factory.create(
                MembersInjectors.<TestNoteHisPresenter>noOp(),
                provideTestNoteHisModelProvider,
                provideTestNoteHisViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the provider, not a presenter, so no presenter exists until inject first
    // runs.
    this.testNoteHisActivityMembersInjector =
        TestNoteHisActivity_MembersInjector.create(testNoteHisPresenterProvider);
  }

  /**
   * Injecting two activities through one component gives both the same presenter; a fresh
   * presenter needs a fresh component.
   */
  @Override
  public void inject(TestNoteHisActivity activity) {
    testNoteHisActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); neither input has a default.
   */
  public static final class Builder {
    private TestNoteHisModule testNoteHisModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input is set the message names
     * TestNoteHisModule.
     */
    public TestNoteHisComponent build() {
      if (testNoteHisModule == null) {
        throw new IllegalStateException(
            TestNoteHisModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestNoteHisComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, before build() is reached; a second call
     * replaces the earlier module.
     */
    public Builder testNoteHisModule(TestNoteHisModule testNoteHisModule) {
      this.testNoteHisModule = Preconditions.checkNotNull(testNoteHisModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter keeps the AppComponent reference and forwards get to one accessor, turning a null
   * result into a NullPointerException with the message below instead of passing null onward.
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
   * Same forwarding pattern, for the Gson that the model factory consumes.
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
   * Forwards to rxErrorHandler(); only the presenter factory uses it.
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
   * Forwards to appManager(); like the error handler and image loader adapters, it feeds only the
   * presenter.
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
