/*
 * Supplies a MoneyHistoryActivity with its presenter. The Provider is kept from construction or
 * from create, and injectMembers passes the activity and the provider to the base-activity
 * injector.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MoneyHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyHistoryActivity_MembersInjector implements MembersInjector<MoneyHistoryActivity> {
    private final Provider<MoneyHistoryPresenter> mPresenterProvider;

    public MoneyHistoryActivity_MembersInjector(Provider<MoneyHistoryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoneyHistoryActivity> create(Provider<MoneyHistoryPresenter> mPresenterProvider) {
        return new MoneyHistoryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MoneyHistoryActivity instance) {
        // A null activity throws NullPointerException, and nothing is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter field is inherited, so the base class's injector sets it.
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
