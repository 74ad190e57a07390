/*
 * Builds the object graph that supplies NoteDetailActivity with its presenter. A Builder collects
 * a NoteDetailModule and an AppComponent, the constructor turns them into a chain of providers,
 * and inject hands the presenter to the activity. App-wide services (repository manager, Gson,
 * Application, error handler, image loader, app manager) are read from the AppComponent through
 * small adapter providers. The model and the view come from the module. Model, view and presenter
 * are each created once per component instance, on first demand, and then shared by every later
 * inject call on that component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteDetailModule;
import com.jj.reviewnote.di.module.NoteDetailModule_ProvideNoteDetailModelFactory;
import com.jj.reviewnote.di.module.NoteDetailModule_ProvideNoteDetailViewFactory;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.model.NoteDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteDetailComponent implements NoteDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached by DoubleCheck so its factory runs at most once per component; the
   * contract-typed model provider below reads from this one.
   */
  private Provider<NoteDetailModel> noteDetailModelProvider;

  /**
   * Model typed as the contract interface, taken from the module's model factory, which is handed
   * the concrete model provider; the presenter depends on this type.
   */
  private Provider<NoteDetailContract.Model> provideNoteDetailModelProvider;

  /**
   * View supplied by the module instance given to the Builder, cached once per component.
   */
  private Provider<NoteDetailContract.View> provideNoteDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter cached per component, so a second inject call on this component receives the same
   * presenter, model and view.
   */
  private Provider<NoteDetailPresenter> noteDetailPresenterProvider;

  /**
   * Fills the activity's injectable members from the presenter provider, so it is assigned last in
   * initialize.
   */
  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerNoteDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads the provider fields' current values, so any field passed
   * as an argument must already be assigned, or null would be handed to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three AppComponent adapters come first because the model factory below needs all of
    // them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means no members are injected into the model after construction; DoubleCheck creates
    // the model on the first get() and returns that same instance afterwards, locking so
    // concurrent callers share it.
    this.noteDetailModelProvider =
        DoubleCheck.provider(
            NoteDetailModel_Factory.create(
                MembersInjectors.<NoteDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.noteDetailModule is non-null here, because build() refuses to construct the
    // component without it.
    this.provideNoteDetailModelProvider =
        DoubleCheck.provider(
            NoteDetailModule_ProvideNoteDetailModelFactory.create(
                builder.noteDetailModule, noteDetailModelProvider));

    this.provideNoteDetailViewProvider =
        DoubleCheck.provider(
            NoteDetailModule_ProvideNoteDetailViewFactory.create(builder.noteDetailModule));

    // These three adapters are used only by the presenter, so they only need to exist before the
    // presenter provider is made.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the presenter factory's parameters: contract model, view, error handler,
    // Application, image loader, app manager.
    this.noteDetailPresenterProvider =
        DoubleCheck.provider(
            NoteDetailPresenter_Factory.create(
                MembersInjectors.<NoteDetailPresenter>noOp(),
                provideNoteDetailModelProvider,
                provideNoteDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteDetailActivityMembersInjector =
        NoteDetailActivity_MembersInjector.create(noteDetailPresenterProvider);
  }

  /**
   * Delegates to the members injector; when the presenter is first obtained, its chain is built,
   * for example presenter, then contract model, then concrete model, then repositoryManager(),
   * gson() and application().
   */
  @Override
  public void inject(NoteDetailActivity activity) {
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private NoteDetailModule noteDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteDetailComponent build() {
      // The module is checked first, so with neither input set the message names NoteDetailModule;
      // with only the module set it reads "com.jess.arms.di.component.AppComponent must be set".
      if (noteDetailModule == null) {
        throw new IllegalStateException(NoteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() fails only for a setter that
     * was never called.
     */
    public Builder noteDetailModule(NoteDetailModule noteDetailModule) {
      this.noteDetailModule = Preconditions.checkNotNull(noteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; it keeps no instance of its own, so each
   * get() asks the AppComponent again, and caching happens only in the DoubleCheck consumers.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at get()
      // time, instead of a null passed on into the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(), which only the model factory reads.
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
   * Shared by both the model and presenter factories, so application() may be called once on
   * behalf of each.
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
   * Feeds only the presenter factory; a null error handler fails here with the component-method
   * message.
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
   * Image loader adapter, read only when the presenter is built.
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
   * App manager adapter, the last presenter dependency; like the others, it rejects a null result.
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
