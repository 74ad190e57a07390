/*
 * Hosts a text editing screen. After Dagger injects the presenter, initData sets a gray status bar
 * and a non-fullscreen window, then hands the bound FastEditContenView and this activity to the
 * presenter. killSelfActivity ends the screen with result code 2 for the caller. killMyself just
 * finishes without setting a result of its own.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerTextEditComponent;
import com.jj.reviewnote.di.module.TextEditModule;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TextEditActivity extends MyBaseActivity<TextEditPresenter> implements TextEditContract.View {

    @BindView(R.id.fv_fragment_edit_note)
    FastEditContenView fv_fragment_edit_note;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTextEditComponent
                .builder()
                .appComponent(appComponent)
                .textEditModule(new TextEditModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_text_edit;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Clearing with AND-NOT drops only the fullscreen bit and keeps every other window flag.
        // For example, flags holding fullscreen plus keep-screen-on end up with keep-screen-on
        // alone.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN; //关掉全屏属性
        // Changes to the attributes object take effect only once they are written back to the
        // window.
        getWindow().setAttributes(lp);
        // The presenter receives the bound editor view together with this activity, so this call
        // must come after view binding.
        mPresenter.initFastEditView(fv_fragment_edit_note,TextEditActivity.this);

    }

    @Override
    public void killSelfActivity() {
        // The result code must be set before finish so the caller's onActivityResult receives 2.
        // Without it, the caller sees RESULT_CANCELED.
        setResult(2);
        finish();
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
