/*
 * Backs the screen that shows one saved test rule (a Model record): the history of test runs for
 * that rule, a filter header built from the rule's tip string, a pass/fail summary, and menus that
 * rename, remove, share or start tests. The view must first call initContext and initAdapter, then
 * loadData with the model id; loadData stores the Model in mModelEntity, which every later menu
 * action, initTestMessage and the title header read. Summary and note-list work run on the
 * computation scheduler and deliver to the main thread through addDispose, so they are disposed
 * with the presenter. Results flow back only through mRootView calls and launched intents.
 */
package com.jj.reviewnote.mvp.presenter.home;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.myutils.common.CommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.GetTestDataUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.homefast.HomeFastSetUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.app.view.flowlayoutview.FilterTextView;
import com.jj.reviewnote.mvp.contract.TestHistoryDetailContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteReviewDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;
import com.jj.reviewnote.mvp.ui.adapter.TestHisDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.pop.PopListViewUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance lives per activity scope, so mData, mAdapter and mModelEntity are shared by all
 * callbacks of that screen.
 */
@ActivityScope
public class TestHistoryDetailPresenter extends BasePresenter<TestHistoryDetailContract.Model, TestHistoryDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Taken from the QueryManager singleton in the constructor rather than injected; other methods
     * sometimes call QueryManager.getManager() directly and reach the same object.
     */
    private QueryManager queryManager;

    private TestHisDetailAdapter mAdapter;

    /**
     * Passed as the "test_filter" extra to HomeReviewActivity and as the filter to
     * GetTestDataUtils.initCustomTestData to select passed notes.
     */
    public  final static int SKIP_SUCCESS=1454;

    /**
     * Evaluates to 343, the same value as Res_del.
     */
    public  final static int TEST_NO_TEST_NOTE=100*3+43;

    /**
     * Evaluates to 100; the rename/delete menu also passes the literal 100 for its not-passed test
     * option.
     */
    public  final static int TEST_FAILED=100*1;

    /**
     * Evaluates to 343; used both as the result code sent when the rule is removed and as the
     * "test_filter" for testing untested notes.
     */
    public static final int Res_del = 100 * 3 + 43;

    /**
     * Backing list owned by mAdapter; refresh clears and refills this same instance, so the
     * adapter never needs a new list.
     */
    private List<Time> mData=new ArrayList<>();

    /**
     * Notes of the current rule, replaced by initTestMessage and read by the summary step.
     */
    List<Note> data=new ArrayList<>();
    /**
     * Null until loadData runs; every menu action dereferences it.
     */
    Model mModelEntity;
    @Inject
    public TestHistoryDetailPresenter(TestHistoryDetailContract.Model model, TestHistoryDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Context is not set here; initContext must run before any dialog, popup or intent is
        // created.
        queryManager = QueryManager.getManager();
    }
     private Context context;

    public void initContext(Context context){
        this.context=context;
     }

    /**
     * Releases the injected references after the base class cleanup; context and mModelEntity stay
     * set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Creates the adapter and its click listener only on the first call, so repeated calls just
     * re-attach the same adapter to the view.
     */
    public void initAdapter(){
        if(mAdapter==null){
            mAdapter = new TestHisDetailAdapter(mData);
            handItemClick();
        }
        mRootView.setAdapter(mAdapter);
    }



    /**
     * Depends on initAdapter having run, because refresh notifies mAdapter directly.
     */
    public void loadData(String modelId){
        mModelEntity = queryManager.getModelQuery().getModelEntity(modelId);
        refresh(modelId);
        initFilterData(mModelEntity);
        initHeadTitle();
    }

    /**
     * Reloads the test-run Time records for the model, stops the swipe indicator, and shows the
     * center message only when the list is empty.
     */
    public  void refresh(String modelId){
        List<Time> listdoTime = queryManager.getTimeQuery().getTestTimeListQueryByModelId(modelId);
        mData.clear();
        mData.addAll(listdoTime);
        mAdapter.notifyDataSetChanged();
        mRootView.hidSwip();
        mRootView.switchShowCenterMessage(mData.size()==0?true:false);
    }

    /**
     * Fetches the rule's notes off the main thread, then starts a second job that builds the
     * summary text; the emitted count string is not used by the subscriber.
     */
    public void initTestMessage(){
        addDispose(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            data.clear();
            data = new GetTestDataUtils().getCurTestMessage(mModelEntity.getId());
            emitter.onNext("" + data.size());
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    initTestOrFailedMessage(data);
                }));
    }

    /**
     * The parameter is ignored; the summary is built from the field this.data filled by
     * initTestMessage.
     */
    private void initTestOrFailedMessage(List<Note> data) {
        addDispose(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            emitter.onNext(getFilterNote(this.data));
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(string -> {
                    mRootView.initTestMessage(string);
                }));
    }

    /**
     * Classifies each note by the first entry of its test history: an image path of "failed"
     * counts as failed, any other path as passed, and no history as untested. For example 5 notes
     * with 2 failed, 1 passed and 2 without history give "总计5笔记  通过1  失败2  未测试2". With no notes
     * only "总计0笔记" is returned.
     */
    private String getFilterNote(List<Note> data) {
        List<Note> listSuccess = new ArrayList<>();
        List<Note> listFailed = new ArrayList<>();
        List<Note> listNoTest = new ArrayList<>();
        for (Note note : data) {
            List<NotewithImage> notewithImages = queryManager.getNoteWithImageQuery().getTestAllHis(note.getId());
            MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + notewithImages.size(), 10);
            if (notewithImages.size() > 0) {
                String image_path = notewithImages.get(0).getImage().getImage_path();
                if (image_path.equals("failed")) {
                    // The formatted day is only written to the log; it does not affect the
                    // classification.
                    String dayStringByLong = TimeUtilsNew.getDayStringByLong(notewithImages.get(0).getImage().getImage_time());
                    MyLog.log(ValueOfTag.Tag_Test_Result, "test filter" + dayStringByLong, 14);
                    listFailed.add(note);
                } else {
                    listSuccess.add(note);
                }
            } else {
                listNoTest.add(note);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("总计" + data.size() + "笔记");
        if(data.size()>0){
            stringBuilder.append("  通过" + (listSuccess.size() + "") + "");
            stringBuilder.append("  失败" + (listFailed.size() + "") + "");
            stringBuilder.append("  未测试" + (listNoTest.size() + "") + "");
        }
        return stringBuilder.toString();
    }

    // 处理顶部筛选框信息
    private void initFilterData(Model modelEntity) {
        MyLog.log(ValueOfTag.Tag_Test_Result,"test detail "+modelEntity.getModel_tip(),5);
        // The model tip's prefix selects the header: "type" plus a type id, "tag" plus an image
        // id, "test_no_order" for a random test, or "custom" for a combined rule; any other tip
        // leaves the header unchanged.
        if (modelEntity.getModel_tip().startsWith("type")) {
            // 初始化类别标题
            String type_id = modelEntity.getModel_tip().replace("type", "");
            String type_name = queryManager.getTypeQuery().getTheTypeEntityById(type_id).getType_name();
            mRootView.initTypeNmae(type_name);
            // 展示类别数据
            List<TagEntity> tagEntities = getTagEntitys(new String[]{type_name});
            mRootView.initTypeFilter(tagEntities);
        } else if (modelEntity.getModel_tip().startsWith("tag")) {
            // Both "imagetag" and then "tag" are stripped, so "tag42" leaves the image id "42",
            // whose translated path becomes the single filter chip.
            String replace = modelEntity.getModel_tip().replace("imagetag", "");
            String replace1 = replace.replace("tag", "");
            String image_path_trans = queryManager.getImageQuery().getImageById(replace1).getImage_path_trans();
            List<TagEntity> tagEntities = getTagEntitys(new String[]{image_path_trans});
            mRootView.initTypeFilter(tagEntities, "");
        }  else if (modelEntity.getModel_tip().startsWith("test_no_order")) {
            // 随机测试
            List<TagEntity> tagEntities = getTagEntitys(new String[]{"随机测试"});
            mRootView.initTypeFilter(tagEntities);
            mRootView.setOntTitle("详情");
        } else if (modelEntity.getModel_tip().startsWith("custom")) {
            // 个性化
            initCustomData(modelEntity.getModel_tip());
        }
    }

    /**
     * Splits the tip on "###" and handles each segment independently; for "custom###type3###tag9"
     * the "custom" segment matches nothing, "type3" sets the type name from type 3, and "tag9"
     * adds one chip from image 9. Only a found type updates the name, and the chip list is sent
     * only when at least one tag segment was present.
     */
    private void initCustomData(String model_tip) {
        String[] split = model_tip.split("###");
        List<TagEntity> tagEntities = new ArrayList<>();
        for (String s : split) {
            if (s.contains("type")) {
                String s1 = s.replace("type", "");
                Type theTypeEntityById = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(s1);
                if (theTypeEntityById != null) {
                    mRootView.initTypeNmae(theTypeEntityById.getType_name());
                }
            } else if (s.contains("tag")) {
                String s1 = s.replace("tag", "");
                Image imageById = QueryManager.getManager().getImageQuery().getImageById(s1);
                TagEntity tagEntity = new TagEntity();
                tagEntity.setContent(imageById.getImage_path_trans());
                tagEntities.add(getClickTagEntity(tagEntity));
            }
        }
        if (tagEntities.size() > 0) {
            mRootView.initTypeFilter(tagEntities, "");
        }
    }

    // 设置列表点击事件
    private void handItemClick(){
         // node_id is used as the index into mData (pos is not read), and the chosen Time's id is
         // sent as the "type" extra to the note review detail screen.
         mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
             @Override
             public void onPositionOneClick(View layout, int pos, int node_id) {
                 Time curTime = mData.get(node_id);
                 Intent intent1 = new Intent(context, NoteReviewDetailActivity.class);
                 intent1.putExtra("type", curTime.getId());
                 mRootView.launchActivity(intent1);
             }

         });

    }

    // 测试状态筛选 评估筛选标签
    public void initTypeTagListView(TagListView tagListView) {
        FilterTextView textView = new FilterTextView(context);
        tagListView.setTextViewCreat(textView);
        List<TagEntity> tagEntities = getTestResultTagEntitys();
        tagListView.setTagsByEntity(tagEntities);
    }

    private List<TagEntity> getTestResultTagEntitys() {
        return getTagEntitys(new String[]{"未通过", "通过", "未测试"});
    }

    /**
     * Builds one styled chip per string in array order; an empty array gives an empty list.
     */
    private List<TagEntity> getTagEntitys(String[] strings) {
        List<TagEntity> tagEntities = new ArrayList<>();
        for (String s : strings) {
            TagEntity tagEntity = new TagEntity();
            tagEntity.setContent(s);
            tagEntities.add(getClickTagEntity(tagEntity));
        }
        return tagEntities;
    }

    /**
     * Colors are ARGB ints with full alpha; the same entity is modified and returned.
     */
    private TagEntity getClickTagEntity(TagEntity tagEntity) {
        tagEntity.setSolidColor(0xfffbeae2);
        tagEntity.setTextColor(0xffeb6100);
        return tagEntity;
    }

    /**
     * Shows three merge options, but selecting one only echoes its title through showMessage.
     */
    public void showOneOperate(View view) {
        int[] resIDs = new int[]{R.drawable.ic_outline_category_24_combine, R.drawable.ic_baseline_calendar_today_24_cal, R.drawable.ic_baseline_av_timer_24_custom_time};
        String[] texts = new String[]{"合并今天的测试数据", "合并某一天的测试数据", "合并某个时间段的数据"};
        new PopListViewUtils().showMenu(context, 400, resIDs, texts, null, view
                , new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String title, int position) {
                mRootView.showMessage(title);
            }
        });
    }

    /**
     * Icons and labels are paired by index, so both arrays must keep the same length and order.
     * The listener dispatches on the selected label text, so a branch only runs when its text
     * appears in the strings array.
     */
    public void showOneOperateOldAndDel() {
        int[] resIDs = new int[]{
                R.drawable.ic_baseline_edit_24_green,
                R.drawable.ic_baseline_delete_outline_24_red,
                R.drawable.ic_baseline_hourglass_full_24_test,
                R.drawable.ic_baseline_science_24_test_fast,
                R.drawable.ic_baseline_golf_course_24_failed,
                R.drawable.ic_baseline_golf_course_24_passed,
                R.drawable.ic_baseline_360_24_test
        };
        String[] strings = new String[]{"重命名", "删除", "执行测试","发送到首页快捷方式",
                "查看测试未通过笔记", "查看测试通过的笔记", NoteToActionUtils.getNotePastUrlNme()};
        FunXpopUpUtils.showBottomList(context, "更多操作", strings, resIDs, new OnPopSelectListenser() {
            @Override
            public void onSelect(int id, String text) {
                if (text.equals("重命名")) {
                    updateTitle();
                } else if (text.equals("删除")) {
                    switchStar();
                } else if (text.equals("测试全部笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    mRootView.launchActivity(intent2);
                }else if (text.equals("仅测试未通过的笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    intent2.putExtra("test_filter", 100);
                    mRootView.launchActivity(intent2);
                } else if (text.equals("跳过测试通过的笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    intent2.putExtra("test_filter", SKIP_SUCCESS);
                    mRootView.launchActivity(intent2);
                } else if (text.equals("查看测试通过的笔记")) {
                    toPssedSelectView(mModelEntity.getId(), SKIP_SUCCESS);
                } else if (text.equals("查看测试未通过笔记")) {
                    toPssedSelectView(mModelEntity.getId(), TEST_FAILED);
                } else if (text.equals("发送到首页快捷方式")) {
                    // Stores the model id as a home shortcut using the 4L key, then shows the
                    // reminder about the shortcut.
                    QueryManager.getManager().getTypeQuery().saveFastAction(4L, mModelEntity.getId());
                    new HomeFastSetUtils().showFastActionRemind(context);
                }  else if (text.equals(NoteToActionUtils.getNotePastUrlNme())) {
                    pastTestAction();
                }else if (text.equals("执行测试")) {
                    showTestNoteDia();
                }

            }
        });
    }

    /**
     * Builds a link for this rule from its id and name, hands it to CommonUtils.insertPast, tells
     * the user it was copied, and then shows the reminder dialog about placing links in notes.
     */
    private void pastTestAction(){
        String urlTestNote = NoteToActionUtils.creatTestAction(mModelEntity.getId(), mModelEntity.getModel_name());
        CommonUtils.insertPast(context, urlTestNote);
        mRootView.showMessage("链接已成功复制到剪切板! \n\nps：通过笔记内链接，您可以在笔记详情界面中，直接跳转到笔记，类别，标签，测试功能界面！");

        // 提示少侠把链接放到笔记里
        NoteToActionUtils.showNoteUrlRemindDia(context);
    }

     // 查看测试通过或未通过的笔记
    private void toPssedSelectView(String model_id, int testfailed) {
        mRootView.showLoading();
        addDispose(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            TypeTDetailPresenter.listNoteT = new GetTestDataUtils().initCustomTestData(model_id, testfailed);
            emitter.onNext("success");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mRootView.hideLoading();
                    Intent intent = new Intent(context, TypeTSelectActivity.class);
                    mRootView.launchActivity(intent);
                }));
    }

    /**
     * On confirm the new name is written to the model, saved, and the header redrawn; the name is
     * used as entered.
     */
    private void updateTitle(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle("重命名");
        myDialogueUtils.setFoot("取消", "确定");
        myDialogueUtils.setBody(38);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String newName) {
                mModelEntity.setModel_name(newName);
                queryManager.getModelQuery().update(mModelEntity);
                initHeadTitle();
            }

        });
    }

    // 确认后删除该测试规则
    public void switchStar(){
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("您确定要删除该测试规则吗？删除之后不可以恢复!");
        myDialogueUtils.setFoot("取消", "删除");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String newName) {
                mModelEntity.setModel_default(!mModelEntity.getModel_default());
                queryManager.getModelQuery().update(mModelEntity);
                initHeadTitle();
                mRootView.setResultForKill(TestHistoryDetailPresenter.Res_del, null);
            }
        });
    }

    /**
     * Both branches currently pass the same icons, so the header shows the model name followed by
     * two spaces whatever the default flag is.
     */
    private void initHeadTitle() {
        if (mModelEntity.getModel_default()) {
            mRootView.inItHead(R.drawable.menu_back_white, mModelEntity.getModel_name() + "  ", R.mipmap.ic_clear, R.mipmap.ic_clear);
        } else {
            mRootView.inItHead(R.drawable.menu_back_white, mModelEntity.getModel_name() + "  ", R.mipmap.ic_clear, R.mipmap.ic_clear);
        }
    }

    /**
     * Each option launches HomeReviewActivity in TestCustom mode with the model id as "data"; the
     * options differ only in the "test_filter" extra: none for all notes, TEST_FAILED,
     * SKIP_SUCCESS, or Res_del for untested notes.
     */
    public void showTestNoteDia() {
        String[] strings = new String[]{"测试全部笔记"
                , "仅测试未通过的笔记"
                , "跳过测试通过的笔记"
                , "测试未测试过的笔记"};

        int[] ints = new int[]{R.drawable.ic_baseline_hourglass_full_24_test
                 , R.drawable.ic_baseline_hourglass_top_24_test
                , R.drawable.ic_baseline_hourglass_bottom_24_test
                , R.drawable.ic_baseline_hourglass_bottom_24_test_no};


        // Labels and icons are matched by position, and the listener compares on the label text,
        // so renaming an option requires changing both places.
        FunXpopUpUtils.showBottomList(context, "选择测试类型", strings, ints, new OnPopSelectListenser() {
            @Override
            public void onSelect(int id, String text) {
                if (text.equals("测试全部笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    mRootView.launchActivity(intent2);
                } else if (text.equals("仅测试未通过的笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    intent2.putExtra("test_filter", TEST_FAILED);
                    mRootView.launchActivity(intent2);
                } else if (text.equals("跳过测试通过的笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    intent2.putExtra("test_filter", SKIP_SUCCESS);
                    mRootView.launchActivity(intent2);
                }else if (text.equals("测试未测试过的笔记")) {
                    Intent intent2 = new Intent(context, HomeReviewActivity.class);
                    intent2.putExtra("type", ReviewPresenter.ReviewType.TestCustom);
                    intent2.putExtra("data", mModelEntity.getId());
                    intent2.putExtra("test_filter", Res_del);
                    mRootView.launchActivity(intent2);
                }


            }
        });

    }

}
