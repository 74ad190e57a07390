/*
 * Wires the providers that inject a NoteCreatSortPresenter into NoteCreatSortActivity. The Builder
 * gathers a NoteCreatSortModule and an AppComponent, and build() rejects either one being unset.
 * initialize() links AppComponent adapters into a DoubleCheck-cached model, then into the module's
 * cached model and view providers, and finally into a cached presenter. The six adapter classes
 * pass each get() straight through to the AppComponent. inject() uses the members injector built
 * last in that chain.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteCreatSortModule;
import com.jj.reviewnote.di.module.NoteCreatSortModule_ProvideNoteCreatSortModelFactory;
import com.jj.reviewnote.di.module.NoteCreatSortModule_ProvideNoteCreatSortViewFactory;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatSortModel;
import com.jj.reviewnote.mvp.model.note.NoteCreatSortModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatSortPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatSortPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatSortActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatSortActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteCreatSortComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteCreatSortComponent implements NoteCreatSortComponent {
  /**
   * Provider fields are filled once by initialize() and not reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Feeds only the module's contract-typed model provider; the presenter takes that one instead.
   */
  private Provider<NoteCreatSortModel> noteCreatSortModelProvider;

  private Provider<NoteCreatSortContract.Model> provideNoteCreatSortModelProvider;

  private Provider<NoteCreatSortContract.View> provideNoteCreatSortViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped with DoubleCheck, so the presenter is created at most once per component.
   */
  private Provider<NoteCreatSortPresenter> noteCreatSortPresenterProvider;

  /**
   * Holds the presenter provider and does the work behind inject().
   */
  private MembersInjector<NoteCreatSortActivity> noteCreatSortActivityMembersInjector;

  /**
   * Only build() reaches this, so the module and AppComponent are non-null when initialize() runs.
   */
  private DaggerNoteCreatSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider references at creation time, so assignments must follow the
   * dependency order; a provider used before it is assigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Placed first because the model factory below needs all three of these adapters.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // On the first get(), DoubleCheck builds the NoteCreatSortModel and then keeps returning that
    // instance.
    this.noteCreatSortModelProvider =
        DoubleCheck.provider(
            NoteCreatSortModel_Factory.create(
                MembersInjectors.<NoteCreatSortModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module maps the concrete model to NoteCreatSortContract.Model; this is the provider the
    // presenter receives.
    this.provideNoteCreatSortModelProvider =
        DoubleCheck.provider(
            NoteCreatSortModule_ProvideNoteCreatSortModelFactory.create(
                builder.noteCreatSortModule, noteCreatSortModelProvider));

    // The view depends only on the module and is cached once per component.
    this.provideNoteCreatSortViewProvider =
        DoubleCheck.provider(
            NoteCreatSortModule_ProvideNoteCreatSortViewFactory.create(
                builder.noteCreatSortModule));

    // These three adapters are used solely by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Seven arguments in a fixed order: no-op injector, model, view, error handler, application,
    // image loader, app manager.
    this.noteCreatSortPresenterProvider =
        DoubleCheck.provider(
            NoteCreatSortPresenter_Factory.create(
                MembersInjectors.<NoteCreatSortPresenter>noOp(),
                provideNoteCreatSortModelProvider,
                provideNoteCreatSortViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Comes last since it takes noteCreatSortPresenterProvider, which must already hold the scoped
    // provider.
    this.noteCreatSortActivityMembersInjector =
        NoteCreatSortActivity_MembersInjector.create(noteCreatSortPresenterProvider);
  }

  /**
   * Several activities may be injected by one component; all of them use its single scoped
   * presenter provider.
   */
  @Override
  public void inject(NoteCreatSortActivity activity) {
    noteCreatSortActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fluent builder in which each setter returns this and a repeated call keeps the latest value.
   */
  public static final class Builder {
    private NoteCreatSortModule noteCreatSortModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so an empty builder throws IllegalStateException naming
     * NoteCreatSortModule. With the module alone, the message is
     * "com.jess.arms.di.component.AppComponent must be set". Each successful call creates a
     * distinct component with its own caches.
     */
    public NoteCreatSortComponent build() {
      if (noteCreatSortModule == null) {
        throw new IllegalStateException(
            NoteCreatSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteCreatSortComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException; build() only detects a setter that was
     * never called.
     */
    public Builder noteCreatSortModule(NoteCreatSortModule noteCreatSortModule) {
      this.noteCreatSortModule = Preconditions.checkNotNull(noteCreatSortModule);
      return this;
    }

    /**
     * Same immediate null check for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; only the component reference is stored.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and throws NullPointerException with the message below
     * on a null result.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, needed only by the model factory.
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
   * Application adapter, handed to both the model factory and the presenter factory.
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
   * RxErrorHandler adapter, used by the presenter factory alone.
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
   * ImageLoader adapter; unscoped, so each get() returns whatever the AppComponent gives at that
   * moment.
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
   * AppManager adapter, the last presenter argument, with the same fail-fast null check as its
   * siblings.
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
