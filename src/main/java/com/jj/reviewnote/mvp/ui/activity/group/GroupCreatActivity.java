/*
 * Form screen for creating a group from a title and a content field. The header's first subtitle
 * action reads both EditTexts and passes their text to GroupCreatPresenter.saveGroup. That
 * presenter is injected by the component built in setupActivityComponent and receives this
 * activity as context in initData. showLoading and hideLoading show and hide a progress dialog.
 * The home button and killMyself both finish the activity.
 */
package com.jj.reviewnote.mvp.ui.activity.group;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerGroupCreatComponent;
import com.jj.reviewnote.di.module.GroupCreatModule;
import com.jj.reviewnote.mvp.contract.GroupCreatContract;
import com.jj.reviewnote.mvp.presenter.group.GroupCreatPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class GroupCreatActivity extends MySliderMvpBaseActivity<GroupCreatPresenter> implements GroupCreatContract.View {

    @BindView(R.id.et_group_title)
    EditText et_group_title;
    @BindView(R.id.et_group_content)
    EditText et_group_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupCreatComponent
                .builder()
                .appComponent(appComponent)
                .groupCreatModule(new GroupCreatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_group_creat;
    }

    @Override
    public void initData() {
        // mPresenter is used here, so injection has to be complete before initData runs.
        mPresenter.initContext(this);
    }

    @Override
    public void showLoading() {
        // Shows the dialog through MyUIUtils; hideLoading closes it through the same helper
        // without passing this activity.
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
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

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void subTitleOne(View view) {
        // Takes the text exactly as typed, with no trimming or empty check here. An empty title
        // therefore still reaches saveGroup as "".
        mPresenter.saveGroup(et_group_title.getText().toString(),et_group_content.getText().toString());
    }

    @Override
    public void subTitleTwo(View view) {

    }

}
