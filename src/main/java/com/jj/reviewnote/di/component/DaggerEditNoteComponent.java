/*
 * Sets up the dependencies for the note editing screen and injects NoteEditActivity, whose
 * presenter type is EditNotePresenter. Builder.build insists on an EditNoteModule and an
 * AppComponent and then lets the constructor run initialize. initialize wraps AppComponent methods
 * as providers, builds a memoized EditNoteModel from three of them, takes the contract Model and
 * View from the module's factories, and builds a memoized presenter from those plus the error
 * handler, Application, image loader and app manager. Each memoized object exists once per
 * component instance, and inject delegates to the members injector built on the presenter
 * provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.di.module.EditNoteModule_ProvideEditNoteModelFactory;
import com.jj.reviewnote.di.module.EditNoteModule_ProvideEditNoteViewFactory;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;
import com.jj.reviewnote.mvp.model.EditNoteModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link EditNoteComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerEditNoteComponent implements EditNoteComponent {
  /**
   * No caching here: AppComponent.repositoryManager() is invoked on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes the model, so the contract Model binding always receives the same
   * EditNoteModel within one component.
   */
  private Provider<EditNoteModel> editNoteModelProvider;

  /**
   * The module factory is given editNoteModelProvider, and the presenter uses this contract-typed
   * provider.
   */
  private Provider<EditNoteContract.Model> provideEditNoteModelProvider;

  /**
   * Its factory takes only the module instance.
   */
  private Provider<EditNoteContract.View> provideEditNoteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One EditNotePresenter per component instance, shared by all injected activities.
   */
  private Provider<EditNotePresenter> editNotePresenterProvider;

  /**
   * Needs editNotePresenterProvider to exist, so it is assigned at the end of initialize.
   */
  private MembersInjector<NoteEditActivity> noteEditActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming both inputs are present.
   */
  private DaggerEditNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is handed fields assigned earlier in this method, so a line moved above one of
   * its inputs would give that factory null. The adapters store the AppComponent and call none of
   * its methods until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model receives nothing beyond its constructor inputs.
    this.editNoteModelProvider =
        DoubleCheck.provider(
            EditNoteModel_Factory.create(
                MembersInjectors.<EditNoteModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideEditNoteModelProvider =
        DoubleCheck.provider(
            EditNoteModule_ProvideEditNoteModelFactory.create(
                builder.editNoteModule, editNoteModelProvider));

    this.provideEditNoteViewProvider =
        DoubleCheck.provider(
            EditNoteModule_ProvideEditNoteViewFactory.create(builder.editNoteModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // applicationProvider is shared with the model factory, so both take the Application from the
    // same AppComponent method.
    this.editNotePresenterProvider =
        DoubleCheck.provider(
            EditNotePresenter_Factory.create(
                MembersInjectors.<EditNotePresenter>noOp(),
                provideEditNoteModelProvider,
                provideEditNoteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteEditActivityMembersInjector =
        NoteEditActivity_MembersInjector.create(editNotePresenterProvider);
  }

  /**
   * The first call builds presenter, model and view through their providers; later calls on this
   * component reuse them.
   */
  @Override
  public void inject(NoteEditActivity activity) {
    noteEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two mandatory inputs; order of setter calls does not matter, and repeated calls
   * keep the last value.
   */
  public static final class Builder {
    private EditNoteModule editNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so the error names it when both inputs are absent.
     */
    public EditNoteComponent build() {
      if (editNoteModule == null) {
        throw new IllegalStateException(EditNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNoteComponent(this);
    }

    /**
     * A null argument throws NullPointerException on the spot rather than at build.
     */
    public Builder editNoteModule(EditNoteModule editNoteModule) {
      this.editNoteModule = Preconditions.checkNotNull(editNoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a single AppComponent method to Provider, holding only the AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates on every call and throws NullPointerException with this message if the
     * AppComponent returns null.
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
   * Last adapter; the AppManager it returns goes only to the presenter factory.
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
