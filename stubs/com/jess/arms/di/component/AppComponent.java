// Stand-in for MVPArms' AppComponent: the app-wide objects that every screen component reads.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    Application application();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    IRepositoryManager repositoryManager();

    ImageLoader imageLoader();

    AppManager appManager();
}
