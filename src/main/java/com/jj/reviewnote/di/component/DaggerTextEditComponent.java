/*
 * Assembles what TextEditActivity needs. Builder takes a TextEditModule and an AppComponent and
 * refuses to build without both. initialize then wires providers in dependency order: three
 * AppComponent adapters feed a memoized TextEditModel, the module turns it into the contract Model
 * and supplies the View, and these plus three more adapters feed a memoized TextEditPresenter. The
 * activity receives that presenter through a members injector when inject is called. Shared
 * objects stay owned by the AppComponent and are fetched on each request, while model, view and
 * presenter live as one instance each for as long as this component is kept.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TextEditModule;
import com.jj.reviewnote.di.module.TextEditModule_ProvideTextEditModelFactory;
import com.jj.reviewnote.di.module.TextEditModule_ProvideTextEditViewFactory;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.model.TextEditModel;
import com.jj.reviewnote.mvp.model.TextEditModel_Factory;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TextEditComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerTextEditComponent implements TextEditComponent {
  /**
   * Forwarding provider; the repository manager is owned and possibly cached by the AppComponent,
   * not by this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete TextEditModel; only provideTextEditModelProvider reads it.
   */
  private Provider<TextEditModel> textEditModelProvider;

  /**
   * The contract-typed model that the presenter factory receives.
   */
  private Provider<TextEditContract.Model> provideTextEditModelProvider;

  private Provider<TextEditContract.View> provideTextEditViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, created on first demand.
   */
  private Provider<TextEditPresenter> textEditPresenterProvider;

  /**
   * Set last in initialize, since it needs the presenter provider to exist.
   */
  private MembersInjector<TextEditActivity> textEditActivityMembersInjector;

  /**
   * initialize runs inside the constructor, so a component returned by build() is fully wired
   * before any inject call.
   */
  private DaggerTextEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create calls read the fields at that moment, so moving a dependent above its
   * dependency would pass it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Wrapped in DoubleCheck so the model is constructed once, at first use, from the repository
    // manager, Gson and Application adapters.
    this.textEditModelProvider =
        DoubleCheck.provider(
            TextEditModel_Factory.create(
                MembersInjectors.<TextEditModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the builder's module with the memoized model; the result is memoized again, so the
    // module's model method runs at most once.
    this.provideTextEditModelProvider =
        DoubleCheck.provider(
            TextEditModule_ProvideTextEditModelFactory.create(
                builder.textEditModule, textEditModelProvider));

    // Depends only on the module; DoubleCheck ensures the presenter and any repeated lookups share
    // one view object.
    this.provideTextEditViewProvider =
        DoubleCheck.provider(
            TextEditModule_ProvideTextEditViewFactory.create(builder.textEditModule));

    // This and the next two providers are plain adapters with no caching, so each get consults the
    // AppComponent again.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Nothing is constructed here; the presenter is built on the first get, after all six inputs
    // above are assigned.
    this.textEditPresenterProvider =
        DoubleCheck.provider(
            TextEditPresenter_Factory.create(
                MembersInjectors.<TextEditPresenter>noOp(),
                provideTextEditModelProvider,
                provideTextEditViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the presenter provider, so the injector asks for the presenter only when it injects.
    this.textEditActivityMembersInjector =
        TextEditActivity_MembersInjector.create(textEditPresenterProvider);
  }

  /**
   * Repeated calls on one component inject the same presenter into each activity passed in.
   */
  @Override
  public void inject(TextEditActivity activity) {
    textEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs; both are required and neither has a default.
   */
  public static final class Builder {
    private TextEditModule textEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run module first, then AppComponent, so a builder with nothing set reports the
     * TextEditModule.
     */
    public TextEditComponent build() {
      if (textEditModule == null) {
        throw new IllegalStateException(TextEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTextEditComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException; calling again overwrites the stored
     * module.
     */
    public Builder textEditModule(TextEditModule textEditModule) {
      this.textEditModule = Preconditions.checkNotNull(textEditModule);
      return this;
    }

    /**
     * Same null check for the AppComponent, which backs all six adapter classes below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter pattern shared by the classes below: keep the AppComponent, forward get to one
   * accessor, and throw a NullPointerException with the given message instead of returning null.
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
   * Forwards gson(); it is consumed only by the model factory.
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
   * Forwards application(); both the model and the presenter factories receive this provider.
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
   * Forwards imageLoader() for the presenter factory.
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
   * Forwards appManager(), the last input the presenter factory takes.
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
