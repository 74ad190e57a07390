/*
 * Provides the dependencies of a NoteSearchFileActivity. A Builder collects a SearchFileModule and
 * an AppComponent. initialize then connects null-checking adapters over AppComponent accessors to
 * a memoized SearchFileModel, the module's contract model and view, and a memoized
 * SearchFilePresenter. inject sets the activity's members from that presenter provider, so a
 * single component instance always gives out one presenter, one model and one view.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SearchFileModule;
import com.jj.reviewnote.di.module.SearchFileModule_ProvideSearchFileModelFactory;
import com.jj.reviewnote.di.module.SearchFileModule_ProvideSearchFileViewFactory;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.model.SearchFileModel;
import com.jj.reviewnote.mvp.model.SearchFileModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSearchFileActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSearchFileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link SearchFileComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerSearchFileComponent implements SearchFileComponent {
  /**
   * This adapter, and each of the others over the AppComponent, calls back into the AppComponent
   * on every get() and keeps nothing itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchFileModel> searchFileModelProvider;

  private Provider<SearchFileContract.Model> provideSearchFileModelProvider;

  private Provider<SearchFileContract.View> provideSearchFileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchFilePresenter> searchFilePresenterProvider;

  private MembersInjector<NoteSearchFileActivity> noteSearchFileActivityMembersInjector;

  private DaggerSearchFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory receives providers that were assigned earlier in this method. Swapping two steps
   * so that a provider is read before assignment would capture null and fail only at first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck constructs the SearchFileModel once, on the first get(), from the repository
    // manager, Gson and Application providers. noOp injects nothing afterwards.
    this.searchFileModelProvider =
        DoubleCheck.provider(
            SearchFileModel_Factory.create(
                MembersInjectors.<SearchFileModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached, so the module maps the single SearchFileModel to its contract model only once per
    // component.
    this.provideSearchFileModelProvider =
        DoubleCheck.provider(
            SearchFileModule_ProvideSearchFileModelFactory.create(
                builder.searchFileModule, searchFileModelProvider));

    // Depends on nothing but the module instance, and the result is cached like the model.
    this.provideSearchFileViewProvider =
        DoubleCheck.provider(
            SearchFileModule_ProvideSearchFileViewFactory.create(builder.searchFileModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized, so repeated injections through this component reuse one SearchFilePresenter, with
    // the same model and view underneath.
    this.searchFilePresenterProvider =
        DoubleCheck.provider(
            SearchFilePresenter_Factory.create(
                MembersInjectors.<SearchFilePresenter>noOp(),
                provideSearchFileModelProvider,
                provideSearchFileViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteSearchFileActivityMembersInjector =
        NoteSearchFileActivity_MembersInjector.create(searchFilePresenterProvider);
  }

  /**
   * Runs the members injector over searchFilePresenterProvider. The first call triggers
   * construction of model, view and presenter, since the providers are lazy.
   */
  @Override
  public void inject(NoteSearchFileActivity activity) {
    noteSearchFileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs for build. The setters chain and overwrite any earlier value.
   */
  public static final class Builder {
    private SearchFileModule searchFileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module is reported first, as IllegalStateException
     * "com.jj.reviewnote.di.module.SearchFileModule must be set". The AppComponent is checked only
     * after that. Each successful call returns a fresh component whose cached instances are its
     * own.
     */
    public SearchFileComponent build() {
      if (searchFileModule == null) {
        throw new IllegalStateException(SearchFileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFileComponent(this);
    }

    /**
     * Throws NullPointerException at once for null, so build's "must be set" check only covers a
     * setter that was never called.
     */
    public Builder searchFileModule(SearchFileModule searchFileModule) {
      this.searchFileModule = Preconditions.checkNotNull(searchFileModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Stores the AppComponent rather than a result, so each get() calls repositoryManager() anew.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent surfaces here as a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for gson(), used only by the model factory.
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

  /**
   * The last adapter wraps appManager() identically, and it is passed to the presenter factory
   * alone.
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
