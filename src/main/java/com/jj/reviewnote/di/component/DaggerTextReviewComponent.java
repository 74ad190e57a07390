/*
 * Wires TextReviewActivity to a TextReviewPresenter. The Builder requires a TextReviewModule and
 * an AppComponent. initialize builds a chain in which AppComponent adapters supply the repository
 * manager, Gson and Application to a memoized TextReviewModel, and the module wraps that model and
 * supplies the View. Those, together with the error handler, image loader and app manager
 * adapters, feed a memoized presenter. inject hands the activity to a members injector holding the
 * presenter provider. One component instance yields one model, one view and one presenter, while
 * the app-wide objects are requested from the AppComponent on each get.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TextReviewModule;
import com.jj.reviewnote.di.module.TextReviewModule_ProvideTextReviewModelFactory;
import com.jj.reviewnote.di.module.TextReviewModule_ProvideTextReviewViewFactory;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.model.TextReviewModel;
import com.jj.reviewnote.mvp.model.TextReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TextReviewComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTextReviewComponent implements TextReviewComponent {
  /**
   * Adapter, not a cache: its get always calls the AppComponent's repositoryManager().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider, read only when building provideTextReviewModelProvider.
   */
  private Provider<TextReviewModel> textReviewModelProvider;

  private Provider<TextReviewContract.Model> provideTextReviewModelProvider;

  /**
   * View provider taken from the module; the presenter is its only consumer here.
   */
  private Provider<TextReviewContract.View> provideTextReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized so that every activity injected through this component receives the same presenter.
   */
  private Provider<TextReviewPresenter> textReviewPresenterProvider;

  private MembersInjector<TextReviewActivity> textReviewActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), after both inputs are checked.
   */
  private DaggerTextReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider references it is given, so the fields must be assigned
   * before they are passed on; building in another order would hand null providers to factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is built once, lazily, from the three adapters above; the no-op members injector
    // adds no field injection after construction.
    this.textReviewModelProvider =
        DoubleCheck.provider(
            TextReviewModel_Factory.create(
                MembersInjectors.<TextReviewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Memoizing the module's output means the module's model method runs at most once per
    // component, even if several consumers ask.
    this.provideTextReviewModelProvider =
        DoubleCheck.provider(
            TextReviewModule_ProvideTextReviewModelFactory.create(
                builder.textReviewModule, textReviewModelProvider));

    // The view comes straight from the module and is memoized, so it is fetched from the module
    // only once.
    this.provideTextReviewViewProvider =
        DoubleCheck.provider(
            TextReviewModule_ProvideTextReviewViewFactory.create(builder.textReviewModule));

    // This and the next two adapters carry no caching, so repeated gets reach the AppComponent
    // every time.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Depends on the two module-backed providers and four adapters; the presenter is created at
    // the first get and reused afterwards.
    this.textReviewPresenterProvider =
        DoubleCheck.provider(
            TextReviewPresenter_Factory.create(
                MembersInjectors.<TextReviewPresenter>noOp(),
                provideTextReviewModelProvider,
                provideTextReviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it takes the presenter provider assigned just before.
    this.textReviewActivityMembersInjector =
        TextReviewActivity_MembersInjector.create(textReviewPresenterProvider);
  }

  /**
   * No presenter is built until the first call; later calls reuse it for every activity passed in.
   */
  @Override
  public void inject(TextReviewActivity activity) {
    textReviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and the AppComponent; build() fails unless both were set.
   */
  public static final class Builder {
    private TextReviewModule textReviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so an empty builder reports TextReviewModule as missing.
     */
    public TextReviewComponent build() {
      if (textReviewModule == null) {
        throw new IllegalStateException(TextReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTextReviewComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build(); calling
     * twice keeps the second module.
     */
    public Builder textReviewModule(TextReviewModule textReviewModule) {
      this.textReviewModule = Preconditions.checkNotNull(textReviewModule);
      return this;
    }

    /**
     * Stores the AppComponent that the six adapters below read from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get to repositoryManager() and turns a null result into a NullPointerException
   * carrying the message below.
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
   * Forwards gson() with the same null check; only the model factory receives it.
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
   * Forwards application(); shared by both the model and the presenter factories.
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
   * Forwards rxErrorHandler() for the presenter factory.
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
   * Forwards imageLoader(), again only for the presenter.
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
   * Forwards appManager(), the final presenter input.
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
