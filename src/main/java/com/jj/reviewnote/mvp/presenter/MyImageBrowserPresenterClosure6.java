package com.jj.reviewnote.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Subscriber that ignores the emitted value; it only gives the cleanup stream an end point.
 */
class MyImageBrowserPresenterClosure6 implements Consumer<String> {
    final MyImageBrowserPresenter presenter;

    MyImageBrowserPresenterClosure6(MyImageBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String s) throws Exception {
    }
}
