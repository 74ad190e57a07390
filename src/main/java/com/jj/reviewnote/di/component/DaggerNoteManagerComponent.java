/*
 * Builds the object graph for the note manager screen. Builder requires a NoteManagerModule and an
 * AppComponent before it creates the component. initialize() connects AppComponent adapter
 * providers to DoubleCheck-wrapped model, view and presenter factories, and the presenter provider
 * feeds the activity's members injector. Objects come into being only when inject asks for the
 * presenter, and each cached one lasts as long as this component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.di.module.NoteManagerModule_ProvideNoteManagerModelFactory;
import com.jj.reviewnote.di.module.NoteManagerModule_ProvideNoteManagerViewFactory;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.model.NoteManagerModel;
import com.jj.reviewnote.mvp.model.NoteManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteManagerComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteManagerComponent implements NoteManagerComponent {
  /**
   * This field and the other AppComponent adapters do not remember results; every get() goes back
   * to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Because of the DoubleCheck wrapper, this provider builds the NoteManagerModel once, on the
   * first get(), and reuses it afterwards.
   */
  private Provider<NoteManagerModel> noteManagerModelProvider;

  /**
   * Routes the one cached NoteManagerModel through the module so that it is offered under the
   * contract Model type.
   */
  private Provider<NoteManagerContract.Model> provideNoteManagerModelProvider;

  private Provider<NoteManagerContract.View> provideNoteManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteManagerPresenter> noteManagerPresenterProvider;

  /**
   * Needs the presenter provider, so it is assigned at the end of initialize.
   */
  private MembersInjector<NoteManagerActivity> noteManagerActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which guarantees that neither builder field is null.
   */
  private DaggerNoteManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory receives the provider objects that exist when it is created, so each field must be
   * set before it is passed on. Reordering could hand a factory a null provider; the sequence
   * therefore runs app-wide adapters, model, view, presenter and finally the injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model's constructor inputs are the repository manager, Gson and Application, and noOp
    // means no extra members are injected afterwards.
    this.noteManagerModelProvider =
        DoubleCheck.provider(
            NoteManagerModel_Factory.create(
                MembersInjectors.<NoteManagerModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteManagerModelProvider =
        DoubleCheck.provider(
            NoteManagerModule_ProvideNoteManagerModelFactory.create(
                builder.noteManagerModule, noteManagerModelProvider));

    // The view comes from the module alone and has no dependencies on the other providers.
    this.provideNoteManagerViewProvider =
        DoubleCheck.provider(
            NoteManagerModule_ProvideNoteManagerViewFactory.create(builder.noteManagerModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter combines the cached model and view with four app-wide services; one component
    // produces a single presenter, and a fresh component produces a fresh one.
    this.noteManagerPresenterProvider =
        DoubleCheck.provider(
            NoteManagerPresenter_Factory.create(
                MembersInjectors.<NoteManagerPresenter>noOp(),
                provideNoteManagerModelProvider,
                provideNoteManagerViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteManagerActivityMembersInjector =
        NoteManagerActivity_MembersInjector.create(noteManagerPresenterProvider);
  }

  /**
   * Passes the activity to the members injector; the first call draws the presenter from its
   * provider and creates it, and later calls reuse it.
   */
  @Override
  public void inject(NoteManagerActivity activity) {
    noteManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Stores the two required inputs until build(); calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder {
    private NoteManagerModule noteManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException for the first missing input, checking the module before the
     * AppComponent.
     */
    public NoteManagerComponent build() {
      if (noteManagerModule == null) {
        throw new IllegalStateException(
            NoteManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteManagerComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException, so a caller's mistake is reported where
     * it happens.
     */
    public Builder noteManagerModule(NoteManagerModule noteManagerModule) {
      this.noteManagerModule = Preconditions.checkNotNull(noteManagerModule);
      return this;
    }

    /**
     * Applies the same immediate null check; the AppComponent given here backs all six app-wide
     * providers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's repositoryManager() into a Provider; the adapters that follow do the
   * same for gson, application, rxErrorHandler, imageLoader and appManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and converts a null return into a NullPointerException
     * with the message shown.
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
   * The final adapter, with the same shape as the rest: it stores the AppComponent and asks
   * appManager() on each get().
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
