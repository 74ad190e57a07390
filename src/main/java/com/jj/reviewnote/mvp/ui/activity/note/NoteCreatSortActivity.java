/*
 * A grid screen for reordering items by dragging them. Dagger injection supplies the presenter.
 * initData passes this activity to the presenter as context and asks it to build the sortable list
 * and load data, and the presenter answers through setSortAdapter and isShowRemindText. Confirm
 * hands saving to the presenter, while cancel and killMyself finish the activity with result code
 * NoteSortResult.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNoteCreatSortComponent;
import com.jj.reviewnote.di.module.NoteCreatSortModule;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;
import com.jj.reviewnote.mvp.presenter.note.NoteCreatSortPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

public class NoteCreatSortActivity extends MyBaseActivity<NoteCreatSortPresenter> implements NoteCreatSortContract.View {
    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;
    @BindView(R.id.tv_model_manager)
    TextView tv_model_manager;
    /**
     * Passed to setResult as the result code, so the caller sees 999 in onActivityResult.
     */
    public final static int NoteSortResult = 999;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and injection fills mPresenter,
        // which initData uses.
        DaggerNoteCreatSortComponent
                .builder()
                .appComponent(appComponent)
                .noteCreatSortModule(new NoteCreatSortModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_note_creat_sort;
    }

    @Override
    public void initData() {
        // The context is handed over first, and only then does the presenter build the list and
        // load data.
        mPresenter.initContext(this);
        mPresenter.showSortThreeRecycleView();
        mPresenter.initData();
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
        // A null message throws here before any snackbar is shown.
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
        // The extra is placed on this activity's own launch intent, and setResult gets no data
        // intent, so the caller receives only the result code.
        getIntent().putExtra("data", "");
        setResult(NoteSortResult);
        finish();
    }

    //RecycleView滑动排序
    @Override
    public void setSortAdapter(MyDragerAdapter adapter, int spanCount) {
        // spanCount comes from the presenter and sets the number of grid columns; for example, 3
        // gives three items per row.
        UiUtils.configRecycleView(rv_sortView, new GridLayoutManager(this, spanCount));
        rv_sortView.setAdapter(adapter);
        // CallbackWrap turns the adapter into an ItemTouchHelper callback and is given the
        // background and drag colours from resources.
        CallbackWrap callbackWrap = new CallbackWrap(adapter);
        callbackWrap.setBackgroundColor(this.getResources().getColor(R.color.bg_color));
        callbackWrap.setDragcolor(this.getResources().getColor(R.color.green));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callbackWrap);
        // Drag gestures on rv_sortView work only once the helper is attached.
        itemTouchHelper.attachToRecyclerView(rv_sortView);
    }

    @OnClick(R.id.re_sort_cancel_edit_content)
    public void exit(View view) {
        killMyself();
    }

    //保存排序逻辑
    @OnClick(R.id.re_sure_edit_concent)
    public void saveSort(View view) {
        mPresenter.saveSort();
    }

    @Override
    public void isShowRemindText(boolean isText) {
        if (isText) {
            // GONE, unlike INVISIBLE, also frees the hint's layout space when it is hidden.
            tv_model_manager.setVisibility(View.VISIBLE);
        } else {
            tv_model_manager.setVisibility(View.GONE);
        }
    }
}
