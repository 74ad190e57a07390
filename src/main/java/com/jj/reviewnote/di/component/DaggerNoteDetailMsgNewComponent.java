/*
 * Assembles the dependencies of NoteDetailMsgNewFragment and injects its presenter. Builder takes
 * a NoteDetailMsgNewModule and an AppComponent, and build() refuses to continue unless both are
 * present. The constructor then links providers: AppComponent adapters feed the concrete model,
 * the module wraps it as the contract model and supplies the view, and all of these plus three
 * more app services feed the presenter. The model, view and presenter providers cache their first
 * instance, so the component holds one presenter that every inject call reuses. The AppComponent
 * services themselves are fetched through uncached adapters.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteDetailMsgNewModule;
import com.jj.reviewnote.di.module.NoteDetailMsgNewModule_ProvideNoteDetailMsgNewModelFactory;
import com.jj.reviewnote.di.module.NoteDetailMsgNewModule_ProvideNoteDetailMsgNewViewFactory;
import com.jj.reviewnote.mvp.contract.NoteDetailMsgNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailMsgNewModel;
import com.jj.reviewnote.mvp.model.note.NoteDetailMsgNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailMsgNewPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailMsgNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteDetailMsgNewFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteDetailMsgNewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteDetailMsgNewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteDetailMsgNewComponent implements NoteDetailMsgNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider; DoubleCheck makes the model factory run only once for this component.
   */
  private Provider<NoteDetailMsgNewModel> noteDetailMsgNewModelProvider;

  /**
   * Contract-typed model from the module, built on top of the concrete model provider; this is
   * what the presenter receives.
   */
  private Provider<NoteDetailMsgNewContract.Model> provideNoteDetailMsgNewModelProvider;

  /**
   * View from the module instance given to the Builder, cached so it is created once per
   * component.
   */
  private Provider<NoteDetailMsgNewContract.View> provideNoteDetailMsgNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: injecting two fragments through the same component gives both the same
   * presenter and view.
   */
  private Provider<NoteDetailMsgNewPresenter> noteDetailMsgNewPresenterProvider;

  /**
   * Writes the presenter into the fragment; needs the presenter provider, so it is created at the
   * end of initialize.
   */
  private MembersInjector<NoteDetailMsgNewFragment> noteDetailMsgNewFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), so both inputs are known to be non-null when
   * initialize runs.
   */
  private DaggerNoteDetailMsgNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the current value of the fields it is given, so a provider must be
   * assigned before any line that passes it; reordering could hand null to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Repository manager, Gson and Application adapters are set up first because the concrete
    // model's factory takes all three.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No member injection is done on the model; DoubleCheck builds it on the first get() under a
    // lock and returns the same object on every later call.
    this.noteDetailMsgNewModelProvider =
        DoubleCheck.provider(
            NoteDetailMsgNewModel_Factory.create(
                MembersInjectors.<NoteDetailMsgNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses builder.noteDetailMsgNewModule, already checked for null in build().
    this.provideNoteDetailMsgNewModelProvider =
        DoubleCheck.provider(
            NoteDetailMsgNewModule_ProvideNoteDetailMsgNewModelFactory.create(
                builder.noteDetailMsgNewModule, noteDetailMsgNewModelProvider));

    // The view factory needs only the module, not the model.
    this.provideNoteDetailMsgNewViewProvider =
        DoubleCheck.provider(
            NoteDetailMsgNewModule_ProvideNoteDetailMsgNewViewFactory.create(
                builder.noteDetailMsgNewModule));

    // The error handler, image loader and app manager adapters are needed only by the presenter
    // factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameter order of the presenter factory: contract model, view, error handler, Application,
    // image loader, app manager.
    this.noteDetailMsgNewPresenterProvider =
        DoubleCheck.provider(
            NoteDetailMsgNewPresenter_Factory.create(
                MembersInjectors.<NoteDetailMsgNewPresenter>noOp(),
                provideNoteDetailMsgNewModelProvider,
                provideNoteDetailMsgNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteDetailMsgNewFragmentMembersInjector =
        NoteDetailMsgNewFragment_MembersInjector.create(noteDetailMsgNewPresenterProvider);
  }

  /**
   * Delegates to the members injector; the first time the presenter is obtained, the whole chain
   * down to the AppComponent accessors is built, and later calls reuse the cached instances.
   */
  @Override
  public void inject(NoteDetailMsgNewFragment fragment) {
    noteDetailMsgNewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs until build(); setters return the builder for chaining, and
   * calling one twice keeps the last value.
   */
  public static final class Builder {
    private NoteDetailMsgNewModule noteDetailMsgNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteDetailMsgNewComponent build() {
      // The module is checked before the AppComponent, so a builder with neither set fails with
      // "com.jj.reviewnote.di.module.NoteDetailMsgNewModule must be set".
      if (noteDetailMsgNewModule == null) {
        throw new IllegalStateException(
            NoteDetailMsgNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailMsgNewComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
     * here rather than in build().
     */
    public Builder noteDetailMsgNewModule(NoteDetailMsgNewModule noteDetailMsgNewModule) {
      this.noteDetailMsgNewModule = Preconditions.checkNotNull(noteDetailMsgNewModule);
      return this;
    }

    /**
     * Same null rejection for the AppComponent; the value is shared by all six adapters created in
     * initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; no caching here, so every get() calls
   * the accessor again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with a NullPointerException carrying this message,
      // before it can reach the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read only by the concrete model factory.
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
   * Application adapter, handed to both the model and presenter factories, so it can be read once
   * for each.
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
   * Error handler adapter used by the presenter factory; it rejects a null return the same way.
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
   * Image loader adapter, read only when the presenter is created.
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
   * App manager adapter, the final presenter argument; a null result stops presenter creation with
   * the component-method message.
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
