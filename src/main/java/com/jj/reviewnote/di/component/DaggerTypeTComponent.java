/*
 * Wires the dependencies for the TypeT screen and injects a presenter into a TypeTActivity.
 * Builder gathers a TypeTModule and an AppComponent, build checks both and runs initialize, and
 * initialize chains the providers from the shared services up through the model, the view and the
 * presenter. inject is the only entry point afterwards; it hands the activity the presenter
 * provider's value. The screen-level objects are memoised per component instance, while the shared
 * services are re-fetched from the AppComponent whenever they are needed.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeTModule;
import com.jj.reviewnote.di.module.TypeTModule_ProvideTypeTModelFactory;
import com.jj.reviewnote.di.module.TypeTModule_ProvideTypeTViewFactory;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.model.type.TypeTModel;
import com.jj.reviewnote.mvp.model.type.TypeTModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeTPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeTComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerTypeTComponent implements TypeTComponent {
  /**
   * Filled in by initialize from an adapter that asks the AppComponent each time rather than
   * storing the result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one TypeTModel exists per component, and it feeds
   * provideTypeTModelProvider.
   */
  private Provider<TypeTModel> typeTModelProvider;

  private Provider<TypeTContract.Model> provideTypeTModelProvider;

  private Provider<TypeTContract.View> provideTypeTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by every activity this component injects; a second TypeTActivity injected through the
   * same component gets the identical presenter object.
   */
  private Provider<TypeTPresenter> typeTPresenterProvider;

  private MembersInjector<TypeTActivity> typeTActivityMembersInjector;

  /**
   * Reached only through Builder.build, so initialize can rely on both builder fields being
   * non-null.
   */
  private DaggerTypeTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields' current values, so a provider
   * has to be assigned before any factory that takes it, or that factory would be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get builds the model from the repository manager, Gson and Application adapters
    // and keeps it; noOp means no field injection follows construction.
    this.typeTModelProvider =
        DoubleCheck.provider(
            TypeTModel_Factory.create(
                MembersInjectors.<TypeTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Takes typeTModelProvider, so it is placed after it; the module's provide method is invoked
    // at most once per component.
    this.provideTypeTModelProvider =
        DoubleCheck.provider(
            TypeTModule_ProvideTypeTModelFactory.create(builder.typeTModule, typeTModelProvider));

    // Built from the module alone; being cached, the view the module supplies is handed out as one
    // object to every consumer.
    this.provideTypeTViewProvider =
        DoubleCheck.provider(TypeTModule_ProvideTypeTViewFactory.create(builder.typeTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Needs all six earlier bindings; asking it for the first time cascades into creating the
    // model and view. Two inject calls on one component therefore yield one presenter, while a
    // second built component yields a second presenter.
    this.typeTPresenterProvider =
        DoubleCheck.provider(
            TypeTPresenter_Factory.create(
                MembersInjectors.<TypeTPresenter>noOp(),
                provideTypeTModelProvider,
                provideTypeTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeTActivityMembersInjector =
        TypeTActivity_MembersInjector.create(typeTPresenterProvider);
  }

  /**
   * Must run before the activity uses its presenter; the objects behind the presenter are created
   * during the first call, not at build time.
   */
  @Override
  public void inject(TypeTActivity activity) {
    typeTActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. A repeated setter call overwrites the previous
   * value, and calling build twice yields two independent graphs.
   */
  public static final class Builder {
    private TypeTModule typeTModule;

    private AppComponent appComponent;

    private Builder() {}

    public TypeTComponent build() {
      // Because the module is checked before the AppComponent, an empty builder reports
      // TypeTModule as missing.
      if (typeTModule == null) {
        throw new IllegalStateException(TypeTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeTComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException, so build never sees a null set
     * explicitly.
     */
    public Builder typeTModule(TypeTModule typeTModule) {
      this.typeTModule = Preconditions.checkNotNull(typeTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get delegates to the AppComponent and throws NullPointerException with the message below
   * if it returns null; nothing is stored between calls.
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

  /**
   * Follows the same delegate-and-null-check pattern; only the presenter factory consumes it.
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
   * Like its siblings, it holds the single AppComponent passed in from initialize, so every
   * service in this graph comes from that one component.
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
