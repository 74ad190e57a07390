/*
 * Builds the object graph for the complete-result screen. An AppComponent supplies the repository
 * manager, Gson, Application, error handler, image loader and app manager, and a
 * CompleteResultModule supplies the contract-typed model and view. Builder collects both inputs
 * and build checks that each was set. The private constructor then runs initialize once, chaining
 * the app-level adapters through the memoized model and view into a memoized presenter. inject
 * hands the activity to a members injector built around that presenter provider, so model, view
 * and presenter are single per component while app-level values are fetched from AppComponent on
 * every get.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.CompleteResultModule;
import com.jj.reviewnote.di.module.CompleteResultModule_ProvideCompleteResultModelFactory;
import com.jj.reviewnote.di.module.CompleteResultModule_ProvideCompleteResultViewFactory;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;
import com.jj.reviewnote.mvp.model.account.CompleteResultModel;
import com.jj.reviewnote.mvp.model.account.CompleteResultModel_Factory;
import com.jj.reviewnote.mvp.presenter.account.CompleteResultPresenter;
import com.jj.reviewnote.mvp.presenter.account.CompleteResultPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.account.CompleteResultNewActivity;
import com.jj.reviewnote.mvp.ui.activity.account.CompleteResultNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link CompleteResultComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerCompleteResultComponent implements CompleteResultComponent {
  /**
   * The three AppComponent-backed providers here are not wrapped in DoubleCheck, so each get call
   * goes back to the matching AppComponent accessor.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model; the contract-typed provider below is fed from it, and both layers
   * are memoized for the life of this component.
   */
  private Provider<CompleteResultModel> completeResultModelProvider;

  private Provider<CompleteResultContract.Model> provideCompleteResultModelProvider;

  /**
   * The view comes from the module alone and needs no other dependency.
   */
  private Provider<CompleteResultContract.View> provideCompleteResultViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CompleteResultPresenter> completeResultPresenterProvider;

  /**
   * Built around the presenter provider, so injection draws on the presenter held by this
   * component.
   */
  private MembersInjector<CompleteResultNewActivity> completeResultNewActivityMembersInjector;

  /**
   * Private so that only Builder.build creates the component, after both inputs were checked; the
   * builder is read during initialize and not kept afterwards.
   */
  private DaggerCompleteResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory receives whatever provider object is in
   * a field at the moment of the call: the adapters must exist before the model factory, and the
   * model and view providers before the presenter factory, or null would be handed in. DoubleCheck
   * is lazy, so this method itself constructs no model, view or presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means nothing is injected into the model after its constructor
    // runs; the first get builds it from the repository manager, Gson and Application, and every
    // later get returns that same object.
    this.completeResultModelProvider =
        DoubleCheck.provider(
            CompleteResultModel_Factory.create(
                MembersInjectors.<CompleteResultModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method is given the memoized concrete model, and its result is memoized
    // again, so the presenter's Model dependency stays fixed for this component.
    this.provideCompleteResultModelProvider =
        DoubleCheck.provider(
            CompleteResultModule_ProvideCompleteResultModelFactory.create(
                builder.completeResultModule, completeResultModelProvider));

    // Only the module instance is needed here; two get calls on this provider return the same
    // view.
    this.provideCompleteResultViewProvider =
        DoubleCheck.provider(
            CompleteResultModule_ProvideCompleteResultViewFactory.create(
                builder.completeResultModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract-typed model and view rather than the concrete model class.
    // Because of DoubleCheck, a second get on this provider, for example from a second inject on
    // the same component, returns the first presenter instead of a new one.
    this.completeResultPresenterProvider =
        DoubleCheck.provider(
            CompleteResultPresenter_Factory.create(
                MembersInjectors.<CompleteResultPresenter>noOp(),
                provideCompleteResultModelProvider,
                provideCompleteResultViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.completeResultNewActivityMembersInjector =
        CompleteResultNewActivity_MembersInjector.create(completeResultPresenterProvider);
  }

  /**
   * Fills the activity from this component's providers; building a new component per screen gives
   * a fresh presenter, while reusing one component shares it.
   */
  @Override
  public void inject(CompleteResultNewActivity activity) {
    completeResultNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build, in either order; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private CompleteResultModule completeResultModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so builder().appComponent(app).build() with no module throws
     * IllegalStateException "com.jj.reviewnote.di.module.CompleteResultModule must be set". Each
     * call makes an independent component with its own memoized objects, though they share the
     * same module object.
     */
    public CompleteResultComponent build() {
      if (completeResultModule == null) {
        throw new IllegalStateException(
            CompleteResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompleteResultComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of surviving until build;
     * returning this allows chaining.
     */
    public Builder completeResultModule(CompleteResultModule completeResultModule) {
      this.completeResultModule = Preconditions.checkNotNull(completeResultModule);
      return this;
    }

    /**
     * Same null rejection as the module setter; this AppComponent backs all six adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider so the factories can take it; the value is read
   * on each get, not when the adapter is created.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() surfaces as NullPointerException with this message only
      // when a dependent object is first created, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards gson() on each get; a null result throws NullPointerException at that time.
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
   * Forwards application(); both the model and the presenter factory draw from this one adapter.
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
   * Forwards rxErrorHandler(), used only by the presenter factory.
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
   * Forwards imageLoader(), used only by the presenter factory.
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
   * Forwards appManager(), the last presenter dependency; a null return fails the presenter's
   * first get.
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
