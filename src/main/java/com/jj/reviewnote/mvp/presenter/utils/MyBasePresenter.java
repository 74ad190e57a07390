/*
 * Extends the library BasePresenter and exposes its two constructors, one with a model and one
 * without. The addDispose override only forwards to the parent.
 */
package com.jj.reviewnote.mvp.presenter.utils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.disposables.Disposable;

/*
    自定义的BasePresenter
 */
public class MyBasePresenter<M extends IModel, V extends IView> extends BasePresenter {

    public MyBasePresenter(IModel model, IView rootView) {
        super(model, rootView);
    }

    public MyBasePresenter(IView rootView) {
        super(rootView);
    }

    @Override
    public void addDispose(Disposable disposables) {
        super.addDispose(disposables);
    }

}
