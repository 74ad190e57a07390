/*
 * Drives a note review screen built on a ViewPager of fragments. initContext must run first,
 * because initBottomView, initView and the click handlers all read the activity's intent. initView
 * attaches a page listener and fills the pager, either with one fragment for a single passed note
 * id or with fragments the model loads on a background thread and hands to the view on the main
 * thread. Leaving a page asks the model to complete that note's review, and the field curPosition
 * links paging with the bottom bar's actions.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.NoteDetailNewContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteDetailNewPresenter extends BasePresenter<NoteDetailNewContract.Model, NoteDetailNewContract.View> {

    private Context context;
    private AppCompatActivity appCompatActivity;
    private ViewPager mViewPager;
    /**
     * Index of the shown note, used for both fragments and the model's note list; it is set from
     * the intent extra "position" on load and updated on every page selection.
     */
    private int curPosition;
    /**
     * In the single-note mode this holds one NoteTDetailFragment; otherwise the background load
     * replaces it with the model's list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NoteDetailNewPresenter(NoteDetailNewContract.Model model, NoteDetailNewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化一些必要参数
     * @param appCompatActivity
     * @param context
     */
    public void initContext(AppCompatActivity appCompatActivity, Context context) {
        // Must come before initView, initBottomView and any bottom-bar click, since each of them
        // reads appCompatActivity and would throw a NullPointerException while it is unset.
        this.appCompatActivity = appCompatActivity;
        this.context = context;
    }

    /**
     * 处理考中时候的底部弹框点击事件
     * @param toolBottomBarView
     */
    public void initBottomView( ToolBottomBarView toolBottomBarView){
        toolBottomBarView.initView(R.drawable.menu_back
                ,R.drawable.ic_loyalty_black_24dp
                ,R.mipmap.ic_flag);
        toolBottomBarView.hiddenLin();
        // Item one closes the screen, item two shows the current note's info and item three opens
        // the manager screen; the last two read curPosition at click time, not when the listener
        // is set.
        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                //结束考试
                mRootView.killMyself();
            }

            @Override
            public void onItemTwoClick() {
                showNoteMsgBottomView();
            }

            @Override
            public void onItemThreeClick() {
                showNoteDetail();
            }
        });
    }
    /**
     * 打开复习详情页面
     */
    private void showNoteDetail() {
        // In the single-note mode it sends type 5 with the intent's own noteId and does not read
        // the model's list; otherwise it sends type 4 with the id of the model's note at
        // curPosition. Position is 0 in both cases.
        Intent intent = new Intent(appCompatActivity, NoteManagerActivity.class);
        String noteType=appCompatActivity.getIntent().getStringExtra(ValueOfIntent.Intent_Note_Type);
        if(noteType!=null&&noteType.equals(ValueOfIntent.Note_Type_Tea)){
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE,5);
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION,0);
            intent.putExtra("data", appCompatActivity.getIntent().getStringExtra("noteId"));
        }else{
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE,4);
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION,0);
            intent.putExtra("data", mModel.getNoteList().get(curPosition).getId());
        }
        mRootView.launchActivity(intent);
    }
    /**
     * 打开底部弹框，展示笔记的详细信息
     */
    private void showNoteMsgBottomView() {
        // Uses the same index that onPageSelected last stored, so the popup matches the visible
        // page.
        Note note = mModel.getNoteList().get(curPosition);
        FunXpopUpUtils.showNoteMsgDia(appCompatActivity,appCompatActivity,note);
    }

    /**
     * 初始化考试过程中的数据
     * @param viewPager
     */
    public void initView(ViewPager viewPager) {
        mViewPager = viewPager;
        handCompleteTask();
        String noteType=appCompatActivity.getIntent().getStringExtra(ValueOfIntent.Intent_Note_Type);
        // The note id reaches the fragment as an argument under Intent_NoteBody, and the adapter
        // is set at once on the calling thread with a one-element list.
        if (noteType!=null&&noteType.equals(ValueOfIntent.Note_Type_Tea)){//只展示传入的单条笔记
            Bundle bundle = new Bundle();
            String noteId=appCompatActivity.getIntent().getStringExtra("noteId");
            bundle.putString(ValueOfIntent.Intent_NoteBody,noteId);
            NoteTDetailFragment noteTDetailFragment = new NoteTDetailFragment();
            noteTDetailFragment.setArguments(bundle);
            fragments.add(noteTDetailFragment);
            mViewPager.setAdapter(new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(),fragments));
        }else{
            // Keeps two pages on each side of the current one alive, so nearby pages are not
            // rebuilt on every swipe.
            mViewPager.setOffscreenPageLimit(2);
            // The emitted empty list is only a signal: the consumer reads fragments and
            // curPosition from the fields the background step wrote before emitting.
            Observable.create(new ObservableOnSubscribe<List<Note>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Note>> emitter) throws Exception {
                    //装配fragments
                    fragments = mModel.loadAllOperateNote(appCompatActivity);
                    // Falls back to 1 when the launching intent has no "position" extra.
                    curPosition = appCompatActivity.getIntent().getIntExtra("position",1);
                    emitter.onNext(new ArrayList<>());
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<Note>>() {
                        @Override
                        public void accept(List<Note> list) throws Exception {
                            //更改页面布局，并用初始位置更新界面
                            if(mRootView!=null){
                                mRootView.initFragmentData(fragments,curPosition,mModel.getNoteList());
                            }
                        }
                    });
        }
    }

    /**
     * Keeps curPosition in step with the pager and completes the note being left. For example, a
     * swipe from page 2 to page 3 calls completeTheReview(2), sets curPosition to 3 and shows
     * "4/N", where N is the model's note count. Selecting the same index again completes nothing.
     */
    private void handCompleteTask() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                //翻页时完成上一条笔记的复习
                if(curPosition!=position){
                    mModel.completeTheReview(curPosition);
                }
                curPosition = position;
                //初始化底部导航栏
                mRootView.handBottomView(position);
                //初始化底部进度数据
                mRootView.initTvPosition(((position+1)+"/"+ mModel.getNoteList().size()) );
                //更新界面数据
                if (fragments.get(position) instanceof NoteTDetailFragment) {
                    String noteId=mModel.getNoteList().get(position).getId();
                    ((NoteTDetailFragment) fragments.get(position)).refreshData(noteId);
                }
            }
        });
    }
}
