/*
 * Supplies NotePlanActivity with its presenter. A Builder gathers a NotePlanModule and an
 * AppComponent; build() rejects a missing one and otherwise runs initialize(), which chains
 * providers from AppComponent services through a NotePlanModel and the module's contract model and
 * view to a NotePlanPresenter. AppComponent objects pass through adapter classes that re-query it
 * on every get(), while the model, contract model, view and presenter sit behind DoubleCheck and
 * exist once per component. inject() fills the activity's presenter through a members injector
 * built on that chain.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NotePlanModule;
import com.jj.reviewnote.di.module.NotePlanModule_ProvideNotePlanModelFactory;
import com.jj.reviewnote.di.module.NotePlanModule_ProvideNotePlanViewFactory;
import com.jj.reviewnote.mvp.contract.NotePlanContract;
import com.jj.reviewnote.mvp.model.note.NotePlanModel;
import com.jj.reviewnote.mvp.model.note.NotePlanModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NotePlanPresenter;
import com.jj.reviewnote.mvp.presenter.note.NotePlanPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NotePlanComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNotePlanComponent implements NotePlanComponent {
  /**
   * No caching here: each get() asks the AppComponent for its repository manager again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Per-component model: DoubleCheck builds the NotePlanModel from repository manager, Gson and
   * Application on the first get() and keeps returning it.
   */
  private Provider<NotePlanModel> notePlanModelProvider;

  /**
   * Module-provided contract view of the model; since it reads notePlanModelProvider, it resolves
   * to the same object.
   */
  private Provider<NotePlanContract.Model> provideNotePlanModelProvider;

  /**
   * The module's view is obtained at most once per component because this provider is scoped.
   */
  private Provider<NotePlanContract.View> provideNotePlanViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the one presenter for this component; a new component for another activity creates
   * another.
   */
  private Provider<NotePlanPresenter> notePlanPresenterProvider;

  private MembersInjector<NotePlanActivity> notePlanActivityMembersInjector;

  /**
   * Private; reached only through Builder.build() once both inputs are confirmed non-null.
   */
  private DaggerNotePlanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because create() reads the provider fields immediately; a
   * factory created before its inputs were assigned would keep null references.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.notePlanModelProvider =
        DoubleCheck.provider(
            NotePlanModel_Factory.create(
                MembersInjectors.<NotePlanModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNotePlanModelProvider =
        DoubleCheck.provider(
            NotePlanModule_ProvideNotePlanModelFactory.create(
                builder.notePlanModule, notePlanModelProvider));

    this.provideNotePlanViewProvider =
        DoubleCheck.provider(
            NotePlanModule_ProvideNotePlanViewFactory.create(builder.notePlanModule));

    // These three AppComponent adapters are not scoped, so every get() reaches the AppComponent
    // directly.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Pulls the scoped model and view together with four AppComponent services; nothing in the
    // chain is built until the first injection asks for the presenter.
    this.notePlanPresenterProvider =
        DoubleCheck.provider(
            NotePlanPresenter_Factory.create(
                MembersInjectors.<NotePlanPresenter>noOp(),
                provideNotePlanModelProvider,
                provideNotePlanViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Keeps a provider, not an instance, so presenter creation is deferred to inject().
    this.notePlanActivityMembersInjector =
        NotePlanActivity_MembersInjector.create(notePlanPresenterProvider);
  }

  /**
   * Repeated calls on one component hand every activity the same presenter, since the provider is
   * scoped.
   */
  @Override
  public void inject(NotePlanActivity activity) {
    notePlanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the module and the AppComponent; build() requires both.
   */
  public static final class Builder {
    private NotePlanModule notePlanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the message names
     * NotePlanModule; each successful call yields a separate component with fresh scoped objects.
     */
    public NotePlanComponent build() {
      if (notePlanModule == null) {
        throw new IllegalStateException(NotePlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotePlanComponent(this);
    }

    /**
     * null fails immediately with NullPointerException; a second call replaces the first module.
     */
    public Builder notePlanModule(NotePlanModule notePlanModule) {
      this.notePlanModule = Preconditions.checkNotNull(notePlanModule);
      return this;
    }

    /**
     * Immediate null rejection for the AppComponent as well.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message when looked
      // up.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter for the model factory.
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
   * Application adapter, read by the model and the presenter factory.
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
   * Error-handler adapter, used by the presenter factory only.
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
   * Image-loader adapter, used by the presenter factory only.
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
   * App-manager adapter, the final presenter input from the AppComponent.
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
