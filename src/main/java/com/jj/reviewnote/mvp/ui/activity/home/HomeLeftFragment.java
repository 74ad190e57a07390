/*
 * Shows a list screen whose adapter, loading spinner, reminder panel and floating button are all
 * driven by an injected HomeLeftPresenter through the HomeLeftContract.View callbacks. initData
 * relies on mPresenter already being injected. It sets up a four-item bottom bar, asks the
 * presenter to load everything, and wires pull-to-refresh to a refresh call. Each bottom-bar tap
 * picks a presenter load method, toggles the floating button, and routes its index through
 * handBottomSelect. That method stores the index in the presenter, highlights it in the bar and
 * forwards it to an optional outside listener. The presenter answers through setAdapter,
 * switchRemindView and the loading methods.
 */
package com.jj.reviewnote.mvp.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.HomeTImageUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.app.view.ToolBottomBarView2d;
import com.jj.reviewnote.di.component.DaggerHomeLeftComponent;
import com.jj.reviewnote.di.module.HomeLeftModule;
import com.jj.reviewnote.mvp.contract.HomeLeftContract;
import com.jj.reviewnote.mvp.presenter.home.HomeLeftPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class HomeLeftFragment extends BaseFragment<HomeLeftPresenter> implements HomeLeftContract.View {

    @BindView(R.id.tv_bottom_submit_done_btn)
    ToolBottomBarView2d tv_bottom_submit_done_btn;
    @BindView(R.id.fv_switch_show_type)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.home_recycleview)
    RecyclerView home_recycleview;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.re_show)
    View re_show;

    @BindView(R.id.iv_show)
    ImageView iv_show;

    @BindView(R.id.tv_remind_message_center)
    TextView tv_remind_message_center;

    /**
     * Takes no arguments and sets no state, so a caller wanting selection events must call
     * setOnBottomSelect on the returned fragment.
     */
    public static HomeLeftFragment newInstance() {
        return new HomeLeftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view and inject fills mPresenter; every later
        // mPresenter call in initData and the click handlers needs this to have run first.
        DaggerHomeLeftComponent
                .builder()
                .appComponent(appComponent)
                .homeLeftModule(new HomeLeftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the layout is only returned here and is not added to container
        // by this call.
        return inflater.inflate(R.layout.aarm_fragment_home_left, container, false);
    }

    /**
     * Reports the picked bottom item as an index from 0 to 3, in bar order.
     */
    public interface BottomSelectCallback {
        void onSelected(int postion);
    }

    @Override
    public void initData() {
        // The bar starts with all four labels and the floating button hidden before the first
        // presenter load.
        initBottomButton("收藏", "最近", "新建", "更多");
        mPresenter.loadAllData();
        // Pull-to-refresh only delegates; the spinner it shows stays on until hideLoading calls
        // setRefreshing(false).
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.refreshData();
            }
        });

        iv_show.setImageResource(HomeTImageUtils.getHomeLeftImage());
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        // Loading reuses the SwipeRefreshLayout spinner rather than a dialog, so presenter-driven
        // loads and pull gestures look the same.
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
    public void switchfloatingActionButton(boolean visible) {
        floatingActionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The four labels are captured by the click callbacks and re-applied on every tap. The third
     * item is the only one that shows the floating button, and the fourth is the only one drawn
     * with initHomeLeftDataBlack.
     */
    public void initBottomButton(String one, String two, String three, String four) {

        switchfloatingActionButton(false);
        tv_bottom_submit_done_btn.setTextSize(14);


        tv_bottom_submit_done_btn.initHomeLeftData(one, two, three, four);
        tv_bottom_submit_done_btn.setVisibility(View.VISIBLE);
        tv_bottom_submit_done_btn.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                switchfloatingActionButton(false);
                tv_bottom_submit_done_btn.initHomeLeftData(one, two, three, four);
                mPresenter.loadStarNoteData();
                // Each handler passes its own position, 0 to 3, after the presenter has started
                // its load.
                handBottomSelect(0);
            }


            @Override
            public void onItemTwoClick() {
                switchfloatingActionButton(false);
                tv_bottom_submit_done_btn.initHomeLeftData(one, two, three, four);
                mPresenter.loadRecentData();
                handBottomSelect(1);
            }

            @Override
            public void onItemThreeClick() {
                switchfloatingActionButton(true);
                tv_bottom_submit_done_btn.initHomeLeftData(one, two, three, four);
                mPresenter.loadRecentCreatData();
                handBottomSelect(2);
            }

            @Override
            public void onItemFourClick() {
                switchfloatingActionButton(false);
                tv_bottom_submit_done_btn.initHomeLeftDataBlack(one, two, three, four);
                mPresenter.loadMoreData();
                handBottomSelect(3);
            }
        });
    }

    /**
     * Keeps three things in step with one index: the presenter's saved position, the bar highlight
     * and the listener, which is skipped while null.
     */
    private void handBottomSelect(int position) {
        mPresenter.saveSelectPosition(position);
        tv_bottom_submit_done_btn.setClickPosition(position);
        if (bottomSelectCallback != null) {
            bottomSelectCallback.onSelected(position);
        }
    }

    @Override
    public void toastRemindMsg(String msg) {
        // Anchored to getView(), so it needs the fragment's view to exist; the action shows a
        // toast and then asks the presenter to undo through undoTheFastData.
        Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG).setAction("撤销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastyUtils.toastInfo(getContext(), "已撤销");
                mPresenter.undoTheFastData();
            }
        }).show();
    }

    @Override
    public void onlyToastMsg(String msg) {
        ToastyUtils.toastLongInfo(getContext(), msg);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void switchRemindView(boolean show, String showText) {
        // With show false the panel is hidden but its text is still replaced.
        re_show.setVisibility(show ? View.VISIBLE : View.GONE);
        tv_remind_message_center.setText(showText);
    }

    @Override
    public void setFloatButtonRes(int resId) {
        floatingActionButton.setImageResource(resId);
    }

    /**
     * Only moves the highlight, unlike handBottomSelect, so it neither saves the position in the
     * presenter nor notifies bottomSelectCallback.
     */
    @Override
    public void setBottomViewSelected(int postion) {
        tv_bottom_submit_done_btn.setClickPosition(postion);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {

        // A new LinearLayoutManager is applied on each call, so setting another adapter also
        // resets the layout manager.
        UiUtils.configRecycleView(home_recycleview, new LinearLayoutManager(getContext()));
        home_recycleview.setAdapter(adapter);
    }

    @OnClick(R.id.fv_switch_show_type)
    public void swtichShowList(View view) {
        // Passes the button view itself, so the presenter decides what the tap does.
        mPresenter.showCreatFolder(floatingActionButton);
    }

    /**
     * Null until setOnBottomSelect is called; handBottomSelect tolerates that.
     */
    private BottomSelectCallback bottomSelectCallback;

    public void setOnBottomSelect(BottomSelectCallback bottomSelectCallback) {
        this.bottomSelectCallback = bottomSelectCallback;
    }


}
