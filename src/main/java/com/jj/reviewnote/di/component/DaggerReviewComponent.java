/*
 * Assembles the object graph behind a HomeReviewActivity. A Builder takes a ReviewModule and an
 * AppComponent, and the constructor links providers so that each one is created after its inputs.
 * AppComponent accessors are adapted into null-rejecting providers, which feed a memoized
 * ReviewModel, the module's contract model and view, and a memoized ReviewPresenter. inject passes
 * that presenter to the activity, so all injections through one component instance share one
 * presenter, model and view.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.di.module.ReviewModule_ProvideReviewModelFactory;
import com.jj.reviewnote.di.module.ReviewModule_ProvideReviewViewFactory;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.model.ReviewModel;
import com.jj.reviewnote.mvp.model.ReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link ReviewComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerReviewComponent implements ReviewComponent {
  /**
   * Like the other AppComponent-backed providers, this one is not cached here: each get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReviewModel> reviewModelProvider;

  private Provider<ReviewContract.Model> provideReviewModelProvider;

  private Provider<ReviewContract.View> provideReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReviewPresenter> reviewPresenterProvider;

  private MembersInjector<HomeReviewActivity> homeReviewActivityMembersInjector;

  private DaggerReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider must be assigned before a later factory reads it. Otherwise the
   * factory would capture a null field and fail only when get() is eventually called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the ReviewModel on the first get() and returns that instance afterwards.
    // The noOp injector adds nothing after construction.
    this.reviewModelProvider =
        DoubleCheck.provider(
            ReviewModel_Factory.create(
                MembersInjectors.<ReviewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Memoized, so the module turns the single ReviewModel into its contract model only once per
    // component.
    this.provideReviewModelProvider =
        DoubleCheck.provider(
            ReviewModule_ProvideReviewModelFactory.create(
                builder.reviewModule, reviewModelProvider));

    // Needs only the module instance, and it is cached like the model.
    this.provideReviewViewProvider =
        DoubleCheck.provider(ReviewModule_ProvideReviewViewFactory.create(builder.reviewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized as well. Repeated gets, and so repeated injections through this component, yield
    // the same presenter built from the same model and view.
    this.reviewPresenterProvider =
        DoubleCheck.provider(
            ReviewPresenter_Factory.create(
                MembersInjectors.<ReviewPresenter>noOp(),
                provideReviewModelProvider,
                provideReviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homeReviewActivityMembersInjector =
        HomeReviewActivity_MembersInjector.create(reviewPresenterProvider);
  }

  /**
   * Fills the activity from reviewPresenterProvider. Since the providers are lazy, the first
   * injection is where the model, view and presenter are first constructed.
   */
  @Override
  public void inject(HomeReviewActivity activity) {
    homeReviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build. The setters chain, and a later call overwrites an
   * earlier value.
   */
  public static final class Builder {
    private ReviewModule reviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If reviewModule is unset, this throws IllegalStateException with
     * "com.jj.reviewnote.di.module.ReviewModule must be set" before the AppComponent is checked.
     * Every call produces a separate component with separate cached instances.
     */
    public ReviewComponent build() {
      if (reviewModule == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately through checkNotNull.
     */
    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    /**
     * Same null check as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts repositoryManager() into a Provider by keeping the AppComponent itself and calling it
   * on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null result into a NullPointerException carrying the message below.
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
   * The last adapter follows the same pattern for appManager(), feeding only the presenter.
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
