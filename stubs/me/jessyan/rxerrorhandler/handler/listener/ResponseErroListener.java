// Stand-in for RxErrorHandler's ResponseErroListener: told of each error the handler receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {

    void handleResponseError(Context context, Throwable t);
}
