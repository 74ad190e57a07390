/*
 * Provides an AttachVideoFragment with its presenter, built from a model, a view and shared app
 * services. The Builder takes an AttachVideoModule and an AppComponent, and build throws unless
 * both are set; the constructor then runs initialize, assigning providers so that each exists
 * before anything that depends on it. Shared services are read from the AppComponent through
 * nested forwarding providers whenever they are requested. The model, the module's model and view
 * bindings, and the presenter are held by DoubleCheck, so each is made once and reused across
 * inject calls on this component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachVideoModule;
import com.jj.reviewnote.di.module.AttachVideoModule_ProvideAttachVideoModelFactory;
import com.jj.reviewnote.di.module.AttachVideoModule_ProvideAttachVideoViewFactory;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.attach.AttachVideoModel;
import com.jj.reviewnote.mvp.model.attach.AttachVideoModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachVideoComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAttachVideoComponent implements AttachVideoComponent {
  /**
   * A forwarder that asks the AppComponent each time, with no caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Held by DoubleCheck, so the first model made is the one the contract binding and the presenter
   * both receive.
   */
  private Provider<AttachVideoModel> attachVideoModelProvider;

  private Provider<AttachVideoContract.Model> provideAttachVideoModelProvider;

  private Provider<AttachVideoContract.View> provideAttachVideoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped, so later injections through this component get the presenter created by the first.
   */
  private Provider<AttachVideoPresenter> attachVideoPresenterProvider;

  private MembersInjector<AttachVideoFragment> attachVideoFragmentMembersInjector;

  /**
   * Only Builder.build invokes this, after confirming both builder fields are set.
   */
  private DaggerAttachVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order because each factory keeps the provider references it is
   * given, and a field passed before assignment would be null. Forwarders come first, then model,
   * module bindings, presenter and members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Receives the repository manager, Gson and Application; the no-op injector means nothing else
    // is set on the model.
    this.attachVideoModelProvider =
        DoubleCheck.provider(
            AttachVideoModel_Factory.create(
                MembersInjectors.<AttachVideoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method turns the concrete model into the contract's Model; DoubleCheck
    // ensures it runs no more than once.
    this.provideAttachVideoModelProvider =
        DoubleCheck.provider(
            AttachVideoModule_ProvideAttachVideoModelFactory.create(
                builder.attachVideoModule, attachVideoModelProvider));

    // Built from the module with no further dependencies.
    this.provideAttachVideoViewProvider =
        DoubleCheck.provider(
            AttachVideoModule_ProvideAttachVideoViewFactory.create(builder.attachVideoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the factory's parameter order: model, view, error handler, Application,
    // image loader, app manager.
    this.attachVideoPresenterProvider =
        DoubleCheck.provider(
            AttachVideoPresenter_Factory.create(
                MembersInjectors.<AttachVideoPresenter>noOp(),
                provideAttachVideoModelProvider,
                provideAttachVideoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.attachVideoFragmentMembersInjector =
        AttachVideoFragment_MembersInjector.create(attachVideoPresenterProvider);
  }

  /**
   * Fills the fragment's presenter from the scoped provider; every fragment injected here shares
   * one presenter.
   */
  @Override
  public void inject(AttachVideoFragment fragment) {
    attachVideoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AttachVideoModule attachVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name plus " must be set",
     * checking the module before the AppComponent.
     */
    public AttachVideoComponent build() {
      if (attachVideoModule == null) {
        throw new IllegalStateException(
            AttachVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachVideoComponent(this);
    }

    /**
     * Null fails right away via checkNotNull; a later call replaces the module already stored.
     */
    public Builder attachVideoModule(AttachVideoModule attachVideoModule) {
      this.attachVideoModule = Preconditions.checkNotNull(attachVideoModule);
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
   * Same forwarding with null check, for Gson.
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
   * Same forwarding with null check, for the Application.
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
   * Same forwarding with null check, for the RxErrorHandler.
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
   * Same forwarding with null check, for the ImageLoader.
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
   * Same forwarding with null check, for the AppManager.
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
