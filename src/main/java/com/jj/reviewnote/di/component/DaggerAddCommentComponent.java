/*
 * Builds the objects behind the add-comment screen and hands its presenter to an
 * AddCommentActivity. The Builder takes an AddCommentModule and an AppComponent. initialize turns
 * these into a chain of providers that ends in an AddCommentPresenter. Shared app objects
 * (repository manager, Gson, Application, error handler, image loader, app manager) come through
 * small adapters that forward to the AppComponent. The model, contract model, view and presenter
 * are wrapped in DoubleCheck, so each is created once per component instance, on first use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AddCommentModule;
import com.jj.reviewnote.di.module.AddCommentModule_ProvideAddCommentModelFactory;
import com.jj.reviewnote.di.module.AddCommentModule_ProvideAddCommentViewFactory;
import com.jj.reviewnote.mvp.contract.AddCommentContract;
import com.jj.reviewnote.mvp.model.mall.AddCommentModel;
import com.jj.reviewnote.mvp.model.mall.AddCommentModel_Factory;
import com.jj.reviewnote.mvp.presenter.mall.AddCommentPresenter;
import com.jj.reviewnote.mvp.presenter.mall.AddCommentPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity;
import com.jj.reviewnote.mvp.ui.activity.mall.AddCommentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AddCommentComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAddCommentComponent implements AddCommentComponent {
  /**
   * This adapter keeps no result: every get() asks the app component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds this component's single AddCommentModel. It is built only when first requested, and that
   * request comes through the contract-model provider below.
   */
  private Provider<AddCommentModel> addCommentModelProvider;

  /**
   * Passes the cached AddCommentModel through the module's provide method. DoubleCheck keeps the
   * first result, so that method runs at most once per component.
   */
  private Provider<AddCommentContract.Model> provideAddCommentModelProvider;

  private Provider<AddCommentContract.View> provideAddCommentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every activity injected by this same component instance receives the same
   * presenter.
   */
  private Provider<AddCommentPresenter> addCommentPresenterProvider;

  private MembersInjector<AddCommentActivity> addCommentActivityMembersInjector;

  /**
   * Reached only from Builder.build, after both the module and the app component have been checked
   * as set.
   */
  private DaggerAddCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before it is handed to a later factory, because the factory keeps
   * the value it receives. Moving the model provider below the contract-model provider would pass
   * null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means the model gets no field injection after it is constructed. The factory is fed the
    // repository-manager, Gson and Application adapters in that order.
    this.addCommentModelProvider =
        DoubleCheck.provider(
            AddCommentModel_Factory.create(
                MembersInjectors.<AddCommentModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddCommentModelProvider =
        DoubleCheck.provider(
            AddCommentModule_ProvideAddCommentModelFactory.create(
                builder.addCommentModule, addCommentModelProvider));

    this.provideAddCommentViewProvider =
        DoubleCheck.provider(
            AddCommentModule_ProvideAddCommentViewFactory.create(builder.addCommentModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers feed the presenter: the model and view come from the module, and the error
    // handler, Application, image loader and app manager come from the app component.
    this.addCommentPresenterProvider =
        DoubleCheck.provider(
            AddCommentPresenter_Factory.create(
                MembersInjectors.<AddCommentPresenter>noOp(),
                provideAddCommentModelProvider,
                provideAddCommentViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.addCommentActivityMembersInjector =
        AddCommentActivity_MembersInjector.create(addCommentPresenterProvider);
  }

  /**
   * The first call triggers creation of the model, view and presenter. Later calls on this same
   * component reuse those instances.
   */
  @Override
  public void inject(AddCommentActivity activity) {
    addCommentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and each returns the
   * builder for chaining.
   */
  public static final class Builder {
    private AddCommentModule addCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. Each
     * successful call returns a new component with its own cached instances.
     */
    public AddCommentComponent build() {
      if (addCommentModule == null) {
        throw new IllegalStateException(AddCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCommentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder addCommentModule(AddCommentModule addCommentModule) {
      this.addCommentModule = Preconditions.checkNotNull(addCommentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider so the factories can take it like any other
   * dependency. The five classes below follow the same pattern for the other accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component fails here with a NullPointerException carrying this message,
     * instead of reaching the model or presenter.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
