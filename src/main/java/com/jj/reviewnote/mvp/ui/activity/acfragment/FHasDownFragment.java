/*
 * Refreshable list screen driven by FHasDonePresenter in the presenter–view pattern. Dagger
 * injects the presenter with this fragment as its view. initData enables pull-to-refresh, builds
 * the list and sets up a four-tab bottom bar, and the presenter answers through the view methods
 * with the adapter, loading state, empty-state view and floating-button look. onResume rebuilds
 * the list unless dontNeedReload was just called. Several view methods return early when their
 * bound views are null, so callbacks that arrive while the views are not bound do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.HomeTImageUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerFHasDownComponent;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

public class FHasDownFragment extends MyBaseFragment<FHasDonePresenter> implements FHasDownContract.View {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, for example
     * after a configuration change.
     */
    public FHasDownFragment() {}

    /**
     * Overlay shown by showLoading and onRefresh and hidden by hideLoading, so it covers the list
     * while a load is in progress.
     */
    @BindView(R.id.re_home_need_no_cleck)RelativeLayout re_home_need_no_cleck ;
    @BindView(R.id.home_recycleview)RecyclerView recyclerView;
    @BindView(R.id.sw_layout)SwipeRefreshLayout swipeRefreshLayout ;
    @BindView(R.id.tv_bottom_submit_done_btn)ToolBottomBarView tv_bottom_submit_done_btn;  //底部按钮有4个：全部 。。。

    @BindView(R.id.fv_switch_show_type)FloatingActionButton fv_switch_show_type;

    /**
     * Empty-state view; switchImage shows it when there is nothing to display and hides it
     * otherwise.
     */
    @BindView(R.id.re_show)View iv_iamge;

    @BindView(R.id.tv_remind_message_center)TextView tv_remind_message_center;
    @BindView(R.id.iv_show_home_right)ImageView iv_show_home_right ;

    public static FHasDownFragment newInstance() {
        return new FHasDownFragment();
    }


    /**
     * Forwards a time range to the presenter; a call made before injection is dropped instead of
     * throwing.
     */
    public void initData(long beginTime , long endTime) {
        if (mPresenter !=null)
            mPresenter.initData( beginTime , endTime);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFHasDownComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fHasDownModule(new FHasDownModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_has_done, container, false);
    }

    /**
     * One-shot skip flag: dontNeedReload sets it false, and the next onResume then skips
     * initRecycleView and sets it back to true. Example: false → resume (no reload, flag true) →
     * resume (reload).
     */
    private boolean isNeedReload = true ;
    @Override
    public void onResume() {
        super.onResume();
        if(isNeedReload){
            mPresenter.initRecycleView(getContext());
        }
        isNeedReload = true ;
    }

    @Override
    public void initData() {
        swipeRefreshLayout.setEnabled(true);
        // Builds the list here; onResume also builds it whenever isNeedReload is true.
        mPresenter.initRecycleView(getContext());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//设置刷新动画,与监听
            @Override
            public void onRefresh() {
                re_home_need_no_cleck.setVisibility(View.VISIBLE);//防止重复刷新,就要加上这条语句,也就是onRefresh执行的前提条件
                recyclerView.setNestedScrollingEnabled(false);
              mPresenter.reFresh();//刷新数据
            }
        });
        iv_show_home_right.setImageResource(HomeTImageUtils.getHomeRightImage());

        // Label order matches the four click callbacks below and tab positions 0 to 3.
        initBottomButton("全部","跳过1-3","跳过4+","重点");
    }

    @Override
    public void switchBottomView(boolean hasShow) {
        if(tv_bottom_submit_done_btn ==null)
            return;
        if(hasShow){
            tv_bottom_submit_done_btn.setVisibility(View.VISIBLE);
        }else{
            tv_bottom_submit_done_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the tab highlight back to the first tab without calling showAll, then has the
     * presenter update the floating button image.
     */
    @Override
    public void initRefreshData() {
        if(tv_bottom_submit_done_btn ==null)
            return;
        tv_bottom_submit_done_btn.setClickPosition(0);
        mPresenter.refreshFlImage();
    }

    /**
     * Relabels the tabs and sets the text size to 14; unlike initBottomButton, it leaves the
     * visibility and the click listener as they are.
     */
    @Override
    public void initBottomButtonTitle(String one,String two,String three,String four) {
        if(tv_bottom_submit_done_btn ==null)
            return;
        tv_bottom_submit_done_btn.initViewDone(one,two,three,four);
        tv_bottom_submit_done_btn.setTextSize(14f);
    }

    public void initBottomButton(String one,String two,String three,String four) {
        if(tv_bottom_submit_done_btn ==null)
            return;
        tv_bottom_submit_done_btn.initViewDone(one,two,three,four);
        tv_bottom_submit_done_btn.setVisibility(View.VISIBLE);
        // Each tab calls one presenter filter and then marks itself selected. Only the first tab
        // shows the floating switch button; the filter tabs use INVISIBLE, so the button keeps its
        // layout space.
        tv_bottom_submit_done_btn.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.showAll();
                tv_bottom_submit_done_btn.setClickPosition(0);
                fv_switch_show_type.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.filter2Data();
                tv_bottom_submit_done_btn.setClickPosition(1);
                fv_switch_show_type.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onItemThreeClick() {
                mPresenter.filter3Data();
                tv_bottom_submit_done_btn.setClickPosition(2);
                fv_switch_show_type.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onItemFourClick() {
                mPresenter.filterHardData();
                tv_bottom_submit_done_btn.setClickPosition(3);
                fv_switch_show_type.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 显示加在
     */
    @Override
    public void showLoading() {
        // There is no null guard here, unlike hideLoading, so this must only be called while the
        // views are bound.
        swipeRefreshLayout.setRefreshing(true);
        re_home_need_no_cleck.setVisibility(View.VISIBLE);
    }

    /**
     * 加载结束
     */
    @Override
    public void hideLoading() {
        if(re_home_need_no_cleck ==null || swipeRefreshLayout ==null)
            return;
        re_home_need_no_cleck.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * 用于跳转Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * true means content is present: the empty view goes and the floating button returns. false
     * shows and animates the empty view only if it was not already visible, so repeated empty
     * results do not replay the animation, and it removes the floating button with GONE.
     */
    @Override
    public void switchImage(boolean hasShow) {
        if(iv_iamge ==null)
            return ;
        if(hasShow){
            iv_iamge.setVisibility(View.GONE);
            fv_switch_show_type.setVisibility(View.VISIBLE);
        }else{
            if(iv_iamge.getVisibility() !=View.VISIBLE) {
                iv_iamge.setVisibility(View.VISIBLE);
                new ScaleInAnimation(iv_iamge).animate();
            }
            fv_switch_show_type.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the single-argument form, a false call sets the message and runs the animation every
     * time, even when the view was already showing; two empty results in a row animate twice.
     */
    @Override
    public void switchImage(boolean hasShow,String message) {
        if(iv_iamge ==null)
            return ;
        if(hasShow){
            iv_iamge.setVisibility(View.GONE);
            fv_switch_show_type.setVisibility(View.VISIBLE);
        }else{
            if(iv_iamge.getVisibility() !=View.VISIBLE) {
                iv_iamge.setVisibility(View.VISIBLE);
            }
            fv_switch_show_type.setVisibility(View.GONE);
            tv_remind_message_center.setText(message);
            new ScaleInAnimation(iv_iamge).animate();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void refresh(int position) {
        if(mPresenter !=null){
            mPresenter.initRecycleView(getContext());
        }
    }

    public void refreshItem(int position) {
        MyLog.log(ValueOfTag.Tag_Home_Has_done_update ,position+"  has refresh  " ,6);
        mPresenter.refreshItem(position);
    }

    /**
     * Called by the presenter to keep the next onResume from rebuilding the list; see
     * isNeedReload.
     */
    @Override
    public void dontNeedReload() {
        this.isNeedReload = false ;
        MyLog.log(ValueOfTag.Tag_Home , "getDataNoNeedReload" ,2);
    }

    /**
     * Started through the host activity, so the result reaches the activity's onActivityResult
     * rather than this fragment's, unless the activity forwards it.
     */
    @Override
    public void launchForRes(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void toastMessage(String message) {
        ToastyUtils.toastLongInfo(getContext() , message);
    }

    @Override
    public void setFlImage(int resId) {
        fv_switch_show_type.setImageResource(resId);
    }

    /**
     * ColorStateList.valueOf reads the argument as an ARGB color, so callers must pass a resolved
     * color value, not a color resource id.
     */
    @Override
    public void setFlBg(int resId) {
        fv_switch_show_type.setBackgroundTintList(ColorStateList.valueOf(resId));
    }


    /**
     * Only the request code is shown, as a snackbar; the result code and the data are not read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        showMessage(""+requestCode);
    }

    /**
     * Floating button click; switching the display mode is left entirely to the presenter.
     */
    @OnClick(R.id.fv_switch_show_type)
    public void swtichShowList(View view){
        mPresenter.switchShowList();
    }
}
