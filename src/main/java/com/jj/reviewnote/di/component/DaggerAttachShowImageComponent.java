/*
 * Wires the image-display fragment: given an AttachShowImageModule and an AppComponent, it
 * produces an AttachShowImagePresenter and injects it into an AttachShowImageFragment. The
 * required sequence is builder(), both setters, build(), then inject. initialize() builds the
 * provider graph bottom-up. AppComponent adapters supply the concrete AttachShowImageModel, the
 * module wraps that model as the contract Model and provides the View, and the presenter factory
 * combines them with the error handler, Application, image loader and app manager. The model,
 * contract Model, View and presenter are each memoized, so a single component hands out a single
 * instance of each.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachShowImageModule;
import com.jj.reviewnote.di.module.AttachShowImageModule_ProvideAttachShowImageModelFactory;
import com.jj.reviewnote.di.module.AttachShowImageModule_ProvideAttachShowImageViewFactory;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.note.AttachShowImageModel;
import com.jj.reviewnote.mvp.model.note.AttachShowImageModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachShowImageComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAttachShowImageComponent implements AttachShowImageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used by both the model factory and the presenter factory, which therefore get the same source
   * for Application.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized through DoubleCheck: built on the first get() and reused afterwards, including by the
   * module's provide factory.
   */
  private Provider<AttachShowImageModel> attachShowImageModelProvider;

  /**
   * The model as the contract interface, taken from the module with the cached concrete model as
   * input.
   */
  private Provider<AttachShowImageContract.Model> provideAttachShowImageModelProvider;

  private Provider<AttachShowImageContract.View> provideAttachShowImageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck keeps one presenter per component, so every inject call on this component shares
   * it.
   */
  private Provider<AttachShowImagePresenter> attachShowImagePresenterProvider;

  private MembersInjector<AttachShowImageFragment> attachShowImageFragmentMembersInjector;

  /**
   * Private, so construction only happens from Builder.build() after both builder fields have been
   * verified as non-null.
   */
  private DaggerAttachShowImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory holds on to the provider fields given to it, so every field is set before its
   * consumers are created. Moving, for instance, the view-provider assignment below the
   * presenter's would leave the presenter factory holding null. Because nothing here calls get(),
   * no model, view or presenter exists until the first request.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector means no field injection is applied to the model after its constructor.
    this.attachShowImageModelProvider =
        DoubleCheck.provider(
            AttachShowImageModel_Factory.create(
                MembersInjectors.<AttachShowImageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAttachShowImageModelProvider =
        DoubleCheck.provider(
            AttachShowImageModule_ProvideAttachShowImageModelFactory.create(
                builder.attachShowImageModule, attachShowImageModelProvider));

    // The View is supplied by the module on its own, without any AppComponent dependency.
    this.provideAttachShowImageViewProvider =
        DoubleCheck.provider(
            AttachShowImageModule_ProvideAttachShowImageViewFactory.create(
                builder.attachShowImageModule));

    // This adapter and the next two are used only as presenter inputs.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Creates the presenter on the first get() from the cached Model and View and the AppComponent
    // adapters, then returns that instance for every later get().
    this.attachShowImagePresenterProvider =
        DoubleCheck.provider(
            AttachShowImagePresenter_Factory.create(
                MembersInjectors.<AttachShowImagePresenter>noOp(),
                provideAttachShowImageModelProvider,
                provideAttachShowImageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Receives the presenter provider rather than an instance, so the presenter is looked up, and
    // on first use created, when a fragment is injected.
    this.attachShowImageFragmentMembersInjector =
        AttachShowImageFragment_MembersInjector.create(attachShowImagePresenterProvider);
  }

  /**
   * Every call, for the same or another fragment, receives the presenter already cached by this
   * component.
   */
  @Override
  public void inject(AttachShowImageFragment fragment) {
    attachShowImageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Stores the module and app component until build(); order of the setter calls does not matter
   * and the last value set wins.
   */
  public static final class Builder {
    private AttachShowImageModule attachShowImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().attachShowImageModule(m).build() throws IllegalStateException naming
     * AppComponent, because that field is still null.
     */
    public AttachShowImageComponent build() {
      if (attachShowImageModule == null) {
        throw new IllegalStateException(
            AttachShowImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowImageComponent(this);
    }

    /**
     * NullPointerException is thrown here for null, so build() detects only a setter that was
     * never called.
     */
    public Builder attachShowImageModule(AttachShowImageModule attachShowImageModule) {
      this.attachShowImageModule = Preconditions.checkNotNull(attachShowImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider. It caches nothing: each get() calls
   * AppComponent again, so whether the instance is shared is decided by AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is reported here as a NullPointerException with this message
      // rather than reaching a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same exposure of AppComponent.gson(), checked for null on every get().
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
   * Same exposure of AppComponent.application(), which feeds both the model and the presenter.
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
   * Same exposure of AppComponent.rxErrorHandler(), needed only by the presenter.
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
   * Same exposure of AppComponent.imageLoader(), needed only by the presenter.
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
   * Same exposure of AppComponent.appManager(), needed only by the presenter.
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
