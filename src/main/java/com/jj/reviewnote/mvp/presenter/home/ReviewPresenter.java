/*
 * Runs a card-swipe review and test session. It picks notes by mode (a random batch of ten, a
 * type, an image tag, an earlier test run, a custom rule or the review task), filters and shuffles
 * them off the main thread, and loads them into InnerAdapter as Talent cards. A left or right
 * swipe records a failure or a success against curTime; in task mode it postpones the card or
 * marks its review done. After each removal the progress text is refreshed, and once the deck is
 * empty the user is offered the postponed notes. initContext and initSwipeView must run before
 * handTestData, because the loaders use context and mAdapter.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.AnaRemeberUtils;
import com.jj.reviewnote.app.futils.GetTestDataUtils;
import com.jj.reviewnote.app.futils.HomeFragmentUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteDetailUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.jj.reviewnote.app.futils.xpopup.view.ReviewOperateView;
import com.jj.reviewnote.app.uientity.sell.TestNoteEntity;
import com.jj.reviewnote.app.utils.ConstantEnmu;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements IAddDisPose so AnaRemeberUtils can hand its upload subscriptions back through
 * addDispose2 and have them disposed with this presenter.
 */
@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set only by initContext; dialogs and intents built here read it, so it is null until that
     * call.
     */
    private Context context;
    /**
     * Created once in initSwipeView; the card at index 0 of objs is treated as the current card
     * throughout.
     */
    private InnerAdapter mAdapter;
    /**
     * Kept by handTestData so getFilterNote can read the "test_filter" extra later.
     */
    private Intent curIntent;

    /**
     * Pool for random mode: drawn notes are removed, so batches do not repeat until the pool is
     * empty and refilled in getTestNote.
     */
    private List<Note> allNote = new ArrayList<>();
    /**
     * Decides what a swipe means: TestTask completes or postpones a review, every other value
     * records a test result.
     */
    private ReviewType reviewType;
    /**
     * manager and queryManager both hold QueryManager.getManager() and are used interchangeably.
     */
    private QueryManager manager;
    /**
     * Time record of the current test, created by saveTestRulerToLocal; test result tags are
     * attached to it. handTestData treats it still being null as card-review mode when choosing
     * the title.
     */
    private Time curTime;
    private OperationDao operationDao;


    /**
     * ReviewNote of the top card, set just before handUploadData so uploadAnaRemeberStatue sends
     * the right entity.
     */
    private ReviewNote curReviewNote;
    private QueryManager queryManager = QueryManager.getManager();

    /**
     * Dagger injects the MVP pieces; the DAO singletons are fetched directly.
     */
    @Inject
    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView
            , RxErrorHandler handler, Application application,
                           ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();

    }

    /**
     * Must precede showOperateDia and handTestData, which use this context for dialogs and
     * intents.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after BasePresenter's own cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Maps the six options of the operate popup to the mode starters and history screens.
     */
    public void showOperateDia() {
        FunXpopUpUtils.showReviewTestOperateDia(context, new ReviewOperateView.OnReviewModelClickInterface() {
            @Override
            public void onRandomTestModelSel() {
                excuteRandomTest();
            }

            @Override
            public void onTypeTestModelClick() {
                excuteTypeTestModel();
            }

            @Override
            public void onTagTestModelClick() {
                showTagSlect();
            }

            @Override
            public void showTetHis() {
                toTestDetail();
            }

            @Override
            public void showTestDetailNote() {
                showTestDetailNoteEx();
            }

            @Override
            public void showAllTestModelHis() {
                showAllTestModelHisTimes();
            }
        });
    }

    private void showTagSlect() {
        // Single-select tag popup; only a selection acts, deselect and long press do nothing.
        FunXpopUpUtils.showSelectImageTagSingle(context, new NoteTagDetailView.OnImageTagSelect() {
            @Override
            public void onSelectImageTag(Image image) {
                showTagData(image.getId());
                // Tag tests use the whole tagged set, so the end text says all tests are done and
                // offers to finish.
                mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
            }

            @Override
            public void onDeSelectImageTag(Image image) {

            }

            @Override
            public void onLongClick(Image image) {

            }
        });
    }

    private void showAllTestModelHisTimes() {
        Intent intent = new Intent(context, TestHistoryActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Reads curTime, so a test mode must have set it; its id is sent as the "type" extra.
     */
    private void showTestDetailNoteEx() {
        Intent intent = new Intent(context, NoteReviewDetailActivity.class);
        intent.putExtra("type", curTime.getId());
        mRootView.launchActivity(intent);
    }

    private void excuteRandomTest() {
        // reviewType is set first so handComplete later draws another batch instead of closing.
        reviewType = ReviewType.TestAll;
        excutRandomTestAll();
    }

    private void excuteTypeTestModel() {
        // Choosing a node in the type tree starts a test of that type's notes.
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView treeView, TreeNode node, Type type) {
                showTypeData(type.getId());
                mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
            }
        });
    }


    /**
     * Registers the swipe and click handlers and creates the adapter on the first call only.
     */
    public void initSwipeView(SwipeFlingAdapterView flingContainer, Context context) {

        flingContainer.setFlingListener(new SwipeFlingAdapterView.FlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // In test modes a failure tag is added for the note under curTime, and the failed
                // counter grows only if the query reports the tag was added.
                InnerAdapter.Talent talent = (InnerAdapter.Talent) dataObject;
                if (reviewType != ReviewType.TestTask) {
                    if (manager.getNoteWithImageQuery().addTestFailedImageTag(talent.note.getId(), curTime)) {
                        TestNoteEntity.addFailed(curTime);
                    }
                } else {
                    // The swiped card is still at index 0 here because removal happens later in
                    // onDelete; its type id is used to look up the ReviewNote, and 32 is the level
                    // sent unless the detail screen set an override.
                    Note note = mAdapter.objs.get(0).note;
                    curReviewNote = manager.getReviewNoteQuery().getReviewNoteEntitybyId(note.getTypeId());
                    handUploadData(32);
                }
                // Every left swipe, in either mode, puts the note on the model's later list, which
                // feeds the prompt in handDelayNotes.
                mModel.addReviewLater(talent.note);
                onDelete();
                handDelayNotes();
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                // Test modes record a success tag and advance at once; task mode advances only
                // after completeTask's background step finishes.
                if (reviewType != ReviewType.TestTask) {
                    InnerAdapter.Talent talent = (InnerAdapter.Talent) dataObject;
                    if (manager.getNoteWithImageQuery().addTestSuccessImageTag(talent.note.getId(), curTime)) {
                        TestNoteEntity.addSuccess(curTime);
                    }
                    onDelete();
                    handDelayNotes();
                } else {
                    completeTask();
                    // Runs while the card is still present, so it returns early; the real
                    // empty-deck check happens in completeTask's subscriber.
                    handDelayNotes();//真正复习完成了
                }
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onScroll(float scrollProgressPercent, float abc) {
            }
        });

        // Optionally add an OnItemClickListener
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(MotionEvent event, View v, Object dataObject) {
                // Opens the note screen for the tapped card with request code 300; the mode flag
                // chooses read-only viewing or the task variant that returns a value.
                final InnerAdapter.Talent talent = (InnerAdapter.Talent) dataObject;
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId", talent.note.getId());
                if (reviewType != ReviewType.TestTask) {
                    intent.putExtra(ValueOfIntent.Intent_Note_Type, ValueOfIntent.Note_Type_Test_Pure);//只能查看
                } else {
                    intent.putExtra(ValueOfIntent.Intent_Note_Type, ValueOfIntent.Note_Type_Test);//这个是以返回给定的值
                }
                mRootView.startActivityForRes(intent, 300);
            }
        });
        // Guarded so a second call keeps the existing cards instead of replacing the adapter.
        if (mAdapter == null) {
            mAdapter = new InnerAdapter();
            mRootView.setAdapter(mAdapter);
        }
    }

    private void onDelete() {
        // Removes the top card, advances the model's counter, refreshes the remaining text and
        // progress, then updates the detail indicator for the new top card.
        mAdapter.remove(0);
        mModel.onDelete();
        mRootView.setText(mModel.getNeedDoneData());
        mRootView.setPosition(mModel.getProgressPosition());
        checkHasDetails();
    }

    private void checkHasDetails() {
        // With no cards there is no top note to inspect; otherwise the right image is highlighted
        // when the top note has any show data.
        if (mAdapter.objs.size() == 0) {
            return;
        }
        List<NotewithImage> list = queryManager.getNoteWithImageQuery().getNoteShowData(mAdapter.objs.get(0).note.getId());
        mRootView.setRightImageBgColor(list.size() > 0);
    }

    private void completeTask() {
        // Only task mode with a card present proceeds; otherwise a right swipe in task mode leaves
        // the card untouched.
        if(reviewType != ReviewType.TestTask){
            return;
        }
        if(mAdapter.objs.size()==0){
            return;
        }
        addDispose(
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        // On a computation thread: marks the top note's ReviewNote as reviewed,
                        // uploads level 31 or the pending override, then emits the note id.
                        Note note = mAdapter.objs.get(0).note;
                        ReviewNote reviewNote = manager.getReviewNoteQuery().getReviewNoteEntitybyId(note.getTypeId());
                        HomeFragmentUtils.doneReview(reviewNote);
                        curReviewNote = reviewNote;
                        handUploadData(31);
                        e.onNext(note.getId());
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (noteId) -> {
                                    // Back on the main thread, the next-reminder toast is shown
                                    // before the card is removed and the empty-deck check runs.
                                    ToastyUtils.showNextRemindMessage(context, noteId);
                                    onDelete();
                                    handDelayNotes();
                                }
                        )

        );
    }

    private void handDelayNotes() {
        // Acts only when the deck is empty and the model holds postponed notes; for example, after
        // three left swipes the body reads "您有 3 笔记…". Continue reloads those notes as cards, and
        // finish closes the screen.
        if(mAdapter.objs.size()!=0){
            return;
        }
        List entities = mModel.getDelayNotes();
        if(entities.size() == 0){
            return;
        }
        MyDialogueUtils utils = new MyDialogueUtils(context,1);
        utils.setTitle("温馨提示");
        utils.setBody("您有 "+entities.size()+" 笔记需要 稍后 复习/测试 ，是否继续?");
        utils.setFoot("结束","继续");
        utils.setColour(false);
        utils.showDiaNoCancel();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                initTestReviewData(entities);
            }
            @Override
            public void onNegetiveClick(String msg) {
                mRootView.killMyself();
            }
        });

    }

    private void showNoticeDiaLogue(Context context) {
        // Shown until the user confirms once; the stored value 100 suppresses it afterwards, while
        // cancel leaves it to appear again.
        if (ShareSaveUtils.getIntFromTable("Remind_Review") == 100) {
            return;
        }
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle(context.getString(R.string.note_dia_back_title));
        dialogueUtils.setBody(mApplication.getString(R.string.remind_review_card));
        dialogueUtils.setFoot(context.getString(R.string.ho_cancel), mApplication.getString(R.string.remind_know));
        dialogueUtils.showDiaNoCancel();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                ShareSaveUtils.saveIntInTable("Remind_Review", 100);
            }
        });
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    private void excutRandomTestAll() {
        // Random mode ends after each batch of ten, so the end text offers to continue rather than
        // finish.
        getTestNote();
        mRootView.initTitle("随机测试");
        mRootView.setRemindData("大侠，恭喜你，你已经完成了10条测试！", "继续测试");
    }

    public void handTestData(Intent intent) {
        this.curIntent = intent;
        // The "type" extra must hold a ReviewType and "data" holds the mode argument: a type id,
        // tag, task position or model id.
        ReviewType reviewType = (ReviewType) intent.getSerializableExtra("type");
        String subInfor = intent.getStringExtra("data");
        this.reviewType = reviewType;
        MyLog.log(ValueOfTag.Tag_Test_Result, "testType" + reviewType, 4);
        if (reviewType == ReviewType.TestAll) {
            excutRandomTestAll();
        } else if (reviewType == ReviewType.TestType) {
            showTypeData(subInfor);
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
        } else if (reviewType == ReviewType.TestModelInModel) {
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
            showModelInModelData(intent);
        } else if (reviewType == ReviewType.TestTag) {
            showTagData(subInfor);
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
        } else if (reviewType == ReviewType.TestTask) {
            // Task mode hides the right button and top icon and relabels the left action as skip,
            // because left means postpone here.
            showReviewTaskData(subInfor, intent);
            mRootView.setRemindData("大侠，恭喜你，已完成了全部的复习任务，去尽情的享受阳光吧！", "回到首页");
            mRootView.hidRightView();
            mRootView.initLeftTextView("先跳过");
            mRootView.hidTopIcon();
        } else if (reviewType == ReviewType.TestCustom) {
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
            loadCustomData(subInfor);
        }
        // Only the task path leaves curTime unset, as long as no earlier mode assigned it, so a
        // null value selects the card-review title and tutorial. Otherwise the test tutorial runs
        // and the title comes from the saved model name.
        if (curTime == null) {
            mRootView.initTitle("卡片模式复习");
            TeachDialogueUtils dialogueUtils = new TeachDialogueUtils();
            dialogueUtils.showCardReview(context);
        } else {
            TeachDialogueUtils dialogueUtils = new TeachDialogueUtils();
            dialogueUtils.showCardTest(context);
            mRootView.initTitle(curTime.getModel().getModel_name());
        }

    }


    private void loadCustomData(String testModel) {
        // The model tip is the rule string saved by saveTestRulerToLocal. The checks run in order
        // ("custom", then "tag", then "type"), and stripping the prefix recovers the argument:
        // "type" plus an id becomes that id again. The "test_no_order" tip of random mode falls to
        // the last branch.
        String ruler = queryManager.getModelQuery().getModelEntity(testModel).getModel_tip();
        MyLog.log(ValueOfTag.Tag_Test_Result, "ruleer " + ruler, 1);
        if (ruler.contains("custom")) {
            initCustomTestData(testModel);
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试 End");
        } else if (ruler.contains("tag")) {
            ruler = ruler.replace("tag", "");
            showTagData(ruler);
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
        } else if (ruler.contains("type")) {
            ruler = ruler.replace("type", "");
            showTypeData(ruler);
            mRootView.setRemindData("大侠，恭喜你，你已经完成了全部测试！", "结束测试");
        } else {
            getTestNote();
            mRootView.setRemindData("大侠，恭喜你，你已经完成了10条测试！", "继续测试");
        }
    }

    private void showReviewTaskData(String subInfor, Intent intent) {
        // Notes come from the static NoteDetailUtils.showReviewData. Those before subInfor's
        // position are postponed, the rest shown, and the total counts all of them. For example,
        // with 5 notes and position 2, two are postponed, three become cards and the total is 5.
        List<Note> list = NoteDetailUtils.getNoteListFromReviewData(NoteDetailUtils.showReviewData);
        List<Note> list2 = new ArrayList<>();
        int position = NoteDetailUtils.getPosition(subInfor, list);
        for (int i = 0; i < list.size(); i++) {
            if (i < position) {
                mModel.addReviewLater(list.get(i));
            } else {
                list2.add(list.get(i));
            }
        }
        mModel.initCurentReviewData(list2);
        mModel.reSetAllCount(list.size());
        initTestReviewData(list2);
    }

    private void showModelInModelData(Intent intent) {
        // Replays an earlier test run: a new Time is saved with the old run's tip, and its records
        // are kept according to the requested subset.
        this.reviewType = ReviewType.TestModelInModel;
        String id = intent.getStringExtra("TimeID");
        ConstantEnmu.NoteReviewSelectType timetype = (ConstantEnmu.NoteReviewSelectType) intent.getSerializableExtra("testType");
        Time time = queryManager.getTimeQuery().getTimeEntityById(id);
        //需要些一下历史
        curTime = TestNoteEntity.saveTestRulerToLocal(time.getModel().getModel_tip(), "随机测试");
        List<Note> listThe = new ArrayList<>();
        List<NotewithImage> list = QueryManager.getManager().getNoteWithImageQuery().getTheTimeTestData(id);
        for (int i = 0; i < list.size(); i++) {
            NotewithImage entity = list.get(i);
            // A record counts as passed when its image path contains "success". FailedNote keeps
            // the others and AllNOte keeps every record.
            boolean isnormal = entity.getImage().getImage_path().contains("success");
            if (timetype == ConstantEnmu.NoteReviewSelectType.AllNOte) {
                listThe.add(entity.getNote());
            } else if (timetype == ConstantEnmu.NoteReviewSelectType.FailedNote && !isnormal) {
                listThe.add(entity.getNote());
            } else if (timetype == ConstantEnmu.NoteReviewSelectType.SuccessNote && isnormal) {
                listThe.add(entity.getNote());
            }

        }
        initTestData(listThe);
    }

    private void showTagData(String tag) {
        // The lookup strips "imagetag", but the saved rule keeps the raw string after its "tag"
        // prefix, so replaying through loadCustomData passes the same string back in.
        this.reviewType = ReviewType.TestTag;
        initTagData(tag);
        Image image = queryManager.getImageQuery().getImageById(tag.replace("imagetag", ""));
        curTime = TestNoteEntity.saveTestRulerToLocal("tag" + tag, image.getImage_path_trans() + "(标签)");
        initViewTopTitle();
    }

    private void initTagData(String tag) {
        // The "imagetag" prefix is removed so only the image id is queried.
        tag = tag.replace("imagetag", "");
        List<Note> list = manager.getNoteWithImageQuery().getNoteTagByImageID2(tag);
        initTestData(list);
    }

    private void initTestData(List<Note> testData) {
        // Loading stays visible until the background step finishes: filter by history, shuffle,
        // store in the model, pause 400 ms, then build the cards on the main thread.
        MyLog.log(ValueOfTag.Tag_Test_Result, "list size  " + testData.size(), 1);
        mRootView.showLoading();
        addDispose(
                Observable.create(new ObservableOnSubscribe<List<Note>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<Note>> e) throws Exception {
                        List<Note> filterTestData = getFilterNote(testData);
                        // When no filter applies, getFilterNote returns the caller's list itself,
                        // so that list is shuffled in place.
                        Collections.shuffle(filterTestData);
                        mModel.initCurentReviewData(filterTestData);
                        Thread.sleep(400);
                        e.onNext(filterTestData);
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (list) -> {
                                    initTestReviewData(list);
                                    mRootView.hideLoading();
                                }
                        )

        );


    }

    /**
     * 按测试历史过滤测试数据
     *
     * @param testData
     * @return
     */
    private List<Note> getFilterNote(List<Note> testData) {
        // The filter codes are 100 (keep only notes whose first history record is "failed";
        // untested notes are dropped), 1454 (drop notes whose first record is "success"; untested
        // notes are kept) and 343 (keep only untested notes). Any other value, including the
        // default 0, returns the input list unchanged. The day strings are only logged.
        int filterData = curIntent.getIntExtra("test_filter", 0);
        MyLog.log(ValueOfTag.Tag_Test_Result, "test filter data  " + filterData, 7);
        MyLog.log(ValueOfTag.Tag_Test_Result, "test filter data count  " + testData.size(), 8);
        if (filterData == 100) {//只要做过测试且最后一次失败了
            List<Note> list = new ArrayList<>();
            for (Note note : testData) {
                List<NotewithImage> his = manager.getNoteWithImageQuery().getTestAllHis(note.getId());
                MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + his.size(), 10);
                if (his.size() > 0) {
                    if (his.get(0).getImage().getImage_path().equals("failed")) {
                        String day = TimeUtilsNew.getDayStringByLong(his.get(0).getImage().getImage_time());
                        MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + day, 14);
                        list.add(note);
                    }
                }


            }
            return list;
        } else if (filterData == 1454) {//跳过最后一次测试成功的笔记
            MyLog.log(ValueOfTag.Tag_Test_Result, "test filter  skip success", 8);
            List<Note> list = new ArrayList<>();
            for (Note note : testData) {
                List<NotewithImage> his = manager.getNoteWithImageQuery().getTestAllHis(note.getId());
                MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + his.size(), 10);
                if (his.size() > 0) {
                    if (!his.get(0).getImage().getImage_path().equals("success")) {
                        String day = TimeUtilsNew.getDayStringByLong(his.get(0).getImage().getImage_time());
                        MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + day, 14);
                        list.add(note);
                    }
                } else {
                    list.add(note);
                }


            }
            return list;
        } else if (filterData == 343) {//只测试之前没有做过测试笔记
            List<Note> list = new ArrayList<>();
            for (Note note : testData) {
                List<NotewithImage> his = manager.getNoteWithImageQuery().getTestAllHis(note.getId());
                MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + his.size(), 10);
                if (his.size() == 0) {
                    list.add(note);
                }
            }
            return list;
        }
        return testData;

    }

    private void initCustomTestData(String testModel) {
        // curTime is saved after the asynchronous load starts; the cards appear only once that
        // load completes.
        GetTestDataUtils getTestDataUtils = new GetTestDataUtils();
        List<Note> list = getTestDataUtils.getCurTestMessage(testModel);
        initTestData(list);
        curTime = TestNoteEntity.saveTestRulerToLocal(testModel, "自定义测试");
    }

    private void showTypeData(String type) {
        // The "type" prefix in the saved rule lets loadCustomData route a replay back to this
        // method.
        this.reviewType = ReviewType.TestType;
        initTypeData(type);
        Type mType = queryManager.getTypeQuery().getTheTypeEntityById(type);
        curTime = TestNoteEntity.saveTestRulerToLocal("type" + type, mType.getType_name() + "(类别)");
        initViewTopTitle();
    }

    private void initViewTopTitle() {
        // Requires curTime, so callers assign it first.
        this.mRootView.initTitle(curTime.getModel().getModel_name());
    }

    private void initTypeData(String type) {
        // Every note of the type is loaded; the test filter and shuffle are applied later in
        // initTestData.
        List<Note> list1 = manager.getNoteQuery().getAllTypeNote(type).list();
        initTestData(list1);//自动加在测试列表
    }


    public void handComplete() {
        // Random mode keeps drawing batches of ten, and every other mode closes the screen when it
        // is done.
        if (reviewType == ReviewType.TestAll) {
            getTestNote();
        } else {//完成测试
            mRootView.killMyself();
        }
    }


    public void getTestNote() {
        // The pool refills only when empty, and each draw removes the note, so no note repeats
        // within a pass. For example, with a pool of 23 the batches are 10, 10 and 3, then the
        // pool is reloaded. Each batch saves a new "test_no_order" Time.
        if (allNote.size() == 0) {
            allNote = manager.getNoteQuery().getNoDelAllNote();
        }
        List<Note> list = new ArrayList<>();
        int count = 10;
        if (allNote.size() < 10) {
            count = allNote.size();
        }
        for (int i = 0; i < count; i++) {
            int j = getPositon();
            Note note = allNote.get(j);
            allNote.remove(j);
            list.add(note);
        }
        this.mModel.initCurentReviewData(list);
        initTestReviewData(list);
        curTime = TestNoteEntity.saveTestRulerToLocal("test_no_order", "随机测试");
    }


    public void showNoteDetail() {


        // Opens the note manager in mode 4 for the top card's note; the deck must not be empty.
        Intent intent = new Intent(context, NoteManagerActivity.class);
        intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 4);
        intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, 0);
        intent.putExtra("data", mAdapter.objs.get(0).note.getId());
        this.mRootView.launchActivity(intent);

    }

    public void switchReviewMode(Context context) {
        // Delegates to cusomReview, which acts on the top card.
        cusomReview();
    }

    /**
     * @description 自定义复习模式
     */

    final void cusomReview() {
        // Shows the plan wheel for the top note; when the switch completes, the view is asked to
        // swipe the card right so it goes through normal completion.
        InnerAdapter.Talent talent = mAdapter.objs.get(0);
        ReviewPlanManager planManager = new ReviewPlanManager(context);
        planManager.showSwitchModelWheelDia(talent.note.getId());
        planManager.addOnSwitchComplete(new ReviewPlanManager.OnSwitchComplete() {
            @Override
            public void complete() {
                mRootView.swipeRight(null);
            }
        });
    }


    public void initTestReviewData(List<Note> noteList) {
        // Clearing first hides old cards at once. The subscriber clears again, so each load
        // replaces the deck instead of appending to it.
        mAdapter.clear();//我们有时候需要多次添加
        mAdapter.notifyDataSetChanged();
        addDispose(
                Observable.create(new ObservableOnSubscribe<ArrayList<InnerAdapter.Talent>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<ArrayList<InnerAdapter.Talent>> e) throws Exception {
                        ArrayList<InnerAdapter.Talent> entities = new ArrayList<>();
                        // Builds one Talent per note on a computation thread, with title and
                        // content copied from the note; a 300 ms pause comes before the result is
                        // emitted.
                        for (int i = 0; i < noteList.size(); i++) {
                            Note note2 = noteList.get(i);
                            InnerAdapter.Talent talent = new InnerAdapter.Talent();
                            talent.title = note2.getNote_title();
                            talent.noticeMessage = note2.getNote_content();
                            talent.note = note2;
                            entities.add(talent);
                        }
                        Thread.sleep(300);
                        e.onNext(entities);
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (entity) -> {
                                    mAdapter.clear();
                                    mAdapter.addAll(entity);
                                    mAdapter.notifyDataSetChanged();
                                    // The progress text and position come from the model, so
                                    // initCurentReviewData must have been called with the matching
                                    // list.
                                    mRootView.setText(mModel.getNeedDoneData());
                                    mRootView.setPosition(mModel.getProgressPosition());
                                    checkHasDetails();
                                }
                        )

        );
    }

    public void toTestDetail() {
        // Opens the history detail for curTime's model, which must already be set.
        Intent intent = new Intent(context, TestHistoryDetailActivity.class);
        intent.putExtra("data", curTime.getModelID());
        mRootView.launchActivity(intent);
    }


    private int getPositon() {
        // Returns a uniform index in [0, allNote.size()); nextInt rejects a bound of zero, so it
        // is only called from getTestNote when count is above zero.
        Random random = new Random();
        return random.nextInt(allNote.size());
    }

    public void handUploadData(int level) {
        // NoteDetailPresenter.curOperate of -1 means no override, so the given level (31 on
        // completion, 32 on postpone) is sent. Any other value is sent once and reset to -1; for
        // example, 5 uploads 5 and then clears.
        MyLog.log(ValueOfTag.Tag_AnaRemeber, "DetailStatue  " + NoteDetailPresenter.curOperate, 11);
        if (NoteDetailPresenter.curOperate == -1) {
            uploadAnaRemeberStatue(level);
        } else {
            uploadAnaRemeberStatue(NoteDetailPresenter.curOperate);
            NoteDetailPresenter.curOperate = -1;
        }
    }

    private void uploadAnaRemeberStatue(int level) {
        // Passes this presenter as IAddDisPose so the upload's subscription is disposed with it.
        new AnaRemeberUtils().uploadAnaRemeberData(this, curReviewNote, level);
    }


    /**
     * Session modes passed in the "type" intent extra; TestTask alone uses review-task semantics
     * for swipes.
     */
    public static enum ReviewType {
        TestAll, TestType, TestTag, TestTask, TestCustom, TestModelInModel
    }
}
