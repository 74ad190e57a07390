/*
 * Fills the injected members of the rich-text settings activity. The stored presenter provider is
 * handed, together with the activity, to the base activity's injector. A null activity is rejected
 * before any injection.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SettingCustomRichPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingCustomRichActivity_MembersInjector implements MembersInjector<SettingCustomRichActivity> {
    private final Provider<SettingCustomRichPresenter> mPresenterProvider;

    public SettingCustomRichActivity_MembersInjector(Provider<SettingCustomRichPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingCustomRichActivity> create(Provider<SettingCustomRichPresenter> mPresenterProvider) {
        return new SettingCustomRichActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingCustomRichActivity instance) {
        if (instance == null) {
            // A null activity fails fast here with a NullPointerException carrying this message,
            // and the base injector is never called.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
