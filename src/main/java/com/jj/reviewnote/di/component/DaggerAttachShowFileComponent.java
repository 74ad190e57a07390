/*
 * Wires the file-display fragment: an AttachShowFileModule and an AppComponent are turned into an
 * AttachShowFilePresenter injected into an AttachShowFileFragment. Callers obtain a Builder from
 * builder(), supply both dependencies, call build(), then call inject. initialize() connects the
 * providers in dependency order. AppComponent adapters feed the concrete AttachShowFileModel, the
 * module exposes that model as the contract Model and supplies the View, and the presenter
 * combines these with the error handler, Application, image loader and app manager. The model,
 * contract Model, View and presenter are memoized, giving one of each per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.di.module.AttachShowFileModule_ProvideAttachShowFileModelFactory;
import com.jj.reviewnote.di.module.AttachShowFileModule_ProvideAttachShowFileViewFactory;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.model.note.AttachShowFileModel;
import com.jj.reviewnote.mvp.model.note.AttachShowFileModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachShowFileComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAttachShowFileComponent implements AttachShowFileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds both the model factory and the presenter factory with the result of
   * AppComponent.application().
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this lazy and single-instance: the first get() constructs the model and
   * every later get() returns it, including the call made by the module's provide factory.
   */
  private Provider<AttachShowFileModel> attachShowFileModelProvider;

  /**
   * The contract-typed Model returned by the module, built from the cached concrete model.
   */
  private Provider<AttachShowFileContract.Model> provideAttachShowFileModelProvider;

  private Provider<AttachShowFileContract.View> provideAttachShowFileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because of DoubleCheck, all inject calls on one component share the presenter created on the
   * first request.
   */
  private Provider<AttachShowFilePresenter> attachShowFilePresenterProvider;

  private MembersInjector<AttachShowFileFragment> attachShowFileFragmentMembersInjector;

  /**
   * Private, so a component exists only after Builder.build() has confirmed both dependencies are
   * present.
   */
  private DaggerAttachShowFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factories keep references to the provider fields passed to them, so each field is assigned
   * before any factory that consumes it. Swapping, for example, the model and module-model
   * assignments would give the module factory a null provider. initialize never calls get(), so
   * construction is deferred until the presenter is first needed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With the noOp injector, no field injection runs on the model after it is constructed.
    this.attachShowFileModelProvider =
        DoubleCheck.provider(
            AttachShowFileModel_Factory.create(
                MembersInjectors.<AttachShowFileModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAttachShowFileModelProvider =
        DoubleCheck.provider(
            AttachShowFileModule_ProvideAttachShowFileModelFactory.create(
                builder.attachShowFileModule, attachShowFileModelProvider));

    // Only the module is needed to supply the View; no AppComponent object is involved.
    this.provideAttachShowFileViewProvider =
        DoubleCheck.provider(
            AttachShowFileModule_ProvideAttachShowFileViewFactory.create(
                builder.attachShowFileModule));

    // This and the next two adapters serve only the presenter factory below.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get() assembles the presenter from the cached Model and View plus the AppComponent
    // adapters, and every later get() returns that same presenter.
    this.attachShowFilePresenterProvider =
        DoubleCheck.provider(
            AttachShowFilePresenter_Factory.create(
                MembersInjectors.<AttachShowFilePresenter>noOp(),
                provideAttachShowFileModelProvider,
                provideAttachShowFileViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector is given the presenter provider, so the presenter is fetched from the cache
    // when a fragment is injected, not here.
    this.attachShowFileFragmentMembersInjector =
        AttachShowFileFragment_MembersInjector.create(attachShowFilePresenterProvider);
  }

  /**
   * Repeated calls, including for different fragments, receive the presenter already cached in
   * this component.
   */
  @Override
  public void inject(AttachShowFileFragment fragment) {
    attachShowFileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the two required inputs in any order; setting one twice leaves the later value.
   */
  public static final class Builder {
    private AttachShowFileModule attachShowFileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling build() right after builder() throws IllegalStateException for the
     * module first, since that field is checked before the app component.
     */
    public AttachShowFileComponent build() {
      if (attachShowFileModule == null) {
        throw new IllegalStateException(
            AttachShowFileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowFileComponent(this);
    }

    /**
     * Null fails here with NullPointerException, so build() finds a null only when this setter was
     * never called.
     */
    public Builder attachShowFileModule(AttachShowFileModule attachShowFileModule) {
      this.attachShowFileModule = Preconditions.checkNotNull(attachShowFileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. No instance is held here; each get() calls
   * AppComponent again, so reuse depends on AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws NullPointerException with the message below
      // instead of passing null on to a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapper around AppComponent.gson(), null-checked on each get().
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
   * Same wrapper around AppComponent.application(), which reaches both the model and the
   * presenter.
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
   * Same wrapper around AppComponent.rxErrorHandler(), used only for the presenter.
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
   * Same wrapper around AppComponent.imageLoader(), used only for the presenter.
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
   * Same wrapper around AppComponent.appManager(), used only for the presenter.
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
