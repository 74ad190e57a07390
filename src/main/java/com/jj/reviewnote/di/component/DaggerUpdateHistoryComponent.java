/*
 * Builds the dependency graph behind an UpdateHistoryActivity and its presenter. builder() yields
 * a Builder that must receive an UpdateHistoryModule and an AppComponent before build(). The
 * constructor then calls initialize once to connect the providers: app-level objects come through
 * uncached AppComponent adapters, and the UpdateHistoryModel, the module's model and view bindings
 * and the presenter are each wrapped in DoubleCheck. inject() lets a members injector over the
 * presenter provider fill the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.UpdateHistoryModule;
import com.jj.reviewnote.di.module.UpdateHistoryModule_ProvideUpdateHistoryModelFactory;
import com.jj.reviewnote.di.module.UpdateHistoryModule_ProvideUpdateHistoryViewFactory;
import com.jj.reviewnote.mvp.contract.UpdateHistoryContract;
import com.jj.reviewnote.mvp.model.setting.UpdateHistoryModel;
import com.jj.reviewnote.mvp.model.setting.UpdateHistoryModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.UpdateHistoryPresenter;
import com.jj.reviewnote.mvp.presenter.setting.UpdateHistoryPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.UpdateHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.UpdateHistoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link UpdateHistoryComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerUpdateHistoryComponent implements UpdateHistoryComponent {
  /**
   * Assigned once, in initialize. The first three are adapters that ask the AppComponent on each
   * request.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The cached model that the module's Contract.Model binding is built from.
   */
  private Provider<UpdateHistoryModel> updateHistoryModelProvider;

  private Provider<UpdateHistoryContract.Model> provideUpdateHistoryModelProvider;

  /**
   * The module alone supplies the view binding; no other provider feeds it.
   */
  private Provider<UpdateHistoryContract.View> provideUpdateHistoryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caching this provider is what makes the presenter a single instance per component.
   */
  private Provider<UpdateHistoryPresenter> updateHistoryPresenterProvider;

  private MembersInjector<UpdateHistoryActivity> updateHistoryActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected missing inputs.
   */
  private DaggerUpdateHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency chain. Each factory is handed the field's value at the
   * moment of the call, so a provider set later would reach it as null. The adapters come first,
   * then model, module bindings, the remaining adapters, presenter and injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The first get() creates the UpdateHistoryModel from the repository manager, Gson and
    // Application providers, and DoubleCheck returns that object on every later call. noOp means
    // the model gets no member injection.
    this.updateHistoryModelProvider =
        DoubleCheck.provider(
            UpdateHistoryModel_Factory.create(
                MembersInjectors.<UpdateHistoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the model provider and the resulting Contract.Model is cached, so the
    // presenter and any other request here see one model binding.
    this.provideUpdateHistoryModelProvider =
        DoubleCheck.provider(
            UpdateHistoryModule_ProvideUpdateHistoryModelFactory.create(
                builder.updateHistoryModule, updateHistoryModelProvider));

    this.provideUpdateHistoryViewProvider =
        DoubleCheck.provider(
            UpdateHistoryModule_ProvideUpdateHistoryViewFactory.create(
                builder.updateHistoryModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's six inputs are the model and view bindings from the module and the error
    // handler, Application, image loader and app manager adapters. The Application adapter is the
    // same provider the model uses.
    this.updateHistoryPresenterProvider =
        DoubleCheck.provider(
            UpdateHistoryPresenter_Factory.create(
                MembersInjectors.<UpdateHistoryPresenter>noOp(),
                provideUpdateHistoryModelProvider,
                provideUpdateHistoryViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.updateHistoryActivityMembersInjector =
        UpdateHistoryActivity_MembersInjector.create(updateHistoryPresenterProvider);
  }

  /**
   * Activities injected through the same component would be handed the same cached presenter
   * provider; a newly built component starts a new cache.
   */
  @Override
  public void inject(UpdateHistoryActivity activity) {
    updateHistoryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UpdateHistoryModule updateHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(app).build() with no module throws IllegalStateException
     * whose message is UpdateHistoryModule's canonical name plus " must be set". The module is
     * tested before the AppComponent. Each successful call returns an independent component with
     * its own cached model and presenter.
     */
    public UpdateHistoryComponent build() {
      if (updateHistoryModule == null) {
        throw new IllegalStateException(
            UpdateHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateHistoryComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null module here. A second call replaces the
     * first module.
     */
    public Builder updateHistoryModule(UpdateHistoryModule updateHistoryModule) {
      this.updateHistoryModule = Preconditions.checkNotNull(updateHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents AppComponent.repositoryManager() as a Provider. Nothing is cached, so the component
   * method is called on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent becomes a NullPointerException with the message below, at the
     * point of the request rather than inside the model.
     */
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

  /**
   * Shared input: both the model factory and the presenter factory hold this provider.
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
   * Used only by the presenter factory. The image loader and app manager adapters that follow
   * behave the same way, including the null check.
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
