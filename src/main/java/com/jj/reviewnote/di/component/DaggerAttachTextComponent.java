/*
 * Wires an AttachTextFragment to its presenter and the presenter's model and view. The Builder
 * requires an AttachTextModule and an AppComponent and throws from build if either is absent; the
 * private constructor then calls initialize, which builds providers in dependency order. App-level
 * services are looked up from the AppComponent through nested forwarding providers on each
 * request. The model, the module's model and view bindings and the presenter sit behind
 * DoubleCheck, so every inject on the same component shares one instance of each.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.di.module.AttachTextModule_ProvideAttachTextModelFactory;
import com.jj.reviewnote.di.module.AttachTextModule_ProvideAttachTextViewFactory;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.attach.AttachTextModel;
import com.jj.reviewnote.mvp.model.attach.AttachTextModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachTextComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAttachTextComponent implements AttachTextComponent {
  /**
   * Looks the repository manager up from the AppComponent on each get; nothing is cached here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model, so the contract binding and presenter hold the same
   * object.
   */
  private Provider<AttachTextModel> attachTextModelProvider;

  private Provider<AttachTextContract.Model> provideAttachTextModelProvider;

  private Provider<AttachTextContract.View> provideAttachTextViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped: the presenter is built on first request and then reused for later injections.
   */
  private Provider<AttachTextPresenter> attachTextPresenterProvider;

  private MembersInjector<AttachTextFragment> attachTextFragmentMembersInjector;

  /**
   * Called only from Builder.build once both fields are known to be non-null.
   */
  private DaggerAttachTextComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields they receive, so every field must be assigned before
   * being passed on; the order is forwarders, concrete model, module bindings, presenter, members
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Constructed from the repository manager, Gson and Application; the no-op injector leaves it
    // without further field injection.
    this.attachTextModelProvider =
        DoubleCheck.provider(
            AttachTextModel_Factory.create(
                MembersInjectors.<AttachTextModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the concrete model and exposes it as the contract's Model; DoubleCheck
    // prevents repeat calls to the provide method.
    this.provideAttachTextModelProvider =
        DoubleCheck.provider(
            AttachTextModule_ProvideAttachTextModelFactory.create(
                builder.attachTextModule, attachTextModelProvider));

    // The view is supplied by the module alone.
    this.provideAttachTextViewProvider =
        DoubleCheck.provider(
            AttachTextModule_ProvideAttachTextViewFactory.create(builder.attachTextModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Order must match the factory: model, view, error handler, Application, image loader, app
    // manager.
    this.attachTextPresenterProvider =
        DoubleCheck.provider(
            AttachTextPresenter_Factory.create(
                MembersInjectors.<AttachTextPresenter>noOp(),
                provideAttachTextModelProvider,
                provideAttachTextViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.attachTextFragmentMembersInjector =
        AttachTextFragment_MembersInjector.create(attachTextPresenterProvider);
  }

  /**
   * Injects the scoped presenter, so two fragments injected through one component share it.
   */
  @Override
  public void inject(AttachTextFragment fragment) {
    attachTextFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AttachTextModule attachTextModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing type; with neither set, the
     * message names the AttachTextModule, since it is checked first.
     */
    public AttachTextComponent build() {
      if (attachTextModule == null) {
        throw new IllegalStateException(AttachTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachTextComponent(this);
    }

    /**
     * checkNotNull throws at once on null; calling again replaces the stored module.
     */
    public Builder attachTextModule(AttachTextModule attachTextModule) {
      this.attachTextModule = Preconditions.checkNotNull(attachTextModule);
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

  /**
   * Same pattern, for Gson.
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
   * Same pattern, for the Application.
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
   * Same pattern, for the RxErrorHandler.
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
   * Same pattern, for the ImageLoader.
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
   * Same pattern, for the AppManager.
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
