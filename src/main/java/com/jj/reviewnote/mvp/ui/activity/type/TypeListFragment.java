/*
 * Shows a RecyclerView list whose adapter arrives through setAdapter, with a pull-to-refresh that
 * calls the presenter's initData and an onResume that calls its initView each time. setData calls
 * the presenter's addTag whatever its argument, and initTagRemindView shows or hides a hint text.
 * getListPosition and toOnePosition save and restore a scroll spot in two fields: the first
 * visible child's adapter position and its top offset.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.di.component.DaggerTypeListComponent;
import com.jj.reviewnote.di.module.TypeListModule;
import com.jj.reviewnote.mvp.contract.TypeListContract;
import com.jj.reviewnote.mvp.presenter.type.TypeListPresenter;
import com.jj.reviewnote.mvp.ui.adapter.TypeListAdapter;
import com.melrovan.review.R;

public class TypeListFragment extends BaseFragment<TypeListPresenter> implements TypeListContract.View {
    @BindView(R.id.lv_type)
    RecyclerView recyclerView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Pixel offset of the first visible child's top edge; it is recorded together with
     * listViewShowPosition on each scroll state change.
     */
    private int top;
    /**
     * Created in setAdapter; the scroll listener and toOnePosition read it, so setAdapter must run
     * before either one.
     */
    private LinearLayoutManager mLayoutManager;
    private int listViewShowPosition;
    @BindView(R.id.tv_tag_remind)
    TextView tv_tag_remind;
    private View firstView;

    public static TypeListFragment newInstance() {
        return new TypeListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTypeListComponent.builder()
                .appComponent(appComponent)
                .typeListModule(new TypeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_type_list, container, false);
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.initData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's initView runs on every resume, not only the first; initData only wires
        // the refresh listener.
        mPresenter.initView(getContext());
    }

    @Override
    public void setData(Object data) {
        // The argument is ignored; any setData call ends in the presenter's addTag.
        mPresenter.addTag();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setAdapter(TypeListAdapter adapter) {
        // Each call creates a new layout manager and also adds one more item touch listener to the
        // same RecyclerView.
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.addOnItemTouchListener(new OnTouchListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        UiUtils.configRecycleView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public void getListPosition() {
        // Each call adds another scroll listener, and all of them write the same two fields.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取可视的第一个view
                View childView = recyclerView.getChildAt(0);
                // With no children, such as an empty list, the last saved position and offset stay
                // as they were.
                if (childView == null) return;
                //获取与该view的顶部的偏移量
                top = childView.getTop();
                //得到该View的数组位置
                listViewShowPosition = mLayoutManager.getPosition(childView);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public void toOnePosition() {
        // Example: a saved position 5 with top -40 brings item 5 back with its top 40 pixels above
        // the list's edge. Before anything is recorded, both values are 0 and the list returns to
        // its start.
        mLayoutManager.scrollToPositionWithOffset(listViewShowPosition, top);
    }

    @Override
    public void initTagRemindView(boolean isShow) {
        if (isShow) {
            tv_tag_remind.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the hint from the layout rather than only making it invisible.
            tv_tag_remind.setVisibility(View.GONE);
        }
    }
}
