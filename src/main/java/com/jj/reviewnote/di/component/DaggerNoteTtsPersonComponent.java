/*
 * Wires a NoteTtsPersonActivity to its presenter by linking providers together. App-wide services
 * come from an AppComponent, and the screen's model and view come from a NoteTtsPersonModule; both
 * feed the presenter factory. A caller gets a Builder, supplies the module and the AppComponent,
 * calls build, then calls inject with the activity. Building only connects providers, so no model,
 * view or presenter exists until inject asks for the presenter. Each DoubleCheck-wrapped provider
 * creates its object at most once per component instance and returns that same object afterwards.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTtsPersonModule;
import com.jj.reviewnote.di.module.NoteTtsPersonModule_ProvideNoteTtsPersonModelFactory;
import com.jj.reviewnote.di.module.NoteTtsPersonModule_ProvideNoteTtsPersonViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;
import com.jj.reviewnote.mvp.model.note.NoteTtsPersonModel;
import com.jj.reviewnote.mvp.model.note.NoteTtsPersonModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPersonPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPersonPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTtsPersonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTtsPersonComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerNoteTtsPersonComponent implements NoteTtsPersonComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider of the concrete model; the module-level provider below takes it as its input,
   * so the model is constructed at most once per component.
   */
  private Provider<NoteTtsPersonModel> noteTtsPersonModelProvider;

  private Provider<NoteTtsPersonContract.Model> provideNoteTtsPersonModelProvider;

  /**
   * Supplies the view through the module's factory and is cached after its first call; it depends
   * on the module alone, not on the AppComponent.
   */
  private Provider<NoteTtsPersonContract.View> provideNoteTtsPersonViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every inject on the same component instance draws the same presenter.
   */
  private Provider<NoteTtsPersonPresenter> noteTtsPersonPresenterProvider;

  private MembersInjector<NoteTtsPersonActivity> noteTtsPersonActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and only after it has checked both inputs, so
   * initialize can read the builder fields without null checks of its own.
   */
  private DaggerNoteTtsPersonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the current values of the
   * fields passed to it. A field still unassigned is null at that point, so moving the presenter
   * step above the model steps would pass nulls into the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means nothing beyond the constructor arguments is injected into
    // the model. DoubleCheck makes the first get() build the model and makes later calls return
    // that same instance.
    this.noteTtsPersonModelProvider =
        DoubleCheck.provider(
            NoteTtsPersonModel_Factory.create(
                MembersInjectors.<NoteTtsPersonModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the concrete model through the module's provide method so the presenter receives it
    // as NoteTtsPersonContract.Model. The second DoubleCheck makes that module method run once per
    // component.
    this.provideNoteTtsPersonModelProvider =
        DoubleCheck.provider(
            NoteTtsPersonModule_ProvideNoteTtsPersonModelFactory.create(
                builder.noteTtsPersonModule, noteTtsPersonModelProvider));

    this.provideNoteTtsPersonViewProvider =
        DoubleCheck.provider(
            NoteTtsPersonModule_ProvideNoteTtsPersonViewFactory.create(
                builder.noteTtsPersonModule));

    // Unlike the model, view and presenter, the AppComponent bridges are not cached here, and each
    // get() calls the AppComponent method again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order matters: model, view, error handler, application, image loader, app manager.
    // It must match the parameter order of NoteTtsPersonPresenter_Factory.create, and two
    // providers of the same type swapped would still compile.
    this.noteTtsPersonPresenterProvider =
        DoubleCheck.provider(
            NoteTtsPersonPresenter_Factory.create(
                MembersInjectors.<NoteTtsPersonPresenter>noOp(),
                provideNoteTtsPersonModelProvider,
                provideNoteTtsPersonViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is handed over here. Because DoubleCheck is lazy, the presenter,
    // and with it the model and view, is first built when injectMembers draws from it.
    this.noteTtsPersonActivityMembersInjector =
        NoteTtsPersonActivity_MembersInjector.create(noteTtsPersonPresenterProvider);
  }

  /**
   * Calling this for a second activity on the same component hands it the same cached presenter
   * rather than a fresh one.
   */
  @Override
  public void inject(NoteTtsPersonActivity activity) {
    noteTtsPersonActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and more than once; the last value passed wins.
   */
  public static final class Builder {
    private NoteTtsPersonModule noteTtsPersonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder missing both inputs throws an
     * IllegalStateException naming NoteTtsPersonModule.
     */
    public NoteTtsPersonComponent build() {
      if (noteTtsPersonModule == null) {
        throw new IllegalStateException(
            NoteTtsPersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTtsPersonComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException from checkNotNull. build's
     * IllegalStateException is therefore reached only when the setter was never called.
     */
    public Builder noteTtsPersonModule(NoteTtsPersonModule noteTtsPersonModule) {
      this.noteTtsPersonModule = Preconditions.checkNotNull(noteTtsPersonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts a single AppComponent accessor into a Provider so that the factories in initialize can
   * accept it; the same shape repeats for each bridged service below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent throws a NullPointerException with this message instead of
     * flowing into a factory.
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
   * Last bridge; its provider is consumed only by the presenter factory.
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
