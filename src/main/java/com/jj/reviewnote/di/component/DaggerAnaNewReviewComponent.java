/*
 * Builds the dependency graph for AnaNewReviewFragment from two inputs: an AnaNewReviewModule and
 * the app-wide AppComponent. Both are collected by Builder. initialize() links AppComponent-backed
 * providers into a model provider, passes that and the module's view to a presenter provider, and
 * inject() gives the presenter to the fragment. The model, contract model, view and presenter sit
 * behind DoubleCheck, so one component instance creates each at most once. The six AppComponent
 * services are fetched anew on each request, and nothing is built before the first inject().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AnaNewReviewModule;
import com.jj.reviewnote.di.module.AnaNewReviewModule_ProvideAnaNewReviewModelFactory;
import com.jj.reviewnote.di.module.AnaNewReviewModule_ProvideAnaNewReviewViewFactory;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AnaNewReviewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAnaNewReviewComponent implements AnaNewReviewComponent {
  /**
   * This field and the two after it wrap AppComponent methods. They are set first in initialize()
   * because the model factory takes them as arguments.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider. The module turns it into the contract-typed provider on the next
   * field, and that one is what the presenter gets.
   */
  private Provider<AnaNewReviewModel> anaNewReviewModelProvider;

  private Provider<AnaNewReviewContract.Model> provideAnaNewReviewModelProvider;

  private Provider<AnaNewReviewContract.View> provideAnaNewReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached provider whose single presenter every inject() on this component shares.
   */
  private Provider<AnaNewReviewPresenter> anaNewReviewPresenterProvider;

  private MembersInjector<AnaNewReviewFragment> anaNewReviewFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), after both required inputs are known to be non-null.
   */
  private DaggerAnaNewReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each factory captures the provider fields as they stand when create()
   * runs. A field read before it is assigned would be passed as null. Only providers are built
   * here; no model, view or presenter exists yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() constructs AnaNewReviewModel from the repository manager, Gson and
    // Application, and DoubleCheck returns that instance afterwards. The noOp injector means
    // nothing is injected into the model after construction.
    this.anaNewReviewModelProvider =
        DoubleCheck.provider(
            AnaNewReviewModel_Factory.create(
                MembersInjectors.<AnaNewReviewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Lets the module decide what AnaNewReviewContract.Model the presenter sees, built from the
    // concrete model provider above. The result is cached, so the module's method runs once per
    // component.
    this.provideAnaNewReviewModelProvider =
        DoubleCheck.provider(
            AnaNewReviewModule_ProvideAnaNewReviewModelFactory.create(
                builder.anaNewReviewModule, anaNewReviewModelProvider));

    // The view is supplied by the module alone, so the module has to carry it before build(). The
    // view is cached like the model.
    this.provideAnaNewReviewViewProvider =
        DoubleCheck.provider(
            AnaNewReviewModule_ProvideAnaNewReviewViewFactory.create(builder.anaNewReviewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get() collects the cached model and view, plus four AppComponent services read at
    // that moment, to build the presenter. For example, injecting two fragments through one
    // component gives both the same presenter; a second component gives a different one.
    this.anaNewReviewPresenterProvider =
        DoubleCheck.provider(
            AnaNewReviewPresenter_Factory.create(
                MembersInjectors.<AnaNewReviewPresenter>noOp(),
                provideAnaNewReviewModelProvider,
                provideAnaNewReviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built around the presenter provider only, so injection sets the fragment's members from it.
    this.anaNewReviewFragmentMembersInjector =
        AnaNewReviewFragment_MembersInjector.create(anaNewReviewPresenterProvider);
  }

  /**
   * This is where objects first get created: injectMembers asks the presenter provider for its
   * value, which in turn builds the model and view.
   */
  @Override
  public void inject(AnaNewReviewFragment fragment) {
    anaNewReviewFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AnaNewReviewModule anaNewReviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a build with either input unset, throwing IllegalStateException with that class's
     * canonical name. The module is checked first, so it is the one named when both are absent.
     */
    public AnaNewReviewComponent build() {
      if (anaNewReviewModule == null) {
        throw new IllegalStateException(
            AnaNewReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnaNewReviewComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null. A repeated call overwrites the previous
     * module.
     */
    public Builder anaNewReviewModule(AnaNewReviewModule anaNewReviewModule) {
      this.anaNewReviewModule = Preconditions.checkNotNull(anaNewReviewModule);
      return this;
    }

    /**
     * Same null rule as the module setter: a null AppComponent never gets stored.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider with no caching: every get() calls it
   * again. A null result becomes a NullPointerException carrying the given message. The other five
   * adapter classes below repeat this for their own method.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Because this provider is not cached, the presenter keeps the AppManager returned at the
      // time the presenter was first built.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
