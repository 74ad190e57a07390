// Stand-in for the AppComponent that MVPArms has Dagger generate: makes each app-wide object once,
// the error listener coming from GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.di.module.GlobalConfigModule_ProvideResponseErroListenerFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes every app-wide object at once in the constructor, whereas a Dagger-generated component
 * makes its scoped objects only when they are first asked for.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final Gson gson;

  private final RxErrorHandler rxErrorHandler;

  private final IRepositoryManager repositoryManager;

  private final ImageLoader imageLoader;

  private final AppManager appManager;

  private DaggerAppComponent(Builder builder) {
    this.application = builder.application;
    this.gson = new Gson();
    this.rxErrorHandler =
        new RxErrorHandler(
            application,
            GlobalConfigModule_ProvideResponseErroListenerFactory.create(builder.globalConfigModule)
                .get());
    this.repositoryManager = new IRepositoryManager() {};
    this.imageLoader = new ImageLoader();
    this.appManager = new AppManager(application);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public Gson gson() {
    return gson;
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandler;
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManager;
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public AppManager appManager() {
    return appManager;
  }

  public static final class Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        this.globalConfigModule = new GlobalConfigModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
