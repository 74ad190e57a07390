/*
 * Builds the object graph that supplies an AttachLastFragment with its AttachLastPresenter. The
 * Builder takes an AttachLastModule and an AppComponent and will not build until both are set.
 * initialize then links providers in dependency order: adapters over the AppComponent feed the
 * AttachLastModel, the module exposes that model as the contract's Model and supplies the View,
 * and all of these feed the presenter. Building creates only providers, and the real objects
 * appear when inject first asks for the presenter. The model, Model, View and presenter are cached
 * per component, so one component hands the same presenter to every fragment it injects.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachLastModule;
import com.jj.reviewnote.di.module.AttachLastModule_ProvideAttachLastModelFactory;
import com.jj.reviewnote.di.module.AttachLastModule_ProvideAttachLastViewFactory;
import com.jj.reviewnote.mvp.contract.AttachLastContract;
import com.jj.reviewnote.mvp.model.fragment.AttachLastModel;
import com.jj.reviewnote.mvp.model.fragment.AttachLastModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLastPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLastPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLastFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLastFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachLastComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAttachLastComponent implements AttachLastComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AttachLastModel> attachLastModelProvider;

  private Provider<AttachLastContract.Model> provideAttachLastModelProvider;

  private Provider<AttachLastContract.View> provideAttachLastViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AttachLastPresenter> attachLastPresenterProvider;

  private MembersInjector<AttachLastFragment> attachLastFragmentMembersInjector;

  private DaggerAttachLastComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider object its field holds at that moment, so a field must be
   * assigned above the step that passes it on. Moving the presenter step first would hand its
   * factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters ask the AppComponent again on every get, so whether values are shared depends
    // on how the AppComponent supplies them.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck memoizes, so the first get builds the model from the repository manager, Gson
    // and Application, and later gets return that instance. The no-op injector adds nothing after
    // construction.
    this.attachLastModelProvider =
        DoubleCheck.provider(
            AttachLastModel_Factory.create(
                MembersInjectors.<AttachLastModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Uses the module held by the builder, which build has already checked for null; the module
    // method runs once, on first request.
    this.provideAttachLastModelProvider =
        DoubleCheck.provider(
            AttachLastModule_ProvideAttachLastModelFactory.create(
                builder.attachLastModule, attachLastModelProvider));

    // The View depends only on the module, and caching keeps the module method from running more
    // than once per component.
    this.provideAttachLastViewProvider =
        DoubleCheck.provider(
            AttachLastModule_ProvideAttachLastViewFactory.create(builder.attachLastModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the order the presenter factory's create expects: Model, View, error
    // handler, Application, image loader, app manager. Caching makes every fragment injected
    // through this component share one presenter.
    this.attachLastPresenterProvider =
        DoubleCheck.provider(
            AttachLastPresenter_Factory.create(
                MembersInjectors.<AttachLastPresenter>noOp(),
                provideAttachLastModelProvider,
                provideAttachLastViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector obtains the presenter from the cached provider and sets it into the fragment.
    this.attachLastFragmentMembersInjector =
        AttachLastFragment_MembersInjector.create(attachLastPresenterProvider);
  }

  @Override
  public void inject(AttachLastFragment fragment) {
    // The first call builds the whole chain, so a null from any AppComponent accessor surfaces
    // here as a NullPointerException.
    attachLastFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter rejects null at once and returns this for chaining; a second call replaces the
   * earlier value.
   */
  public static final class Builder {
    private AttachLastModule attachLastModule;

    private AppComponent appComponent;

    private Builder() {}

    public AttachLastComponent build() {
      // Checks run in this order, so with neither input set the message names AttachLastModule,
      // not AppComponent.
      if (attachLastModule == null) {
        throw new IllegalStateException(AttachLastModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachLastComponent(this);
    }

    public Builder attachLastModule(AttachLastModule attachLastModule) {
      // checkNotNull throws NullPointerException for null, so the mistake is reported here rather
      // than at build.
      this.attachLastModule = Preconditions.checkNotNull(attachLastModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider without caching, so each get calls
   * the accessor again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message instead of letting null reach
      // the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for gson(), also uncached and null-checked on every get.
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
   * Same adapter for application(); both the model and the presenter draw from this one provider.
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
   * Same adapter for rxErrorHandler(), used only by the presenter.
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
   * Same adapter for imageLoader(), used only by the presenter.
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
   * Same adapter for appManager(), used only by the presenter.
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
