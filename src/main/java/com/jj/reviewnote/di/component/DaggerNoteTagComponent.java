/*
 * Wires a NoteTagActivity to its presenter by assembling a graph of providers from two inputs, a
 * NoteTagModule and the shared AppComponent. The Builder collects both, and build() refuses to go
 * on without either. The constructor runs initialize once, which chains the model, the contract
 * model, the view and the presenter through DoubleCheck, so each is created at most once per
 * component. The AppComponent services are fetched fresh through small adapters whenever a factory
 * asks. inject(...) then hands the activity the memoized presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTagModule;
import com.jj.reviewnote.di.module.NoteTagModule_ProvideNoteTagModelFactory;
import com.jj.reviewnote.di.module.NoteTagModule_ProvideNoteTagViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTagContract;
import com.jj.reviewnote.mvp.model.note.NoteTagModel;
import com.jj.reviewnote.mvp.model.note.NoteTagModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTagPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTagComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerNoteTagComponent implements NoteTagComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so one NoteTagModel is built per component and fed to the module's contract-model
   * provider below.
   */
  private Provider<NoteTagModel> noteTagModelProvider;

  /**
   * Produced by NoteTagModule from the concrete model above; memoized as well, so the module's
   * model method runs at most once per component.
   */
  private Provider<NoteTagContract.Model> provideNoteTagModelProvider;

  private Provider<NoteTagContract.View> provideNoteTagViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component give each activity the same presenter
   * instance.
   */
  private Provider<NoteTagPresenter> noteTagPresenterProvider;

  private MembersInjector<NoteTagActivity> noteTagActivityMembersInjector;

  /**
   * Private: instances come only from Builder.build(), which has already checked that both inputs
   * are non-null.
   */
  private DaggerNoteTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field's current value is passed to a factory at the moment of the
   * call. A provider must therefore be assigned before the line that uses it; moving the presenter
   * block above the model block would pass null providers into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The AppComponent adapters are not memoized here; any scoping of these services comes from
    // AppComponent itself.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector means the model gets no field injection; its only inputs are the
    // repository manager, Gson and Application passed to its factory.
    this.noteTagModelProvider =
        DoubleCheck.provider(
            NoteTagModel_Factory.create(
                MembersInjectors.<NoteTagModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteTagModelProvider =
        DoubleCheck.provider(
            NoteTagModule_ProvideNoteTagModelFactory.create(
                builder.noteTagModule, noteTagModelProvider));

    // This factory takes only the module, so the view is whatever NoteTagModule returns; memoizing
    // it keeps one view per component for the presenter.
    this.provideNoteTagViewProvider =
        DoubleCheck.provider(NoteTagModule_ProvideNoteTagViewFactory.create(builder.noteTagModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Dependencies in factory order: contract model, view, error handler, Application, image
    // loader, app manager. None of them is resolved until the presenter's first get().
    this.noteTagPresenterProvider =
        DoubleCheck.provider(
            NoteTagPresenter_Factory.create(
                MembersInjectors.<NoteTagPresenter>noOp(),
                provideNoteTagModelProvider,
                provideNoteTagViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteTagActivityMembersInjector =
        NoteTagActivity_MembersInjector.create(noteTagPresenterProvider);
  }

  /**
   * The first call builds model, view and presenter lazily through the memoized chain, and later
   * calls on the same component reuse them.
   */
  @Override
  public void inject(NoteTagActivity activity) {
    noteTagActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). initialize copies the module and AppComponent
   * references into factories and adapters, so changing the builder afterwards does not affect
   * components already built.
   */
  public static final class Builder {
    private NoteTagModule noteTagModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteTagComponent build() {
      // The checks run in this order, so when neither input is set the message names
      // NoteTagModule.
      if (noteTagModule == null) {
        throw new IllegalStateException(NoteTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTagComponent(this);
    }

    public Builder noteTagModule(NoteTagModule noteTagModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.noteTagModule = Preconditions.checkNotNull(noteTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent getter to Provider. The adapters below follow the same pattern, each
   * for its own getter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent surfaces as a NullPointerException carrying this message, raised
      // while a dependent object is being built rather than when the component is created.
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
      // This adapter is used only by the presenter factory, and the presenter is memoized, so
      // AppComponent.appManager() is called at most once per component.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
