/*
 * Provides TypeDetailActivity with a TypeDetailPresenter assembled from a TypeDetailModule and the
 * shared AppComponent. The Builder gathers both, build() rejects a missing one, and initialize()
 * connects providers in dependency order. Application-wide services reach the graph through
 * adapter providers that call the AppComponent on each get() and throw on null. The concrete
 * model, the contract Model and View and the presenter are memoized with DoubleCheck, so a single
 * component makes each once, the first time inject() needs it.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TypeDetailModule;
import com.jj.reviewnote.di.module.TypeDetailModule_ProvideTypeDetailModelFactory;
import com.jj.reviewnote.di.module.TypeDetailModule_ProvideTypeDetailViewFactory;
import com.jj.reviewnote.mvp.contract.TypeDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeDetailModel;
import com.jj.reviewnote.mvp.model.type.TypeDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TypeDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTypeDetailComponent implements TypeDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model; its only use in this class is to feed TypeDetailModule's model
   * provider.
   */
  private Provider<TypeDetailModel> typeDetailModelProvider;

  private Provider<TypeDetailContract.Model> provideTypeDetailModelProvider;

  private Provider<TypeDetailContract.View> provideTypeDetailViewProvider;

  /**
   * This adapter and the two after it are used only by the presenter factory, not by the model.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; it is the single dependency the activity injector needs.
   */
  private Provider<TypeDetailPresenter> typeDetailPresenterProvider;

  private MembersInjector<TypeDetailActivity> typeDetailActivityMembersInjector;

  /**
   * Private, so build() is the only way to create the component, and it calls this only after both
   * inputs have been checked.
   */
  private DaggerTypeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set earlier, so the order must follow dependencies; placing the
   * presenter assignment above, say, the appManager assignment would give its factory a null
   * provider. DoubleCheck wraps the factories here without calling them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The wrapped factory runs on the first get() only; later calls return the same
    // TypeDetailModel. Passing noOp() means nothing is injected into it after construction.
    this.typeDetailModelProvider =
        DoubleCheck.provider(
            TypeDetailModel_Factory.create(
                MembersInjectors.<TypeDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method receives the cached TypeDetailModel and yields the contract
    // Model; caching this result too means the presenter is handed one stable Model.
    this.provideTypeDetailModelProvider =
        DoubleCheck.provider(
            TypeDetailModule_ProvideTypeDetailModelFactory.create(
                builder.typeDetailModule, typeDetailModelProvider));

    this.provideTypeDetailViewProvider =
        DoubleCheck.provider(
            TypeDetailModule_ProvideTypeDetailViewFactory.create(builder.typeDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Wires the presenter to the contract Model and View and the four AppComponent services, in
    // the argument order the presenter factory takes. Being memoized, one component yields one
    // presenter however often the activity is injected.
    this.typeDetailPresenterProvider =
        DoubleCheck.provider(
            TypeDetailPresenter_Factory.create(
                MembersInjectors.<TypeDetailPresenter>noOp(),
                provideTypeDetailModelProvider,
                provideTypeDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.typeDetailActivityMembersInjector =
        TypeDetailActivity_MembersInjector.create(typeDetailPresenterProvider);
  }

  /**
   * Writes the presenter into the activity; the first call causes the presenter, contract Model
   * and View to be created through the chain above.
   */
  @Override
  public void inject(TypeDetailActivity activity) {
    typeDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TypeDetailModule typeDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with only appComponent(...) called, this throws IllegalStateException whose message
     * is TypeDetailModule's canonical name followed by " must be set", because the module check
     * comes first.
     */
    public TypeDetailComponent build() {
      if (typeDetailModule == null) {
        throw new IllegalStateException(TypeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTypeDetailComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the module stored
     * earlier.
     */
    public Builder typeDetailModule(TypeDetailModule typeDetailModule) {
      this.typeDetailModule = Preconditions.checkNotNull(typeDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that forwards to AppComponent.repositoryManager() on every get(), keeps no copy, and
   * turns a null result into a NullPointerException.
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
   * The last adapter, for AppManager; like the others it makes one AppComponent call per get() and
   * fails on null.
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
