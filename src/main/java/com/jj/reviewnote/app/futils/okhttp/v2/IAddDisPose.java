/*
 * Lets an owner collect the Disposables that BaseObserver subscriptions hand over.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

import io.reactivex.disposables.Disposable;

public interface IAddDisPose {
    void addDispose2(Disposable d);

}
