/*
 * Lists the contents of a type in a RecyclerView with pull-to-refresh and leaves loading and
 * navigation to TypeDetailWithTypePresenter. initData clears a shared delete flag on
 * TypeTDetailPresenter, gives the presenter the context and the launching Intent, lets it build
 * the view, and routes swipes to refreshData. The presenter pushes back the adapter, the header
 * title and the floating-button state, and it can start child screens for a result. When one of
 * four known request codes returns, the list is reloaded through initData. Two loading styles
 * exist: the swipe spinner and a separate progress dialog.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.di.component.DaggerTypeDetailWithTypeComponent;
import com.jj.reviewnote.di.module.TypeDetailWithTypeModule;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;
import com.jj.reviewnote.mvp.presenter.type.TypeDetailWithTypePresenter;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSearchActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class TypeDetailWithTypeActivity extends MySliderMvpBaseActivity<TypeDetailWithTypePresenter> implements TypeDetailWithTypeContract.View {


    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.re_sub_title_3)
    RelativeLayout re_sub_title_3;
    @BindView(R.id.iv_head3)
    ImageView iv_head3;
    @BindView(R.id.sw_content)
    SwipeRefreshLayout sw_content;
    @BindView(R.id.fv_transla)
    FloatingActionButton fv_transla;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTypeDetailWithTypeComponent
                .builder()
                .appComponent(appComponent)
                .typeDetailWithTypeModule(new TypeDetailWithTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_type_with_type;
    }

    @Override
    public void initData() {

        // This static flag lives on TypeTDetailPresenter and is shared beyond this screen, so it
        // is reset on every setup before the presenter runs.
        TypeTDetailPresenter.isDelAllNote = false;
        mPresenter.initContext(this);
        mPresenter.initIntent(getIntent());
        mPresenter.initView();
        // A pull gesture only asks the presenter to refresh; the spinner stops only when
        // hideLoading is called.
        sw_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshData();
            }
        });
    }

    /**
     * A tap on the third header slot hands note creation to the presenter; the binding class
     * attaches this handler.
     */
    @OnClick({R.id.re_sub_title_3})
    public void toNoteCreatView(View view) {
        mPresenter.toCreatView();
    }

    @Override
    public void subTitleOne(View view) {
        mPresenter.showTitleOneMenu();
    }

    @Override
    public void subTitleTwo(View view) {
        // The second header button opens HomeSearchActivity directly, without going through the
        // presenter.
        launchActivity(new Intent(this, HomeSearchActivity.class));
    }


    @Override
    public void showLoading() {
        // The swipe layout's own spinner serves as the loading indicator, so showLoading and
        // hideLoading never open a dialog; showProgressLoading does that.
        sw_content.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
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

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // A new linear layout manager is set on every call, before the adapter is attached.
        UiUtils.configRecycleView(rv_content, new LinearLayoutManager(this));
        rv_content.setAdapter(adapter);


    }

    @Override
    public void initHeadTitle(String type) {
        // Passes the given text and two drawable icons to the base class's header setup.
        inItHead(type, R.drawable.ic_baseline_search_24_type, R.drawable.ic_baseline_more_horiz_24_home);
    }

    @Override
    public void lacunchActivityForResult(Intent intent, int typeWithTypeRequestCode) {
        // Results from screens started here come back through onActivityResult below.
        startActivityForResult(intent, typeWithTypeRequestCode);
    }

    @Override
    public void switchShowFloatButton(boolean show) {
        if (show) {
            fv_transla.setVisibility(View.VISIBLE);
        } else {
            fv_transla.setVisibility(View.GONE);
        }

    }


    @Override
    public void showProgressLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hidProgressLoading() {
        MyUIUtils.hideProgressDia();
    }

    private void initThreeView() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each of the four request codes reloads the list whatever the resultCode, so the list
        // also reloads after a cancelled child screen; any other request code is ignored.
        if (requestCode == 908) {
            //设置了

            mPresenter.initData();
        } else if (requestCode == 800) {
            mPresenter.initData();
        } else if (requestCode == 3435) {
            mPresenter.initData();
        } else if (requestCode == ValueOfConstant.TypeWithTypeSortRequest) {
            mPresenter.initData();
        }
    }

    @OnClick({R.id.fv_transla})
    public void showFilert(View view) {
        // The floating button starts the presenter's combined type-and-note creation.
        mPresenter.creatTypeAndNote();

    }
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Scrolls so that position ends up at the top, and picks the method by where the position lies
     * relative to the attached children. Example: children show positions 3 to 8 and the target is
     * 5, so movePosition is 2 and the list scrolls by child 2's top offset, which puts item 5 at
     * the top. A target above 3 or below 8 uses smoothScrollToPosition instead.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {

        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // The bounds check keeps getChildAt from being given an index outside the attached
            // children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void recycleToTop() {
        // If row 0 is attached, the list scrolls by its top offset, which realigns a partly
        // scrolled first row; otherwise smoothScrollToPosition brings row 0 back.
        smoothMoveToPosition(rv_content, 0);
    }


}
