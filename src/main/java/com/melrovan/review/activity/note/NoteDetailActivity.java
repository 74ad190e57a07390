/*
 * Shows one note's details inside a three-pane sliding menu, with left, right and centre views
 * inflated into it. One transaction then places a left fragment, a message fragment and a detail
 * fragment, the last two given the note id from the launching intent, plus a shade fragment over
 * the centre. The shade starts hidden and is toggled by hidShade and showShade, and it holds the
 * sliding menu so it can drive it. The activity registers with the simple EventBus in onCreate,
 * unregisters in onDestroy, and finishes on the kill-add-note event.
 */
package com.melrovan.review.activity.note;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.lidroid.xutils.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseActivity;
import com.melrovan.review.customviews.SlidingMenu;
import com.melrovan.review.fragment.home.NoteDetailMessageFragment;
import com.melrovan.review.fragment.nouse.LeftFragment;
import com.melrovan.review.fragment.nouse.ShadeFragment;
import com.melrovan.review.utils.StatusBarUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NoteDetailActivity extends BaseActivity {
    private final String mPageName = "NoteDetailActivity";
    private FragmentManager fragmentManager;
    private String noteId;

    SlidingMenu mSlidingMenu;
    LeftFragment leftFragment;
    NoteDetailMessageFragment rightFragment;
    NoteTDetailFragment noteDetailFragment;
    ShadeFragment shadeFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.activity_item_detail);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        ViewUtils.inject(this);
        // Null if the intent carries no "noteId" extra; it is passed on to the fragments
        // regardless.
        noteId = getIntent().getStringExtra("noteId");
        init();
        // Must follow init(), which creates shadeFragment; the hide goes into a second transaction
        // after the first commit.
        hidShade();
        EventBus.getDefault().register(this);

    }

    /**
     * 默认右diao出手势
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Relies on shadeFragment, created in onCreate, which runs before onStart.
        shadeFragment.setClickSlidDirectionRight(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 写入保存标记
        outState.putBoolean("dou", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化侧滑菜单和各fragment，noteId 通过 setArguments() 传入
     */
    private void init() {
        // Uses the image loader's default configuration, set up from this activity.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Bundle bundle = new Bundle();
        bundle.putString("noteId", noteId);
        mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);
        mSlidingMenu.setLeftView(getLayoutInflater().inflate(R.layout.fragment_holder_left, null));
        mSlidingMenu.setRightView(getLayoutInflater().inflate(R.layout.fragment_holder_note_message, null));
        mSlidingMenu.setCenterView(getLayoutInflater().inflate(R.layout.fragment_holder_center, null));

        FragmentTransaction t = fragmentManager.beginTransaction();
        leftFragment = new LeftFragment();
        t.replace(R.id.left_frame, leftFragment);

        rightFragment = new NoteDetailMessageFragment();
        // The right and centre fragments share one bundle holding only the note id.
        rightFragment.setArguments(bundle);
        t.replace(R.id.right_frame, rightFragment);

        noteDetailFragment = new NoteTDetailFragment();
        noteDetailFragment.setArguments(bundle);
        t.replace(R.id.center_frame, noteDetailFragment);

        shadeFragment = new ShadeFragment();
        // The shade fragment receives the menu before it is committed.
        shadeFragment.setSlidingMenu(mSlidingMenu);
        t.replace(R.id.center_shade, shadeFragment);

        mSlidingMenu.setCanSliding(false, true);
        t.commit();
    }

    public void goBack(View v) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image loader's memory cache when this screen is destroyed, freeing images
        // loaded for the note.
        ImageLoader.getInstance().clearMemoryCache();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到关闭添加笔记界面的事件时关闭本界面
     */
    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String data) {
        this.finish();
    }


    public void hidShade() {
        FragmentTransaction t = fragmentManager.beginTransaction();
        // Needs shadeFragment to exist, so it is only valid after init() has run.
        t.hide(shadeFragment);
        t.commit();
    }

    public void showShade() {
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.show(shadeFragment);
        t.commit();
    }


    @Subscriber(tag = "Ev_KillNoteActivity")
    public void killSelf(String x) {

    }
}
