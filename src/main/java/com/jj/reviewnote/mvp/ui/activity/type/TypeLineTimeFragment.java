/*
 * One pager page that draws either a type view or a time view into its container, chosen by
 * whether a "type" string argument is present. The page is rebuilt on first load, on
 * pull-to-refresh, on setData code 3 and after any activity result. Each rebuild draws the chosen
 * view through the presenter, resets its current level and sets up the bottom tool bar. The
 * presenter controls the rest through the contract methods: spinner, progress dialog, empty-state
 * hint, bottom bar visibility and whether pull-to-refresh is enabled.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerTypeLineTimeComponent;
import com.jj.reviewnote.di.module.TypeLineTimeModule;
import com.jj.reviewnote.mvp.contract.TypeLineTimeContract;
import com.jj.reviewnote.mvp.presenter.type.TypeLineTimePresenter;
import com.melrovan.review.R;

public class TypeLineTimeFragment extends BaseFragment<TypeLineTimePresenter> implements TypeLineTimeContract.View {


    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tbv_delay_select_note)
    ToolBottomBarView tbv_delay_select_note;
    /**
     * True when no "type" string argument is set; it selects the presenter's type view over its
     * time view on every rebuild.
     */
    private boolean isTypeView;
    @BindView(R.id.tv_no_data)
    RelativeLayout tv_no_data;
    /**
     * Static, so each newInstance call overwrites the one value shared by all instances of this
     * fragment.
     */
    private static int mType;

    public static TypeLineTimeFragment newInstance(int type) {
        TypeLineTimeFragment fragment = new TypeLineTimeFragment();
        // The type is written to the shared static field; the empty arguments bundle makes the
        // page a type view unless the caller sets a "type" argument.
        fragment.setArguments(new Bundle());
        mType = type;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTypeLineTimeComponent
                .builder()
                .appComponent(appComponent)
                .typeLineTimeModule(new TypeLineTimeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_activity_type_line, container, false);
    }

    @Override
    public void initData() {
        // newInstance always sets an arguments bundle, so getArguments() is non-null for fragments
        // created there.
        String type = getArguments().getString("type");
        mPresenter.initContext(getContext());
        isTypeView = type == null;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull rebuilds the whole page by the same path as the first load.
                initView();
            }
        });
        initView();
    }

    /**
     * Shared rebuild path for first load, refresh, setData code 3 and onActivityResult; isTypeView
     * must already have been set by initData.
     */
    private void initView() {
        if (isTypeView) {
            mPresenter.initTypeView(container);
        } else {
            mPresenter.initTimeView(container);
        }
        mPresenter.reSetCurLevel();
        mPresenter.initTooBottomView(tbv_delay_select_note);
    }

    @Override
    public void setData(Object data) {
        // data must be an Integer, because the cast unboxes it and null or any other type throws.
        // Code 1 calls expendView, 2 calls initSelect and 3 rebuilds through initView; 4 and every
        // other value do nothing.
        switch ((int) data) {
            case 1:
                mPresenter.expendView();
                break;
            case 2:
                mPresenter.initSelect();
                break;
            case 3:
                initView();
                break;
            case 4:
                break;
        }
    }

    @Override
    public void launchActivityForResult(Intent intent) {
        // Uses request code 1; onActivityResult below rebuilds the page whatever the request code
        // or result.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showToolBottomView(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (isShow) {
            tbv_delay_select_note.setVisibility(View.VISIBLE);
        } else {
            tbv_delay_select_note.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned result triggers a full rebuild, including a cancelled one.
        initView();
    }

    @Override
    public void setSwEnable(boolean enable) {
        // When disabled, the pull gesture no longer fires the refresh listener set in initData.
        swipeRefreshLayout.setEnabled(enable);
    }

    @OnClick(R.id.re_to_sta)
    public void toDelaySta(View view) {
        TeachDialogueUtils.toDelaySta(getContext());
    }


    @Override
    public void showProgressDia() {
        // This progress dialog is separate from the swipe spinner and is closed through
        // hidProgressDia.
        MyUIUtils.showProgressDia(getContext());
    }

    @Override
    public void showRemindText(boolean isShow) {
        if (isShow) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidProgressDia() {
        MyUIUtils.hideProgressDia();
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
}
