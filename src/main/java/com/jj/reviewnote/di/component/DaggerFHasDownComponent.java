/*
 * Builds the object graph that injects FHasDownFragment. Builder collects an FHasDownModule and an
 * AppComponent, and initialize wires the providers from them. Small adapter classes pull app-wide
 * objects from the AppComponent and reject null: the repository manager, Gson, Application, error
 * handler, image loader and app manager. A cached FHasDoneModel feeds the module's model binding.
 * That binding, the module's view binding and the app-wide objects feed a cached
 * FHasDonePresenter. inject hands each fragment to a members injector built on that presenter
 * provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.di.module.FHasDownModule_ProvideFHasDownModelFactory;
import com.jj.reviewnote.di.module.FHasDownModule_ProvideFHasDownViewFactory;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.FHasDoneModel;
import com.jj.reviewnote.mvp.model.FHasDoneModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link FHasDownComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerFHasDownComponent implements FHasDownComponent {
  /**
   * Not cached in this class: each get() on this provider calls AppComponent.repositoryManager()
   * again. The same holds for the other AppComponent-backed fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built on the first get() and that same instance is
   * returned afterwards, once per component instance.
   */
  private Provider<FHasDoneModel> fHasDoneModelProvider;

  /**
   * The module's Contract.Model binding, built from fHasDoneModelProvider and cached the same way.
   */
  private Provider<FHasDownContract.Model> provideFHasDownModelProvider;

  private Provider<FHasDownContract.View> provideFHasDownViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter whose model and view come from the two module-backed providers above.
   */
  private Provider<FHasDonePresenter> fHasDonePresenterProvider;

  private MembersInjector<FHasDownFragment> fHasDownFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerFHasDownComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create or provider call captures the
   * provider objects passed at that moment. A field must therefore be assigned before any later
   * line that passes it: moving the presenter line above the model lines would hand its factory
   * null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The no-op members injector means the model gets no field injection after construction; its
    // three dependencies arrive only as constructor arguments.
    this.fHasDoneModelProvider =
        DoubleCheck.provider(
            FHasDoneModel_Factory.create(
                MembersInjectors.<FHasDoneModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideFHasDownModelProvider =
        DoubleCheck.provider(
            FHasDownModule_ProvideFHasDownModelFactory.create(
                builder.fHasDownModule, fHasDoneModelProvider));

    // Depends only on the module, so it may sit anywhere above the presenter line.
    this.provideFHasDownViewProvider =
        DoubleCheck.provider(
            FHasDownModule_ProvideFHasDownViewFactory.create(builder.fHasDownModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // All six providers have distinct types, so passing them in the wrong order fails to compile
    // rather than misbinding.
    this.fHasDonePresenterProvider =
        DoubleCheck.provider(
            FHasDonePresenter_Factory.create(
                MembersInjectors.<FHasDonePresenter>noOp(),
                provideFHasDownModelProvider,
                provideFHasDownViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it needs the already-assigned presenter provider.
    this.fHasDownFragmentMembersInjector =
        FHasDownFragment_MembersInjector.create(fHasDonePresenterProvider);
  }

  /**
   * Fragments injected through the same component instance draw from one cached presenter
   * provider.
   */
  @Override
  public void inject(FHasDownFragment fragment) {
    fHasDownFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FHasDownModule fHasDownModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming FHasDownModule's canonical name followed by " must be set".
     */
    public FHasDownComponent build() {
      if (fHasDownModule == null) {
        throw new IllegalStateException(FHasDownModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFHasDownComponent(this);
    }

    public Builder fHasDownModule(FHasDownModule fHasDownModule) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.fHasDownModule = Preconditions.checkNotNull(fHasDownModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider; the five sibling classes below follow the same
   * pattern for the other app-wide objects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces as a NullPointerException with this message when a
      // dependent object is first built, not when the component is created.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The AppManager is fetched anew on each get(); only the presenter's DoubleCheck limits this
      // to one call per component.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
