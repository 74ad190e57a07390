// Stand-in for RxErrorHandler's RxErrorHandler: passes each error to the app's listener.
package me.jessyan.rxerrorhandler.core;

import android.app.Application;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {
    private final Application mApplication;
    private final ResponseErroListener mListener;

    public RxErrorHandler(Application application, ResponseErroListener listener) {
        this.mApplication = application;
        this.mListener = listener;
    }

    public void handleError(Throwable t) {
        mListener.handleResponseError(mApplication, t);
    }
}
