/*
 * Lists the notes for one category id and lets TypeTDetailPresenter switch the screen between a
 * RecyclerView inside a pull-to-refresh layout and a ListView used for selection. initData caches
 * the views, wires the refresh, filter, model-switch and combine-note controls to the presenter,
 * reads "typeId" and starts the presenter, which then drives the screen through the contract
 * methods. Back press and the header home button both go to onBackClick. getListPosition and
 * toPosition save and restore the scroll spot around list rebuilds.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerTypeTDetailComponent;
import com.jj.reviewnote.di.module.TypeTDetailModule;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;

/**
 * 一个类别（或回收站、全部笔记、自动添加、标签、分享）下的笔记列表，"typeId" 由调用者传入
 */
public class TypeTDetailActivity extends MySliderMvpBaseActivity<TypeTDetailPresenter> implements TypeTDetailContract.View {

    private SwipeRefreshLayout sw_content;
    private RecyclerView rv_content;
    private ListView lv_select;
    private View tv_notice;
    private View re_filter;
    private View lin_bottom;
    /**
     * Kept as a field because getListPosition and toPosition must use the same manager that
     * configRecycleView installed on rv_content.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Non-null only while drag sorting is on; setNoSortAdapter detaches it and sets it back to
     * null.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Adapter position of the first visible row, saved by getListPosition.
     */
    private int listPosition;
    /**
     * Pixel offset of that row's top edge from the list's top. It is negative when the row is
     * partly scrolled off.
     */
    private int listTop;
    /**
     * Read once in initData and reused for every reload, including after a note-creation result.
     */
    private String typeId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTypeTDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeTDetailModule(new TypeTDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Runs while the base class asks for the layout id, before initData.
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_t_detail;
    }

    @Override
    public void initData() {
        sw_content = (SwipeRefreshLayout) findViewById(R.id.sw_content);
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        lv_select = (ListView) findViewById(R.id.lv_select);
        tv_notice = findViewById(R.id.tv_notice);
        re_filter = findViewById(R.id.re_filter);
        lin_bottom = findViewById(R.id.lin_bottom);
        layoutManager = new LinearLayoutManager(this);
        UiUtils.configRecycleView(rv_content, layoutManager);
        sw_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshAllView();
            }
        });
        re_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.filterNote(TypeTDetailActivity.this);
            }
        });
        findViewById(R.id.tv_switch_model).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.switchModel(TypeTDetailActivity.this);
            }
        });
        findViewById(R.id.tv_combine_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.combineNote(TypeTDetailActivity.this);
            }
        });
        // Null if the caller sent no extra; it is passed to the presenter unchecked.
        typeId = getIntent().getStringExtra("typeId");
        // initActivity is called before initView; this is the only order used here.
        mPresenter.initActivity(this);
        mPresenter.initView(this, typeId);
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.mutiSelectNotes();
    }

    @Override
    public void subTitleTwo(View view) {
        mPresenter.onMenuOneClick();
    }

    @Override
    public void onHomeClick(View view) {
        mPresenter.onBackClick();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself. Closing depends on the
        // presenter, for example through killMyself.
        mPresenter.onBackClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for this request code whatever the resultCode, so a cancelled note creation also
        // rebuilds the list.
        if (requestCode == TypeTDetailPresenter.TypeNoteCreatRequestCode) {
            mPresenter.initView(this, typeId);
        }
    }

    @Override
    public void setAdapter(MyDragerAdapter adapter) {
        // Takes the non-sort path first to drop any earlier helper and show the RecyclerView, then
        // attaches a new helper. Calling setAdapter twice therefore leaves one helper attached,
        // not two.
        setNoSortAdapter(adapter);
        // Sortable: rows can be dragged to a new place.
        itemTouchHelper = new ItemTouchHelper(new CallbackWrap(adapter));
        itemTouchHelper.attachToRecyclerView(rv_content);
    }

    @Override
    public void setNoSortAdapter(MyDragerAdapter adapter) {
        if (itemTouchHelper != null) {
            // Attaching to null removes the old helper's drag handling from rv_content.
            itemTouchHelper.attachToRecyclerView(null);
            itemTouchHelper = null;
        }
        // Replaces whatever adapter was there, sortable or not; the helper state above has already
        // been cleared.
        rv_content.setAdapter(adapter);
        showRecycle();
    }

    @Override
    public void setSelectAdapter(BaseAdapter adapter) {
        // Selection mode hides the whole refresh container, list included; showRecycle reverses
        // both visibilities.
        lv_select.setAdapter(adapter);
        lv_select.setVisibility(View.VISIBLE);
        sw_content.setVisibility(View.GONE);
    }

    @Override
    public void showRecycle() {
        sw_content.setVisibility(View.VISIBLE);
        lv_select.setVisibility(View.GONE);
    }

    @Override
    public void getListPosition() {
        // getChildAt(0) is the top laid-out row. An empty list has none, and the earlier saved
        // values are kept unchanged.
        View top = rv_content.getChildAt(0);
        if (top == null) {
            return;
        }
        listPosition = layoutManager.getPosition(top);
        listTop = top.getTop();
    }

    @Override
    public void toPosition() {
        // Example: a saved position of 12 with a top of -30 scrolls so that row 12 starts 30 px
        // above the list's top edge, which brings back the earlier view.
        layoutManager.scrollToPositionWithOffset(listPosition, listTop);
    }

    @Override
    public void lacunchActivityForResult(Intent intent, int type) {
        // The caller picks the request code; onActivityResult reloads only for
        // TypeTDetailPresenter.TypeNoteCreatRequestCode.
        startActivityForResult(intent, type);
    }

    @Override
    public void onLongClickSetView(boolean clearData) {
        // true shows the bottom bar and false hides it.
        lin_bottom.setVisibility(clearData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initAutoAddBottomView() {
        lin_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoteiceData(boolean showRemind) {
        // true shows the notice view and false hides it.
        tv_notice.setVisibility(showRemind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidRefreshLoading() {
        sw_content.setRefreshing(false);
    }

    @Override
    public void showREfreshLoading() {
        sw_content.setRefreshing(true);
    }

    @Override
    public void hidTheThreeView() {
        re_filter.setVisibility(View.GONE);
    }

    @Override
    public void showFilterActionView() {
        re_filter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidFilterActionView() {
        re_filter.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
        // Also stops the pull-to-refresh spinner, so a load started by a swipe ends together with
        // the dialog.
        sw_content.setRefreshing(false);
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
