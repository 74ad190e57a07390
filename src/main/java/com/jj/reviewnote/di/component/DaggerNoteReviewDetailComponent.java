/*
 * Builds the object graph for NoteReviewDetailActivity: the Builder collects a
 * NoteReviewDetailModule and an AppComponent, and build() passes both to initialize(), which
 * chains Provider objects from app-wide services up to the presenter. AppComponent services are
 * reached through small adapter classes that call the component on each request, while the model,
 * the module's two contract bindings and the presenter are wrapped in DoubleCheck so each is
 * created at most once per component instance. Nothing is constructed during initialize(); objects
 * are created only when inject() runs the members injector, which pulls the presenter and, through
 * it, the rest of the chain.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteReviewDetailModule;
import com.jj.reviewnote.di.module.NoteReviewDetailModule_ProvideNoteReviewDetailModelFactory;
import com.jj.reviewnote.di.module.NoteReviewDetailModule_ProvideNoteReviewDetailViewFactory;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;
import com.jj.reviewnote.mvp.model.note.NoteReviewDetailModel;
import com.jj.reviewnote.mvp.model.note.NoteReviewDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteReviewDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteReviewDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteReviewDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteReviewDetailComponent implements NoteReviewDetailComponent {
  /**
   * This and the other AppComponent-backed providers (Gson, Application, error handler, image
   * loader, app manager) are unscoped adapters, so every get() asks the AppComponent again;
   * whether those objects are shared is decided by the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete model; the contract-typed provider below is built on top of it, so the
   * module's model binding receives this one cached instance.
   */
  private Provider<NoteReviewDetailModel> noteReviewDetailModelProvider;

  private Provider<NoteReviewDetailContract.Model> provideNoteReviewDetailModelProvider;

  private Provider<NoteReviewDetailContract.View> provideNoteReviewDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped through DoubleCheck, so every activity injected by the same component instance receives
   * the same presenter; a new component is needed to get a new presenter.
   */
  private Provider<NoteReviewDetailPresenter> noteReviewDetailPresenterProvider;

  private MembersInjector<NoteReviewDetailActivity> noteReviewDetailActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already checked that both builder fields are set,
   * so initialize() reads them without null checks.
   */
  private DaggerNoteReviewDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the fields passed to it,
   * so a provider must be assigned before any line that hands it on. Moving the model line below
   * the module's model line, for example, would give the module factory a null provider that fails
   * on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model receives nothing after construction beyond the
    // repository manager, Gson and Application that the factory passes in.
    this.noteReviewDetailModelProvider =
        DoubleCheck.provider(
            NoteReviewDetailModel_Factory.create(
                MembersInjectors.<NoteReviewDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteReviewDetailModelProvider =
        DoubleCheck.provider(
            NoteReviewDetailModule_ProvideNoteReviewDetailModelFactory.create(
                builder.noteReviewDetailModule, noteReviewDetailModelProvider));

    this.provideNoteReviewDetailViewProvider =
        DoubleCheck.provider(
            NoteReviewDetailModule_ProvideNoteReviewDetailViewFactory.create(
                builder.noteReviewDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and must follow the factory's parameter order: model, view, error
    // handler, Application, image loader, app manager.
    this.noteReviewDetailPresenterProvider =
        DoubleCheck.provider(
            NoteReviewDetailPresenter_Factory.create(
                MembersInjectors.<NoteReviewDetailPresenter>noOp(),
                provideNoteReviewDetailModelProvider,
                provideNoteReviewDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteReviewDetailActivityMembersInjector =
        NoteReviewDetailActivity_MembersInjector.create(noteReviewDetailPresenterProvider);
  }

  /**
   * The first call sets off the lazy chain: the injector asks for the presenter, whose DoubleCheck
   * builds it from the model and view providers, which in turn pull services from the
   * AppComponent. Later calls on the same component reuse the cached objects.
   */
  @Override
  public void inject(NoteReviewDetailActivity activity) {
    noteReviewDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the AppComponent are required; the setters may be called in any order and
   * more than once, with the last value kept.
   */
  public static final class Builder {
    private NoteReviewDetailModule noteReviewDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither value is set the exception names
     * NoteReviewDetailModule.
     */
    public NoteReviewDetailComponent build() {
      if (noteReviewDetailModule == null) {
        throw new IllegalStateException(
            NoteReviewDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteReviewDetailComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException from Preconditions, and the
     * field keeps its previous value.
     */
    public Builder noteReviewDetailModule(NoteReviewDetailModule noteReviewDetailModule) {
      this.noteReviewDetailModule = Preconditions.checkNotNull(noteReviewDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to Provider; get() throws a NullPointerException with the given
   * message if the AppComponent returns null, so a missing service fails where it is requested
   * rather than deeper in the model or presenter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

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
   * Supplies the AppManager, the last argument to the presenter factory; like the other adapters,
   * it keeps only the AppComponent reference and calls it on every get().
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
