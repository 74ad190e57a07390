/*
 * Maps any Throwable through ExceptionHandle.handleException and re-emits the result as an error
 * Observable of the same element type.
 */
package com.jj.reviewnote.app.futils.okhttp.v2.err;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpErrorHandler<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable e) throws Exception {
        return Observable.error(ExceptionHandle.handleException(e));
    }
}
