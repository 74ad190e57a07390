/*
 * Runs a screen with three setting rows (name, type and tag) and a test button, and acts as the
 * View side of TestCreatContract. setupActivityComponent builds the Dagger component with this
 * activity as the view, which fills mPresenter. initView adjusts the screen and returns the layout
 * id. initData gives the presenter its context and routes each row's click to a presenter action.
 * The presenter reports back through initNameSv, initTypeSv and initTagSv, and it can show
 * messages, start screens or end this one with a result.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerTestCreatComponent;
import com.jj.reviewnote.di.module.TestCreatModule;
import com.jj.reviewnote.mvp.contract.TestCreatContract;
import com.jj.reviewnote.mvp.presenter.home.TestCreatPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class TestCreatActivity extends MySliderMvpBaseActivity<TestCreatPresenter> implements TestCreatContract.View {


    @BindView(R.id.sv_creat_name)
    SettingItemView sv_creat_name;

    @BindView(R.id.sv_creat_type)
    SettingItemView sv_creat_type;

    @BindView(R.id.sv_creat_tag)
    SettingItemView sv_creat_tag;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // The module gets this activity as its view, so the presenter can call the contract
        // methods below.
        DaggerTestCreatComponent
                .builder()
                .appComponent(appComponent)
                .testCreatModule(new TestCreatModule(this))
                .build()
                .inject(this);

    }


    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_test_creat;
    }

    @Override
    public void initData() {
        // The context is set before any click listener exists, so every presenter action a row
        // click starts already has it.
        mPresenter.initContext(this);


        sv_creat_name.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reName();
            }
        });
        sv_creat_type.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectType();
            }
        });
        sv_creat_tag.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectTag();
            }
        });


    }


    @Override
    public void subTitleOne(View view) {
        // Starts a new instance of this same activity.
        launchActivity(new Intent(this, TestCreatActivity.class));

    }



    @Override
    public void initNameSv(String message) {
        // The name row shows its text as a title, while the type and tag rows show theirs as a
        // subtitle.
        sv_creat_name.setTitle(message);
    }

    @Override
    public void initTypeSv(String subTitle) {

        sv_creat_type.setSubTitle(subTitle);
    }

    @Override
    public void initTagSv(String subTitle) {

        sv_creat_tag.setSubTitle(subTitle);
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);

    }



    @Override
    public void toastErr(String message) {
        ToastyUtils.toastError(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setResultKillSelf(int code, Intent intent) {
        // The result is stored before finish, so the caller receives both the code and the intent.
        setResult(code, intent);
        finish();


    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R.id.btn_to_test)
    public void toTest(View view) {

        // Runs through the click binding on btn_to_test and leaves the whole action to the
        // presenter.
        mPresenter.toTest();

    }
}
