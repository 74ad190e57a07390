/*
 * Builds the object graph for the tag-sort screen. The Builder takes a TagSortModule and an
 * AppComponent, and initialize links providers so that inject can hand a TagSortActivity its
 * presenter. Services owned by the AppComponent are reached through uncached adapters that call
 * the matching accessor on every get and reject null. The concrete model, contract model, view and
 * presenter are each wrapped in DoubleCheck, so each is built at most once per component and
 * shared afterwards.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TagSortModule;
import com.jj.reviewnote.di.module.TagSortModule_ProvideTagSortModelFactory;
import com.jj.reviewnote.di.module.TagSortModule_ProvideTagSortViewFactory;
import com.jj.reviewnote.mvp.contract.TagSortContract;
import com.jj.reviewnote.mvp.model.type.TagSortModel;
import com.jj.reviewnote.mvp.model.type.TagSortModel_Factory;
import com.jj.reviewnote.mvp.presenter.type.TagSortPresenter;
import com.jj.reviewnote.mvp.presenter.type.TagSortPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.type.TagSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TagSortActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link TagSortComponent}, written out by hand because the
 * annotation processor does not run on this project.
 */
public final class DaggerTagSortComponent implements TagSortComponent {
  /**
   * An uncached adapter over the AppComponent's repository manager; any reuse of the instance is
   * up to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, made from the repository manager, Gson and Application. The DoubleCheck
   * wrapper keeps a single instance per component.
   */
  private Provider<TagSortModel> tagSortModelProvider;

  /**
   * The model as the contract sees it, obtained from the module's provider method, which draws on
   * tagSortModelProvider.
   */
  private Provider<TagSortContract.Model> provideTagSortModelProvider;

  /**
   * The view comes from the module alone and needs nothing else from this graph.
   */
  private Provider<TagSortContract.View> provideTagSortViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter provider, cached so a single presenter backs all injections made through this
   * component.
   */
  private Provider<TagSortPresenter> tagSortPresenterProvider;

  private MembersInjector<TagSortActivity> tagSortActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees both the module and the AppComponent
   * are non-null.
   */
  private DaggerTagSortComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run in dependency order: each provider is handed to later factories as a value
   * at the time of the call, so it must already be assigned. Moving a dependent factory above its
   * input would pass it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp nothing is injected into the model after construction. The first get creates it
    // and later gets return that same object.
    this.tagSortModelProvider =
        DoubleCheck.provider(
            TagSortModel_Factory.create(
                MembersInjectors.<TagSortModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideTagSortModelProvider =
        DoubleCheck.provider(
            TagSortModule_ProvideTagSortModelFactory.create(
                builder.tagSortModule, tagSortModelProvider));

    this.provideTagSortViewProvider =
        DoubleCheck.provider(TagSortModule_ProvideTagSortViewFactory.create(builder.tagSortModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Example: two TagSortActivity instances injected by one component share one presenter, and
    // through it one model and view. Two separate components each build their own.
    this.tagSortPresenterProvider =
        DoubleCheck.provider(
            TagSortPresenter_Factory.create(
                MembersInjectors.<TagSortPresenter>noOp(),
                provideTagSortModelProvider,
                provideTagSortViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.tagSortActivityMembersInjector =
        TagSortActivity_MembersInjector.create(tagSortPresenterProvider);
  }

  /**
   * The first call triggers construction of the presenter and its dependencies; later calls reuse
   * them.
   */
  @Override
  public void inject(TagSortActivity activity) {
    tagSortActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter may be called repeatedly and in either order, with the last value kept. Null is
   * rejected at the setter, so build only checks for inputs that were never set.
   */
  public static final class Builder {
    private TagSortModule tagSortModule;

    private AppComponent appComponent;

    private Builder() {}

    public TagSortComponent build() {
      // The module check comes first, so if neither input was set the exception names
      // TagSortModule.
      if (tagSortModule == null) {
        throw new IllegalStateException(TagSortModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTagSortComponent(this);
    }

    public Builder tagSortModule(TagSortModule tagSortModule) {
      // A null module throws NullPointerException here, at the call site.
      this.tagSortModule = Preconditions.checkNotNull(tagSortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; nothing is cached, so each get repeats the
   * accessor call.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result surfaces as NullPointerException with this message when get runs during
      // injection, not when the component is built.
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

  /**
   * One instance of this adapter is shared by the model factory and the presenter factory.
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
   * Used only by the presenter factory.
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
   * Only the presenter factory takes the image loader.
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
   * Supplied to the presenter factory as its last constructor provider.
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
