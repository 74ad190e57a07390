/*
 * Supplies NoteTestFailedActivity with a presenter by composing providers from a
 * NoteTestFailedModule and the shared AppComponent. The Builder takes both, build() fails fast
 * when either is absent, and the constructor calls initialize once to link everything. The model,
 * the contract model, the view and the presenter sit behind DoubleCheck, giving at most one of
 * each per component. The remaining services are read from AppComponent through small adapters
 * each time they are needed. inject(...) is what finally places the presenter into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTestFailedModule;
import com.jj.reviewnote.di.module.NoteTestFailedModule_ProvideNoteTestFailedModelFactory;
import com.jj.reviewnote.di.module.NoteTestFailedModule_ProvideNoteTestFailedViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;
import com.jj.reviewnote.mvp.model.note.NoteTestFailedModel;
import com.jj.reviewnote.mvp.model.note.NoteTestFailedModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteTestFailedPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTestFailedPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTestFailedComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteTestFailedComponent implements NoteTestFailedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single NoteTestFailedModel per component, consumed by the module's contract-model provider.
   */
  private Provider<NoteTestFailedModel> noteTestFailedModelProvider;

  /**
   * Obtained through NoteTestFailedModule from the concrete model; memoized, so the module's model
   * method is invoked no more than once per component.
   */
  private Provider<NoteTestFailedContract.Model> provideNoteTestFailedModelProvider;

  /**
   * The view comes straight from the module; memoized so the presenter is always paired with the
   * same view object.
   */
  private Provider<NoteTestFailedContract.View> provideNoteTestFailedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity injected through this component receives the same presenter.
   */
  private Provider<NoteTestFailedPresenter> noteTestFailedPresenterProvider;

  private MembersInjector<NoteTestFailedActivity> noteTestFailedActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after verifying that the module and AppComponent are both
   * present.
   */
  private DaggerNoteTestFailedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence follows the dependency chain. Each factory receives the field's value at call
   * time, so using a provider before its assignment line would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Non-caching adapter: AppComponent is asked afresh on every get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp members injector leaves the model's fields alone; its inputs arrive only as the
    // three factory arguments.
    this.noteTestFailedModelProvider =
        DoubleCheck.provider(
            NoteTestFailedModel_Factory.create(
                MembersInjectors.<NoteTestFailedModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Memoizing on top of an already memoized model keeps both the module call and the model
    // construction to a single run per component.
    this.provideNoteTestFailedModelProvider =
        DoubleCheck.provider(
            NoteTestFailedModule_ProvideNoteTestFailedModelFactory.create(
                builder.noteTestFailedModule, noteTestFailedModelProvider));

    // The factory needs the module alone, so the module object decides which view is used.
    this.provideNoteTestFailedViewProvider =
        DoubleCheck.provider(
            NoteTestFailedModule_ProvideNoteTestFailedViewFactory.create(
                builder.noteTestFailedModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Factory argument order: contract model, view, error handler, Application, image loader, app
    // manager. Resolution of all of them is deferred until the presenter is first requested.
    this.noteTestFailedPresenterProvider =
        DoubleCheck.provider(
            NoteTestFailedPresenter_Factory.create(
                MembersInjectors.<NoteTestFailedPresenter>noOp(),
                provideNoteTestFailedModelProvider,
                provideNoteTestFailedViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteTestFailedActivityMembersInjector =
        NoteTestFailedActivity_MembersInjector.create(noteTestFailedPresenterProvider);
  }

  /**
   * On the first call the memoized chain builds model, view and presenter; repeat calls on this
   * component reuse those objects.
   */
  @Override
  public void inject(NoteTestFailedActivity activity) {
    noteTestFailedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each required input has its own setter. initialize copies the references out, so later edits
   * to the same Builder leave already-built components unchanged.
   */
  public static final class Builder {
    private NoteTestFailedModule noteTestFailedModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteTestFailedComponent build() {
      // Tested before AppComponent, so with both unset the exception names NoteTestFailedModule.
      if (noteTestFailedModule == null) {
        throw new IllegalStateException(
            NoteTestFailedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTestFailedComponent(this);
    }

    public Builder noteTestFailedModule(NoteTestFailedModule noteTestFailedModule) {
      // Passing null throws NullPointerException at once instead of surfacing later as a
      // missing-input error.
      this.noteTestFailedModule = Preconditions.checkNotNull(noteTestFailedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; the adapters that follow do the same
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
      // A null result throws NullPointerException with the message below, at the point a dependent
      // object is being built.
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
      // Only the memoized model depends on Gson, so this is called at most once per component.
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
      // Both the model and the presenter take Application, so up to two calls reach
      // AppComponent.application() per component.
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
      // Only the memoized presenter uses the app manager, so this getter runs at most once per
      // component.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
