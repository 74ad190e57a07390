/*
 * Assembles the dependencies of the MySettingActivity screen and injects them. Builder.build
 * requires a MySettingModule and an AppComponent, then initialize links providers so that model,
 * view and AppComponent services flow into a single MySettingPresenter provider. Four providers
 * are memoized with DoubleCheck: the concrete model, the contract model, the view and the
 * presenter. The remaining six call straight through to the AppComponent on each request. inject
 * is the only way out of the graph and delivers the presenter to the activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.di.module.MySettingModule_ProvideMySettingModelFactory;
import com.jj.reviewnote.di.module.MySettingModule_ProvideMySettingViewFactory;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;
import com.jj.reviewnote.mvp.model.MySettingModel_Factory;
import com.jj.reviewnote.mvp.presenter.setting.MySettingPresenter;
import com.jj.reviewnote.mvp.presenter.setting.MySettingPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link MySettingComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerMySettingComponent implements MySettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so this component builds the model at most once, on the first get(), from the
   * repository manager, Gson and Application.
   */
  private Provider<MySettingModel> mySettingModelProvider;

  private Provider<MySettingContract.Model> provideMySettingModelProvider;

  /**
   * Comes from the module alone; the first view it yields is kept and returned to every later
   * request on this component.
   */
  private Provider<MySettingContract.View> provideMySettingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MySettingPresenter> mySettingPresenterProvider;

  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;

  /**
   * The builder has already checked both inputs by the time this runs, so initialize works with a
   * non-null module and AppComponent.
   */
  private DaggerMySettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignment order is significant: factories capture provider references at create time,
   * so a provider must be stored before any step that passes it on, or that step would capture
   * null. noOp injectors mean the model and presenter get no members set after construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.mySettingModelProvider =
        DoubleCheck.provider(
            MySettingModel_Factory.create(
                MembersInjectors.<MySettingModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the memoized concrete model, so the contract binding and the concrete model provider
    // draw on the same cached instance.
    this.provideMySettingModelProvider =
        DoubleCheck.provider(
            MySettingModule_ProvideMySettingModelFactory.create(
                builder.mySettingModule, mySettingModelProvider));

    this.provideMySettingViewProvider =
        DoubleCheck.provider(
            MySettingModule_ProvideMySettingViewFactory.create(builder.mySettingModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six inputs feed the presenter; Application is the only one also used by the model, while the
    // error handler, image loader and app manager go nowhere else.
    this.mySettingPresenterProvider =
        DoubleCheck.provider(
            MySettingPresenter_Factory.create(
                MembersInjectors.<MySettingPresenter>noOp(),
                provideMySettingModelProvider,
                provideMySettingViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mySettingActivityMembersInjector =
        MySettingActivity_MembersInjector.create(mySettingPresenterProvider);
  }

  /**
   * Delegates to the members injector, which draws on the cached presenter provider; a second
   * inject through the same component reuses that presenter.
   */
  @Override
  public void inject(MySettingActivity activity) {
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySettingModule mySettingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation runs module first, then AppComponent; e.g. calling build() after only
     * appComponent(c) throws IllegalStateException naming MySettingModule, and the AppComponent is
     * never checked.
     */
    public MySettingComponent build() {
      if (mySettingModule == null) {
        throw new IllegalStateException(MySettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySettingComponent(this);
    }

    /**
     * A null module fails here with NullPointerException, not later in build; calling the setter
     * again overwrites the stored module.
     */
    public Builder mySettingModule(MySettingModule mySettingModule) {
      this.mySettingModule = Preconditions.checkNotNull(mySettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards a single AppComponent accessor, asking it again on each get() with no caching; a null
   * return becomes a NullPointerException carrying the message below. The five adapter classes
   * that follow are built the same way.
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
   * Consumed only by the presenter factory, the same as the image loader and app manager adapters
   * after it.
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
