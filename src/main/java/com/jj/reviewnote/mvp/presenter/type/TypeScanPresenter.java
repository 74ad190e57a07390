/*
 * Builds the per-type statistics screen: the top figures, rows per review round, rows for the
 * fixed note groups, and rows for hard notes. initData looks up the type from the intent's "type"
 * extra and stores it in curType, which every later load reads, so it has to run before
 * initTypeScanTop. Local note counts are computed on a computation thread and turned into rows on
 * the main thread. Hard data and the skip ratio come from the server through ProxyGroupManager.
 * The rows go into three LinearLayouts that the view hands in through initProgress, initOthers and
 * initTagData, and they must be set before any data arrives. allNoteSize, set by initTypeScanTop,
 * is the denominator for every hard-data percent.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.app.uientity.TopItemData;
import com.jj.reviewnote.app.uientity.TypeScanHardModel;
import com.jj.reviewnote.app.uientity.TypeScanNetModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.TypeScanProgressView;
import com.jj.reviewnote.mvp.contract.TypeScanContract;
import com.jj.reviewnote.mvp.presenter.utils.TypeScanUtils;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTestFailedActivity;
import com.jj.reviewnote.mvp.ui.adapter.TestFailedAdapter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TypeScanPresenter extends BasePresenter<TypeScanContract.Model, TypeScanContract.View> implements IAddDisPose {
    /**
     * Set synchronously in initData before any background work starts; read by every later load
     * and used in every row title.
     */
    private Type curType;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Containers owned by the view and stored through initProgress, initOthers and initTagData;
     * the row builders call addView on them directly, so each must be set before its rows are
     * built.
     */
    private LinearLayout progressLinearLayout;
    private LinearLayout otherLinearLayout;
    private LinearLayout tagLinearLayout;


    @Inject
    public TypeScanPresenter(TypeScanContract.Model model, TypeScanContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the references to framework objects so the presenter holds none of them after the
     * screen is gone.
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
     * Shows loading and hides it only when the note map arrives, so if the background step fails
     * the loading state stays on.
     */
    public void initData(Intent intent) {
        mRootView.showLoading();
        String typeID = intent.getStringExtra("type");
        MyLog.log(ValueOfTag.Tag_Color, typeID, 11);
        Type type = QueryManager.getManager().getTypeQuery().getTheTypeEntityById(typeID);
        curType = type;
        mRootView.initHead(type.getType_name() + " - 数据分析");
        // The note map is built on a computation thread and delivered on the main thread, because
        // the row builders add views.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Map<Integer, List<Note>>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Map<Integer, List<Note>>> emitter) throws Exception {
                TypeScanUtils typeScanUtils = new TypeScanUtils();
                Map<Integer, List<Note>> map = typeScanUtils.loadAllTypeMsg(type);
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<Integer, List<Note>>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Map<Integer, List<Note>> integerListMap) throws Exception {
                mRootView.hideLoading();

                // Order matters: the fixed-group rows go first, then the per-round rows, and only
                // then the server request for hard data, whose rows go into the third layout.
                initOtherLinearLayout(integerListMap);
                initProgressLinearLayout(integerListMap);
                laodTheHardData();
            }
        });
        // Registered with the presenter so the subscription can be disposed together with the
        // presenter's other work.
        addDispose(disposable);
    }

    /**
     * Passes this presenter as the IAddDisPose, so the request can hand its Disposable back
     * through addDispose2; a failure shows the server message only.
     */
    public void laodTheHardData() {
        ProxyGroupManager.getInstance().loadTheHardData(this, curType.getId(), new CommonInterface<BaseResultModel<TypeScanHardModel>>() {
            @Override
            public void onSuccess(BaseResultModel<TypeScanHardModel> resultModel) {
                initHardItemView(resultModel.getData());
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * One row is added per note-image link, not per note: for each image that getTestFailedTag
     * returns, every link to a note of the current type becomes a test-type row, and the link's
     * sort value is used as the test time. For example, two images with 3 and 1 matching links
     * give 4 rows, even if a note appears twice.
     */
    private List<HomeTestNote> loadTestFailedDataEx() {
        List<Image> imageList = QueryManager.getManager().getImageQuery().getTestFailedTag();
        List<HomeTestNote> noteWithImageList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            Image image = imageList.get(i);
            List<NotewithImage> notewithImageList = QueryManager.getManager().getNoteWithImageQuery().getNoteTagByImageID2AndByType(image.getId(),curType.getId());
            for (int j = 0; j < notewithImageList.size(); j++) {
                HomeTestNote homeTestNote = new HomeTestNote();
                NotewithImage notewithImage = notewithImageList.get(j);
                homeTestNote.setViewType(TestFailedAdapter.testType);
                homeTestNote.setNote(notewithImage.getNote());
                homeTestNote.setTestTime(notewithImage.getNotewithImage_sort());
                noteWithImageList.add(homeTestNote);
            }
        }
        return noteWithImageList;
    }

    /**
     * Adds five rows in this fixed order: failed tests (counted locally), then skip, forget,
     * mistake and delay (from the server). Each percent is taken against allNoteSize, so
     * initTypeScanTop's background step must already have run. For example, 5 failed links with
     * allNoteSize 40 give "5笔记（12%）" and progress 12.
     */
    private void initHardItemView(TypeScanHardModel typeScanHardModel) {
        List<HomeTestNote> showData = loadTestFailedDataEx();
        int testFailedSize = showData.size();
        TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel("测试失败",
                getPercentString(testFailedSize), getPercent(testFailedSize), TypeScanUtils.getColorByPercent(testFailedSize));
        TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + "测试失败", showData);
        tagLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));

        // The server rows each pass a different int to TagData (3 skip, 0 forget, 1 mistake, 2
        // delay) and an empty string; TypeScanProgressView decides how these are used.
        TypeScanProgressView.TypeScanProgressModel skipModel = getViewMOdel("跳过4+",
                getPercentString(typeScanHardModel.getSkipData().size()), getPercent(typeScanHardModel.getSkipData().size()),
                TypeScanUtils.getColorByPercent(typeScanHardModel.getSkipData().size()));
        TypeScanProgressView.TagData skipTagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + "跳过4+", typeScanHardModel.getSkipData(), 3
        , "");
        tagLinearLayout.addView(getTypeScanProgressView(skipModel, skipTagData));

        TypeScanProgressView.TypeScanProgressModel forgetModel = getViewMOdel("忘记",
                getPercentString(typeScanHardModel.getForgetData().size()), getPercent(typeScanHardModel.getForgetData().size()),
                TypeScanUtils.getColorByPercent(typeScanHardModel.getForgetData().size()));
        TypeScanProgressView.TagData forgetTagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + "忘记", typeScanHardModel.getForgetData(), 0
                , "");
        tagLinearLayout.addView(getTypeScanProgressView(forgetModel, forgetTagData));

        TypeScanProgressView.TypeScanProgressModel mistakeDataModel = getViewMOdel("模糊",
                getPercentString(typeScanHardModel.getMistakeData().size()), getPercent(typeScanHardModel.getMistakeData().size()),
                TypeScanUtils.getColorByPercent(typeScanHardModel.getMistakeData().size()));
        TypeScanProgressView.TagData mistakeDataTagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + "模糊", typeScanHardModel.getMistakeData(),1
                , "");
        tagLinearLayout.addView(getTypeScanProgressView(mistakeDataModel, mistakeDataTagData));

        TypeScanProgressView.TypeScanProgressModel delayDataModel = getViewMOdel("推迟",
                getPercentString(typeScanHardModel.getDelayData().size()), getPercent(typeScanHardModel.getDelayData().size()),
                TypeScanUtils.getColorByPercent(typeScanHardModel.getDelayData().size()));
        TypeScanProgressView.TagData delayDataTagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + "推迟", typeScanHardModel.getDelayData(),2
                , "");
        tagLinearLayout.addView(getTypeScanProgressView(delayDataModel, delayDataTagData));

    }

    /**
     * Stays 0 until initTypeScanTop's background step writes it; while it is 0, every hard-data
     * row shows "0笔记" and progress 0.
     */
    private int allNoteSize = 0;
    int allPercent;

    /**
     * The zero check avoids dividing by zero, and the integer division truncates: 1 of 3 notes
     * gives "1笔记（33%）".
     */
    private String getPercentString(int size) {
        if (allNoteSize == 0) {
            return "0笔记";
        }

        return size + "笔记（" + ((size * 100) / allNoteSize) + "%）";
    }

    /**
     * Same truncated percent as getPercentString, used as the bar progress; for example, 2 of 3
     * gives 66.
     */
    private int getPercent(int size) {
        return allNoteSize == 0 ? 0 : (size * 100) / allNoteSize;
    }

    /**
     * Skip ratio is allReview divided by allSize, rounded HALF_UP to one decimal. US symbols make
     * the separator a dot in any locale: 7/4 = 1.75 gives "1.8". With the "#.0" pattern there is
     * no leading zero, so 1/2 gives ".5". When allSize is 0 it shows "0.0" instead of dividing.
     */
    private void loadServerData(){
        ProxyGroupManager.getInstance().loadTheTypeScanData(this, curType.getId(), new CommonInterface<BaseResultModel<TypeScanNetModel>>() {
            @Override
            public void onSuccess(BaseResultModel<TypeScanNetModel> resultModel) {
                int allReview = resultModel.getData().getAllReview();
                int allSize = resultModel.getData().getAllSize();
                if (allSize == 0) {
                    mRootView.initJumpRoi("0.0");
                } else {
                    double result = (double) allReview / (double) allSize;

                    DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
                    df.setRoundingMode(RoundingMode.HALF_UP);
                    String resultp = df.format(result);
                    if (Double.isNaN(result) || Double.isInfinite(result)) {
                        resultp = "0.0";
                    }

                    mRootView.initJumpRoi(resultp);

                }
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * Stores the layout that receives the hard-data rows from initHardItemView.
     */
    public void initTagData(LinearLayout tagLinearLayout) {
        this.tagLinearLayout = tagLinearLayout;

    }

    /**
     * Adds a row named "第i次" for every i from 1 to the max key the helper returns, gaps included.
     * getListStringType never returns null, so a round with no notes still gets a row: "0笔记",
     * progress 0 and a null note list.
     */
    private void initProgressLinearLayout(Map<Integer, List<Note>> integerListMap) {
        int maxKey = TypeScanUtils.getMaxIntFromKeySet(integerListMap.keySet());
        for (int i = 1; i <= maxKey; i++) {
            ReturnModel returnModel = getListStringType(integerListMap, i);
            if (returnModel != null) {
                String name = "第" + i + "次";
                TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel(name, returnModel.getName(), returnModel.getPercent(), TypeScanUtils.getColorByPercent(returnModel.getAllNoteSize(), false, i));
                TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + name, returnModel.getNoteList(), TestFailedAdapter.onlyNoteType);
                progressLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));

            }
        }

    }

    /**
     * Adds the four group rows in fixed order: key 404 (all notes), 401 (delay queue), 402 (not
     * started) and 403 (finished). Every percent is against key 404.
     */
    private void initOtherLinearLayout(Map<Integer, List<Note>> integerListMap) {
        ReturnModel all = getListStringType(integerListMap, 404);
        if (all != null) {
            String name = "全部笔记";
            TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel(name, all.getName(), all.getPercent(), TypeScanUtils.getColorByPercent(all.getAllNoteSize(), false, 0));
            TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + name, all.getNoteList(), TestFailedAdapter.onlyNoteType);
            otherLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));
        }

        ReturnModel delayListModel = getListStringType(integerListMap, 401);
        if (delayListModel != null) {
            String name = "延时队列";
            TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel(name, delayListModel.getName(), delayListModel.getPercent(), TypeScanUtils.getColorByPercent(delayListModel.getAllNoteSize(), false, 0));
            TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + name, delayListModel.getNoteList(), TestFailedAdapter.onlyNoteType);
            otherLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));
        }

        ReturnModel notStartModel = getListStringType(integerListMap, 402);
        if (notStartModel != null) {
            String name = "未开始";
            TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel(name, notStartModel.getName(), notStartModel.getPercent(), TypeScanUtils.getColorByPercent(notStartModel.getAllNoteSize(), false, 0));
            TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + name, notStartModel.getNoteList(), TestFailedAdapter.onlyNoteType);
            otherLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));
        }

        ReturnModel finishModel = getListStringType(integerListMap, 403);
        if (finishModel != null) {
            String name = "已完成";
            TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = getViewMOdel(name, finishModel.getName(), finishModel.getPercent(), TypeScanUtils.getColorByPercent(finishModel.getAllNoteSize(), false, 0));
            TypeScanProgressView.TagData tagData = new TypeScanProgressView.TagData(curType.getType_name() + " | " + name, finishModel.getNoteList(), TestFailedAdapter.onlyNoteType);
            otherLinearLayout.addView(getTypeScanProgressView(typeScanProgressModel, tagData));
        }
    }

    // Key 404 holds all notes of the type; the share of the given key is computed against it
    private ReturnModel getListStringType(Map<Integer, List<Note>> integerListMap, int key) {
        // Key 404 must be present even when the requested key is missing, because all.size() is
        // logged in both branches. When key 404 is present but its list is empty, the percent is
        // 0.
        List<Note> all = integerListMap.get(404);
        List<Note> tagList = integerListMap.get(key);
        // A missing key gives a placeholder built with the three-argument constructor, so its note
        // list is null.
        if (tagList == null) {
            MyLog.log(ValueOfTag.Tag_Note_Scan, all.size() + " - all size", 10);
            MyLog.log(ValueOfTag.Tag_Note_Scan, 0 + " - all size" + " - " + key, 15);

            return new ReturnModel("0笔记", 0, 0);
        } else {
            MyLog.log(ValueOfTag.Tag_Note_Scan, all.size() + " - all size", 10);
            MyLog.log(ValueOfTag.Tag_Note_Scan, tagList.size() + " - all size" + " - " + key, 15);

            // For example, 40 notes under key 404 and 10 under the key give percent 25 and the
            // label "10笔记 (25%)". The integer division truncates.
            int percent = all.size() == 0 ? 0 : (tagList.size() * 100) / all.size();
            MyLog.log(ValueOfTag.Tag_Note_Scan, percent + " -  percent" + " - " + key, 20);

            String name = tagList.size() + "笔记 (" + percent + "%)";
            return new ReturnModel(name, tagList.size(), percent, tagList);
        }
    }

    /**
     * This must finish before initHardItemView runs, because it sets allNoteSize, which all
     * hard-data percents use. The skip ratio is shown as "--" here, and the figure from the server
     * is asked for once that is shown, and set through initJumpRoi.
     */
    public void initTypeScanTop() {
        // Runs on a computation thread; besides building the four top items, it is the only place
        // that writes allNoteSize.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<TopItemData>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<TopItemData>> emitter) throws Exception {
                TypeScanUtils.TopModel topViewModel = new TypeScanUtils().getTopViewModel(curType);
                allNoteSize = topViewModel.all;
                List<TopItemData> list = new ArrayList<>();
                TopItemData all = new TopItemData(topViewModel.all + "", "笔记数量", R.drawable.ic_outline_spellcheck_24_all);
                TopItemData repeat = new TopItemData(topViewModel.done + "", "复习次数", R.drawable.ic_outline_trending_up_24_repeat);
                TopItemData progress = new TopItemData(topViewModel.progress + "%", "累计复习进度", R.drawable.ic_outline_tour_24_progress);
                TopItemData skip = new TopItemData("--", "跳过比", R.drawable.ic_baseline_trending_down_24_jump);
                list.add(all);
                list.add(repeat);
                list.add(progress);
                list.add(skip);
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TopItemData>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull List<TopItemData> topItemData) throws Exception {
                // The indexes 0 to 3 match the order of the adds above: count, reviews, progress
                // and skip ratio.
                mRootView.initTypeScan(topItemData.get(0), topItemData.get(1), topItemData.get(2), topItemData.get(3));
                // The server skip ratio is requested only after the top items are shown, so it
                // replaces the "--" placeholder through initJumpRoi.
                loadServerData();
            }
        });
        addDispose(disposable);
    }

    public void initProgress(LinearLayout progressLinearLayout) {
        this.progressLinearLayout = progressLinearLayout;
    }

    public void initOthers(LinearLayout systemLinearLayout) {
        this.otherLinearLayout = systemLinearLayout;
    }

    /**
     * One row's data. Its allNoteSize holds the number of notes under one key, not the presenter's
     * total of the same name. noteList stays null when the key was missing.
     */
    private class ReturnModel {
        private String name;
        private int allNoteSize;

        public List<Note> getNoteList() {
            return noteList;
        }

        public void setNoteList(List<Note> noteList) {
            this.noteList = noteList;
        }

        public int getAllNoteSize() {
            return allNoteSize;
        }

        public void setAllNoteSize(int allNoteSize) {
            this.allNoteSize = allNoteSize;
        }

        private int percent;
        private List<Note> noteList;

        public ReturnModel(String name, int allNoteSize, int percent) {
            this.name = name;
            this.allNoteSize = allNoteSize;
            this.percent = percent;
        }

        public ReturnModel(String name, int allNoteSize, int percent, List<Note> noteList) {
            this.name = name;
            this.allNoteSize = allNoteSize;
            this.percent = percent;
            this.noteList = noteList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }

    /**
     * Same as the five-argument overload, with an empty secondary name.
     */
    private TypeScanProgressView.TypeScanProgressModel getViewMOdel(String title, String name, float progress, int color) {
        TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = new TypeScanProgressView.TypeScanProgressModel(title, name,"");
        typeScanProgressModel.setProgress(progress);
        typeScanProgressModel.setColor(color);
        return typeScanProgressModel;
    }

    private TypeScanProgressView.TypeScanProgressModel getViewMOdel(String title, String name, String secName, float progress, int color) {
        TypeScanProgressView.TypeScanProgressModel typeScanProgressModel = new TypeScanProgressView.TypeScanProgressModel(title, name,secName);
        typeScanProgressModel.setProgress(progress);
        typeScanProgressModel.setColor(color);
        return typeScanProgressModel;
    }

    /**
     * Builds a row view on the Application context. A click passes showData as an intent extra and
     * also stores the whole TagData in the static ValueOfConstant.typScanData before launching
     * NoteTestFailedActivity, so each click overwrites the previous one.
     */
    private TypeScanProgressView getTypeScanProgressView(TypeScanProgressView.TypeScanProgressModel typeScanProgressModel, TypeScanProgressView.TagData tagData) {
        TypeScanProgressView typeScanProgressViewSystem = new TypeScanProgressView(mApplication, null);
        typeScanProgressViewSystem.initView(typeScanProgressModel);
        typeScanProgressViewSystem.addListenserAndTag(tagData, new TypeScanProgressView.OnCallback() {
            @Override
            public void onContentClick(TypeScanProgressView.TagData typScanData) {
                Intent intent = new Intent(mApplication, NoteTestFailedActivity.class);
                intent.putExtra("showData", typScanData.showData);
                ValueOfConstant.typScanData = typScanData;
                mRootView.launchActivity(intent);
            }
        });

        return typeScanProgressViewSystem;
    }

    /**
     * Same row view, with no click listener or tag data attached.
     */
    private TypeScanProgressView getTypeScanProgressView(TypeScanProgressView.TypeScanProgressModel typeScanProgressModel) {
        TypeScanProgressView typeScanProgressViewSystem = new TypeScanProgressView(mApplication, null);
        typeScanProgressViewSystem.initView(typeScanProgressModel);
        return typeScanProgressViewSystem;
    }

    /**
     * Lets ProxyGroupManager register its request Disposables with this presenter, through the
     * same addDispose as the local subscriptions.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
