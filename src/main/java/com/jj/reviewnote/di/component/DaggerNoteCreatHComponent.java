/*
 * Creates the object graph behind NoteCreatHActivity, ending in a NoteCreatHPresenter. The Builder
 * must receive both a NoteCreatHModule and an AppComponent before build() will construct anything.
 * The constructor's initialize() links providers from the AppComponent adapters to the
 * DoubleCheck-cached model, the module's model and view, and then the cached presenter. Cached
 * objects live as long as this component instance, while the adapters fetch from the AppComponent
 * anew each time. inject() is the single operation exposed once the component exists.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteCreatHModule;
import com.jj.reviewnote.di.module.NoteCreatHModule_ProvideNoteCreatHModelFactory;
import com.jj.reviewnote.di.module.NoteCreatHModule_ProvideNoteCreatHViewFactory;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatHPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatHActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteCreatHComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteCreatHComponent implements NoteCreatHComponent {
  /**
   * Assigned once during initialize() and never replaced, like every provider field in this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Read only by the module's model factory below; the presenter never sees the concrete model
   * provider.
   */
  private Provider<NoteCreatHModel> noteCreatHModelProvider;

  private Provider<NoteCreatHContract.Model> provideNoteCreatHModelProvider;

  private Provider<NoteCreatHContract.View> provideNoteCreatHViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped, so all injections through one component draw one shared presenter.
   */
  private Provider<NoteCreatHPresenter> noteCreatHPresenterProvider;

  /**
   * What inject() delegates to; it is built from the presenter provider alone.
   */
  private MembersInjector<NoteCreatHActivity> noteCreatHActivityMembersInjector;

  /**
   * Only build() calls this, after confirming that the module and the AppComponent are present.
   */
  private DaggerNoteCreatHComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies in the provider references it is given, so dependencies must be
   * assigned above their consumers; the presenter block, for instance, needs both module providers
   * to be set already.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three adapters come before the model because its factory takes them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck runs the factory on the first get() and returns the cached NoteCreatHModel from
    // then on.
    this.noteCreatHModelProvider =
        DoubleCheck.provider(
            NoteCreatHModel_Factory.create(
                MembersInjectors.<NoteCreatHModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Turns the concrete model into NoteCreatHContract.Model via the module; the presenter is
    // built from this provider.
    this.provideNoteCreatHModelProvider =
        DoubleCheck.provider(
            NoteCreatHModule_ProvideNoteCreatHModelFactory.create(
                builder.noteCreatHModule, noteCreatHModelProvider));

    // Depends only on the module; the view it supplies is cached for this component.
    this.provideNoteCreatHViewProvider =
        DoubleCheck.provider(
            NoteCreatHModule_ProvideNoteCreatHViewFactory.create(builder.noteCreatHModule));

    // Consumed only by the presenter factory, so they need not precede the model blocks.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes a no-op injector followed by six providers: model, view, error handler, application,
    // image loader and app manager.
    this.noteCreatHPresenterProvider =
        DoubleCheck.provider(
            NoteCreatHPresenter_Factory.create(
                MembersInjectors.<NoteCreatHPresenter>noOp(),
                provideNoteCreatHModelProvider,
                provideNoteCreatHViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, because it reads noteCreatHPresenterProvider, which must already be assigned.
    this.noteCreatHActivityMembersInjector =
        NoteCreatHActivity_MembersInjector.create(noteCreatHPresenterProvider);
  }

  /**
   * Every injected activity is served from the same scoped presenter provider held by this
   * component.
   */
  @Override
  public void inject(NoteCreatHActivity activity) {
    noteCreatHActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Chained setters return this; setting a field again replaces its earlier value.
   */
  public static final class Builder {
    private NoteCreatHModule noteCreatHModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: Builder with neither field set throws IllegalStateException naming
     * NoteCreatHModule, because that check runs first. With only the module set, the message is
     * "com.jess.arms.di.component.AppComponent must be set". Every call to build() yields a fresh
     * component.
     */
    public NoteCreatHComponent build() {
      if (noteCreatHModule == null) {
        throw new IllegalStateException(NoteCreatHModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteCreatHComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so the check in build() only fires when this
     * setter was never called.
     */
    public Builder noteCreatHModule(NoteCreatHModule noteCreatHModule) {
      this.noteCreatHModule = Preconditions.checkNotNull(noteCreatHModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider without caching its result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent each time and throws NullPointerException with the message below if
     * it returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter; only the model factory uses it.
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
   * Application adapter, shared by the model and presenter factories.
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
   * RxErrorHandler adapter, passed only to the presenter factory.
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
   * ImageLoader adapter; unscoped, so each get() returns whatever the AppComponent supplies then.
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
   * AppManager adapter, the presenter's last dependency; it fails fast on null like the rest.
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
