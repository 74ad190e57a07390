/*
 * Supplies a MoneyCloseAccountActivity with its presenter. The presenter Provider is stored at
 * construction (create is a static shortcut), and injectMembers passes the activity and that
 * provider to the base-activity injector.
 */
package com.jj.reviewnote.mvp.ui.activity.sell;

import com.jj.reviewnote.mvp.presenter.sell.MoneyCloseAccountPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyCloseAccountActivity_MembersInjector implements MembersInjector<MoneyCloseAccountActivity> {
    private final Provider<MoneyCloseAccountPresenter> mPresenterProvider;

    public MoneyCloseAccountActivity_MembersInjector(Provider<MoneyCloseAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoneyCloseAccountActivity> create(Provider<MoneyCloseAccountPresenter> mPresenterProvider) {
        return new MoneyCloseAccountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MoneyCloseAccountActivity instance) {
        // A null activity fails at once with NullPointerException, and no provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // mPresenter is declared on MySliderMvpBaseActivity, so the base class's injector
            // assigns it.
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
