package com.jj.reviewnote.app.utils;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;

/**
 * Builds MVPArms' AppComponent once; every screen's setupActivityComponent gets it from here.
 */
public class MyBaseApplication extends Application implements App {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder().application(this).build();
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
