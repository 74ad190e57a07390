/*
 * Drives a note detail screen that steps through a list of notes and records review outcomes
 * against each note's review plan. initView reads the launching intent to pick a mode and places
 * three fragments. In most modes it also starts loadNextData, which fills noteList and curPosition
 * off the main thread before the position label and the bottom review bar are drawn. Navigation
 * through showNextNote and showBeforeNote moves curPosition, resyncs curNoteID, re-checks the
 * note's content with switchNoteFlag and redraws the bottom bar through handleShowBottomView.
 * Review actions write ReviewNote rows through QueryManager and then usually advance, so they all
 * rely on noteList and curPosition being loaded.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.AnaRemeberUtils;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.app.futils.SoundPlayUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.inter.NoteDetailFragmentCallback;
import com.jj.reviewnote.app.futils.inter.OnAnaRemeberCallback;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.inter.ReviewOperateCallback;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.RecentNoteOfConstant;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.HomeTModel;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteDetailMessageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.nouse.LeftFragment;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity-scoped presenter. It also implements IAddDisPose, so helpers handed this presenter,
 * such as AnaRemeberUtils, can register their subscriptions through addDispose2.
 */
@ActivityScope
public class NoteDetailPresenter extends BasePresenter<NoteDetailContract.Model, NoteDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private AppCompatActivity appCompatActivity;
    /**
     * Last analysis code passed to addAnaReviewNoteData. It is static, so every instance shares it
     * and it outlives the screen. At the call sites 1 is remember, 3 forget, 4 delay, 5 re-plan, 6
     * stop and 7 repeat.
     */
    public static int curOperate = -1;
    private List<Note> noteList = new ArrayList<>();
    /**
     * Static flag that initView's default branch sets only when the intent extra "search" equals
     * "yes". Because it is shared, it keeps the last screen's value until the next initView.
     */
    public static boolean isSearchFrom = false;
    /**
     * Index of the shown note in noteList. Navigation undoes any step that runs off either end.
     */
    private int curPosition;
    private String curNoteID;
    private NoteDetailMessageFragment noteDetailMessageFragment;
    private NoteTDetailFragment noteDetailFragment;
    /**
     * True when switchNoteFlag found text content or linked images for curNoteID. It gates
     * showNoteDetail and toFlagActivity.
     */
    private boolean isCanOpenNoteDetail;
    /**
     * Holds either "null" or one of the ValueOfIntent type constants assigned in initView.
     * showTestNext and remeberNote compare it by reference, which matches because the constant
     * itself is stored here.
     */
    public String curType = "null";
    /**
     * Set only on the home review path of handleShowBottomView and passed to AnaRemeberUtils by
     * addAnaReviewNoteData. On other paths it keeps an earlier note's row or null.
     */
    private ReviewNote curReviewNote;
    private QueryManager queryManager;
    /**
     * Created in initView. playSound and the completion dialog use it, so they need initView to
     * have run.
     */
    SoundPlayUtils soundPlayUtils;

    @Inject
    public NoteDetailPresenter(NoteDetailContract.Model model, NoteDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader mImageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = mImageLoader;
        this.mAppManager = appManager;
        // The singleton QueryManager is fetched once and backs every database read and write
        // below.
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        // Drops the injected references. Afterwards any method or late asynchronous callback that
        // reaches queryManager or mApplication finds them null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
    }

    /**
     * Must run before any other method here, because it sets appCompatActivity and soundPlayUtils.
     * The fragment replacements are only queued on the caller's transaction; nothing here commits
     * it.
     */
    public void initView(AppCompatActivity appCompatActivity, FragmentManager fragmentManager, FragmentTransaction transaction){
        this.appCompatActivity = appCompatActivity;
        soundPlayUtils = SoundPlayUtils.getInstanceAll(appCompatActivity);
        // 创建ImageLoader单例
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(appCompatActivity));

        Bundle bundle = new Bundle();

        // The intent's note type picks one of four modes. The teaching mode stores the id under
        // Intent_NoteBody instead of "noteId", and it is the only mode that neither loads the note
        // list nor runs switchNoteFlag.
        String type = this.appCompatActivity.getIntent().getStringExtra(ValueOfIntent.Intent_Note_Type);
        if (type != null && type.equals(ValueOfIntent.Note_Type_Tea)) {
            //显示教学
            curType = ValueOfIntent.Note_Type_Tea;
            String noteId = this.appCompatActivity.getIntent().getStringExtra("noteId");
            bundle.putString(ValueOfIntent.Intent_NoteBody,noteId);
            mRootView.hidBottomOperateBar();
        }else if (type != null && type.equals(ValueOfIntent.Note_Type_Test)) {
            //显示考试点睛
            curType = ValueOfIntent.Note_Type_Test;
            mRootView.showLocalNoteToolView();
            String noteId = this.appCompatActivity.getIntent().getStringExtra("noteId");
            bundle.putString("noteId",noteId);
            curNoteID = noteId;
            // Here switchNoteFlag runs before noteDetailFragment exists, so only
            // isCanOpenNoteDetail is set and its null guard skips the fragment call.
            switchNoteFlag();
            // Returns at once. noteList and curPosition are filled later on a worker thread, so
            // anything that runs before the result arrives still sees the initial empty list.
            loadNextData();
        }  else if (type != null && type.equals(ValueOfIntent.Note_Type_Test_Pure)) {
            //纯测试 不允许有按钮
            curType = ValueOfIntent.Note_Type_Test_Pure;
            mRootView.hidBottomOperateBar();
            String noteId = this.appCompatActivity.getIntent().getStringExtra("noteId");
            bundle.putString("noteId",noteId);
            curNoteID = noteId;
            switchNoteFlag();
            loadNextData();
        } else {
            curType = "null";
            mRootView.showLocalNoteToolView();
            String noteId = this.appCompatActivity.getIntent().getStringExtra("noteId");

            bundle.putString("noteId",noteId);
            String search = this.appCompatActivity.getIntent().getStringExtra("search");

            if (search !=null && search.equals("yes")){
                isSearchFrom = true;
            }else{
                isSearchFrom = false;
            }

            curNoteID = noteId;
            switchNoteFlag();
            loadNextData();
        }


        transaction.replace(R.id.left_frame, new LeftFragment());

        noteDetailMessageFragment = new NoteDetailMessageFragment();
        noteDetailMessageFragment.setArguments(bundle);

        transaction.replace(R.id.right_frame, noteDetailMessageFragment);


        noteDetailFragment = new NoteTDetailFragment();

        noteDetailFragment.initNoteDetailType(type);
        // The detail fragment calls back either to open the module view through showNoteDetail or
        // to have the message fragment reload its data.
        noteDetailFragment.regiestCallback(new NoteDetailFragmentCallback() {
            @Override
            public void onFlagCallback() {
                showNoteDetail(appCompatActivity);
            }

            @Override
            public void updateMessageView() {

        noteDetailMessageFragment.inItData();

            }
        });
        // Both content fragments get the same bundle, so they start on the same note id.
        noteDetailFragment.setArguments(bundle);

        transaction.replace(R.id.center_frame, noteDetailFragment);

        // Runs after switchNoteFlag in every branch except teaching. There isCanOpenNoteDetail is
        // still false, so toFlagActivity only shows its toast if the intent carries "from".
        toFlagActivity();
    }

    public SoundPlayUtils getSoundPlayUtils() {
        return soundPlayUtils;
    }

    private void loadNextData() {
        // Loads the navigable notes from the model on a new thread, then hands the list to a
        // main-thread consumer.
        Observable<List<Note>> newNote = Observable.create(new ObservableOnSubscribe<List<Note>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Note>> e) throws Exception {
                noteList = mModel.loadAllOperateNote(appCompatActivity);

                // An empty result falls back to the single note fetched by curNoteID, so
                // navigation still has one entry.
                if (noteList.size() == 0) {
                    noteList.add(queryManager.getNoteQuery().getNoteEntityById(curNoteID));
                }
                // noteList and curPosition are assigned on the worker thread. The consumer reads
                // them afterwards on the main thread.
                curPosition = NoteDetailUtils.getPosition(curNoteID, noteList);
                e.onNext(noteList);
            }
        });


        Consumer<List<Note>> noteNext = new Consumer<List<Note>>() {
            @Override
            public void accept(List<Note> list) throws Exception {
                // Skips all view work if the view was detached before loading finished.
                if (mRootView != null) {
                    // The operate bars are shown only when the list is non-empty.
                    mRootView.isShowOperateBarInit(noteList.size() > 0);
                    mRootView.isShowOperateBar(noteList.size() > 0);
                    initPosition();
                    handleShowBottomView(appCompatActivity);

                }
            }
        };

        newNote
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noteNext);
    }

    /**
     * Advances one note. In the test type it instead finishes the screen with result 13. A
     * position already at or past the end shows the end message. Stepping past the last entry
     * shows the completion dialog and steps back: with 5 notes and curPosition 4, the index goes
     * to 5 and returns to 4.
     */
    public void showNextNote() {

        //如果是考试点睛，就不显示next
        if (showTestNext()) return;

        curPosition = curPosition >= noteList.size() ? noteList.size() : curPosition;
        MyLog.log(ValueOfTag.Tag_Next_Note, "curPositionNext__" + curPosition, 3);
        if (curPosition >= noteList.size()) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_end));
            return;
        }
        ++curPosition;

        if (curPosition >= noteList.size()) {
            showRemindCompleteDia();
            --curPosition;
            return;
        } else {
            Note note = noteList.get(curPosition);


            // Entries whose id contains "title" are skipped by recursing one more step. When that
            // call returns, this call repeats the id, flag and bottom-bar refresh at whatever
            // position the inner call left.
            if (note.getId().contains("title")) {
                showNextNote();
            } else {
                noteDetailFragment.refreshData(note.getId());
                noteDetailMessageFragment.setNoteId(note.getId());
                playSound(R.raw.next);
            }
        }
        // curNoteID is resynced before switchNoteFlag and handleShowBottomView, because both query
        // by id rather than by position.
        curNoteID = noteList.get(curPosition).getId();
        switchNoteFlag();
        initPosition();
        handleShowBottomView(appCompatActivity);
    }

    /**
     * Plays the sound and asks whether to close the screen. Only the positive button, "关闭", acts,
     * returning through goBack.
     */
    private void showRemindCompleteDia() {
        soundPlayUtils.playSound();
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(appCompatActivity, 1);
        myDialogueUtils.setTitle("提示");
        myDialogueUtils.setBody("已经到了最后一条笔记， 是否关闭当前界面？");
        myDialogueUtils.setFoot("取消", "关闭");
        myDialogueUtils.showDia();
        myDialogueUtils.setColour(false);

        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                mRootView.goBack(null);
            }

        });

    }

    /**
     * Shows a one-based counter: curPosition 2 in a list of 10 shows "3/10". It then posts
     * "success" on the Ev_update_tag tag.
     */
    private void initPosition() {
        mRootView.initProgress((curPosition + 1) + "/" + noteList.size());

        EventBus.getDefault().post("success", "Ev_update_tag");
    }

    /**
     * Mirror of showNextNote without the test check. From index 0 it steps to -1, shows the
     * first-note message and steps back to 0. Title entries are skipped by recursion in the same
     * way.
     */
    public void showBeforeNote() {
        curPosition = curPosition < 0 ? -1 : curPosition;
        MyLog.log(ValueOfTag.Tag_Next_Note, "curPositionBegore__" + curPosition, 3);
        if (curPosition < 0) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_end));
            return;
        }
        --curPosition;
        if (curPosition < 0) {
            mRootView.showMessage(mApplication.getString(R.string.note_detail_first_note));
            curPosition++;
            return;
        } else {
            // Returns unchanged when curPosition is beyond the list, which keeps the get below in
            // range.
            if (curPosition >= noteList.size())
                return;
            Note note = noteList.get(curPosition);
            if (note.getId().contains("title")) {
                showBeforeNote();
            } else {
                noteDetailFragment.refreshData(note.getId());
                noteDetailMessageFragment.setNoteId(note.getId());
                playSound(R.raw.next);
            }

        }
        curNoteID = noteList.get(curPosition).getId();
        switchNoteFlag();
        initPosition();
        handleShowBottomView(appCompatActivity);
    }

    private void playSound(int songID) {
        soundPlayUtils.playSound();
    }

    /**
     * EventBus handler. It is ignored while noteList is empty, so the bar cannot appear before any
     * notes load.
     */
    @Subscriber(tag = "Ev_ShowOperateBar")
    public void isShowOperateBar(boolean isOpen) {
        if (noteList.size() > 0) {
            mRootView.isShowOperateBar(isOpen);
            mRootView.isCanShowMessageView(isOpen);
        }
    }

    /**
     * True only when the intent's int extra "type" is 1. A missing extra defaults to 100 and gives
     * false.
     */
    private boolean checkIsFromHomeNeedDone() {
        int type = appCompatActivity.getIntent().getIntExtra("type", 100);
        return type == 1 ? true : false;
    }

    /**
     * Stores the code in the shared curOperate and uploads it with curReviewNote. It passes this
     * presenter so the upload can register its disposable.
     */
    public void addAnaReviewNoteData(int code) {
        curOperate = code;
        new AnaRemeberUtils().uploadAnaRemeberData(this, curReviewNote, code);
    }

    /**
     * Records code 1, then completes the note and advances like a normal remember, then shows a
     * long toast.
     */
    public void showLastOperate(View view){
        addAnaReviewNoteData(1);
        remeberNote();
        ToastyUtils.toastLongInfoWithIcon(mApplication, "完成最后一次复习 (•‿•)");
    }


    public void checkThePlan(String id) {
        Intent intent = new Intent(mApplication, NotePlanActivity.class);
        intent.putExtra("noteId", id);
        mRootView.launchActivity(intent);
    }

    /**
     * Chooses the bottom bar for the current note. On the home review path it reads the ReviewNote
     * whose id is the note's typeId: done shows the scan bar, a time after the end of today shows
     * the tomorrow bar, and otherwise it shows the teaching dialog plus the first or regular
     * review bar. Elsewhere it uses the note's plan rows: no rows gives the add-review bar, an
     * undone row due by the end of today gives the review bar, and anything else gives the scan
     * bar.
     */
    public void handleShowBottomView(AppCompatActivity appCompatActivity) {
        mRootView.reSetBottomRemindMsg();
        int type = appCompatActivity.getIntent().getIntExtra("type", 100);
        boolean isFromHome = type == 1 ? true : false;
        if (isFromHome) {//复习
            // Needs noteList loaded. It is called from loadNextData's consumer and after each
            // navigation step.
            Note curNote = noteList.get(curPosition);


            ReviewNote reviewNote = queryManager.getReviewNoteQuery().getReviewNoteEntitybyId(curNote.getTypeId());
            // A missing review row leaves the bar as just reset and leaves curReviewNote
            // unchanged.
            if (reviewNote == null) return;
            this.curReviewNote = reviewNote;
            noteDetailFragment.setAnaRemeberCallback(new OnAnaRemeberCallback() {
                @Override
                public void onAnaRemeber() {
                    new AnaRemeberUtils().getUploadAnaEntity(curNote, reviewNote, 1);
                }
            });

            if (reviewNote.getReviewNote_done() == 1) {
                mRootView.initScanBottom();
            } else {
                // The note is remembered as recently read only while its review is still open.
                RecentNoteOfConstant.Recent_Read_Note_Id = curNoteID;
                long curTime = System.currentTimeMillis();
                long startCurTiem = TimeUtilsNew.getTimeEndOfDay(curTime);
                if (reviewNote.getReviewNote_time() - startCurTiem > 0) {
                    mRootView.initTomorrowReviewBottom();
                } else {
                    new TeachDialogueUtils().showReviewTea(appCompatActivity);
                    handBottomFirstBottomView();
                }
            }
        } else {//除复习外
            List<ReviewNote> allReviewNote = queryManager.getReviewNoteQuery().getAllReviewNoteById(curNoteID).list();
            if (allReviewNote.size() == 0) {
                //没有数据的时候
                mRootView.initAddReviewBottom();
            } else {
                List<ReviewNote> allReviewNodeurDay = queryManager.getReviewNoteQuery().getAllReviewNoteById(curNoteID,
                        TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()));
                // Only the first row returned is checked for completion.
                if (allReviewNodeurDay.size() > 0 && allReviewNodeurDay.get(0).getReviewNote_done() == 0) {
                    handBottomFirstBottomView();
                } else {
                    mRootView.initScanBottom();
                }
            }
        }
    }

    /**
     * Shows the first-review bar when no plan rows for curNoteID fall before the start of today,
     * otherwise the regular review bar.
     */
    private void handBottomFirstBottomView() {
        List<ReviewNote> allReviewNodeurDay = queryManager.getReviewNoteQuery().getAllBeforeReviewNote(curNoteID,
                TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()));
        if (allReviewNodeurDay.size() == 0) {
            mRootView.initFirstReviewBottom();
        } else {
            mRootView.initReviewBottom();
        }
    }

    /**
     * Looks at the first plan row only. A time in the future shows the not-yet-due view, otherwise
     * the reminder is reset. With no rows the view is left as it is.
     */
    public void checkIsNoReviewTime() {
        List<ReviewNote> all = queryManager.getReviewNoteQuery().getAllReviewNoteById(curNoteID).list();
        if (all.size() > 0) {
            long time = all.get(0).getReviewNote_time();
            if (time > System.currentTimeMillis()) {
                mRootView.showNoTimeReviewHidView(true);
            } else {
                mRootView.reSetBottomRemindMsg();
            }
        }
    }

    /**
     * Offers to build a plan with the note's review model. The positive button runs addPlan; the
     * negative one, "手动安排", opens switchReviewMode.
     */
    public void showBeginReviewDia() {
        Model model = HomeTModel.getReviewModelByNote(curNoteID);
        String msg = "该笔记在未来未安排复习计划。\n\n" +
                "点击 【确定】 按钮，系统将按照  【" + model.getModel_name() + "】 复习模式，来安排复习计划。\n\n" +
                "如果您想自己安排复习计划，点击 下方 【手动安排】按钮。 ";
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(appCompatActivity, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody(msg);
        myDialogueUtils.setFoot("手动安排", "确定");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                addPlan();
            }

            @Override
            public void onNegetiveClick(String text) {//切换模式
                switchReviewMode();
            }
        });
    }

    /**
     * Lets the user choose another review model for the current note. After success the bottom bar
     * is recomputed through handBottomFirstBottomView.
     */
    public void switchReviewMode() {
        new SwitchModelUtils().showSwitchDiaWithRemind(appCompatActivity, noteList.get(curPosition), new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onDone() {
                mRootView.showMessage("复习计划修改成功");
                handBottomFirstBottomView();
            }

            @Override
            public void onBeginGenerateReviewPlan() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Maps each menu choice to an analysis code before acting. Remember records 1; forget records
     * 3 and delays one day; delay records 4 and delays the chosen days; re-plan records 5; repeat
     * records 7 and delays two days. Stop records 6 inside stopNoteReview, once stopping
     * completes.
     */
    public void showMoreOperateDia(View view) {
        FunXpopUpUtils.showHandReviewDia(appCompatActivity, noteList.get(curPosition), new ReviewOperateCallback() {
            @Override
            public void onRemeber() {
                curOperate = 1;
                addAnaReviewNoteData(1);
                remeberNote();
            }

            @Override
            public void onForget() {
                addAnaReviewNoteData(3);
                delayReview(1);
            }

            @Override
            public void stopReview() {
                stopNoteReview();
            }

            @Override
            public void rePlan() {
                addAnaReviewNoteData(5);
                switchReviewMode();
            }

            @Override
            public void delayPlan(int day) {
                addAnaReviewNoteData(4);
                delayReview(day);
            }

            @Override
            public void onRepeat() {
                addAnaReviewNoteData(7);
                delayReview(2);
            }

            @Override
            public void onAddNewPlan() {
                // The last chosen model id is kept in MMKV, and each new choice overwrites it. A
                // null value becomes "" so the selector always receives a string.
                String model = MMKVUtils.getString("last_Select_Model_1107");

                if (model == null) {
                    model = "";
                }

                FunXpopUpUtils.showModelSelectView(view.getContext(), model, new OnPopClickListenser() {
                    @Override
                    public void onSelectModel(Model model) {
                        MMKVUtils.saveString("last_Select_Model_1107", model.getId());
                        reAddPlan(model);
                    }
                });
            }
        });
    }

    /**
     * Builds a plan starting now with the chosen model for the current note. On success it
     * refreshes the bar, shows a snackbar, then completes the note and moves on. On failure only
     * an error toast shows and the position stays.
     */
    private void reAddPlan(Model model) {
        ReviewPlanManagerUtils reviewPlanManagerUtils = new ReviewPlanManagerUtils();
        reviewPlanManagerUtils.addReviewForComplete(System.currentTimeMillis(), model.getId(), 0L, getCurNote(), new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                handBottomFirstBottomView();
                mRootView.toastSnackMsg("已成功安排计划", curNoteID);
                remeberNote();
            }

            @Override
            public void onFailed(String msg) {
                ToastyUtils.toastError(mApplication, "计划安排失败");
            }
        });
    }

    /**
     * Inserts one undone plan row for the current note at now plus the given days: 2 days adds 2 ×
     * 24 × 3,600,000 = 172,800,000 ms. The cast makes the product long, so large day counts do not
     * overflow int. The note is then completed and the list advances, or the test screen finishes.
     */
    private void delayReview(int day) {
        // Cleared here and set back to true only when a home-path completeTask finishes.
        isRemindNextTimes = false;
        ReviewNote reviewNote = new ReviewNote();
        reviewNote.setReviewNote_sort(0L);
        reviewNote.setReviewNote_time(System.currentTimeMillis() + ((long) (day) * 60 * 60 * 1000l * 24l));

        reviewNote.setReviewNote_done(0);
        reviewNote.setNoteId(noteList.get(curPosition).getId());
        reviewNote.setReviewNote_remind(0);
        // The id combines a short UUID, the ValueOfConstant.delayReview marker and the day count.
        reviewNote.setId(UUIDUtils.getShortUUId() + ValueOfConstant.delayReview + day);

        QueryManager.getManager().getReviewNoteQuery().insert(reviewNote);

        remeberNote();

        mRootView.toastMessage("系统已在" + day + "天后，安排了一次复习");
    }

    /**
     * Records code 3, then runs the forget flow.
     */
    public void forgetNoteOperate() {
        addAnaReviewNoteData(3);
        forgetNote();
    }

    /**
     * The listener is set before stopReview, so the callback is in place when stopping finishes.
     * That callback records code 6, shows a message and advances.
     */
    public void stopNoteReview() {
        ReviewPlanManager reviewPlanManager = new ReviewPlanManager(appCompatActivity);
        reviewPlanManager.setCompleteListenser(new ReviewPlanManager.DataCompleteListenser() {
            @Override
            public void complete() {
                addAnaReviewNoteData(6);
                mRootView.showMessage("该笔记的已停止复习。");
                remeberNote();
            }
        });
        reviewPlanManager.stopReview(noteList.get(curPosition).getId());
    }

    /**
     * On the home path, a review that is not yet due (after the end of today) just moves to the
     * next note with a message. Otherwise it adds a new plan only when the note's first plan row
     * is due by the end of today. With no rows, or with a future first row, it simply advances.
     */
    public void forgetNote() {
        if (checkIsFromHomeNeedDone()) {
            Note note = noteList.get(curPosition);
            ReviewNote reviewNoteEntitybyId = queryManager.getReviewNoteQuery().
                    getReviewNoteEntitybyId(note.getTypeId());

            long curTime = System.currentTimeMillis();
            long startCurTiem = TimeUtilsNew.getTimeEndOfDay(curTime);
            if (reviewNoteEntitybyId.getReviewNote_time() > startCurTiem) {
                showNextNote();
                mRootView.showMessage("未到复习时间，显示下一条笔记");
                return;
            }
        }


        List<ReviewNote> allReviewNote = queryManager.getReviewNoteQuery().getAllReviewNoteById(curNoteID).list();
        //检查是否需要额外的记忆计划
        if (allReviewNote.size() == 0) {
            showNextNote();
        } else if (allReviewNote.get(0).getReviewNote_time() > TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis())) {
            showNextNote();
        } else {
            addPlan();
        }
    }

    /**
     * Schedules reviews for the current note alone using its review model; the map holds one entry
     * keyed by curNoteID. Success shows the next-reminder message, completes the note and
     * advances. Failure still advances and then shows the message.
     */
    private void addPlan() {
        Note note = noteList.get(curPosition);
        Model model = HomeTModel.getReviewModelByNote(note);
        LinkedHashMap<String, Note> lhmNote = new LinkedHashMap<>();
        lhmNote.put(curNoteID, note);
        ReviewPlanManagerUtils reviewPlanManagerUtils = new ReviewPlanManagerUtils();
        reviewPlanManagerUtils.addReview(System.currentTimeMillis(), model.getId(), 0l, lhmNote, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                ToastyUtils.showNextRemindMessage(mApplication, curNoteID);
                completeNote();
                showNextNote();
            }

            @Override
            public void onFailed(String msg) {
                showNextNote();
                mRootView.showMessage(msg);
            }
        });
    }


    /**
     * In the test type the screen ends with result 13 instead of moving on. Returning true tells
     * the caller to stop.
     */
    private boolean showTestNext() {
        if (curType == ValueOfIntent.Note_Type_Test) {
            mRootView.finishAndResult(13);
            return true;
        } else
            return false;
    }

    /**
     * Rebuilds a plan after a mistake. It finds the first done row i, then takes as reference the
     * row after it, or i itself when i is last. Each row from i back to 0 that lies later than the
     * reference gets a new row at now plus that gap. With times 10, 5 (done) and 3 days, the
     * reference is 3, so rows at now+2 and now+7 days are added. deleteReviewNoteByID then runs
     * with the end of today, the new rows are inserted and the note is completed. With no done row
     * it falls back to forgetNote.
     */
    public void mistakeNote() {

        if (checkIsFromHomeNeedDone()) {
            Note note = noteList.get(curPosition);
            ReviewNote reviewNoteEntitybyId = queryManager.getReviewNoteQuery().
                    getReviewNoteEntitybyId(note.getTypeId());

            long curTime = System.currentTimeMillis();
            long startCurTiem = TimeUtilsNew.getTimeEndOfDay(curTime);
            if (reviewNoteEntitybyId.getReviewNote_time() > startCurTiem) {
                showNextNote();
                mRootView.showMessage("未到复习时间，显示下一条笔记");
                return;
            }
        }


        List<ReviewNote> reviewNotes = queryManager.getReviewNoteQuery().getAllReviewNoteByIdMistake(curNoteID);

        MyLog.log(ValueOfTag.Tag_Ank, "all length _ "+reviewNotes.size(), 1);

        for (int i = 0; i < reviewNotes.size(); i++) {
            if (reviewNotes.get(i).getReviewNote_done() == 1) {
                MyLog.log(ValueOfTag.Tag_Ank, "position _ " + i, 1);

                //计算earlyTime
                ReviewNote earlyReviewNote = reviewNotes.get(i == reviewNotes.size() - 1 ? i : i + 1);
                //从后往前开始累加计划

                List<ReviewNote> beAdd = new ArrayList<>();
                for (int j = i; j >= 0; j--) {
                    MyLog.log(ValueOfTag.Tag_Ank, "position _ " + j, 3);
                    String itemTime = TimeUtilsNew.getAllStringTimelByLong(reviewNotes.get(j).getReviewNote_time());
                    MyLog.log(ValueOfTag.Tag_Ank, "time _ " + itemTime, 5);
                    long timeC = reviewNotes.get(j).getReviewNote_time() - earlyReviewNote.getReviewNote_time();
                    if (timeC > 0) {
                        ReviewNote tempReviewNote = ReviewPlanManagerUtils.addReviewNoteToNote(earlyReviewNote.getNoteId(),
                                System.currentTimeMillis() + timeC
                        );
                        beAdd.add(tempReviewNote);
                    }
                }
                //删除今天之前的数据
                ReviewPlanManagerUtils.deleteReviewNoteByID(earlyReviewNote.getNoteId(),
                        TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()));

                queryManager.getReviewNoteQuery().insertAllCal(beAdd);

                completeNote();
                showNextNote();
                return;
            }
        }

        MyLog.log(ValueOfTag.Tag_Ank, "find no object _ ", 2);
        forgetNote();
    }

    /**
     * Assumes noteList is loaded and curPosition is in range, as every method that indexes by
     * curPosition does.
     */
    public Note getCurNote() {
        return noteList.get(curPosition);
    }


    /**
     * When the stored setting "Set_Open_Finish" equals 100 it only navigates. Any other value
     * completes the current note before advancing.
     */
    public void showNextByAudio() {
        int isFinish = ShareSaveUtils.getIntFromTable("Set_Open_Finish", "setting");
        if (isFinish == 100) {
            showNextNote();
        } else {
            remeberNote();
        }
    }

    /**
     * Same setting: 100 only steps back, while any other value completes the current note and then
     * steps back.
     */
    public void showBeforeByAuio() {
        int isFinish = ShareSaveUtils.getIntFromTable("Set_Open_Finish", "setting");
        if (isFinish == 100) {
            showBeforeNote();
        } else {
            completeNote();
            showBeforeNote();
        }

    }

    public void remeberNote() {


        // The test type finishes with result 12 instead. Several review actions end here.
        if (curType == ValueOfIntent.Note_Type_Test) {
            mRootView.finishAndResult(12);
            return;
        }

        // Completion must run before showNextNote, which moves curPosition.
        completeNote();

        showNextNote();

    }

    private void completeNote() {

        completeTask(noteList.get(curPosition));
    }

    boolean isRemindNextTimes = true;

    /**
     * Outside the home review path it synchronously marks the first plan row returned for
     * curNoteID, up to the end of today, as done, then returns. On the home path it loads the row
     * whose id is the note's typeId on a computation thread and passes it to
     * HomeFragmentUtils.doneReview. It then sets isRemindNextTimes back to true on the main
     * thread; the subscription is registered with addDispose.
     */
    private void completeTask(Note note) {
        MyLog.log(ValueOfConstant.PopListTag, "completeTask", 1);

        if (!checkIsFromHomeNeedDone()) {
            List<ReviewNote> reviewNoteList = queryManager.getReviewNoteQuery().getReviewPlanRecentNeedDone(curNoteID, TimeUtilsNew.getTimeEndOfDay(System.currentTimeMillis()));
            if (reviewNoteList.size() > 0) {
                ReviewNote reviewNote = reviewNoteList.get(0);
                reviewNote.setReviewNote_done(1);

                queryManager.getReviewNoteQuery().update(reviewNote);
            }
            return;
        }

        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                //修改当前的数据

                ReviewNote reviewNote = queryManager.getReviewNoteQuery().getReviewNoteEntitybyId(note.getTypeId());
                MyLog.log(ValueOfConstant.PopListTag, reviewNote.getNoteId(), 1);
                MyLog.log(ValueOfConstant.PopListTag, reviewNote.getNote().getNote_title(), 2);
                MyLog.log(ValueOfConstant.PopListTag, TimeUtilsNew.getAllStringTimelByLong(reviewNote.getReviewNote_time()), 3);

                HomeFragmentUtils.doneReview(reviewNote);

                e.onNext(note.getId());
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String value) throws Exception {
                        isRemindNextTimes = true;
                    }
                }));
    }

    /**
     * Counts displayable content for curNoteID. The note's text becomes a pseudo image, with md5
     * CreatNoteTPresenter.ADD_TEXT plus "note", when text remains after filterHtmlCode; each
     * linked image is added too. Any entry makes isCanOpenNoteDetail true, and the list is only
     * counted.
     */
    public void switchNoteFlag() {
        List<Image> images = new ArrayList<>();
        Note note = queryManager.getNoteQuery().getNoteEntityById(curNoteID);
        if (note != null) {
            String content = note.getNote_content();
            if (MatcherUtils.filterHtmlCode(content).length() > 0) {
                Image image = new Image();
                image.setId(note.getId());
                image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
                image.setImage_path_trans(content);

                images.add(image);
            }
        }


        List<NotewithImage> imagesReal = queryManager.getNoteWithImageQuery().getNoteShowData(curNoteID);

        for (NotewithImage imageItem : imagesReal) {
            images.add(imageItem.getImage());
        }

        if (images.size() == 0) {
            isCanOpenNoteDetail = false;
        } else
            isCanOpenNoteDetail = true;

        // The fragment is null when initView calls this before creating it; then only the flag is
        // updated.
        if (noteDetailFragment == null) return;
        noteDetailFragment.switchShowFloatAction(isCanOpenNoteDetail);
    }

    /**
     * Hands the whole list and the position to NoteManagerActivity through ValueOfConstant's
     * static setters, then starts it for result with request code 34356. The teaching type passes
     * mode 5 and the intent's note id; other types pass mode 4 and curNoteID.
     */
    public void showNoteDetail(AppCompatActivity appCompatActivity) {
        if (!isCanOpenNoteDetail) {
            mRootView.showMessage("笔记没有内容，不可以进入模块模式");
            return;
        }

        ValueOfConstant.setCurPosition(curPosition);
        ValueOfConstant.setNoteList(noteList);

        Intent intent = new Intent(appCompatActivity, NoteManagerActivity.class);

        String type = appCompatActivity.getIntent().getStringExtra(ValueOfIntent.Intent_Note_Type);
        if (type != null && type.equals(ValueOfIntent.Note_Type_Tea)) {
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 5);
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, 0);
            intent.putExtra("data", appCompatActivity.getIntent().getStringExtra("noteId"));
        } else {
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 4);
            intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, 0);
            intent.putExtra("data", curNoteID);
        }
        mRootView.startForRes(intent, 34356);
    }

    public void refreshTheContentBackFromFlag() {
        // Resyncs curNoteID from curPosition and reloads the detail fragment.
        curNoteID = noteList.get(curPosition).getId();
        noteDetailFragment.refreshData(curNoteID);
    }

    public void showNoteMsgBottomView() {
        FunXpopUpUtils.showNoteMsgDia(appCompatActivity, appCompatActivity,
                noteList.get(curPosition));
    }

    public void initServerData() {
    }

    /**
     * Acts only when the intent carries a "from" extra. It shows loading, waits 500 ms on a
     * computation thread, then opens the detail view on the main thread. The subscription goes
     * through addDispose.
     */
    public void toFlagActivity() {
        String isFlag = appCompatActivity.getIntent().getStringExtra("from");
        if (isFlag == null) return;
        if (!isCanOpenNoteDetail) {
            mRootView.toastMessage("该笔记不支持填空模式");
            return;
        } else {
            mRootView.showLoading();
            addDispose(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                    Thread.sleep(500);
                    e.onNext("success");
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String val) throws Exception {
                            mRootView.hideLoading();
                            showNoteDetail(appCompatActivity);
                        }
                    }));
        }
    }

    /**
     * EventBus handler for Ev_Show_Tag_Creat. It shows the same dialog for the current note as the
     * no-argument overload.
     */
    @Subscriber(tag = "Ev_Show_Tag_Creat")
    public void showNoteMsgBottomView(String tagId) {
        FunXpopUpUtils.showNoteMsgDia(appCompatActivity, appCompatActivity,
                noteList.get(curPosition));
    }

    /**
     * Lets helpers that hold this presenter as an IAddDisPose, such as AnaRemeberUtils, add their
     * subscriptions to the presenter's disposables.
     */
    @Override
    public void addDispose2(Disposable subscription) {
        addDispose(subscription);
    }
}
