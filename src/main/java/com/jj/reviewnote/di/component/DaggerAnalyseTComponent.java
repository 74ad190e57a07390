/*
 * Builds the dependency graph for AnalyseTActivity. Builder takes an AnalyseTModule and the
 * app-wide AppComponent, refusing null or missing values. initialize() connects providers so the
 * presenter depends on the module's contract model and view and on services looked up from
 * AppComponent. inject() triggers creation and fills the activity. DoubleCheck caches the model,
 * contract model, view and presenter per component instance, while the AppComponent lookups are
 * repeated on each request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AnalyseTModule;
import com.jj.reviewnote.di.module.AnalyseTModule_ProvideAnalyseTModelFactory;
import com.jj.reviewnote.di.module.AnalyseTModule_ProvideAnalyseTViewFactory;
import com.jj.reviewnote.mvp.contract.AnalyseTContract;
import com.jj.reviewnote.mvp.model.AnalyseTModel;
import com.jj.reviewnote.mvp.model.AnalyseTModel_Factory;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter;
import com.jj.reviewnote.mvp.presenter.AnalyseTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;
import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AnalyseTComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAnalyseTComponent implements AnalyseTComponent {
  /**
   * This field and the next two forward straight to AppComponent. They come first in initialize()
   * because the model factory needs them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnalyseTModel> analyseTModelProvider;

  /**
   * Contract-typed model made by the module from the concrete model provider above. This is the
   * model the presenter receives.
   */
  private Provider<AnalyseTContract.Model> provideAnalyseTModelProvider;

  private Provider<AnalyseTContract.View> provideAnalyseTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so all inject() calls on this component share one presenter.
   */
  private Provider<AnalyseTPresenter> analyseTPresenterProvider;

  private MembersInjector<AnalyseTActivity> analyseTActivityMembersInjector;

  /**
   * Private; construction goes through Builder.build(), which guarantees both fields are set.
   */
  private DaggerAnalyseTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the provider fields as they are at that moment, so a line must
   * follow the ones that assign its inputs. Otherwise it gets a null provider. The method only
   * wires providers and creates nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the AnalyseTModel on the first get(), from the three AppComponent
    // providers, and hands back the same object after that. With noOp, no members are injected
    // into it.
    this.analyseTModelProvider =
        DoubleCheck.provider(
            AnalyseTModel_Factory.create(
                MembersInjectors.<AnalyseTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAnalyseTModelProvider =
        DoubleCheck.provider(
            AnalyseTModule_ProvideAnalyseTModelFactory.create(
                builder.analyseTModule, analyseTModelProvider));

    // The view exists only inside the module, so the module must hold it when the component is
    // built.
    this.provideAnalyseTViewProvider =
        DoubleCheck.provider(
            AnalyseTModule_ProvideAnalyseTViewFactory.create(builder.analyseTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // On the first get(), the presenter is assembled from the cached model and view plus four
    // AppComponent services. For example, inject() twice on one component gives one shared
    // presenter, and a fresh component gives another.
    this.analyseTPresenterProvider =
        DoubleCheck.provider(
            AnalyseTPresenter_Factory.create(
                MembersInjectors.<AnalyseTPresenter>noOp(),
                provideAnalyseTModelProvider,
                provideAnalyseTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Given only the presenter provider, so that provider is what injection fills the activity
    // from.
    this.analyseTActivityMembersInjector =
        AnalyseTActivity_MembersInjector.create(analyseTPresenterProvider);
  }

  /**
   * Creation happens here: the injector asks for the presenter, which pulls the model and view in
   * turn.
   */
  @Override
  public void inject(AnalyseTActivity activity) {
    analyseTActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AnalyseTModule analyseTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing input, checking the module before AppComponent.
     * When both are missing, only the module's name appears.
     */
    public AnalyseTComponent build() {
      if (analyseTModule == null) {
        throw new IllegalStateException(AnalyseTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnalyseTComponent(this);
    }

    /**
     * Throws NullPointerException on null. Setting again replaces the earlier value.
     */
    public Builder analyseTModule(AnalyseTModule analyseTModule) {
      this.analyseTModule = Preconditions.checkNotNull(analyseTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider that calls it on each get() without
   * caching. A null return throws NullPointerException with the given message. The five classes
   * below do the same for their own method.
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

  /**
   * Last adapter: each get() calls appManager() on the stored AppComponent again.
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
