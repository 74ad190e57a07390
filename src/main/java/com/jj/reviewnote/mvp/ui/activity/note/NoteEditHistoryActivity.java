/*
 * Shows a refreshable list that is either templates or a backup history, chosen by the intent's
 * "data" extra. setupActivityComponent injects the presenter, and initView colours the status bar
 * and returns the layout. initData gives the presenter this context, picks the list type, titles
 * the screen and records the mode in the shared ValueOfConstant.isNoteEditModel flag. The
 * presenter supplies the adapter through setAdapter and drives the swipe spinner through
 * showLoading and hideLoading. killSelfWithResult lets it close the screen with a result code for
 * the caller.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.di.component.DaggerNoteEditHistoryComponent;
import com.jj.reviewnote.di.module.NoteEditHistoryModule;
import com.jj.reviewnote.mvp.contract.NoteEditHistoryContract;
import com.jj.reviewnote.mvp.presenter.note.NoteEditHistoryPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class NoteEditHistoryActivity extends MySliderMvpBaseActivity<NoteEditHistoryPresenter> implements NoteEditHistoryContract.View {
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.rv_view_content)
    RecyclerView rv_view_content;

    /**
     * List type passed to the presenter on every load; it stays "model" unless a non-blank "data"
     * extra replaces it, and each pull-to-refresh reuses it.
     */
    String type="model";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteEditHistoryComponent.builder()
                .appComponent(appComponent)
                .noteEditHistoryModule(new NoteEditHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.green);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_edit_history;
    }

    @Override
    public void initData() {
        mPresenter.initContext(this);
        mPresenter.initView();
        String dataS=getIntent().getStringExtra("data");
        // A null, empty or whitespace-only extra counts as absent; for example " " falls to the
        // else branch, loads "model" and shows the template title.
        if(dataS!=null&&dataS.trim().length()!=0){
            // The extra is stored unchanged, surrounding spaces included, because only a trimmed
            // copy is checked.
            type=dataS;
            mPresenter.initData(type);
            inItHead("历史备份");
            // Global flag other screens can read: false here marks history mode, and true in the
            // else branch marks template mode.
            ValueOfConstant.isNoteEditModel=false;
        }else{
            mPresenter.initData(type);
            inItHead("模板信息");
            ValueOfConstant.isNoteEditModel=true;
        }
        //监听刷新事件，重新加载数据
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initData(type);
            }
        });
    }

    @Override
    public void showLoading() {
        // The swipe layout's own spinner serves as the loading indicator, so presenter-driven
        // loads and manual pulls look the same.
        sw_layout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        sw_layout.setRefreshing(false);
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
    public void setAdapter(MyDefaultAdapter adapter) {
        // configRecycleView runs on every call, before the adapter is attached.
        UiUtils.configRecycleView(rv_view_content,new LinearLayoutManager(this));
        rv_view_content.setAdapter(adapter);
    }

    @Override
    public void killSelfWithResult(int resultCode) {
        // The result is set before finish so the calling activity's onActivityResult receives
        // resultCode.
        setResult(resultCode);
        finish();
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }
}
