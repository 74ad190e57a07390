/*
 * Constructs the add-note-message screen's object graph and injects its presenter into an
 * AddNoteMessageActivity. An AddNoteMessageModule and an AppComponent go in through the Builder.
 * initialize links them into providers: adapters read shared app objects from the AppComponent,
 * and DoubleCheck-wrapped providers create the model, contract model, view and presenter once each
 * per component instance. inject is the only entry point, and it hands the cached presenter to the
 * activity.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AddNoteMessageModule;
import com.jj.reviewnote.di.module.AddNoteMessageModule_ProvideAddNoteMessageModelFactory;
import com.jj.reviewnote.di.module.AddNoteMessageModule_ProvideAddNoteMessageViewFactory;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel_Factory;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AddNoteMessageComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerAddNoteMessageComponent implements AddNoteMessageComponent {
  /**
   * Not cached: each get() on this adapter calls the app component's accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazily built AddNoteMessageModel, shared by everything this component creates.
   */
  private Provider<AddNoteMessageModel> addNoteMessageModelProvider;

  /**
   * Result of the module's provide method applied to the cached model. It is computed on first use
   * and then reused.
   */
  private Provider<AddNoteMessageContract.Model> provideAddNoteMessageModelProvider;

  /**
   * Supplied only by the module; DoubleCheck keeps the first view it returns.
   */
  private Provider<AddNoteMessageContract.View> provideAddNoteMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance; repeated injections receive the same object.
   */
  private Provider<AddNoteMessagePresenter> addNoteMessagePresenterProvider;

  private MembersInjector<AddNoteMessageActivity> addNoteMessageActivityMembersInjector;

  /**
   * Callers cannot reach this directly; Builder.build validates both inputs before calling it.
   */
  private DaggerAddNoteMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order because each factory keeps the provider it is given when
   * created. Assigning the model provider after the contract-model provider would leave that
   * factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model factory gets no members injection (noOp) and takes the repository-manager, Gson
    // and Application adapters, in that order.
    this.addNoteMessageModelProvider =
        DoubleCheck.provider(
            AddNoteMessageModel_Factory.create(
                MembersInjectors.<AddNoteMessageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddNoteMessageModelProvider =
        DoubleCheck.provider(
            AddNoteMessageModule_ProvideAddNoteMessageModelFactory.create(
                builder.addNoteMessageModule, addNoteMessageModelProvider));

    this.provideAddNoteMessageViewProvider =
        DoubleCheck.provider(
            AddNoteMessageModule_ProvideAddNoteMessageViewFactory.create(
                builder.addNoteMessageModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Two of the six providers come from the module (contract model and view). The other four are
    // app component adapters for the error handler, Application, image loader and app manager.
    this.addNoteMessagePresenterProvider =
        DoubleCheck.provider(
            AddNoteMessagePresenter_Factory.create(
                MembersInjectors.<AddNoteMessagePresenter>noOp(),
                provideAddNoteMessageModelProvider,
                provideAddNoteMessageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector is built from the presenter provider alone.
    this.addNoteMessageActivityMembersInjector =
        AddNoteMessageActivity_MembersInjector.create(addNoteMessagePresenterProvider);
  }

  /**
   * The first injection creates the presenter, and with it the model and view. Later injections
   * through this component reuse them.
   */
  @Override
  public void inject(AddNoteMessageActivity activity) {
    addNoteMessageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Takes the two required inputs in any order; each setter returns the builder so calls can be
   * chained.
   */
  public static final class Builder {
    private AddNoteMessageModule addNoteMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is absent. A successful call always
     * creates a fresh component with its own cached objects.
     */
    public AddNoteMessageComponent build() {
      if (addNoteMessageModule == null) {
        throw new IllegalStateException(
            AddNoteMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddNoteMessageComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build only has to detect a setter that
     * was skipped.
     */
    public Builder addNoteMessageModule(AddNoteMessageModule addNoteMessageModule) {
      this.addNoteMessageModule = Preconditions.checkNotNull(addNoteMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the factories treat the repository-manager accessor like any other Provider. The adapters
   * after it follow the same pattern for the other shared app objects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component becomes a NullPointerException with this message instead of
     * flowing into the model.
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
