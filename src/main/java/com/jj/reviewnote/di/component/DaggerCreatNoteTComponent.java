/*
 * Wires up the objects that supply NoteCreatTActivity with its presenter. The Builder takes a
 * CreatNoteTModule and the app-wide AppComponent, and build() refuses to continue unless both are
 * set. The private constructor then runs initialize(), which links the model to the module's model
 * binding and feeds the presenter from that binding, the module's view binding and five
 * AppComponent services. inject() lets a members injector that holds the presenter provider fill
 * the activity, and the nested adapters fetch each service from AppComponent whenever they are
 * asked.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.di.module.CreatNoteTModule_ProvideCreatNoteTModelFactory;
import com.jj.reviewnote.di.module.CreatNoteTModule_ProvideCreatNoteTViewFactory;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.model.CreatNoteTModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link CreatNoteTComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerCreatNoteTComponent implements CreatNoteTComponent {
  /**
   * This adapter does no caching, so each get() reaches AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is cached, and the presenter sees it only through the module's Model
   * binding.
   */
  private Provider<CreatNoteTModel> creatNoteTModelProvider;

  private Provider<CreatNoteTContract.Model> provideCreatNoteTModelProvider;

  /**
   * This binding is derived only from the module.
   */
  private Provider<CreatNoteTContract.View> provideCreatNoteTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This provider is cached, so one component instance gives every injected activity the same
   * presenter.
   */
  private Provider<CreatNoteTPresenter> creatNoteTPresenterProvider;

  private MembersInjector<NoteCreatTActivity> noteCreatTActivityMembersInjector;

  /**
   * Only Builder.build() calls this constructor, once both inputs have been verified.
   */
  private DaggerCreatNoteTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck constructs the model on the first get() and hands back that same object
    // afterwards. The no-op injector performs no field injection.
    this.creatNoteTModelProvider =
        DoubleCheck.provider(
            CreatNoteTModel_Factory.create(
                MembersInjectors.<CreatNoteTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model method is invoked at most once per component.
    this.provideCreatNoteTModelProvider =
        DoubleCheck.provider(
            CreatNoteTModule_ProvideCreatNoteTModelFactory.create(
                builder.creatNoteTModule, creatNoteTModelProvider));

    this.provideCreatNoteTViewProvider =
        DoubleCheck.provider(
            CreatNoteTModule_ProvideCreatNoteTViewFactory.create(builder.creatNoteTModule));

    // These three are uncached and are consulted only when the cached presenter is first created.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The argument order mirrors the factory's create(): model binding, view binding, error
    // handler, Application, image loader and app manager.
    this.creatNoteTPresenterProvider =
        DoubleCheck.provider(
            CreatNoteTPresenter_Factory.create(
                MembersInjectors.<CreatNoteTPresenter>noOp(),
                provideCreatNoteTModelProvider,
                provideCreatNoteTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This only records the presenter provider, so nothing is built until inject().
    this.noteCreatTActivityMembersInjector =
        NoteCreatTActivity_MembersInjector.create(creatNoteTPresenterProvider);
  }

  @Override
  public void inject(NoteCreatTActivity activity) {
    noteCreatTActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters fail fast with NullPointerException on null, while an unset input fails only in
   * build(). The most recent setter call wins.
   */
  public static final class Builder {
    private CreatNoteTModule creatNoteTModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreatNoteTComponent build() {
      // The module is checked before AppComponent, so when neither is set the error names the
      // module.
      if (creatNoteTModule == null) {
        throw new IllegalStateException(CreatNoteTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call returns a new component with separate caches.
      return new DaggerCreatNoteTComponent(this);
    }

    public Builder creatNoteTModule(CreatNoteTModule creatNoteTModule) {
      this.creatNoteTModule = Preconditions.checkNotNull(creatNoteTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to AppComponent.repositoryManager() and throws NullPointerException with
   * the message if it returns null.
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

  /**
   * This uses the same forward-and-check pattern for Gson.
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
   * This does the same for the Application given to the model and the presenter.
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
   * This does the same for the RxErrorHandler.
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
   * This does the same for the ImageLoader.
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
   * This does the same for the AppManager.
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
