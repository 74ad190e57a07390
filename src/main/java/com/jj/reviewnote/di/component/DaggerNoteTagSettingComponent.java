/*
 * Builds the object graph that supplies NoteTagSettingActivity with its presenter, starting from a
 * NoteTagSettingModule and the app-wide AppComponent. Builder.build() requires both inputs and
 * then runs the constructor, whose single initialize call links the providers in dependency order.
 * The concrete model, the contract model, the view and the presenter are wrapped in DoubleCheck,
 * so each exists at most once per component. Repository manager, Gson, Application, error handler,
 * image loader and app manager come through non-caching adapters that call AppComponent on each
 * get(). Calling inject(...) sets the activity's injected presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTagSettingModule;
import com.jj.reviewnote.di.module.NoteTagSettingModule_ProvideNoteTagSettingModelFactory;
import com.jj.reviewnote.di.module.NoteTagSettingModule_ProvideNoteTagSettingViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;
import com.jj.reviewnote.mvp.model.note.NoteTagSettingModel;
import com.jj.reviewnote.mvp.model.note.NoteTagSettingModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteTagSettingPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTagSettingPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTagSettingComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteTagSettingComponent implements NoteTagSettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One NoteTagSettingModel per component; it is the input that the module turns into the
   * contract-typed model below.
   */
  private Provider<NoteTagSettingModel> noteTagSettingModelProvider;

  /**
   * Comes from the module's model method, given the concrete model; memoization means that method
   * runs at most once per component.
   */
  private Provider<NoteTagSettingContract.Model> provideNoteTagSettingModelProvider;

  /**
   * View as supplied by NoteTagSettingModule itself; memoized, so the presenter and every later
   * lookup see the same object.
   */
  private Provider<NoteTagSettingContract.View> provideNoteTagSettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter: injecting several activities through one component hands all of them this
   * single instance.
   */
  private Provider<NoteTagSettingPresenter> noteTagSettingPresenterProvider;

  private MembersInjector<NoteTagSettingActivity> noteTagSettingActivityMembersInjector;

  /**
   * Reachable only from Builder.build(), after both required inputs have been checked.
   */
  private DaggerNoteTagSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by earlier lines, so the order is a precondition. A factory
   * captures the provider value at create time, and a field read before its assignment would still
   * be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Plain adapter: no caching, so each get() goes back to AppComponent.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model gets nothing by field injection (noOp); the repository manager, Gson and
    // Application reach it only as constructor-style factory arguments.
    this.noteTagSettingModelProvider =
        DoubleCheck.provider(
            NoteTagSettingModel_Factory.create(
                MembersInjectors.<NoteTagSettingModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Both this provider and the one it wraps are memoized, so asking repeatedly for the contract
    // model never builds a second NoteTagSettingModel.
    this.provideNoteTagSettingModelProvider =
        DoubleCheck.provider(
            NoteTagSettingModule_ProvideNoteTagSettingModelFactory.create(
                builder.noteTagSettingModule, noteTagSettingModelProvider));

    // Only the module is needed here; the view is whatever object NoteTagSettingModule returns.
    this.provideNoteTagSettingViewProvider =
        DoubleCheck.provider(
            NoteTagSettingModule_ProvideNoteTagSettingViewFactory.create(
                builder.noteTagSettingModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six inputs, passed in this exact factory order: contract model, view, error handler,
    // Application, image loader and app manager. Nothing upstream is resolved until the first
    // get().
    this.noteTagSettingPresenterProvider =
        DoubleCheck.provider(
            NoteTagSettingPresenter_Factory.create(
                MembersInjectors.<NoteTagSettingPresenter>noOp(),
                provideNoteTagSettingModelProvider,
                provideNoteTagSettingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteTagSettingActivityMembersInjector =
        NoteTagSettingActivity_MembersInjector.create(noteTagSettingPresenterProvider);
  }

  /**
   * The first injection triggers construction of the whole memoized chain, and any later call on
   * this component reuses what was built.
   */
  @Override
  public void inject(NoteTagSettingActivity activity) {
    noteTagSettingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory. Because initialize copies their references out, a Builder reused
   * after build() cannot change an existing component.
   */
  public static final class Builder {
    private NoteTagSettingModule noteTagSettingModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteTagSettingComponent build() {
      // The module is checked first, so if both inputs are missing the exception names
      // NoteTagSettingModule.
      if (noteTagSettingModule == null) {
        throw new IllegalStateException(
            NoteTagSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTagSettingComponent(this);
    }

    public Builder noteTagSettingModule(NoteTagSettingModule noteTagSettingModule) {
      // Null is rejected immediately with NullPointerException, so build() only ever sees a
      // missing value, never an explicit null.
      this.noteTagSettingModule = Preconditions.checkNotNull(noteTagSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to Provider; the five adapters after it do the same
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
      // If AppComponent returns null, this throws NullPointerException with the message below
      // while a dependent object is being created.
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
      // Gson feeds only the model factory, and the model is memoized, so this getter is consulted
      // at most once per component.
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
      // Application feeds both the model factory and the presenter factory, so this getter can be
      // called twice per component, once for each.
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
      // Used only by the memoized presenter, so AppComponent.appManager() is reached at most once
      // per component.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
