/*
 * Connects the block style screen's parts. The Builder must receive a BlockStyleModule and an
 * AppComponent; build() verifies both, and initialize then chains providers from app-wide services
 * through the model and view up to the presenter. inject hands the cached presenter to a
 * BlockStyleActivity. Services from the AppComponent are fetched on every request, while
 * screen-level objects are memoized per component by DoubleCheck.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.BlockStyleModule;
import com.jj.reviewnote.di.module.BlockStyleModule_ProvideBlockStyleModelFactory;
import com.jj.reviewnote.di.module.BlockStyleModule_ProvideBlockStyleViewFactory;
import com.jj.reviewnote.mvp.contract.BlockStyleContract;
import com.jj.reviewnote.mvp.model.note.BlockStyleModel;
import com.jj.reviewnote.mvp.model.note.BlockStyleModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.BlockStylePresenter;
import com.jj.reviewnote.mvp.presenter.note.BlockStylePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.BlockStyleActivity;
import com.jj.reviewnote.mvp.ui.activity.note.BlockStyleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link BlockStyleComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerBlockStyleComponent implements BlockStyleComponent {
  /**
   * Forwarding adapter; the AppComponent is asked each time.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete BlockStyleModel, created on first demand and then reused for this component.
   */
  private Provider<BlockStyleModel> blockStyleModelProvider;

  /**
   * The module converts the concrete model into the contract type; this provider caches that
   * converted result.
   */
  private Provider<BlockStyleContract.Model> provideBlockStyleModelProvider;

  /**
   * Depends only on the BlockStyleModule instance supplied to the Builder.
   */
  private Provider<BlockStyleContract.View> provideBlockStyleViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Requesting this is what triggers creation of the model and view.
   */
  private Provider<BlockStylePresenter> blockStylePresenterProvider;

  private MembersInjector<BlockStyleActivity> blockStyleActivityMembersInjector;

  /**
   * Only build() calls this, after its null checks, so initialize can read both builder fields
   * directly.
   */
  private DaggerBlockStyleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created bottom-up so each factory receives already-assigned fields. Reordering
   * would leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No memoizing wrapper here, unlike the screen-level providers below.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Nothing is member-injected into the model after construction; the first get() constructs it,
    // and later gets return that instance.
    this.blockStyleModelProvider =
        DoubleCheck.provider(
            BlockStyleModel_Factory.create(
                MembersInjectors.<BlockStyleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Receives the module and the cached concrete model.
    this.provideBlockStyleModelProvider =
        DoubleCheck.provider(
            BlockStyleModule_ProvideBlockStyleModelFactory.create(
                builder.blockStyleModule, blockStyleModelProvider));

    // The view needs nothing but the module.
    this.provideBlockStyleViewProvider =
        DoubleCheck.provider(
            BlockStyleModule_ProvideBlockStyleViewFactory.create(builder.blockStyleModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments follow the factory's create order: contract model, view, error handler,
    // Application, image loader, app manager.
    this.blockStylePresenterProvider =
        DoubleCheck.provider(
            BlockStylePresenter_Factory.create(
                MembersInjectors.<BlockStylePresenter>noOp(),
                provideBlockStyleModelProvider,
                provideBlockStyleViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Given only the presenter provider, so the rest of the graph is built when injection first
    // asks for the presenter.
    this.blockStyleActivityMembersInjector =
        BlockStyleActivity_MembersInjector.create(blockStylePresenterProvider);
  }

  /**
   * Every inject call on this component sees the same presenter.
   */
  @Override
  public void inject(BlockStyleActivity activity) {
    blockStyleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BlockStyleModule blockStyleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming whichever
     * is missing first.
     */
    public BlockStyleComponent build() {
      if (blockStyleModule == null) {
        throw new IllegalStateException(BlockStyleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlockStyleComponent(this);
    }

    /**
     * A null argument throws NullPointerException here; repeating the call replaces the module.
     */
    public Builder blockStyleModule(BlockStyleModule blockStyleModule) {
      this.blockStyleModule = Preconditions.checkNotNull(blockStyleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps one AppComponent accessor as a lazy Provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null result becomes a NullPointerException with the message below.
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

    /**
     * The app manager is looked up fresh per call, and null is rejected like in the other
     * adapters.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
