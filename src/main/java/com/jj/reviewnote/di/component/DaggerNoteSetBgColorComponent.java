/*
 * Wires NoteSetBgColorActivity to its presenter. A Builder that requires a NoteSetBgColorModule
 * and an AppComponent creates the component, and initialize() links providers in dependency order:
 * AppComponent adapters feed the model, the model feeds the module's contract binding, and the
 * model and view bindings plus four app services feed the presenter. The model, both module
 * bindings and the presenter are cached per component by DoubleCheck. inject() is the single entry
 * point that actually creates objects, by handing the activity to a members injector backed by the
 * presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteSetBgColorModule;
import com.jj.reviewnote.di.module.NoteSetBgColorModule_ProvideNoteSetBgColorModelFactory;
import com.jj.reviewnote.di.module.NoteSetBgColorModule_ProvideNoteSetBgColorViewFactory;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;
import com.jj.reviewnote.mvp.model.note.NoteSetBgColorModel;
import com.jj.reviewnote.mvp.model.note.NoteSetBgColorModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteSetBgColorPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteSetBgColorPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSetBgColorActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSetBgColorActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteSetBgColorComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteSetBgColorComponent implements NoteSetBgColorComponent {
  /**
   * Each AppComponent-backed provider field is filled with an adapter that forwards to the
   * AppComponent on every request and caches nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoteSetBgColorModel> noteSetBgColorModelProvider;

  /**
   * Typed by the contract rather than the concrete model, which is the type the presenter factory
   * expects; it is produced by the module from the concrete model provider above.
   */
  private Provider<NoteSetBgColorContract.Model> provideNoteSetBgColorModelProvider;

  private Provider<NoteSetBgColorContract.View> provideNoteSetBgColorViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component instance, so repeated inject() calls on one component hand out one shared
   * presenter.
   */
  private Provider<NoteSetBgColorPresenter> noteSetBgColorPresenterProvider;

  private MembersInjector<NoteSetBgColorActivity> noteSetBgColorActivityMembersInjector;

  /**
   * Private so the only way in is Builder.build(), which guarantees the module and AppComponent
   * are non-null before initialize() runs.
   */
  private DaggerNoteSetBgColorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider values it is given at call time, so every provider is
   * assigned before the line that passes it on; reordering these statements would hand null
   * providers to later factories and fail when the graph is first used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The concrete model is built from the repository manager, Gson and Application providers; the
    // no-op injector adds no field injection afterwards.
    this.noteSetBgColorModelProvider =
        DoubleCheck.provider(
            NoteSetBgColorModel_Factory.create(
                MembersInjectors.<NoteSetBgColorModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteSetBgColorModelProvider =
        DoubleCheck.provider(
            NoteSetBgColorModule_ProvideNoteSetBgColorModelFactory.create(
                builder.noteSetBgColorModule, noteSetBgColorModelProvider));

    // The view binding depends only on the module instance, so its factory takes no other
    // provider; DoubleCheck still caches it, so the presenter sees one view object per component.
    this.provideNoteSetBgColorViewProvider =
        DoubleCheck.provider(
            NoteSetBgColorModule_ProvideNoteSetBgColorViewFactory.create(
                builder.noteSetBgColorModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The factory's parameters are positional: model, view, error handler, Application, image
    // loader, app manager, and they must stay in this order to match.
    this.noteSetBgColorPresenterProvider =
        DoubleCheck.provider(
            NoteSetBgColorPresenter_Factory.create(
                MembersInjectors.<NoteSetBgColorPresenter>noOp(),
                provideNoteSetBgColorModelProvider,
                provideNoteSetBgColorViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteSetBgColorActivityMembersInjector =
        NoteSetBgColorActivity_MembersInjector.create(noteSetBgColorPresenterProvider);
  }

  /**
   * Nothing exists before this call; injecting the activity asks for the presenter, which pulls
   * the model and view and, through them, the AppComponent services.
   */
  @Override
  public void inject(NoteSetBgColorActivity activity) {
    noteSetBgColorActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter returns the Builder for chaining, and a later
   * call replaces an earlier value.
   */
  public static final class Builder {
    private NoteSetBgColorModule noteSetBgColorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * AppComponent.
     */
    public NoteSetBgColorComponent build() {
      if (noteSetBgColorModule == null) {
        throw new IllegalStateException(
            NoteSetBgColorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteSetBgColorComponent(this);
    }

    /**
     * Preconditions rejects null here with a NullPointerException, so a null module fails at the
     * setter rather than at build().
     */
    public Builder noteSetBgColorModule(NoteSetBgColorModule noteSetBgColorModule) {
      this.noteSetBgColorModule = Preconditions.checkNotNull(noteSetBgColorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * The last adapter covers the AppManager; it is created once in initialize() but calls
   * appComponent.appManager() on every get().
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
