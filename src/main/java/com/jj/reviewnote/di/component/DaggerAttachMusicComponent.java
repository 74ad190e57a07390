/*
 * Wires the attached-music fragment: an AttachMusicModule and an AppComponent go in, and an
 * AttachMusicPresenter comes out, set into an AttachMusicFragment by inject. The usual sequence is
 * builder(), both setters, build(), then inject(fragment). initialize() links providers in
 * dependency order. AppComponent adapters feed the concrete AttachMusicModel, the module exposes
 * it as the contract Model and supplies the View, and the presenter factory joins these with the
 * error handler, Application, image loader and app manager. The model, the module-provided Model
 * and View, and the presenter are each cached, so one component yields one of each.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AttachMusicModule;
import com.jj.reviewnote.di.module.AttachMusicModule_ProvideAttachMusicModelFactory;
import com.jj.reviewnote.di.module.AttachMusicModule_ProvideAttachMusicViewFactory;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.attach.AttachMusicModel;
import com.jj.reviewnote.mvp.model.attach.AttachMusicModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link AttachMusicComponent}, written out by hand because
 * the annotation processor does not run on this project.
 */
public final class DaggerAttachMusicComponent implements AttachMusicComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory; both receive what
   * AppComponent.application() returns.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the concrete model is built on the first get() and the same object
   * is returned afterwards, including to the module's provide method.
   */
  private Provider<AttachMusicModel> attachMusicModelProvider;

  /**
   * The contract-typed Model obtained through the module, with the cached concrete model as input.
   */
  private Provider<AttachMusicContract.Model> provideAttachMusicModelProvider;

  private Provider<AttachMusicContract.View> provideAttachMusicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so repeated inject calls on this component all receive one presenter
   * instance.
   */
  private Provider<AttachMusicPresenter> attachMusicPresenterProvider;

  private MembersInjector<AttachMusicFragment> attachMusicFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which guarantees both builder fields are non-null
   * before initialize reads them.
   */
  private DaggerAttachMusicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created. Every dependency
   * is therefore assigned before its consumer, and reordering, for example putting the presenter
   * assignment first, would give its factory null providers. No get() is called here, so
   * construction waits until something asks for the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector leaves the model without any field injection after its constructor runs.
    this.attachMusicModelProvider =
        DoubleCheck.provider(
            AttachMusicModel_Factory.create(
                MembersInjectors.<AttachMusicModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAttachMusicModelProvider =
        DoubleCheck.provider(
            AttachMusicModule_ProvideAttachMusicModelFactory.create(
                builder.attachMusicModule, attachMusicModelProvider));

    // The View comes from the module alone, with no AppComponent input.
    this.provideAttachMusicViewProvider =
        DoubleCheck.provider(
            AttachMusicModule_ProvideAttachMusicViewFactory.create(builder.attachMusicModule));

    // This and the next two adapters are consumed only by the presenter factory.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Builds the presenter once, on first request, from the cached Model and View plus the
    // AppComponent adapters; later requests return the same object.
    this.attachMusicPresenterProvider =
        DoubleCheck.provider(
            AttachMusicPresenter_Factory.create(
                MembersInjectors.<AttachMusicPresenter>noOp(),
                provideAttachMusicModelProvider,
                provideAttachMusicViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Stores the presenter provider rather than a presenter, so the fragment receives whatever
    // that cached provider yields at injection time.
    this.attachMusicFragmentMembersInjector =
        AttachMusicFragment_MembersInjector.create(attachMusicPresenterProvider);
  }

  /**
   * Injecting again, or into another fragment, reuses this component's cached presenter.
   */
  @Override
  public void inject(AttachMusicFragment fragment) {
    attachMusicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and app component until build(); a setter called twice keeps only the last
   * value.
   */
  public static final class Builder {
    private AttachMusicModule attachMusicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().attachMusicModule(m).build() without an app component throws
     * IllegalStateException naming AppComponent, and no component is created.
     */
    public AttachMusicComponent build() {
      if (attachMusicModule == null) {
        throw new IllegalStateException(
            AttachMusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachMusicComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so a null seen in build() always means the
     * setter was skipped.
     */
    public Builder attachMusicModule(AttachMusicModule attachMusicModule) {
      this.attachMusicModule = Preconditions.checkNotNull(attachMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider. Every get() calls AppComponent again; this class
   * keeps no instance of its own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message, so the
      // failure shows at the provider rather than later in a constructor.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for AppComponent.gson(), with the same null check.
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
   * Same adapter for AppComponent.application(), used by both the model and the presenter.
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
   * Same adapter for AppComponent.rxErrorHandler(), consumed only by the presenter.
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
   * Same adapter for AppComponent.imageLoader(), consumed only by the presenter.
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
   * Same adapter for AppComponent.appManager(), consumed only by the presenter.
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
