/*
 * Builds the object graph for the note edit-part screen. A Builder collects a NoteEditPartModule
 * and an AppComponent, and build() checks both and passes them to initialize(), which only wires
 * providers together. App-wide services (repository manager, Gson, Application, error handler,
 * image loader, app manager) are fetched from the AppComponent through small adapter classes. The
 * model, view and presenter come from factories wrapped in DoubleCheck, so each is made at most
 * once per component. Calling inject with the activity is what asks for the presenter and stores
 * it into the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteEditPartModule;
import com.jj.reviewnote.di.module.NoteEditPartModule_ProvideNoteEditPartModelFactory;
import com.jj.reviewnote.di.module.NoteEditPartModule_ProvideNoteEditPartViewFactory;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;
import com.jj.reviewnote.mvp.model.NoteEditPartModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteEditPartComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteEditPartComponent implements NoteEditPartComponent {
  /**
   * This field and the other AppComponent-backed providers do not cache anything, so each get()
   * asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck below, so this provider returns the same NoteEditPartModel for the life
   * of this component object.
   */
  private Provider<NoteEditPartModel> noteEditPartModelProvider;

  /**
   * Exposes the concrete model under the contract type through the module's provide method,
   * reusing the single cached NoteEditPartModel.
   */
  private Provider<NoteEditPartContract.Model> provideNoteEditPartModelProvider;

  private Provider<NoteEditPartContract.View> provideNoteEditPartViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteEditPartPresenter> noteEditPartPresenterProvider;

  /**
   * Assigned last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<NoteEditPartActivity> noteEditPartActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerNoteEditPartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is handed to a factory at the moment that factory is created, so every field
   * must be assigned before any line that passes it on. For example, moving the model wiring below
   * the presenter wiring would give the presenter factory a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is constructed from the repository manager, Gson and Application; noOp means
    // nothing further is injected into it after its constructor runs.
    this.noteEditPartModelProvider =
        DoubleCheck.provider(
            NoteEditPartModel_Factory.create(
                MembersInjectors.<NoteEditPartModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteEditPartModelProvider =
        DoubleCheck.provider(
            NoteEditPartModule_ProvideNoteEditPartModelFactory.create(
                builder.noteEditPartModule, noteEditPartModelProvider));

    // The view binding depends on the module alone, so whatever the module supplies is what the
    // presenter receives as its view.
    this.provideNoteEditPartViewProvider =
        DoubleCheck.provider(
            NoteEditPartModule_ProvideNoteEditPartViewFactory.create(builder.noteEditPartModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the cached contract model and view plus four app-wide services.
    // DoubleCheck makes repeated inject calls on one component reuse one presenter, while a new
    // component yields a new presenter.
    this.noteEditPartPresenterProvider =
        DoubleCheck.provider(
            NoteEditPartPresenter_Factory.create(
                MembersInjectors.<NoteEditPartPresenter>noOp(),
                provideNoteEditPartModelProvider,
                provideNoteEditPartViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteEditPartActivityMembersInjector =
        NoteEditPartActivity_MembersInjector.create(noteEditPartPresenterProvider);
  }

  /**
   * Delegates to the members injector, which draws from the presenter provider; the first call on
   * a component is what creates the presenter.
   */
  @Override
  public void inject(NoteEditPartActivity activity) {
    noteEditPartActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; a setter may be called again, and the last non-null value
   * wins.
   */
  public static final class Builder {
    private NoteEditPartModule noteEditPartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing class. The module is checked
     * first, so if both inputs are missing only the module is reported.
     */
    public NoteEditPartComponent build() {
      if (noteEditPartModule == null) {
        throw new IllegalStateException(
            NoteEditPartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteEditPartComponent(this);
    }

    /**
     * Rejects null with a NullPointerException here, at the call, rather than later in build().
     */
    public Builder noteEditPartModule(NoteEditPartModule noteEditPartModule) {
      this.noteEditPartModule = Preconditions.checkNotNull(noteEditPartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method into a Provider; the five adapter classes below follow the same
   * shape.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on every get() and throws a NullPointerException with the given
     * message if it returns null, so a missing app-level service shows up at injection time.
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
   * The last of the six adapters; like the others, it keeps only the AppComponent reference it was
   * given in initialize.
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
