/*
 * Fills the injected members of the become-creator activity. The constructor or the static create
 * factory stores a presenter provider. injectMembers rejects a null activity and otherwise passes
 * the activity and that provider on to the base activity's injector.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SettingBecomeCreatorPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBecomeCreatorActivity_MembersInjector implements MembersInjector<SettingBecomeCreatorActivity> {
    private final Provider<SettingBecomeCreatorPresenter> mPresenterProvider;

    public SettingBecomeCreatorActivity_MembersInjector(Provider<SettingBecomeCreatorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingBecomeCreatorActivity> create(Provider<SettingBecomeCreatorPresenter> mPresenterProvider) {
        return new SettingBecomeCreatorActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingBecomeCreatorActivity instance) {
        if (instance == null) {
            // A null activity fails fast with this message instead of reaching the base injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
