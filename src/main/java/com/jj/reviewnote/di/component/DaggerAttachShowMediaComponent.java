/*
 * Assembles the objects an AttachShowMediaFragment needs and injects its presenter. The Builder
 * takes an AttachShowMediaModule and an AppComponent and refuses to build without both; the
 * private constructor then calls initialize once to connect the providers. Shared objects such as
 * the repository manager, Gson, Application, error handler, image loader and app manager are
 * fetched from the AppComponent through small forwarding classes at the end of the class. The
 * model, the module's model and view bindings and the presenter are wrapped in DoubleCheck, so
 * each is created once per component and reused by every inject call.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.di.module.AttachShowMediaModule_ProvideAttachShowMediaModelFactory;
import com.jj.reviewnote.di.module.AttachShowMediaModule_ProvideAttachShowMediaViewFactory;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.model.note.AttachShowMediaModel;
import com.jj.reviewnote.mvp.model.note.AttachShowMediaModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachShowMediaComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAttachShowMediaComponent implements AttachShowMediaComponent {
  /**
   * Forwards to the AppComponent on every get and keeps no cached value of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built, so the module binding below and the presenter share
   * that one instance.
   */
  private Provider<AttachShowMediaModel> attachShowMediaModelProvider;

  private Provider<AttachShowMediaContract.Model> provideAttachShowMediaModelProvider;

  private Provider<AttachShowMediaContract.View> provideAttachShowMediaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped like the model: every fragment injected through this component receives the same
   * presenter object.
   */
  private Provider<AttachShowMediaPresenter> attachShowMediaPresenterProvider;

  private MembersInjector<AttachShowMediaFragment> attachShowMediaFragmentMembersInjector;

  /**
   * Only Builder.build calls this, after both null checks, so initialize can read the builder's
   * fields without checking them again.
   */
  private DaggerAttachShowMediaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because a provider must be set before it is handed to a factory, or
   * the factory would keep a null reference. So the AppComponent forwarders come first, then the
   * concrete model, the module's model and view bindings, the presenter, and finally the members
   * injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model gets nothing beyond its constructor arguments:
    // repository manager, Gson and Application.
    this.attachShowMediaModelProvider =
        DoubleCheck.provider(
            AttachShowMediaModel_Factory.create(
                MembersInjectors.<AttachShowMediaModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the concrete model and returns it typed as the
    // contract's Model; DoubleCheck keeps that method from running more than once.
    this.provideAttachShowMediaModelProvider =
        DoubleCheck.provider(
            AttachShowMediaModule_ProvideAttachShowMediaModelFactory.create(
                builder.attachShowMediaModule, attachShowMediaModelProvider));

    // The view binding depends only on the module instance, so it needs no other provider.
    this.provideAttachShowMediaViewProvider =
        DoubleCheck.provider(
            AttachShowMediaModule_ProvideAttachShowMediaViewFactory.create(
                builder.attachShowMediaModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments must follow the factory's parameter order: model, view, error handler,
    // Application, image loader, app manager.
    this.attachShowMediaPresenterProvider =
        DoubleCheck.provider(
            AttachShowMediaPresenter_Factory.create(
                MembersInjectors.<AttachShowMediaPresenter>noOp(),
                provideAttachShowMediaModelProvider,
                provideAttachShowMediaViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.attachShowMediaFragmentMembersInjector =
        AttachShowMediaFragment_MembersInjector.create(attachShowMediaPresenterProvider);
  }

  /**
   * Sets the fragment's injected presenter from the scoped provider; calling it for two fragments
   * gives both the same presenter.
   */
  @Override
  public void inject(AttachShowMediaFragment fragment) {
    attachShowMediaFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AttachShowMediaModule attachShowMediaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects an incomplete builder with an IllegalStateException naming the missing type; for
     * example, setting only the AppComponent fails with the AttachShowMediaModule canonical name
     * followed by " must be set".
     */
    public AttachShowMediaComponent build() {
      if (attachShowMediaModule == null) {
        throw new IllegalStateException(
            AttachShowMediaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowMediaComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build; calling
     * it again replaces the earlier module.
     */
    public Builder attachShowMediaModule(AttachShowMediaModule attachShowMediaModule) {
      this.attachShowMediaModule = Preconditions.checkNotNull(attachShowMediaModule);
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
   * Same forwarding and null check, for Gson.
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
   * Same forwarding and null check, for the Application.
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
   * Same forwarding and null check, for the RxErrorHandler.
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
   * Same forwarding and null check, for the ImageLoader.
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
   * Same forwarding and null check, for the AppManager.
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
