/*
 * Shows a swipeable pager of note detail pages with a tab strip above it and a bottom toolbar
 * below it. After injection supplies the presenter, initData wires the tab indicator to the
 * ViewPager and hands the toolbar, this activity and the pager to the presenter. The presenter
 * answers through initFragmentData with the page fragments, the page to open and the matching
 * notes. The fragment list and the note list are read by the same index: page i shows fragment i
 * and gets the id of note i as its "noteId" argument. An event-bus message tagged
 * "Ev_KillAddNoteActivity" closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerNoteDetailNewComponent;
import com.jj.reviewnote.di.module.NoteDetailNewModule;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailNewPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class NoteDetailNewActivity extends MyBaseActivity<NoteDetailNewPresenter> implements NoteDetailNewContract.View {
    @BindView(R.id.vp_home_note)
    ViewPager mPager;
    @BindView(R.id.tb_block)
    ToolBottomBarView tb_block;
    @BindView(R.id.tv_curPosition)
    TextView tv_curPosition;
    /**
     * Page fragments. The YearAdapter constructor replaces this list with the one it is given, so
     * it holds the list of the most recently built adapter.
     */
    private List<Fragment> mDatas = new ArrayList<>();
    /**
     * Set only in initFragmentData and null until then, so handBottomView and getFragmentForPage
     * depend on the presenter having delivered the pages first.
     */
    private List<Note> notes;//存放note的list

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the module's view; injection fills
        // mPresenter, which initData uses.
        DaggerNoteDetailNewComponent
                .builder()
                .appComponent(appComponent)
                .noteDetailNewModule(new NoteDetailNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_detail_new;
    }

    @Override
    public void initData() {
        Indicator indicator = (RecyclerIndicatorView) findViewById(R.id.all_indicator);
        // Selected tabs are drawn white at size 16.8 and unselected tabs text_gray at size 14.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColorId(this, R.color.white, R.color.text_gray).setSize(16.800001f, 14.0f));
        indicator.setScrollBar(new SpringBar(getApplicationContext(), Color.BLACK));
        // Must exist before the presenter calls initFragmentData, which sets its adapter, so it is
        // created ahead of the presenter calls below.
        indicatorViewPager = new IndicatorViewPager(indicator, mPager);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        indicatorViewPager.setPageOffscreenLimit(2);
        // The presenter gets the toolbar and the context before initView hands it the pager.
        mPresenter.initBottomView(tb_block);
        mPresenter.initContext(this, this);
        mPresenter.initView(mPager);
    }

    IndicatorViewPager indicatorViewPager;

    @Override
    public void initFragmentData(List<Fragment> list, int position, List<Note> notes) {
        // Notes are stored before the adapter is set because the adapter reads them by page index
        // when it builds fragments.
        this.notes = notes;
        indicatorViewPager.setAdapter(new YearAdapter(list));
        // Jumps straight to the requested page without a scroll animation; for example, position 3
        // opens on the fourth page.
        indicatorViewPager.setCurrentItem(position, false);
    }

    @Override
    public void handBottomView(int position) {
        // A note whose id contains "###" hides the bottom toolbar; any other note shows it. The
        // position must be a valid index into notes.
        if (notes.get(position).getId().contains("###")) {
            tb_block.setVisibility(View.GONE);
        } else {
            tb_block.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initTvPosition(String s) {
        tv_curPosition.setText(s);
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String s) {
        finish();
    }

    /**
     * Feeds the indicator its tabs and the pager its fragments; tab labels are plain page indices.
     */
    public class YearAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public YearAdapter(List<Fragment> list) {
            super(getSupportFragmentManager());
            // Writes the given list into the activity's mDatas, which the page and count methods
            // below read.
            mDatas = list;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view and inflates tab_top only when none is supplied; the cast
            // expects that layout's root to be a TextView.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // 16 dp of horizontal padding, converted to pixels for the screen density.
            int padding = (int) ToolUtils.convertDpToPixel(16, getApplicationContext());
            textView.setPadding(padding, 0, padding, 0);
            // Labels are zero-based, so the third tab reads "2".
            textView.setText(String.valueOf(position));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            MyLog.log(ValueOfTag.Tag_Attach, "position" + position, 2);
            Bundle bundle = new Bundle();
            // Returns the fragment instance from the list and replaces its arguments with a new
            // bundle holding the id of the note at the same index, so both lists must be the same
            // length and in the same order.
            Fragment fragment = mDatas.get(position);
            bundle.putString("noteId", notes.get(position).getId());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, not the note list.
            return mDatas.size();
        }
    }

    /**
     * 程序中主动销毁自己所在的Activity
     */
    @Override
    public void killMyself() {
        finish();
    }
}
