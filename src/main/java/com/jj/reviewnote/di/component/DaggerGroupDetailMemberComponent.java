/*
 * Wires one GroupDetailMemberFragment to its presenter by building a graph of providers. Six
 * providers read dependencies out of the supplied AppComponent. Four memoized providers build the
 * concrete model, the contract model and the view taken from GroupDetailMemberModule, and the
 * presenter that combines them. Builder collects the module and the AppComponent and refuses to
 * build until both are present. The private constructor then runs initialize once to fill every
 * field in dependency order, and inject hands the fragment to a members injector built over the
 * presenter provider.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GroupDetailMemberModule;
import com.jj.reviewnote.di.module.GroupDetailMemberModule_ProvideGroupDetailMemberModelFactory;
import com.jj.reviewnote.di.module.GroupDetailMemberModule_ProvideGroupDetailMemberViewFactory;
import com.jj.reviewnote.mvp.contract.GroupDetailMemberContract;
import com.jj.reviewnote.mvp.model.group.GroupDetailMemberModel;
import com.jj.reviewnote.mvp.model.group.GroupDetailMemberModel_Factory;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailMemberPresenter;
import com.jj.reviewnote.mvp.presenter.group.GroupDetailMemberPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailMemberFragment;
import com.jj.reviewnote.mvp.ui.activity.group.GroupDetailMemberFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component Dagger 2.11 generates for {@link GroupDetailMemberComponent}, written out by hand
 * because the annotation processor does not run on this project.
 */
public final class DaggerGroupDetailMemberComponent implements GroupDetailMemberComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized provider of the concrete model. Only provideGroupDetailMemberModelProvider uses it;
   * it is never handed to the presenter directly.
   */
  private Provider<GroupDetailMemberModel> groupDetailMemberModelProvider;

  /**
   * The contract-typed model the presenter receives, obtained by passing the concrete model
   * through the module's provide method.
   */
  private Provider<GroupDetailMemberContract.Model> provideGroupDetailMemberModelProvider;

  /**
   * View supplied by the module alone; no other provider in this graph feeds it.
   */
  private Provider<GroupDetailMemberContract.View> provideGroupDetailMemberViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GroupDetailMemberPresenter> groupDetailMemberPresenterProvider;

  /**
   * Assigned last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<GroupDetailMemberFragment> groupDetailMemberFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerGroupDetailMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory call receives the current value of the fields
   * passed to it, so a provider must be assigned before any line that passes it on. Moving the
   * presenter block above the rxErrorHandlerProvider assignment, for example, would hand the
   * factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers backed by the AppComponent are not wrapped in DoubleCheck, so every get() asks the
    // AppComponent again and any caching is left to it.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck makes this provider build the model on the first get() and return that same
    // instance afterwards. The members injector passed in is Dagger's no-op one, so it adds no
    // field injection.
    this.groupDetailMemberModelProvider =
        DoubleCheck.provider(
            GroupDetailMemberModel_Factory.create(
                MembersInjectors.<GroupDetailMemberModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the memoized concrete model, and the outer DoubleCheck means its provide
    // method runs at most once per component.
    this.provideGroupDetailMemberModelProvider =
        DoubleCheck.provider(
            GroupDetailMemberModule_ProvideGroupDetailMemberModelFactory.create(
                builder.groupDetailMemberModule, groupDetailMemberModelProvider));

    this.provideGroupDetailMemberViewProvider =
        DoubleCheck.provider(
            GroupDetailMemberModule_ProvideGroupDetailMemberViewFactory.create(
                builder.groupDetailMemberModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Memoized, so this component yields a single presenter, and that presenter shares the single
    // model and view built above.
    this.groupDetailMemberPresenterProvider =
        DoubleCheck.provider(
            GroupDetailMemberPresenter_Factory.create(
                MembersInjectors.<GroupDetailMemberPresenter>noOp(),
                provideGroupDetailMemberModelProvider,
                provideGroupDetailMemberViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.groupDetailMemberFragmentMembersInjector =
        GroupDetailMemberFragment_MembersInjector.create(groupDetailMemberPresenterProvider);
  }

  /**
   * Delegates entirely to the members injector. Any presenter that injector draws from this
   * component is the one memoized instance, even across several fragments.
   */
  @Override
  public void inject(GroupDetailMemberFragment fragment) {
    groupDetailMemberFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once, and a second call to the same setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private GroupDetailMemberModule groupDetailMemberModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. A builder given only an AppComponent therefore
     * fails with a message naming GroupDetailMemberModule by its fully qualified name.
     */
    public GroupDetailMemberComponent build() {
      if (groupDetailMemberModule == null) {
        throw new IllegalStateException(
            GroupDetailMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupDetailMemberComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
     * rather than at build().
     */
    public Builder groupDetailMemberModule(GroupDetailMemberModule groupDetailMemberModule) {
      this.groupDetailMemberModule = Preconditions.checkNotNull(groupDetailMemberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor into a Provider the factories can take. The five nested
   * classes below follow the same pattern for their own accessors.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the accessor on every get() and throws NullPointerException with the quoted message if
     * it returns null, so null never reaches a factory.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Gson that only the concrete model's factory receives.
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
   * Application is consumed twice, by the model factory and by the presenter factory.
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
   * Feeds only the presenter factory.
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
   * Feeds only the presenter factory; each get() asks the AppComponent afresh.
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
   * Last adapter; like the others it holds the AppComponent reference and never caches the result.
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
