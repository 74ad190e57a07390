/*
 * Connects NoteTtsActivity to its presenter through a provider graph built from a NoteTtsModule
 * and the shared AppComponent. The Builder gathers both inputs and build() rejects a missing one
 * before the constructor runs initialize. Through DoubleCheck, the model, the contract model, the
 * view and the presenter are each created lazily and at most once per component. Shared services
 * are pulled from AppComponent by non-caching adapters. inject(...) completes the flow by setting
 * the activity's presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTtsModule;
import com.jj.reviewnote.di.module.NoteTtsModule_ProvideNoteTtsModelFactory;
import com.jj.reviewnote.di.module.NoteTtsModule_ProvideNoteTtsViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTtsContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsModel;
import com.jj.reviewnote.mvp.model.note.NoteTtsModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTtsComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerNoteTtsComponent implements NoteTtsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * At most one NoteTtsModel per component, handed to the module to produce the contract-typed
   * model.
   */
  private Provider<NoteTtsModel> noteTtsModelProvider;

  /**
   * Obtained from the module given the concrete model; memoized, so that module method runs once
   * at most per component.
   */
  private Provider<NoteTtsContract.Model> provideNoteTtsModelProvider;

  private Provider<NoteTtsContract.View> provideNoteTtsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: every activity injected through one component shares this presenter.
   */
  private Provider<NoteTtsPresenter> noteTtsPresenterProvider;

  private MembersInjector<NoteTtsActivity> noteTtsActivityMembersInjector;

  /**
   * Only reachable via Builder.build(), which has already confirmed that both inputs are set.
   */
  private DaggerNoteTtsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any line that passes it on, because factories capture the
   * field's value when created. Reordering the lines would leave null inside a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No memoization on AppComponent adapters; each get() calls AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model receives no field injection (noOp); its inputs are the repository manager, Gson
    // and Application passed to the factory.
    this.noteTtsModelProvider =
        DoubleCheck.provider(
            NoteTtsModel_Factory.create(
                MembersInjectors.<NoteTtsModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteTtsModelProvider =
        DoubleCheck.provider(
            NoteTtsModule_ProvideNoteTtsModelFactory.create(
                builder.noteTtsModule, noteTtsModelProvider));

    // The module alone decides which view is returned; memoizing gives the presenter one
    // consistent view.
    this.provideNoteTtsViewProvider =
        DoubleCheck.provider(NoteTtsModule_ProvideNoteTtsViewFactory.create(builder.noteTtsModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Inputs in factory order: contract model, view, error handler, Application, image loader and
    // app manager. Each is resolved lazily on the first get().
    this.noteTtsPresenterProvider =
        DoubleCheck.provider(
            NoteTtsPresenter_Factory.create(
                MembersInjectors.<NoteTtsPresenter>noOp(),
                provideNoteTtsModelProvider,
                provideNoteTtsViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteTtsActivityMembersInjector =
        NoteTtsActivity_MembersInjector.create(noteTtsPresenterProvider);
  }

  /**
   * The first call constructs the memoized chain, and subsequent calls on the same component reuse
   * it.
   */
  @Override
  public void inject(NoteTtsActivity activity) {
    noteTtsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters are required. initialize copies the references out, so modifying the Builder
   * after build() does not alter existing components.
   */
  public static final class Builder {
    private NoteTtsModule noteTtsModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteTtsComponent build() {
      // Checked first, so a Builder with neither input set reports NoteTtsModule.
      if (noteTtsModule == null) {
        throw new IllegalStateException(NoteTtsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTtsComponent(this);
    }

    public Builder noteTtsModule(NoteTtsModule noteTtsModule) {
      // A null argument throws NullPointerException here, immediately.
      this.noteTtsModule = Preconditions.checkNotNull(noteTtsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the adapters below repeat the pattern
   * for their own getters.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from AppComponent becomes a NullPointerException with the message below, thrown while
      // the dependent object is built.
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
      // Requested by both the model and the presenter factories, so this can run twice per
      // component.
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
      // Only the memoized presenter depends on this, so it is called at most once per component.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
