/*
 * Supplies a MoneyCloseDetailActivity with its presenter. The constructor (or the static create)
 * stores the presenter Provider, and injectMembers hands the activity and that provider to the
 * base-activity injector, which sets the inherited mPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyCloseDetailActivity_MembersInjector implements MembersInjector<MoneyCloseDetailActivity> {
    private final Provider<MoneyCloseDetailPresenter> mPresenterProvider;

    public MoneyCloseDetailActivity_MembersInjector(Provider<MoneyCloseDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoneyCloseDetailActivity> create(Provider<MoneyCloseDetailPresenter> mPresenterProvider) {
        return new MoneyCloseDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MoneyCloseDetailActivity instance) {
        // Rejects a null activity with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Delegates because mPresenter belongs to MySliderMvpBaseActivity, not to this
            // subclass.
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
