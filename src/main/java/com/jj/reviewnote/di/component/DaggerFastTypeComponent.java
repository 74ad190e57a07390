/*
 * Wires the dependencies that FastTypeActivity needs and injects them. Builder requires a
 * FastTypeModule and an AppComponent before it creates the component. initialize chains the
 * providers: AppComponent adapters feed a cached FastTypeModel, which feeds the module's model
 * binding. That binding, the module's view binding and further AppComponent objects feed a cached
 * FastTypePresenter. inject passes an activity to a members injector created from the presenter
 * provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.FastTypeModule;
import com.jj.reviewnote.di.module.FastTypeModule_ProvideFastTypeModelFactory;
import com.jj.reviewnote.di.module.FastTypeModule_ProvideFastTypeViewFactory;
import com.jj.reviewnote.mvp.contract.FastTypeContract;
import com.jj.reviewnote.mvp.model.note.FastTypeModel;
import com.jj.reviewnote.mvp.model.note.FastTypeModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.FastTypePresenter;
import com.jj.reviewnote.mvp.presenter.note.FastTypePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.FastTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.note.FastTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link FastTypeComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerFastTypeComponent implements FastTypeComponent {
  /**
   * Delegates every get() to AppComponent.repositoryManager(); no caching happens at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes the model, so it is constructed at most once for this component instance.
   */
  private Provider<FastTypeModel> fastTypeModelProvider;

  /**
   * Cached result of the module's model method, which receives the model from
   * fastTypeModelProvider.
   */
  private Provider<FastTypeContract.Model> provideFastTypeModelProvider;

  /**
   * Cached result of the module's view method; it needs nothing but the module.
   */
  private Provider<FastTypeContract.View> provideFastTypeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter provider, cached; created on the first injection that asks for it.
   */
  private Provider<FastTypePresenter> fastTypePresenterProvider;

  private MembersInjector<FastTypeActivity> fastTypeActivityMembersInjector;

  /**
   * Callers cannot use this directly; Builder.build() validates the two inputs first.
   */
  private DaggerFastTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments carries meaning. Each factory captures the provider references
   * it is given at creation time. A provider used as an argument must be assigned on an earlier
   * line, or the factory would hold null and fail when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // No field injection is applied to the model (noOp injector); it is built only from the
    // repository manager, Gson and Application providers.
    this.fastTypeModelProvider =
        DoubleCheck.provider(
            FastTypeModel_Factory.create(
                MembersInjectors.<FastTypeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Must follow fastTypeModelProvider, which it passes to the module's factory.
    this.provideFastTypeModelProvider =
        DoubleCheck.provider(
            FastTypeModule_ProvideFastTypeModelFactory.create(
                builder.fastTypeModule, fastTypeModelProvider));

    this.provideFastTypeViewProvider =
        DoubleCheck.provider(
            FastTypeModule_ProvideFastTypeViewFactory.create(builder.fastTypeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Must come after the model and view providers and the four AppComponent adapters it consumes.
    this.fastTypePresenterProvider =
        DoubleCheck.provider(
            FastTypePresenter_Factory.create(
                MembersInjectors.<FastTypePresenter>noOp(),
                provideFastTypeModelProvider,
                provideFastTypeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last since it wraps fastTypePresenterProvider.
    this.fastTypeActivityMembersInjector =
        FastTypeActivity_MembersInjector.create(fastTypePresenterProvider);
  }

  /**
   * Repeated calls on one component reuse the cached presenter provider, so every activity it
   * injects draws from the same presenter instance.
   */
  @Override
  public void inject(FastTypeActivity activity) {
    fastTypeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters are required, in either order, before build().
   */
  public static final class Builder {
    private FastTypeModule fastTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent, each as IllegalStateException
     * with the type's canonical name plus " must be set".
     */
    public FastTypeComponent build() {
      if (fastTypeModule == null) {
        throw new IllegalStateException(FastTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFastTypeComponent(this);
    }

    public Builder fastTypeModule(FastTypeModule fastTypeModule) {
      // Null is rejected right away with NullPointerException, so build() can only fail for an
      // input that was never set.
      this.fastTypeModule = Preconditions.checkNotNull(fastTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns the AppComponent's repositoryManager() accessor into a Provider; the adapters after it
   * do the same for Gson, Application, error handler, image loader and app manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message below
      // during graph construction on first use.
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
      // Called again on every get(); in practice once per presenter build, because the presenter
      // provider is cached.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
