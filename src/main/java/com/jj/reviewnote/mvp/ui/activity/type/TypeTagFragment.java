/*
 * Lists types in a drag-sortable RecyclerView with pull-to-refresh, and keeps the scroll position
 * across restarts of the fragment. initData enables refreshing and starts tracking the first
 * visible row. Every onStart asks the presenter to set up the view, which delivers a TypeAdapter
 * through setAdapter, and then restores the remembered position. Refresh pulls and setData both go
 * to the presenter, and hideLoading stops the refresh spinner.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerTypeTagComponent;
import com.jj.reviewnote.di.module.TypeTagModule;
import com.jj.reviewnote.mvp.contract.TypeTagContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTagPresenter;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.melrovan.review.R;

/**
 * @see TypeTagPresenter
 */
public class TypeTagFragment extends BaseFragment<TypeTagPresenter> implements TypeTagContract.View {
    /**
     * Stores no arguments; all data comes from the presenter.
     */
    public static TypeTagFragment newInstance() {
        return new TypeTagFragment();
    }

    @BindView(R.id.lv_type)
    RecyclerView recyclerView;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTypeTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .typeTagModule(new TypeTagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.aarm_fragment_type_tag, container, false);
        return view;
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setEnabled(true);
        // Each pull calls the presenter's refresh; the spinner keeps running until hideLoading
        // sets refreshing to false.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
        // Registered from initData, so one scroll listener is added per initData call, while
        // onStart can run many times.
        getListPosition();
    }

    @Override
    public void onStart() {
        super.onStart();
        // toOnePosition uses mLayoutManager, which only setAdapter assigns, so an adapter must
        // have been delivered before the next line runs.
        mPresenter.initView(getContext());
        toOnePosition();
    }

    @Override
    public void setData(Object data) {
        // The passed object is ignored; the call only tells the presenter to add a new type.
        mPresenter.addNewType();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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

    }

    @Override
    public void setAdapter(TypeAdapter adapter) {
        // Each call creates a new layout manager, and toOnePosition and the scroll listener then
        // use whichever was set last.
        mLayoutManager = new LinearLayoutManager(getContext());
        CallbackWrap callback = new CallbackWrap(adapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.bg_sort_gray));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The overridden long-click handler takes no action.
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adapter position of the first visible row, saved whenever the scroll state changes; it
     * starts at 0.
     */
    private int listViewShowPosition;
    /**
     * Pixel offset of that row's top from the list's top, negative when the row is partly scrolled
     * off. For example, row 12 with 30px hidden gives position 12 and top -30, and
     * scrollToPositionWithOffset(12, -30) shows it the same way again.
     */
    private int top;
    private boolean isSelectNote;
    private LinearLayoutManager mLayoutManager;
    // Remembers the first visible item and its offset so the list can be restored in onStart
    public void getListPosition() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // getChildAt(0) is the first attached child; an empty list has none, so the
                // previously saved values are kept.
                View firstView = recyclerView.getChildAt(0);
                if (firstView == null) {
                    return;
                }
                top = firstView.getTop();
                listViewShowPosition = mLayoutManager.getPosition(firstView);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private View firstView;

    public void toOnePosition() {
        // Both saved values start at 0, so before any scroll this shows the list from its top.
        mLayoutManager.scrollToPositionWithOffset(listViewShowPosition, top);
    }
}
