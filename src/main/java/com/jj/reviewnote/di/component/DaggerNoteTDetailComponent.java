/*
 * Supplies the presenter to NoteTDetailFragment. The Builder demands a NoteTDetailModule and an
 * AppComponent, and initialize() then links providers so that AppComponent services build the
 * NoteTDetailModel, the module wraps it as the contract model and supplies the contract view, and
 * both go into a NoteFraDetailPresenter. The model, both module bindings and the presenter are
 * cached per component with DoubleCheck, and no object is made until inject() runs the fragment's
 * members injector.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.di.module.NoteTDetailModule_ProvideNoteTDetailModelFactory;
import com.jj.reviewnote.di.module.NoteTDetailModule_ProvideNoteTDetailViewFactory;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;
import com.jj.reviewnote.mvp.model.NoteTDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link NoteTDetailComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerNoteTDetailComponent implements NoteTDetailComponent {
  /**
   * This field and the other AppComponent-backed providers hold adapters that forward each get()
   * to the AppComponent without keeping the result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoteTDetailModel> noteTDetailModelProvider;

  private Provider<NoteTDetailContract.Model> provideNoteTDetailModelProvider;

  private Provider<NoteTDetailContract.View> provideNoteTDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is a NoteFraDetailPresenter built from the NoteTDetail contract bindings;
   * DoubleCheck makes it one instance per component, shared by every fragment injected through
   * that component.
   */
  private Provider<NoteFraDetailPresenter> noteFraDetailPresenterProvider;

  private MembersInjector<NoteTDetailFragment> noteTDetailFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after both inputs are checked, so initialize() can use the
   * builder fields directly.
   */
  private DaggerNoteTDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statement order follows dependencies: each factory keeps the provider values passed to it,
   * so a provider assigned after the line that uses it would be captured as null and fail on the
   * first lookup.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The concrete model takes the repository manager, Gson and Application providers, and the
    // no-op injector means no fields are set after construction.
    this.noteTDetailModelProvider =
        DoubleCheck.provider(
            NoteTDetailModel_Factory.create(
                MembersInjectors.<NoteTDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideNoteTDetailModelProvider =
        DoubleCheck.provider(
            NoteTDetailModule_ProvideNoteTDetailModelFactory.create(
                builder.noteTDetailModule, noteTDetailModelProvider));

    // The view binding needs only the module, so this factory takes no other provider.
    this.provideNoteTDetailViewProvider =
        DoubleCheck.provider(
            NoteTDetailModule_ProvideNoteTDetailViewFactory.create(builder.noteTDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameters are positional, in the factory's order: model, view, error handler, Application,
    // image loader, app manager.
    this.noteFraDetailPresenterProvider =
        DoubleCheck.provider(
            NoteFraDetailPresenter_Factory.create(
                MembersInjectors.<NoteFraDetailPresenter>noOp(),
                provideNoteTDetailModelProvider,
                provideNoteTDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteTDetailFragmentMembersInjector =
        NoteTDetailFragment_MembersInjector.create(noteFraDetailPresenterProvider);
  }

  /**
   * The first call builds the presenter, model and view lazily and pulls the AppComponent services
   * they need; a second call on the same component reuses them.
   */
  @Override
  public void inject(NoteTDetailFragment fragment) {
    noteTDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both inputs are mandatory; the setters chain, and calling one twice keeps the later value.
   */
  public static final class Builder {
    private NoteTDetailModule noteTDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the IllegalStateException names
     * NoteTDetailModule.
     */
    public NoteTDetailComponent build() {
      if (noteTDetailModule == null) {
        throw new IllegalStateException(
            NoteTDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTDetailComponent(this);
    }

    public Builder noteTDetailModule(NoteTDetailModule noteTDetailModule) {
      this.noteTDetailModule = Preconditions.checkNotNull(noteTDetailModule);
      return this;
    }

    /**
     * A null AppComponent is rejected here with a NullPointerException, before build() is reached.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
   * This adapter supplies the AppManager, the last presenter dependency, and asks the AppComponent
   * again on every get().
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
