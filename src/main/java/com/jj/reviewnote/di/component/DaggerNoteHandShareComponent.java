/*
 * Builds the object graph for the note hand-share screen. A Builder takes a NoteHandShareModule
 * and an AppComponent and refuses to build unless both are present. The private initialize() then
 * links app-wide services, which are read from the AppComponent through adapter providers, into
 * DoubleCheck-cached factories for the model, view and presenter. Injecting a
 * NoteHandShareActivity pulls the presenter through this chain, so objects are created on the
 * first inject rather than at build time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteHandShareModule;
import com.jj.reviewnote.di.module.NoteHandShareModule_ProvideNoteHandShareModelFactory;
import com.jj.reviewnote.di.module.NoteHandShareModule_ProvideNoteHandShareViewFactory;
import com.jj.reviewnote.mvp.contract.NoteHandShareContract;
import com.jj.reviewnote.mvp.model.note.NoteHandShareModel;
import com.jj.reviewnote.mvp.model.note.NoteHandShareModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteHandSharePresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteHandSharePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteHandShareActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteHandShareActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteHandShareComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteHandShareComponent implements NoteHandShareComponent {
  /**
   * The AppComponent-backed providers fetch afresh on every get(); only the DoubleCheck-wrapped
   * providers below hold onto their result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * After the first get() this holds one NoteHandShareModel, shared by every later request on this
   * component.
   */
  private Provider<NoteHandShareModel> noteHandShareModelProvider;

  /**
   * Supplies the contract-typed model by passing the cached NoteHandShareModel through the module,
   * so the presenter sees one model instance.
   */
  private Provider<NoteHandShareContract.Model> provideNoteHandShareModelProvider;

  private Provider<NoteHandShareContract.View> provideNoteHandShareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteHandSharePresenter> noteHandSharePresenterProvider;

  /**
   * Depends on the presenter provider, so it can only be created after that provider exists.
   */
  private MembersInjector<NoteHandShareActivity> noteHandShareActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both builder fields are non-null when initialize
   * reads them.
   */
  private DaggerNoteHandShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Declaration order matters because factories capture the provider objects they are given. A
   * provider still unassigned at that point would be passed as null, so the three app-wide
   * providers come first, then the model, view, presenter and injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no members are injected into the model beyond its constructor arguments: the
    // repository manager, Gson and Application.
    this.noteHandShareModelProvider =
        DoubleCheck.provider(
            NoteHandShareModel_Factory.create(
                MembersInjectors.<NoteHandShareModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteHandShareModelProvider =
        DoubleCheck.provider(
            NoteHandShareModule_ProvideNoteHandShareModelFactory.create(
                builder.noteHandShareModule, noteHandShareModelProvider));

    // Needs only the module and no other binding, so the presenter's view is exactly what the
    // module provides.
    this.provideNoteHandShareViewProvider =
        DoubleCheck.provider(
            NoteHandShareModule_ProvideNoteHandShareViewFactory.create(
                builder.noteHandShareModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Combines the cached model and view with the error handler, Application, image loader and app
    // manager. Because of DoubleCheck, one component yields one presenter no matter how often
    // inject runs.
    this.noteHandSharePresenterProvider =
        DoubleCheck.provider(
            NoteHandSharePresenter_Factory.create(
                MembersInjectors.<NoteHandSharePresenter>noOp(),
                provideNoteHandShareModelProvider,
                provideNoteHandShareViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteHandShareActivityMembersInjector =
        NoteHandShareActivity_MembersInjector.create(noteHandSharePresenterProvider);
  }

  /**
   * Hands the activity to the members injector, which asks the presenter provider; the first such
   * call builds the presenter.
   */
  @Override
  public void inject(NoteHandShareActivity activity) {
    noteHandShareActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs start as null and must each be set once before build(); setting one twice keeps
   * the later value.
   */
  public static final class Builder {
    private NoteHandShareModule noteHandShareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the exception names the
     * module class only.
     */
    public NoteHandShareComponent build() {
      if (noteHandShareModule == null) {
        throw new IllegalStateException(
            NoteHandShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteHandShareComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail immediately with a NullPointerException instead of
     * reaching build().
     */
    public Builder noteHandShareModule(NoteHandShareModule noteHandShareModule) {
      this.noteHandShareModule = Preconditions.checkNotNull(noteHandShareModule);
      return this;
    }

    /**
     * Same null rule as the module setter; this AppComponent is the single source for all six
     * app-wide services.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter wraps one AppComponent method as a Provider so the factories can treat app-wide
   * services like any other dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on each call with no caching; a null return is turned into a
     * NullPointerException carrying the message below.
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
   * Follows the same pattern as the other adapters: it asks appManager() on each get() and fails
   * if that returns null.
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
