/*
 * Shows notes one at a time for review inside a three-pane sliding menu, and acts as the contract
 * view for the injected presenter, which holds the note data and does the navigation. onCreate
 * builds the menu panes, a shade fragment over the center pane and the Slidr swipe-to-close hook.
 * initData then registers this instance in ValueOfConstant's shared list and starts the
 * presenter's data load. Each init*Bottom method switches the bottom bar and tv_remeber to one
 * mode (add, review, first review, tomorrow, scan) and wires their clicks to presenter actions
 * such as showNextNote, showBeforeNote and remeberNote. Volume keys, event-bus messages and
 * activity results are also passed to the presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.fenlalio.FloatingMagnetView;
import com.fenlalio.FloatingView;
import com.fenlalio.MagnetViewListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteDetailComponent;
import com.jj.reviewnote.di.module.NoteDetailModule;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.melrovan.review.R;
import com.melrovan.review.customviews.SlidingMenu;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.nouse.ShadeFragment;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * 笔记详情界面
 */
public class NoteDetailActivity extends MyBaseActivity<NoteDetailPresenter> implements NoteDetailContract.View {


    @BindView(R.id.tb_block)
    ToolBottomBarView toolBottomBarView;
    @BindView(R.id.tv_show_content)
    TextView tv_show_content;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_open_size)
    TextView tv_open_size;
    @BindView(R.id.re_boottom_tool_view)
    RelativeLayout re_boottom_tool_view;
    @BindView(R.id.tv_remeber)
    TextView tv_remeber;


    /**
     * Last text given to initProgress; each init*Bottom method re-applies it after relabelling the
     * bar, so the progress stays shown when the bar changes mode.
     */
    private String curProgress;
    private SlidingMenu mSlidingMenu;

    private FragmentManager fragmentManager;
    private ShadeFragment shadeFragment;


    private boolean isInitShowOperateBar = false;

    /**
     * Handle returned by Slidr.attach. showShade locks it so the activity can't be swiped away
     * under the shade, and hidShade unlocks it.
     */
    private SlidrInterface slidrInterface;

    /**
     * Stored by showNoTimeReviewHidView; while true, resetBlockBottomView ignores block-size
     * events so the bottom bar stays hidden.
     */
    private boolean isNoTimeReview;

    /**
     * mPresenter is null until this builds the component with this activity as the module's view
     * and injects it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoteDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteDetailModule(new NoteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        // Screen adjustment runs before the layout id is handed back.
        CustomUtils.handScreenOrigin(this);
        return R.layout.activity_item_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    /**
     * Empties the shared list of open detail activities and shows the count read back right after,
     * next to the "- OpenSize" suffix.
     */
    @OnClick(R.id.tv_resize)
    public void reSizeActivity(View view) {
        ValueOfConstant.clearNoteDetailActivity();
        showMessage("已清空");
        tv_open_size.setText(ValueOfConstant.getNoteDetailActivitySize() + " - OpenSize");
    }

    @Override
    public void initData() {
        // The count shown is read after this instance is added to the shared list.
        ValueOfConstant.putNoteDetailActivity(this);
        tv_open_size.setText(ValueOfConstant.getNoteDetailActivitySize() + " - OpenSize");
        initTeauchVew();
        mPresenter.initServerData();
    }

    @OnClick(R.id.tv_kill_before)
    public void killBefore(View view) {
        // Which instances get closed is decided inside ValueOfConstant.killBeforeNoteDetailItem.
        ValueOfConstant.killBeforeNoteDetailItem();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches the floating magnet view to this activity; a click on it shows a short toast.
        FloatingView.get().attach(this);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                Toast.makeText(NoteDetailActivity.this, "我没了", Toast.LENGTH_SHORT).show();
            }
        });



        // Uses the shared Slidr config with a gray secondary colour to match the gray status bar
        // set below; the returned handle is kept for lock and unlock.
        SlidrConfig sliderConfig = MyUIUtils.getSliderConfig(this);
        sliderConfig.setColorSecondary(getResources().getColor(R.color.gray));
        slidrInterface = Slidr.attach(this, sliderConfig);
        StatusBarUtils.setWindowStatusBarColor(NoteDetailActivity.this, R.color.gray);


        // The three panes are inflated from holder layouts; the presenter gets the same
        // transaction below to put its fragments in them.
        mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);
        mSlidingMenu.setLeftView(getLayoutInflater().inflate(R.layout.fragment_holder_left, null));
        mSlidingMenu.setRightView(getLayoutInflater().inflate(R.layout.fragment_holder_note_message, null));
        mSlidingMenu.setCenterView(getLayoutInflater().inflate(R.layout.fragment_holder_center, null));


        fragmentManager = getSupportFragmentManager();

        // The shade fragment gets the menu so it can control sliding; it is placed into
        // R.id.center_shade.
        shadeFragment = new ShadeFragment();
        shadeFragment.setSlidingMenu(mSlidingMenu);

        FragmentTransaction mFragementTransaction = fragmentManager.beginTransaction();

        // The presenter adds its fragments to this same transaction, so they and the shade
        // replacement take effect together at the single commit below.
        mPresenter.initView(NoteDetailActivity.this,fragmentManager,mFragementTransaction);
        mFragementTransaction.replace(R.id.center_shade, shadeFragment);
        // First flag false, second true; isCanShowMessageView later changes only the second flag.
        mSlidingMenu.setCanSliding(false, true);
        mFragementTransaction.commit();


        // The activity starts with the shade hidden, the operate bar requested and swiping
        // unlocked.
        hidShade();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applied on every start, not only on the first.
        shadeFragment.setClickSlidDirectionRight(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still tied to this activity, then frees the image loader's
        // memory cache.
        this.hideLoading();
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("dou", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void goBack(View view) {
        finish();
    }

    @Override
    public void startForRes(Intent intent, int requestCode) {
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showLocalNoteToolView() {
        re_boottom_tool_view.setVisibility(View.VISIBLE);
    }

    /**
     * Only a true argument changes views: it shows the show-content button, relabels tv_remeber to
     * "下一条", shows the local tool view and hides the bottom bar. false leaves the views untouched,
     * but the flag is stored in both cases.
     */
    @Override
    public void showNoTimeReviewHidView(boolean isNoTimeReview) {


        if (isNoTimeReview) {
            tv_show_content.setVisibility(View.VISIBLE);
            tv_show_content.setText("显示内容");
            tv_remeber.setText("下一条");
            showLocalNoteToolView();
            toolBottomBarView.setVisibility(View.GONE);
        }


        this.isNoTimeReview = isNoTimeReview;
    }

    /**
     * Resets the show-content label and recomputes tv_remeber from the current note's reminders;
     * see getNextReviewTimeMsg.
     */
    @Override
    public void reSetBottomRemindMsg() {
        tv_show_content.setText("显示内容");
        String nextReviewTimeMsg = getNextReviewTimeMsg();
        tv_remeber.setText(nextReviewTimeMsg);
    }

    /**
     * Two-button mode: the first button asks for the begin-review dialog and the second moves to
     * the next note.
     */
    @Override
    public void initAddReviewBottom() {//init Add Review Bottom UI & work
        toolBottomBarView.initBeginView("开始复习", "下一条");
        initProgress(curProgress);
        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.showBeginReviewDia();
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.showNextNote();
            }

        });
    }

    @Override
    public void toastMessage(String msg) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(msg);
        UiUtils.SnackbarText(msg);
    }

    /**
     * Event-bus subscriber: any String posted under this tag closes the activity without setting a
     * result. The subscriber below sets Note_Finish_Result first.
     */
    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String message) {
        finish();
    }

    @Subscriber(tag = "Ev_KillAddNoteActivityResult")
    public void killActivityAndResult(String message) {
        setResult(ValueOfTag.Note_Finish_Result);
        finish();
    }

    /**
     * Long snackbar anchored on the local tool view; its action passes id to checkThePlan, which
     * is why id is final for the anonymous listener.
     */
    @Override
    public void toastSnackMsg(String msg, final String id) {
        Snackbar.make(re_boottom_tool_view, msg, Snackbar.LENGTH_LONG)
                .setAction("计划", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.checkThePlan(id);
                    }
                }).show();
    }

    @Override
    public void finishAndResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    /**
     * commitAllowingStateLoss lets this hide go through without throwing even when it runs after
     * onSaveInstanceState. The operate bar is requested and swiping is unlocked again.
     */
    public void hidShade() {

        isShowOperateBar(true);

        FragmentTransaction mFragementTransaction = fragmentManager.beginTransaction();
        mFragementTransaction.hide(shadeFragment);
        mFragementTransaction.commitAllowingStateLoss();

        slidrInterface.unlock();
    }

    /**
     * Undone by hidShade: the bar is requested hidden, the shade is shown and Slidr is locked.
     */
    public void showShade() {

        isShowOperateBar(false);
        FragmentTransaction mFragementTransaction = fragmentManager.beginTransaction();
        mFragementTransaction.show(shadeFragment);
        mFragementTransaction.commit();
        slidrInterface.lock();
    }

    /**
     * Same action as tapping tv_position: show the previous note.
     */
    public void onBeforeNote(View view) {
        mPresenter.showBeforeNote();
    }

    /**
     * Volume down shows the next note and volume up the previous one. Returning true consumes the
     * key so the system volume does not change; all other keys fall through to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_VOLUME_DOWN) {
            mPresenter.showNextByAudio();
            return true;
        } else if (keyCode == event.KEYCODE_VOLUME_UP) {
            mPresenter.showBeforeByAuio();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(NoteDetailActivity.this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    /**
     * Time of the last info toast shown by showMessage. Starting at 0 lets the first message
     * through. Example: with a toast shown at t=5000, a call at 5600 is dropped (600 is not over
     * 1000), a call at 6001 is shown, and a call at exactly 6000 is dropped because the check is
     * strict.
     */
    private long showMessageTime = 0l;

    @Override
    public void showMessage(String message) {
        if ((System.currentTimeMillis() - showMessageTime) > 1000)
        {
            ToastyUtils.toastInfo(this, message);
            showMessageTime = System.currentTimeMillis();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void isShowOperateBar(boolean isShow) {
    }

    @Override
    public void isShowOperateBarInit(boolean isShow) {
        this.isInitShowOperateBar = isShow;
    }

    /**
     * Only the second sliding flag follows the argument; the first stays false, as set in
     * onCreate.
     */
    @Override
    public void isCanShowMessageView(boolean isCanShow) {
        mSlidingMenu.setCanSliding(false, isCanShow);
        MyLog.log(ValueOfTag.Tag_AnaNote, isCanShow ? "xianshi" : "false", 4);
    }


    @Override
    public void isShowNoteFlag(boolean isShowFlag) {
    }


    @Override
    public void hidBottomOperateBar() {
        toolBottomBarView.setVisibility(View.GONE);
    }

    /**
     * Writes the same text to tv_position and the bar's first text, and keeps it in curProgress
     * for the next bar mode.
     */
    @Override
    public void initProgress(String progressMsg) {
        tv_position.setText(progressMsg);
        toolBottomBarView.initTvOne(progressMsg);
        curProgress = progressMsg;
    }

    @OnClick(R.id.tv_position)
    public void hidClickToBefore(View view) {
        mPresenter.showBeforeNote();
    }


    /**
     * The branch is chosen by the current label. "记住" remembers the note and records analysis code
     * 1. "最后" asks the presenter for the last-note operation anchored on this view. Any other
     * label, such as "下一条", just moves to the next note.
     */
    @OnClick(R.id.tv_remeber)
    public void remeberNote(View view) {

        if (tv_remeber.getText().equals("记住")) {
            MyLog.log(ValueOfTag.Tag_AnaRemeber, "remeberNote Tv  ---  " + "记住", 1);
            mPresenter.remeberNote();
            mPresenter.addAnaReviewNoteData(1);
        } else if (tv_remeber.getText().equals("最后")) {
            mPresenter.showLastOperate(tv_remeber);
        } else {
            mPresenter.showNextNote();
        }
    }


    /**
     * A long press skips to the next note only while the label is "记住" and then consumes the
     * event. Otherwise it returns false, so the press is left unconsumed.
     */
    @OnLongClick(R.id.tv_remeber)
    public boolean onTvRemeberLongClick(View view) {
        if (tv_remeber.getText().equals("记住")) {

            mPresenter.showNextNote();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Review mode. lastName is computed once and captured by the listener, so the third button
     * keeps its "记住" or "最后" action until this method runs again. reSetBottomRemindMsg updates
     * only tv_remeber, not this button.
     */
    @Override
    public void initReviewBottom() {
        String lastName = getNextReviewTimeMsg();
        toolBottomBarView.initView("模糊", "跳过", lastName);
        tv_remeber.setText(lastName);

        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onProgressClick() {
                mPresenter.showBeforeNote();
            }

            @Override
            public void onItemOneClick() {

                mPresenter.showMoreOperateDia(toolBottomBarView);

            }

            // Skipping records analysis code 2 before moving on, as the long press below does.
            @Override
            public void onItemTwoClick() {
                MyLog.log(ValueOfTag.Tag_AnaRemeber, "onItemTwoClick  ---  " + "跳过", 1);
                mPresenter.addAnaReviewNoteData(2);
                mPresenter.showNextNote();
            }

            @Override
            public void onItemThreeClick() {
                // Same two cases as remeberNote, but the last-note operation is anchored on the
                // tool view instead of the label.
                if (lastName.equals("记住")) {
                    MyLog.log(ValueOfTag.Tag_AnaRemeber, "onItemThreeClick  ---  " + "记住", 1);
                    mPresenter.addAnaReviewNoteData(1);
                    mPresenter.remeberNote();
                } else if (lastName.equals("最后")) {
                    mPresenter.showLastOperate(re_boottom_tool_view);
                }
            }

            @Override
            public void onRemeberLongClick() {
                MyLog.log(ValueOfTag.Tag_AnaRemeber, "onRemeberLongClick  ---  " + "跳过", 1);
                mPresenter.addAnaReviewNoteData(2);
                mPresenter.showNextNote();
            }
        });
        initProgress(curProgress);
    }

    /**
     * First-review mode: the first button skips with code 2 and the second remembers with code 1.
     * tv_remeber is fixed to "记住". After wiring, the presenter checks the no-review-time state.
     */
    @Override
    public void initFirstReviewBottom() {

        toolBottomBarView.initFirstRevew("跳过", "记住");
        tv_remeber.setText("记住");

        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onProgressClick() {
                mPresenter.showBeforeNote();
            }

            @Override
            public void onItemOneClick() {
                MyLog.log(ValueOfConstant.PopListTag, "onItemOneClick", 1);
                mPresenter.addAnaReviewNoteData(2);
                mPresenter.showNextNote();
            }

            @Override
            public void onItemTwoClick() {
                MyLog.log(ValueOfConstant.PopListTag, "onItemTwoClick", 1);
                mPresenter.addAnaReviewNoteData(1);
                mPresenter.remeberNote();
            }
        });
        initProgress(curProgress);
        mPresenter.checkIsNoReviewTime();

    }

    /**
     * Runs getNextRemindTime with the end of today's timestamp and the current note's id. Any
     * returned row gives "记住"; an empty list gives "最后". The presenter's current note must already
     * be set.
     */
    private String getNextReviewTimeMsg() {

        List list = QueryManager.getManager().getReviewNoteQuery().
                getNextRemindTime(TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()),
                        mPresenter.getCurNote().getId()).list();

        if (list.size() > 0) {
            return "记住";
        } else {
            return "最后";
        }

    }

    /**
     * Like first-review mode but records no analysis codes: skip shows the next note and remember
     * calls remeberNote.
     */
    @Override
    public void initTomorrowReviewBottom() {

        toolBottomBarView.intTommorw("跳过", "记住");
        tv_remeber.setText("记住");

        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onProgressClick() {
                mPresenter.showBeforeNote();
            }

            @Override
            public void onItemOneClick() {
                mPresenter.showNextNote();
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.remeberNote();
            }
        });
        initProgress(curProgress);

    }

    /**
     * Browse mode with four icon buttons: previous, message bottom view, note detail and next.
     * tv_remeber becomes "下一条", so tapping it also moves on through remeberNote's last branch.
     */
    @Override
    public void initScanBottom() {
        toolBottomBarView.initView(R.drawable.ic_chevron_left_black_24dp,
                R.drawable.ic_loyalty_black_24dp,
                R.mipmap.ic_flag,
                R.drawable.ic_chevron_right_black_24dp
        );
        tv_remeber.setText("下一条");

        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mPresenter.showBeforeNote();
            }

            @Override
            public void onItemFourClick() {
                mPresenter.showNextNote();
            }

            @Override
            public void onItemThreeClick() {
                //详情
                mPresenter.showNoteDetail(NoteDetailActivity.this);
            }

            @Override
            public void onItemTwoClick() {
                mPresenter.showNoteMsgBottomView();
            }


        });
        initProgress(curProgress);


    }


    /**
     * true hides the bottom bar, and false shows it; the show-content button is made visible
     * either way. Example: resetBlockBottomView(3) passes true, so only the button shows until
     * showContent is tapped.
     */
    @Override
    public void isShowContentButton(boolean isShow) {
        toolBottomBarView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tv_show_content.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the button for the bar and posts "success" under Ev_ShowContent for other subscribers.
     */
    @OnClick(R.id.tv_show_content)
    public void showContent(View view) {
        tv_show_content.setVisibility(View.GONE);
        toolBottomBarView.setVisibility(View.VISIBLE);
        EventBus.getDefault().post("success", "Ev_ShowContent");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 34356 is handled; any other result is ignored after the super call.
        if (requestCode == 34356) {

            mPresenter.refreshTheContentBackFromFlag();
            return;
        }
    }

    /**
     * Event-bus subscriber with an int size. It is ignored in no-time review. Otherwise a size
     * above 0 leaves only the show-content button visible, and 0 or less shows the bar as well.
     */
    @Subscriber(tag = "Ev_BlockClick_AndReset")
    public void resetBlockBottomView(int size) {
        if (isNoTimeReview) return;

        MyLog.log(ValueOfTag.Tag_BlockK_ISShow, "size " + size, 3);
        isShowContentButton(size > 0);
    }


    private void initTeauchVew() {
    }
}
