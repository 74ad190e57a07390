/*
 * Wires up the MySettingCustomActivity screen. The Builder must be given a MySettingCustomModule
 * and an AppComponent; build validates both and hands them to initialize. initialize connects
 * model, view and AppComponent services into one MySettingCustomPresenter provider, which inject
 * uses to fill the activity. DoubleCheck caches the concrete model, both module bindings and the
 * presenter per component instance. The six AppComponent adapters re-query the AppComponent
 * whenever their get() runs, and nothing beyond provider objects is built until then.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MySettingCustomModule;
import com.jj.reviewnote.di.module.MySettingCustomModule_ProvideMySettingCustomModelFactory;
import com.jj.reviewnote.di.module.MySettingCustomModule_ProvideMySettingCustomViewFactory;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;
import com.jj.reviewnote.mvp.model.MySettingCustomModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.presenter.setting.MySettingCustomPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MySettingCustomComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMySettingCustomComponent implements MySettingCustomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the first get() builds the model from the repository manager, Gson and
   * Application, and later calls return that same object.
   */
  private Provider<MySettingCustomModel> mySettingCustomModelProvider;

  private Provider<MySettingCustomContract.Model> provideMySettingCustomModelProvider;

  /**
   * Drawn only from the module; DoubleCheck keeps whatever view the module first returns for as
   * long as this component lives.
   */
  private Provider<MySettingCustomContract.View> provideMySettingCustomViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MySettingCustomPresenter> mySettingCustomPresenterProvider;

  private MembersInjector<MySettingCustomActivity> mySettingCustomActivityMembersInjector;

  /**
   * Called only by Builder.build after both null checks pass, so every dependency read in
   * initialize is present.
   */
  private DaggerMySettingCustomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that takes it, because create stores the
   * provider reference it is given; reordering would pass a field that is still null. The noOp
   * injectors mean the model and presenter receive no extra member injection once constructed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.mySettingCustomModelProvider =
        DoubleCheck.provider(
            MySettingCustomModel_Factory.create(
                MembersInjectors.<MySettingCustomModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Built on the cached concrete model provider, so the contract-typed binding does not cause a
    // second model to be constructed.
    this.provideMySettingCustomModelProvider =
        DoubleCheck.provider(
            MySettingCustomModule_ProvideMySettingCustomModelFactory.create(
                builder.mySettingCustomModule, mySettingCustomModelProvider));

    // Needs only the module, which build guarantees is non-null.
    this.provideMySettingCustomViewProvider =
        DoubleCheck.provider(
            MySettingCustomModule_ProvideMySettingCustomViewFactory.create(
                builder.mySettingCustomModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter combines the two cached module bindings with four forwarding AppComponent
    // providers; Application is shared with the model factory, and the other three are used only
    // here.
    this.mySettingCustomPresenterProvider =
        DoubleCheck.provider(
            MySettingCustomPresenter_Factory.create(
                MembersInjectors.<MySettingCustomPresenter>noOp(),
                provideMySettingCustomModelProvider,
                provideMySettingCustomViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mySettingCustomActivityMembersInjector =
        MySettingCustomActivity_MembersInjector.create(mySettingCustomPresenterProvider);
  }

  /**
   * Hands the activity to the members injector over the cached presenter provider, so injecting
   * twice through one component gives the same presenter both times.
   */
  @Override
  public void inject(MySettingCustomActivity activity) {
    mySettingCustomActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySettingCustomModule mySettingCustomModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Order of checks decides the message: with both inputs missing, the error names
     * MySettingCustomModule; with only the module set, e.g.
     * builder().mySettingCustomModule(m).build(), it names AppComponent.
     */
    public MySettingCustomComponent build() {
      if (mySettingCustomModule == null) {
        throw new IllegalStateException(
            MySettingCustomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySettingCustomComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; setting the module twice keeps only
     * the last one.
     */
    public Builder mySettingCustomModule(MySettingCustomModule mySettingCustomModule) {
      this.mySettingCustomModule = Preconditions.checkNotNull(mySettingCustomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider with no caching: every get() asks again, and a
   * null answer throws NullPointerException with the message below. The five classes below repeat
   * this shape for the other accessors.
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
   * Used only by the presenter factory, like the image loader and app manager adapters that
   * follow.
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
