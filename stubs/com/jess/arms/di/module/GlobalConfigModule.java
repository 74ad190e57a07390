// Stand-in for MVPArms' GlobalConfigModule: supplies the listener that network errors go to, which
// logs them.
package com.jess.arms.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import timber.log.Timber;

@Module
public class GlobalConfigModule {

    @Singleton
    @Provides
    ResponseErroListener provideResponseErroListener() {
        return new ResponseErroListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                Timber.w(t, "response error");
            }
        };
    }
}
