/*
 * Hosts the note-writing screen. A Dagger component injects the presenter, and initView supplies
 * the layout id. initData then connects the bound bottom tool bar and the NoteWriteView to that
 * presenter. The presenter's view-contract calls are answered with a snackbar, an activity launch
 * or finishing. The loading and subtitle callbacks do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.view.NoteWriteView;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteWriteComponent;
import com.jj.reviewnote.di.module.NoteWriteModule;
import com.jj.reviewnote.mvp.contract.NoteWriteContract;
import com.jj.reviewnote.mvp.presenter.note.NoteWritePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

public class NoteWriteActivity extends MySliderMvpBaseActivity<NoteWritePresenter> implements NoteWriteContract.View {

    @BindView(R.id.tv_tool_bottom_bar)
    ToolBottomBarView tv_tool_bottom_bar;
    @BindView(R.id.nvw_one)
    NoteWriteView nvw_one;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData, because initBottomView dereferences mPresenter
        // and would throw a NullPointerException if no presenter had been set.
        DaggerNoteWriteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteWriteModule(new NoteWriteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // The screen adjustment runs before the layout resource id is handed back to the base
        // activity.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_write;
    }

    @Override
    public void initData() {
        initBottomView();
    }

    private void initBottomView() {
        // The bar gets three icon drawables and three empty label strings, and it must be set up
        // before the presenter attaches its click handling.
        tv_tool_bottom_bar.initView(
                R.drawable.ic_baseline_live_help_24,
                R.drawable.ic_baseline_menu_book_24,
                R.drawable.ic_baseline_skip_next_24,"","","");

        // Both presenter calls read the bound view fields, so they only work after view binding
        // has filled them. The click setup receives nvw_one as well as the bar.
        mPresenter.initBottomClick(tv_tool_bottom_bar,nvw_one);
        mPresenter.initNwv(nvw_one);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }


}
