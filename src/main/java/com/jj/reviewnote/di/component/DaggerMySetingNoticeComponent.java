/*
 * Builds the object graph for the MySettingActivity screen, here the notice variant. A Builder
 * collects a MySetingNoticeModule and an AppComponent, and initialize wires providers from both
 * into one presenter provider. inject then hands that presenter to a MySetingNoticeActivity. The
 * repository manager, Gson, Application, error handler, image loader and app manager providers
 * forward to the AppComponent on every get(). The concrete model, the two module bindings and the
 * presenter are wrapped in DoubleCheck, so each is built once per component and reused. Only
 * provider objects are created in initialize; instances appear when a provider's get() is first
 * called.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MySetingNoticeModule;
import com.jj.reviewnote.di.module.MySetingNoticeModule_ProvideMySetingNoticeModelFactory;
import com.jj.reviewnote.di.module.MySetingNoticeModule_ProvideMySetingNoticeViewFactory;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.presenter.setting.MySetingNoticePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MySetingNoticeComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMySetingNoticeComponent implements MySetingNoticeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so every get() on this component returns the same model, built from the
   * repository manager, Gson and Application providers.
   */
  private Provider<MySetingNoticeModel> mySetingNoticeModelProvider;

  private Provider<MySetingNoticeContract.Model> provideMySetingNoticeModelProvider;

  /**
   * Depends only on the module, never on AppComponent; DoubleCheck keeps the first view the module
   * returns for the life of this component.
   */
  private Provider<MySetingNoticeContract.View> provideMySetingNoticeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MySetingNoticePresenter> mySetingNoticePresenterProvider;

  private MembersInjector<MySetingNoticeActivity> mySetingNoticeActivityMembersInjector;

  /**
   * Only reached from Builder.build, which has already refused a missing module or AppComponent,
   * so initialize never reads a null from the builder.
   */
  private DaggerMySetingNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers in dependency order: each create call receives provider objects held in fields
   * assigned above it, so moving a step ahead of its inputs would pass a still-null field. The
   * noOp injectors mean the model and presenter get no member injection after construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.mySetingNoticeModelProvider =
        DoubleCheck.provider(
            MySetingNoticeModel_Factory.create(
                MembersInjectors.<MySetingNoticeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module binding is fed the cached concrete model provider, so the module works from that
    // one model rather than a fresh one per call.
    this.provideMySetingNoticeModelProvider =
        DoubleCheck.provider(
            MySetingNoticeModule_ProvideMySetingNoticeModelFactory.create(
                builder.mySetingNoticeModule, mySetingNoticeModelProvider));

    this.provideMySetingNoticeViewProvider =
        DoubleCheck.provider(
            MySetingNoticeModule_ProvideMySetingNoticeViewFactory.create(
                builder.mySetingNoticeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes six providers, mixing the cached module bindings with forwarding
    // AppComponent providers; Application is the one input shared with the model factory.
    this.mySetingNoticePresenterProvider =
        DoubleCheck.provider(
            MySetingNoticePresenter_Factory.create(
                MembersInjectors.<MySetingNoticePresenter>noOp(),
                provideMySetingNoticeModelProvider,
                provideMySetingNoticeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mySetingNoticeActivityMembersInjector =
        MySetingNoticeActivity_MembersInjector.create(mySetingNoticePresenterProvider);
  }

  /**
   * Passes the activity to the members injector built on the cached presenter provider, so
   * repeated calls on one component see the same presenter.
   */
  @Override
  public void inject(MySetingNoticeActivity activity) {
    mySetingNoticeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySetingNoticeModule mySetingNoticeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if both are missing the message names the
     * module; for example, builder().appComponent(c).build() throws IllegalStateException ending
     * in "MySetingNoticeModule must be set".
     */
    public MySetingNoticeComponent build() {
      if (mySetingNoticeModule == null) {
        throw new IllegalStateException(
            MySetingNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySetingNoticeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException instead of waiting for build; a second call
     * replaces the earlier module.
     */
    public Builder mySetingNoticeModule(MySetingNoticeModule mySetingNoticeModule) {
      this.mySetingNoticeModule = Preconditions.checkNotNull(mySetingNoticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider without caching, so each get() asks the
   * AppComponent again and a null answer throws NullPointerException with the message below. The
   * five classes after it follow the same pattern.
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
   * Used only by the presenter factory, as are the image loader and app manager adapters below.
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
