/*
 * Provides NoteEditHistoryActivity with a presenter by linking a chain of providers. A Builder
 * must be given a NoteEditHistoryModule and an AppComponent, and build() throws if either is
 * missing. The AppComponent's services reach the graph through adapter providers that check for
 * null on every get(). The module supplies the contract-typed model (from the concrete model) and
 * the view. The presenter is assembled from the model, the view, Application and three more
 * AppComponent services. Model, view and presenter are created lazily and cached per component, so
 * all inject calls on one component share them.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteEditHistoryModule;
import com.jj.reviewnote.di.module.NoteEditHistoryModule_ProvideNoteEditHistoryModelFactory;
import com.jj.reviewnote.di.module.NoteEditHistoryModule_ProvideNoteEditHistoryViewFactory;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;
import com.jj.reviewnote.mvp.model.NoteEditHistoryModel;
import com.jj.reviewnote.mvp.model.NoteEditHistoryModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteEditHistoryPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteEditHistoryPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteEditHistoryComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteEditHistoryComponent implements NoteEditHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model provider; DoubleCheck caches the first instance so the model factory runs once
   * per component.
   */
  private Provider<NoteEditHistoryModel> noteEditHistoryModelProvider;

  /**
   * Model as the contract interface, produced by the module's model factory from the concrete
   * model provider; this is what the presenter depends on.
   */
  private Provider<NoteEditHistoryContract.Model> provideNoteEditHistoryModelProvider;

  /**
   * View from the module given to the Builder, also cached per component.
   */
  private Provider<NoteEditHistoryContract.View> provideNoteEditHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; a second inject call through this component receives the same instance.
   */
  private Provider<NoteEditHistoryPresenter> noteEditHistoryPresenterProvider;

  /**
   * Fills the activity's injectable members from the presenter provider, so it is created last.
   */
  private MembersInjector<NoteEditHistoryActivity> noteEditHistoryActivityMembersInjector;

  /**
   * Only Builder.build() can call this, after both inputs have passed their null checks.
   */
  private DaggerNoteEditHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order: each create call captures the provider fields as they are at that moment, so
   * an argument field assigned later would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Repository manager, Gson and Application adapters come first because the concrete model
    // factory needs all three.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No member injection on the model; DoubleCheck builds it on the first get() under a lock and
    // returns that instance afterwards.
    this.noteEditHistoryModelProvider =
        DoubleCheck.provider(
            NoteEditHistoryModel_Factory.create(
                MembersInjectors.<NoteEditHistoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Relies on builder.noteEditHistoryModule, already verified non-null in build().
    this.provideNoteEditHistoryModelProvider =
        DoubleCheck.provider(
            NoteEditHistoryModule_ProvideNoteEditHistoryModelFactory.create(
                builder.noteEditHistoryModule, noteEditHistoryModelProvider));

    // The view factory needs only the module.
    this.provideNoteEditHistoryViewProvider =
        DoubleCheck.provider(
            NoteEditHistoryModule_ProvideNoteEditHistoryViewFactory.create(
                builder.noteEditHistoryModule));

    // The error handler, image loader and app manager adapters are used only by the presenter
    // factory, so they just have to precede it.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Order of arguments matches the presenter factory: contract model, view, error handler,
    // Application, image loader, app manager.
    this.noteEditHistoryPresenterProvider =
        DoubleCheck.provider(
            NoteEditHistoryPresenter_Factory.create(
                MembersInjectors.<NoteEditHistoryPresenter>noOp(),
                provideNoteEditHistoryModelProvider,
                provideNoteEditHistoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteEditHistoryActivityMembersInjector =
        NoteEditHistoryActivity_MembersInjector.create(noteEditHistoryPresenterProvider);
  }

  /**
   * When the presenter is first obtained, this builds the presenter, contract model, concrete
   * model and AppComponent lookups in one pass; later calls reuse the cached results.
   */
  @Override
  public void inject(NoteEditHistoryActivity activity) {
    noteEditHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs; setters return the builder, work in any order, and a repeated
   * call keeps the newest value.
   */
  public static final class Builder {
    private NoteEditHistoryModule noteEditHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteEditHistoryComponent build() {
      // Because the module is checked first, an empty builder fails with
      // "com.jj.reviewnote.di.module.NoteEditHistoryModule must be set", not with the AppComponent
      // message.
      if (noteEditHistoryModule == null) {
        throw new IllegalStateException(
            NoteEditHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteEditHistoryComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() fails only for an input never
     * supplied.
     */
    public Builder noteEditHistoryModule(NoteEditHistoryModule noteEditHistoryModule) {
      this.noteEditHistoryModule = Preconditions.checkNotNull(noteEditHistoryModule);
      return this;
    }

    /**
     * The AppComponent given here is captured by every adapter created in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider without caching, so each get() calls the
   * accessor anew.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result into a NullPointerException with this message before it can reach the
      // model factory.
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
   * Application adapter, passed to both the model and presenter factories, so the accessor may be
   * called for each of them.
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
   * Error handler adapter for the presenter, with the same null check.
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
   * App manager adapter, the presenter's final dependency; a null return stops presenter creation
   * with the component-method message.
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
