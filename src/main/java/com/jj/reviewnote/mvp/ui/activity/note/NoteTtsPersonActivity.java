/*
 * Settings screen for the speaking voice, with three SettingItemView rows for person, speed and
 * voice. The presenter gets the context first, then initFirstData fills the rows' subtitles
 * through initPerson, initPersonSpeed and initPersonVoice. A click on a row asks the presenter to
 * open the matching choice.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerNoteTtsPersonComponent;
import com.jj.reviewnote.di.module.NoteTtsPersonModule;
import com.jj.reviewnote.mvp.contract.NoteTtsPersonContract;
import com.jj.reviewnote.mvp.presenter.note.NoteTtsPersonPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

/**
 * 发音人设置：发音人、语速、语调
 */
public class NoteTtsPersonActivity extends MyBaseActivity<NoteTtsPersonPresenter> implements NoteTtsPersonContract.View {

    private SettingItemView sv_person;
    private SettingItemView sv_speed;
    private SettingItemView sv_voice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteTtsPersonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteTtsPersonModule(new NoteTtsPersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_tts_person;
    }

    @Override
    public void initData() {
        sv_person = (SettingItemView) findViewById(R.id.sv_person);
        sv_speed = (SettingItemView) findViewById(R.id.sv_speed);
        sv_voice = (SettingItemView) findViewById(R.id.sv_voice);
        // The three rows are looked up before initFirstData, whose callbacks set their subtitles.
        mPresenter.initContext(this);
        mPresenter.initFirstData();
        // Each row's click only forwards to the presenter; the rows keep no selection state here.
        sv_person.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectTheVoicePerson();
            }
        });
        sv_speed.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectPersonSpeed();
            }
        });
        sv_voice.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectPersonVoice();
            }
        });
    }

    /**
     * The three init methods are the presenter's way back into the view, and each sets only one
     * row's subtitle text.
     */
    @Override
    public void initPerson(String person) {
        sv_person.setSubTitle(person);
    }

    @Override
    public void initPersonVoice(String voice) {
        sv_voice.setSubTitle(voice);
    }

    @Override
    public void initPersonSpeed(String speed) {
        sv_speed.setSubTitle(speed);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
