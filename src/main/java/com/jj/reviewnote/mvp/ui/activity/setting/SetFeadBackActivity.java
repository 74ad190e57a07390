/*
 * Feedback screen: it shows a title passed in the launching Intent, lets the user type content and
 * a contact, and hands all three to SetFeadBackPresenter on submit. Dagger wires the presenter in
 * setupActivityComponent, so initData, the header action and submit all depend on that injection
 * having run first. Loading and messages go through app-wide progress-dialog and snackbar helpers.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerSetFeadBackComponent;
import com.jj.reviewnote.di.module.SetFeadBackModule;
import com.jj.reviewnote.mvp.contract.SetFeadBackContract;
import com.jj.reviewnote.mvp.presenter.setting.SetFeadBackPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class SetFeadBackActivity extends MySliderMvpBaseActivity<SetFeadBackPresenter> implements SetFeadBackContract.View {
    @BindView(R.id.tv_feedback_title)
    TextView tv_feedback_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_contract)
    EditText et_contract;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetFeadBackComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setFeadBackModule(new SetFeadBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_set_feadback;
    }

    @Override
    public void initData() {
        // The 'title' extra becomes the visible heading, and submit reads the same text back from
        // the TextView instead of from the Intent.
        String tag = getIntent().getStringExtra("title");
        tv_feedback_title.setText(tag);
        mPresenter.initContext(this);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar helper.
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

    @Override
    public void subTitleOne(View view) {
        mPresenter.showFeadBackDia(this);
    }

    @Override
    public void subTitleTwo(View view) {

    }

    @OnClick(R.id.btn_submit)
    public void submitMessage(View view) {
        // With title 'Bug' and data 'v2' the presenter gets 'Bug __ v2'. If the 'data' extra is
        // absent, getStringExtra gives null and Java string concatenation yields 'Bug __ null'.
        String data = getIntent().getStringExtra("data");
        String title = tv_feedback_title.getText().toString();
        String content = et_content.getText().toString();
        String contact = et_contract.getText().toString();
        mPresenter.commitFeedbackData(title+" __ "+data, content, contact);
    }
}
