/*
 * Fills the injected members of the laboratory settings activity. The presenter provider is kept
 * from construction or from the static create factory. On injection it is handed, together with
 * the activity, to the base activity's injector, and a null activity is rejected first.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.setting.SettingLaboratoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingLaboratoryActivity_MembersInjector implements MembersInjector<SettingLaboratoryActivity> {
    private final Provider<SettingLaboratoryPresenter> mPresenterProvider;

    public SettingLaboratoryActivity_MembersInjector(Provider<SettingLaboratoryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingLaboratoryActivity> create(Provider<SettingLaboratoryPresenter> mPresenterProvider) {
        return new SettingLaboratoryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingLaboratoryActivity instance) {
        if (instance == null) {
            // A null activity fails fast here with a NullPointerException carrying this message,
            // and the base injector is never reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MySliderMvpBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
