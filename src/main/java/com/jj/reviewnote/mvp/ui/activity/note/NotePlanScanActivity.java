/*
 * Shows a single list screen whose content comes entirely from the injected presenter.
 * setupActivityComponent builds the Dagger component with this activity as the view and fills
 * mPresenter. initView returns the layout resource, and initData passes the launching Intent to
 * the presenter. The presenter then supplies the list through the setAdapter callback. The loading
 * callbacks and both subtitle actions do nothing on this screen.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNotePlanScanComponent;
import com.jj.reviewnote.di.module.NotePlanScanModule;
import com.jj.reviewnote.mvp.contract.NotePlanScanContract;
import com.jj.reviewnote.mvp.presenter.note.NotePlanScanPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class NotePlanScanActivity extends MySliderMvpBaseActivity<NotePlanScanPresenter> implements NotePlanScanContract.View {

    /**
     * Assigned by NotePlanScanActivity_ViewBinding from the lv_type id. It is null before binding
     * and again after unbind, so setAdapter only works between the two.
     */
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotePlanScanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .notePlanScanModule(new NotePlanScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_plan_scan;
    }

    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);/*修改状态栏颜色*/
        // mPresenter must already be injected here, otherwise this throws NullPointerException;
        // the presenter reads whatever it needs from the Intent.
        mPresenter.initView(getIntent());
    }





    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Enforces the @NonNull contract at runtime by throwing NullPointerException before the
        // snackbar is shown.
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
    public void setAdapter(MyDefaultAdapter myNoteDefaultAdapter) {
        // A new vertical LinearLayoutManager is made on every call, so calling setAdapter again
        // replaces both the layout manager and the adapter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(myNoteDefaultAdapter);

    }

    @Override
    public void subTitleOne(View view) {
        //不需要做什么
    }

    @Override
    public void subTitleTwo(View view) {
        //不需要做什么
    }
}
