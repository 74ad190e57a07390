/*
 * Builds the dependency graph for an AttachShowTextFragment and fills in its presenter. A Builder
 * collects an AttachShowTextModule and an AppComponent, and build refuses to continue unless both
 * are present; construction then runs initialize, which links one provider to the next.
 * Application-wide objects come from the AppComponent through forwarding providers nested at the
 * bottom of the class, which ask it again on each request. The concrete model, the module's model
 * and view bindings, and the presenter are wrapped in DoubleCheck, so one instance of each lives
 * for the life of the component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachShowTextModule;
import com.jj.reviewnote.di.module.AttachShowTextModule_ProvideAttachShowTextModelFactory;
import com.jj.reviewnote.di.module.AttachShowTextModule_ProvideAttachShowTextViewFactory;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.model.note.AttachShowTextModel;
import com.jj.reviewnote.mvp.model.note.AttachShowTextModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachShowTextComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAttachShowTextComponent implements AttachShowTextComponent {
  /**
   * Plain forwarder: each get goes back to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck so the contract-typed binding and the presenter end up with one shared
   * model.
   */
  private Provider<AttachShowTextModel> attachShowTextModelProvider;

  private Provider<AttachShowTextContract.Model> provideAttachShowTextModelProvider;

  private Provider<AttachShowTextContract.View> provideAttachShowTextViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is scoped, repeated inject calls on one component reuse the presenter instead of
   * building a new one.
   */
  private Provider<AttachShowTextPresenter> attachShowTextPresenterProvider;

  private MembersInjector<AttachShowTextFragment> attachShowTextFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both builder fields are
   * non-null.
   */
  private DaggerAttachShowTextComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it as an argument; reordering would
   * hand a factory a field that is still null. The chain runs forwarders, concrete model, module
   * model and view bindings, presenter, then members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is created from the repository manager, Gson and Application, and the no-op
    // injector adds no field injection afterwards.
    this.attachShowTextModelProvider =
        DoubleCheck.provider(
            AttachShowTextModel_Factory.create(
                MembersInjectors.<AttachShowTextModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the concrete model into the module's provide method, which returns it as the
    // contract's Model; DoubleCheck calls that method at most once.
    this.provideAttachShowTextModelProvider =
        DoubleCheck.provider(
            AttachShowTextModule_ProvideAttachShowTextModelFactory.create(
                builder.attachShowTextModule, attachShowTextModelProvider));

    // Needs nothing but the module itself to produce the view.
    this.provideAttachShowTextViewProvider =
        DoubleCheck.provider(
            AttachShowTextModule_ProvideAttachShowTextViewFactory.create(
                builder.attachShowTextModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order mirrors the factory's: model, view, error handler, Application, image loader,
    // app manager.
    this.attachShowTextPresenterProvider =
        DoubleCheck.provider(
            AttachShowTextPresenter_Factory.create(
                MembersInjectors.<AttachShowTextPresenter>noOp(),
                provideAttachShowTextModelProvider,
                provideAttachShowTextViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.attachShowTextFragmentMembersInjector =
        AttachShowTextFragment_MembersInjector.create(attachShowTextPresenterProvider);
  }

  /**
   * Delegates to the members injector, which reads the scoped presenter provider, so each fragment
   * passed in gets the same presenter.
   */
  @Override
  public void inject(AttachShowTextFragment fragment) {
    attachShowTextFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AttachShowTextModule attachShowTextModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters are required: a missing one raises IllegalStateException with that type's
     * canonical name and " must be set", and the module is checked first.
     */
    public AttachShowTextComponent build() {
      if (attachShowTextModule == null) {
        throw new IllegalStateException(
            AttachShowTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowTextComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull; a second call overwrites the first module.
     */
    public Builder attachShowTextModule(AttachShowTextModule attachShowTextModule) {
      this.attachShowTextModule = Preconditions.checkNotNull(attachShowTextModule);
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
   * Identical forwarding with a null check, for Gson.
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
   * Identical forwarding with a null check, for the Application.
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
   * Identical forwarding with a null check, for the RxErrorHandler.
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
   * Identical forwarding with a null check, for the ImageLoader.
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
   * Identical forwarding with a null check, for the AppManager.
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
