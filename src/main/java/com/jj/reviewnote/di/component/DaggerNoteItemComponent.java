/*
 * Builds the object graph for the note item screen. Builder gathers a NoteItemModule and an
 * AppComponent and checks both; initialize() then chains AppComponent adapter providers into
 * DoubleCheck-wrapped factories for the model, view and presenter. The presenter provider feeds
 * the activity's members injector. Nothing is requested until inject is called, and from then on
 * the model, view and presenter each stay a single instance per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteItemModule;
import com.jj.reviewnote.di.module.NoteItemModule_ProvideNoteItemModelFactory;
import com.jj.reviewnote.di.module.NoteItemModule_ProvideNoteItemViewFactory;
import com.jj.reviewnote.mvp.contract.NoteItemContract;
import com.jj.reviewnote.mvp.model.note.NoteItemModel;
import com.jj.reviewnote.mvp.model.note.NoteItemModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteItemPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteItemPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteItemActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteItemActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteItemComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteItemComponent implements NoteItemComponent {
  /**
   * App-level providers delegate straight to the AppComponent on each get() and store nothing
   * themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the first get() creates the NoteItemModel and every later get()
   * returns that same object.
   */
  private Provider<NoteItemModel> noteItemModelProvider;

  /**
   * Passes the cached NoteItemModel through the module to present it as the contract Model,
   * keeping one model behind the interface.
   */
  private Provider<NoteItemContract.Model> provideNoteItemModelProvider;

  private Provider<NoteItemContract.View> provideNoteItemViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteItemPresenter> noteItemPresenterProvider;

  /**
   * Created last in initialize, after the presenter provider it depends on has been assigned.
   */
  private MembersInjector<NoteItemActivity> noteItemActivityMembersInjector;

  /**
   * Only build() calls this, after confirming that the module and the AppComponent are both set.
   */
  private DaggerNoteItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by value into the factories as they are created, so any provider used as
   * an argument must already be assigned; otherwise the factory would receive null. That is why
   * the app-wide adapters come first and the members injector comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model gets the repository manager, Gson and Application; noOp means no member injection
    // happens after it is constructed.
    this.noteItemModelProvider =
        DoubleCheck.provider(
            NoteItemModel_Factory.create(
                MembersInjectors.<NoteItemModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteItemModelProvider =
        DoubleCheck.provider(
            NoteItemModule_ProvideNoteItemModelFactory.create(
                builder.noteItemModule, noteItemModelProvider));

    // The view provider draws only on the module, with no other bindings involved.
    this.provideNoteItemViewProvider =
        DoubleCheck.provider(
            NoteItemModule_ProvideNoteItemViewFactory.create(builder.noteItemModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter is built from the cached model and view plus the error handler, Application,
    // image loader and app manager; DoubleCheck keeps it to one instance per component.
    this.noteItemPresenterProvider =
        DoubleCheck.provider(
            NoteItemPresenter_Factory.create(
                MembersInjectors.<NoteItemPresenter>noOp(),
                provideNoteItemModelProvider,
                provideNoteItemViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteItemActivityMembersInjector =
        NoteItemActivity_MembersInjector.create(noteItemPresenterProvider);
  }

  /**
   * Fills the activity from the presenter provider. The first call creates the presenter, and
   * later calls on the same component reuse it.
   */
  @Override
  public void inject(NoteItemActivity activity) {
    noteItemActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs until build(); both are required, and repeated setter calls simply
   * overwrite.
   */
  public static final class Builder {
    private NoteItemModule noteItemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and the AppComponent second, throwing an IllegalStateException that
     * names whichever is missing first.
     */
    public NoteItemComponent build() {
      if (noteItemModule == null) {
        throw new IllegalStateException(NoteItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteItemComponent(this);
    }

    /**
     * A null module throws a NullPointerException right here, so build() only ever sees an unset
     * field, never an explicit null.
     */
    public Builder noteItemModule(NoteItemModule noteItemModule) {
      this.noteItemModule = Preconditions.checkNotNull(noteItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent's repositoryManager() as a Provider; the other five adapters work the
   * same way for their own methods.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * There is no caching in the adapter, so every get() calls the AppComponent, and a null result
     * raises a NullPointerException with this message.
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
   * Like the other adapters, this one keeps only the AppComponent reference it received in
   * initialize.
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
