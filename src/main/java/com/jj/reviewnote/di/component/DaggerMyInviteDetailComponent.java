/*
 * Supplies MyInviteDetailActivity with its injected members by building a chain of providers.
 * Builder gathers a MyInviteDetailModule and an AppComponent, build() rejects a missing one, and
 * initialize() connects app-wide services to the MyInviteDetailModel, then to the contract model
 * and view from the module, then to the presenter. Six nested adapters wrap AppComponent getters
 * and throw if any returns null. Model, contract model, view and presenter are DoubleCheck-cached
 * per component, so each is made once, on first request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MyInviteDetailModule;
import com.jj.reviewnote.di.module.MyInviteDetailModule_ProvideMyInviteDetailModelFactory;
import com.jj.reviewnote.di.module.MyInviteDetailModule_ProvideMyInviteDetailViewFactory;
import com.jj.reviewnote.mvp.contract.MyInviteDetailContract;
import com.jj.reviewnote.mvp.model.setting.MyInviteDetailModel;
import com.jj.reviewnote.mvp.model.setting.MyInviteDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.MyInviteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.setting.MyInviteDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MyInviteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MyInviteDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MyInviteDetailComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerMyInviteDetailComponent implements MyInviteDetailComponent {
  /**
   * Together with the next two fields, these are uncached adapters that query the AppComponent
   * every time get() is called.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazily creates and keeps one MyInviteDetailModel, built from the repository manager, Gson and
   * Application providers.
   */
  private Provider<MyInviteDetailModel> myInviteDetailModelProvider;

  /**
   * The contract-typed model that the module derives from the cached concrete model; the presenter
   * is built from this, not from the concrete provider.
   */
  private Provider<MyInviteDetailContract.Model> provideMyInviteDetailModelProvider;

  /**
   * View produced from the module alone; cached after the first request.
   */
  private Provider<MyInviteDetailContract.View> provideMyInviteDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches one presenter per component, which every inject() call on this component shares.
   */
  private Provider<MyInviteDetailPresenter> myInviteDetailPresenterProvider;

  /**
   * Stores the presenter provider, so the presenter is built when injectMembers() first asks for
   * it rather than in initialize().
   */
  private MembersInjector<MyInviteDetailActivity> myInviteDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after verifying both dependencies, so initialize() can read
   * them without null checks.
   */
  private DaggerMyInviteDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run from leaves to root because each create() captures the provider fields as they are
   * at call time; a factory created before its inputs are assigned would be given null.
   * DoubleCheck delays all object construction to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp(), no members are injected into the model after construction; it receives only
    // these three providers.
    this.myInviteDetailModelProvider =
        DoubleCheck.provider(
            MyInviteDetailModel_Factory.create(
                MembersInjectors.<MyInviteDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Combines the Builder's module with the cached concrete model, so the contract model is the
    // module's result for that single instance.
    this.provideMyInviteDetailModelProvider =
        DoubleCheck.provider(
            MyInviteDetailModule_ProvideMyInviteDetailModelFactory.create(
                builder.myInviteDetailModule, myInviteDetailModelProvider));

    // The module is the only input for the view.
    this.provideMyInviteDetailViewProvider =
        DoubleCheck.provider(
            MyInviteDetailModule_ProvideMyInviteDetailViewFactory.create(
                builder.myInviteDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Receives the contract model, the view, and four app-wide providers, one of which
    // (applicationProvider) is also used by the model. noOp() leaves the presenter's members
    // uninjected.
    this.myInviteDetailPresenterProvider =
        DoubleCheck.provider(
            MyInviteDetailPresenter_Factory.create(
                MembersInjectors.<MyInviteDetailPresenter>noOp(),
                provideMyInviteDetailModelProvider,
                provideMyInviteDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.myInviteDetailActivityMembersInjector =
        MyInviteDetailActivity_MembersInjector.create(myInviteDetailPresenterProvider);
  }

  /**
   * Populates the activity's injected members. The first call constructs the presenter; repeated
   * calls on the same component reuse it.
   */
  @Override
  public void inject(MyInviteDetailActivity activity) {
    myInviteDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters can be called in either order, and repeating a setter replaces the earlier value.
   */
  public static final class Builder {
    private MyInviteDetailModule myInviteDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both unset the exception names MyInviteDetailModule. A
     * second build() makes another component with fresh caches but the same module and
     * AppComponent.
     */
    public MyInviteDetailComponent build() {
      if (myInviteDetailModule == null) {
        throw new IllegalStateException(
            MyInviteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInviteDetailComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() fails only for a setter that was
     * never called.
     */
    public Builder myInviteDetailModule(MyInviteDetailModule myInviteDetailModule) {
      this.myInviteDetailModule = Preconditions.checkNotNull(myInviteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager(); a null return throws NullPointerException
   * with the message given instead of being passed to the model.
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

  /**
   * Each get() calls gson(), with the same null check.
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
   * Each get() calls application(); this adapter serves both model and presenter.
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
   * Each get() calls rxErrorHandler(), with the same null check.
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
   * Each get() calls imageLoader(), with the same null check.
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
   * Each get() calls appManager(), with the same null check.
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
