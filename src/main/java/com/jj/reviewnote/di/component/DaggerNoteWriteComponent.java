/*
 * Builds the dependency graph behind NoteWriteActivity. Services shared across the app are taken
 * from an AppComponent, while the screen's model and view come from a NoteWriteModule, and the
 * presenter factory combines them. Use it as Builder, then the two setters, then build, then
 * inject. The build step only chains providers; objects are made lazily on the first inject, and
 * DoubleCheck wrappers keep one instance each for the life of the component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteWriteModule;
import com.jj.reviewnote.di.module.NoteWriteModule_ProvideNoteWriteModelFactory;
import com.jj.reviewnote.di.module.NoteWriteModule_ProvideNoteWriteViewFactory;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;
import com.jj.reviewnote.mvp.model.note.NoteWriteModel;
import com.jj.reviewnote.mvp.model.note.NoteWriteModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteWritePresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteWritePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteWriteActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteWriteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteWriteComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteWriteComponent implements NoteWriteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the once-built concrete model; the provider after it wraps this one, so the model
   * constructor runs at most once per component.
   */
  private Provider<NoteWriteModel> noteWriteModelProvider;

  private Provider<NoteWriteContract.Model> provideNoteWriteModelProvider;

  /**
   * View provider drawn from the module given to the builder, cached after first use.
   */
  private Provider<NoteWriteContract.View> provideNoteWriteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared presenter provider: repeated inject calls on one component get the same presenter.
   */
  private Provider<NoteWritePresenter> noteWritePresenterProvider;

  private MembersInjector<NoteWriteActivity> noteWriteActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already ensured neither input is null.
   */
  private DaggerNoteWriteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is load-bearing. create captures whatever a field holds at that moment, and an
   * unassigned field is still null. Every provider must therefore be set before the line that
   * passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector adds no field injection after construction. DoubleCheck defers
    // creation to the first get() and then reuses the result.
    this.noteWriteModelProvider =
        DoubleCheck.provider(
            NoteWriteModel_Factory.create(
                MembersInjectors.<NoteWriteModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Converts the concrete model to NoteWriteContract.Model via the module. Wrapping it in
    // DoubleCheck again keeps the module method to a single call.
    this.provideNoteWriteModelProvider =
        DoubleCheck.provider(
            NoteWriteModule_ProvideNoteWriteModelFactory.create(
                builder.noteWriteModule, noteWriteModelProvider));

    this.provideNoteWriteViewProvider =
        DoubleCheck.provider(
            NoteWriteModule_ProvideNoteWriteViewFactory.create(builder.noteWriteModule));

    // These AppComponent bridges stay uncached, so each get() re-asks the AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six providers must line up with NoteWritePresenter_Factory.create's parameters in order.
    // A swap between same-typed providers would compile unnoticed.
    this.noteWritePresenterProvider =
        DoubleCheck.provider(
            NoteWritePresenter_Factory.create(
                MembersInjectors.<NoteWritePresenter>noOp(),
                provideNoteWriteModelProvider,
                provideNoteWriteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Receives the provider, not a presenter; creation waits until injectMembers pulls from it.
    this.noteWriteActivityMembersInjector =
        NoteWriteActivity_MembersInjector.create(noteWritePresenterProvider);
  }

  /**
   * A second activity injected through this same component would receive the already-built
   * presenter.
   */
  @Override
  public void inject(NoteWriteActivity activity) {
    noteWriteActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; repeated setter calls overwrite, with the last call winning.
   */
  public static final class Builder {
    private NoteWriteModule noteWriteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if both are missing the message names
     * NoteWriteModule.
     */
    public NoteWriteComponent build() {
      if (noteWriteModule == null) {
        throw new IllegalStateException(NoteWriteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteWriteComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null right away. Only an omitted call leads to
     * the IllegalStateException in build.
     */
    public Builder noteWriteModule(NoteWriteModule noteWriteModule) {
      this.noteWriteModule = Preconditions.checkNotNull(noteWriteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a Provider; the bridges that follow repeat this pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null return from the AppComponent into an immediate NullPointerException with this
     * message.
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
   * Feeds only the presenter factory.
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
