/*
 * Builds the dependency graph for BuyNoteActivity. A Builder collects a BuyNoteModule and an
 * AppComponent, the private constructor wires every provider once, and inject hands the activity
 * its presenter. Shared services are pulled on demand from the AppComponent through small bridge
 * providers. The model, the contract-typed model, the view and the presenter are each cached per
 * component instance. Because the presenter depends on the contract model and view, and the
 * contract model depends on the concrete model, initialize must assign providers in dependency
 * order.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.BuyNoteModule;
import com.jj.reviewnote.di.module.BuyNoteModule_ProvideBuyNoteModelFactory;
import com.jj.reviewnote.di.module.BuyNoteModule_ProvideBuyNoteViewFactory;
import com.jj.reviewnote.mvp.contract.BuyNoteContract;
import com.jj.reviewnote.mvp.model.sell.BuyNoteModel;
import com.jj.reviewnote.mvp.model.sell.BuyNoteModel_Factory;
import com.jj.reviewnote.mvp.presenter.sell.BuyNotePresenter;
import com.jj.reviewnote.mvp.presenter.sell.BuyNotePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity;
import com.jj.reviewnote.mvp.ui.activity.sell.BuyNoteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link BuyNoteComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerBuyNoteComponent implements BuyNoteComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BuyNoteModel> buyNoteModelProvider;

  private Provider<BuyNoteContract.Model> provideBuyNoteModelProvider;

  private Provider<BuyNoteContract.View> provideBuyNoteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BuyNotePresenter> buyNotePresenterProvider;

  private MembersInjector<BuyNoteActivity> buyNoteActivityMembersInjector;

  /**
   * Reachable only through Builder.build, so both builder fields are known to be non-null when
   * initialize reads them.
   */
  private DaggerBuyNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory captures the provider fields as they are when create runs, so a provider must
    // be assigned before anything that takes it as an argument; otherwise the factory would hold
    // null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck builds the BuyNoteModel on the first get and returns that same instance on every
    // later get from this component; the noOp injector adds no field injection after construction.
    this.buyNoteModelProvider =
        DoubleCheck.provider(
            BuyNoteModel_Factory.create(
                MembersInjectors.<BuyNoteModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module turns the cached concrete model into the contract-typed Model; the DoubleCheck
    // wrapper means the module's provide method runs at most once per component.
    this.provideBuyNoteModelProvider =
        DoubleCheck.provider(
            BuyNoteModule_ProvideBuyNoteModelFactory.create(
                builder.buyNoteModule, buyNoteModelProvider));

    // The view depends only on the module, so it needs nothing from the AppComponent.
    this.provideBuyNoteViewProvider =
        DoubleCheck.provider(BuyNoteModule_ProvideBuyNoteViewFactory.create(builder.buyNoteModule));

    // Bridge providers are not cached here, so each get asks the AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Arguments are positional and follow the presenter factory's order: model, view, error
    // handler, application, image loader, app manager.
    this.buyNotePresenterProvider =
        DoubleCheck.provider(
            BuyNotePresenter_Factory.create(
                MembersInjectors.<BuyNotePresenter>noOp(),
                provideBuyNoteModelProvider,
                provideBuyNoteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holding the provider instead of a presenter keeps the whole chain lazy until the first
    // inject.
    this.buyNoteActivityMembersInjector =
        BuyNoteActivity_MembersInjector.create(buyNotePresenterProvider);
  }

  @Override
  public void inject(BuyNoteActivity activity) {
    // Example: the first call builds the presenter, which builds the contract model (and through
    // it a BuyNoteModel from the repository manager, Gson and Application) and the view; a second
    // call on this component gets the cached presenter back.
    buyNoteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BuyNoteModule buyNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input raises IllegalStateException naming its class; for example, setting only
     * appComponent fails with the BuyNoteModule name.
     */
    public BuyNoteComponent build() {
      if (buyNoteModule == null) {
        throw new IllegalStateException(BuyNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyNoteComponent(this);
    }

    /**
     * checkNotNull rejects null at the call site, so build only has to catch setters that were
     * never called; a second call replaces the earlier value.
     */
    public Builder buyNoteModule(BuyNoteModule buyNoteModule) {
      this.buyNoteModule = Preconditions.checkNotNull(buyNoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider so the factories can depend on it like any other
   * provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message at the point of use instead of
      // deep inside the presenter.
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

  /**
   * The presenter factory is the only consumer of this bridge in this component.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Fetched afresh on each get, like every bridge in this class.
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
