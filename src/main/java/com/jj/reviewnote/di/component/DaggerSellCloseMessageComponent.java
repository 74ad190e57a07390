/*
 * Wires the sell close message screen's object graph. The Builder collects a
 * SellCloseMessageModule and an AppComponent, build() refuses to continue unless both are set, and
 * the constructor then creates every provider once in initialize(). Shared services come from the
 * AppComponent through small adapter providers. The model, the contract model, the view and the
 * presenter are each wrapped in DoubleCheck, so one component creates each of them at most once.
 * inject() fills a SellCloseMessageActivity from the cached presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SellCloseMessageModule;
import com.jj.reviewnote.di.module.SellCloseMessageModule_ProvideSellCloseMessageModelFactory;
import com.jj.reviewnote.di.module.SellCloseMessageModule_ProvideSellCloseMessageViewFactory;
import com.jj.reviewnote.mvp.contract.SellCloseMessageContract;
import com.jj.reviewnote.mvp.model.sell.SellCloseMessageModel;
import com.jj.reviewnote.mvp.model.sell.SellCloseMessageModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.SellCloseMessagePresenter;
import com.jj.reviewnote.mvp.presenter.sell.SellCloseMessagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.SellCloseMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.SellCloseMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SellCloseMessageComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerSellCloseMessageComponent implements SellCloseMessageComponent {
  /**
   * Backed by the AppComponent on every get(). This adapter keeps no copy of the result, so any
   * reuse depends on the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes the first get() build the concrete model from the repository manager, Gson
   * and Application providers. Every later get() returns that same instance.
   */
  private Provider<SellCloseMessageModel> sellCloseMessageModelProvider;

  private Provider<SellCloseMessageContract.Model> provideSellCloseMessageModelProvider;

  private Provider<SellCloseMessageContract.View> provideSellCloseMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component: two activities injected by the same component share one presenter, while
   * a component from a fresh Builder makes its own.
   */
  private Provider<SellCloseMessagePresenter> sellCloseMessagePresenterProvider;

  private MembersInjector<SellCloseMessageActivity> sellCloseMessageActivityMembersInjector;

  /**
   * Private, so an instance only comes from Builder.build(), which has already ensured that both
   * inputs are non-null.
   */
  private DaggerSellCloseMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider objects passed to it at create time. A field must therefore
   * be assigned before any step that passes it on. Moving the presenter step above the model steps
   * would hand its factory null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp() means nothing is injected into the model after its constructor runs.
    this.sellCloseMessageModelProvider =
        DoubleCheck.provider(
            SellCloseMessageModel_Factory.create(
                MembersInjectors.<SellCloseMessageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Reads the concrete model provider assigned just above, so it has to follow it.
    this.provideSellCloseMessageModelProvider =
        DoubleCheck.provider(
            SellCloseMessageModule_ProvideSellCloseMessageModelFactory.create(
                builder.sellCloseMessageModule, sellCloseMessageModelProvider));

    this.provideSellCloseMessageViewProvider =
        DoubleCheck.provider(
            SellCloseMessageModule_ProvideSellCloseMessageViewFactory.create(
                builder.sellCloseMessageModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // A first get() here draws on the contract model, view, error handler, Application, image
    // loader and app manager providers. Through the model chain it also reaches the repository
    // manager and Gson. Later calls return the stored presenter without touching any of them.
    this.sellCloseMessagePresenterProvider =
        DoubleCheck.provider(
            SellCloseMessagePresenter_Factory.create(
                MembersInjectors.<SellCloseMessagePresenter>noOp(),
                provideSellCloseMessageModelProvider,
                provideSellCloseMessageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Neither creating this injector nor the DoubleCheck wrappers calls get(). No model or
    // presenter exists until inject() runs.
    this.sellCloseMessageActivityMembersInjector =
        SellCloseMessageActivity_MembersInjector.create(sellCloseMessagePresenterProvider);
  }

  @Override
  public void inject(SellCloseMessageActivity activity) {
    sellCloseMessageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private SellCloseMessageModule sellCloseMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the IllegalStateException names
     * SellCloseMessageModule. Each call yields a separate component with its own cached objects.
     */
    public SellCloseMessageComponent build() {
      if (sellCloseMessageModule == null) {
        throw new IllegalStateException(
            SellCloseMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellCloseMessageComponent(this);
    }

    /**
     * A null is rejected here with a NullPointerException, so it never reaches build(). Returns
     * this for chaining.
     */
    public Builder sellCloseMessageModule(SellCloseMessageModule sellCloseMessageModule) {
      this.sellCloseMessageModule = Preconditions.checkNotNull(sellCloseMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider that the factories can take. The adapters below
   * share this shape.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls repositoryManager() on every get(). A null result throws NullPointerException with the
     * message below, so the failure surfaces at the first get() instead of inside the model.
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
   * Shared by both the model factory and the presenter factory.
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
   * Used only by the presenter factory, like the image loader and app manager adapters below.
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
