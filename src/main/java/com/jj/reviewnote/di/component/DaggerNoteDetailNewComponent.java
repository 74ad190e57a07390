/*
 * Wires NoteDetailNewActivity to a presenter built from a model, a view and app-wide services. The
 * Builder must receive a NoteDetailNewModule and an AppComponent before build() will construct the
 * component. initialize links providers in dependency order: adapters over the AppComponent supply
 * the repository manager, Gson and Application to the concrete model. The module turns that model
 * into the contract type and supplies the view, and the presenter combines these with the error
 * handler, image loader and app manager. Model, view and presenter are cached per component, while
 * the AppComponent values are fetched afresh on each get().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteDetailNewModule;
import com.jj.reviewnote.di.module.NoteDetailNewModule_ProvideNoteDetailNewModelFactory;
import com.jj.reviewnote.di.module.NoteDetailNewModule_ProvideNoteDetailNewViewFactory;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.model.note.NoteDetailNewModel;
import com.jj.reviewnote.mvp.model.note.NoteDetailNewModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailNewPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailNewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailNewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailNewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteDetailNewComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteDetailNewComponent implements NoteDetailNewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, wrapped in DoubleCheck so its factory runs only once per component.
   */
  private Provider<NoteDetailNewModel> noteDetailNewModelProvider;

  /**
   * Contract-typed model from the module, which receives the concrete model provider; the
   * presenter receives this one.
   */
  private Provider<NoteDetailNewContract.Model> provideNoteDetailNewModelProvider;

  /**
   * View from the module passed to the Builder, cached for the life of the component.
   */
  private Provider<NoteDetailNewContract.View> provideNoteDetailNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component; repeated inject calls on the same component get this same
   * instance.
   */
  private Provider<NoteDetailNewPresenter> noteDetailNewPresenterProvider;

  /**
   * Sets the activity's injectable members from the presenter provider, which is why it is built
   * last.
   */
  private MembersInjector<NoteDetailNewActivity> noteDetailNewActivityMembersInjector;

  /**
   * Private so that only Builder.build(), after its null checks, can create a component.
   */
  private DaggerNoteDetailNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines must stay in this order, because each create call takes the fields' current values;
   * passing a field before it is assigned would give the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three adapters are assigned first since the concrete model's factory below takes all
    // of them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp skips member injection on the model; DoubleCheck creates the model on the first get()
    // while holding a lock and returns it on every later call.
    this.noteDetailNewModelProvider =
        DoubleCheck.provider(
            NoteDetailNewModel_Factory.create(
                MembersInjectors.<NoteDetailNewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.noteDetailNewModule is guaranteed non-null by build().
    this.provideNoteDetailNewModelProvider =
        DoubleCheck.provider(
            NoteDetailNewModule_ProvideNoteDetailNewModelFactory.create(
                builder.noteDetailNewModule, noteDetailNewModelProvider));

    // The view depends only on the module and is cached like the model.
    this.provideNoteDetailNewViewProvider =
        DoubleCheck.provider(
            NoteDetailNewModule_ProvideNoteDetailNewViewFactory.create(
                builder.noteDetailNewModule));

    // The remaining three adapters serve only the presenter factory, so their position only has to
    // precede the presenter provider.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, image loader, app manager.
    this.noteDetailNewPresenterProvider =
        DoubleCheck.provider(
            NoteDetailNewPresenter_Factory.create(
                MembersInjectors.<NoteDetailNewPresenter>noOp(),
                provideNoteDetailNewModelProvider,
                provideNoteDetailNewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteDetailNewActivityMembersInjector =
        NoteDetailNewActivity_MembersInjector.create(noteDetailNewPresenterProvider);
  }

  /**
   * On the first call that obtains the presenter, the chain presenter, contract model, concrete
   * model, AppComponent accessors runs once; later calls reuse the cached objects.
   */
  @Override
  public void inject(NoteDetailNewActivity activity) {
    noteDetailNewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and the AppComponent; the setters can be called in either order, and a
   * second call overwrites the first.
   */
  public static final class Builder {
    private NoteDetailNewModule noteDetailNewModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteDetailNewComponent build() {
      // With the module set but no AppComponent, this check passes and the next one fails with
      // "com.jess.arms.di.component.AppComponent must be set".
      if (noteDetailNewModule == null) {
        throw new IllegalStateException(
            NoteDetailNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailNewComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException from
     * Preconditions.checkNotNull.
     */
    public Builder noteDetailNewModule(NoteDetailNewModule noteDetailNewModule) {
      this.noteDetailNewModule = Preconditions.checkNotNull(noteDetailNewModule);
      return this;
    }

    /**
     * Same for the AppComponent, which every adapter in initialize captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider; it stores nothing but the
   * AppComponent, so each get() repeats the call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the accessor is turned into a NullPointerException with this message instead
      // of being passed on to the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read only by the concrete model's factory.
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
   * Application adapter, shared by the model and presenter factories, so the accessor can be
   * called once for each.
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
   * Error handler adapter for the presenter; it rejects null like the others.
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
   * Image loader adapter, needed only when the presenter is created.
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
   * App manager adapter, the presenter's last dependency; a null result aborts presenter creation.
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
