/*
 * Drives a screen that lists one note type's child types followed by its notes, and lets the user
 * open, filter, sort and manage them. initContext and initIntent must be called first; initView
 * then builds the adapter once over the data list and calls initData, which looks up the type
 * named by the intent's "typeId" and runs handData. handData, handFilterHardData and
 * getAllFilterNote each build rows on a computation thread through toUseDta, then swap them into
 * data on the main thread and notify the adapter. Menu, dialog and popup callbacks either reload
 * through initData or launch another activity with a request code. The detail toggle and the
 * hard-note map are static, so every instance of this presenter shares them.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.TypeItemOperateUtils;
import com.jj.reviewnote.app.futils.TypeNoteCloudFilter;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.inter.OperateCallback;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.futils.xpopup.view.TypeAddView;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.TypeWithTypeEntity;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.app.view.flowlayoutview.OnNoteFilterCallback;
import com.jj.reviewnote.app.view.treeview.TypeTreeView;
import com.jj.reviewnote.mvp.contract.TypeDetailWithTypeContract;
import com.jj.reviewnote.mvp.ui.activity.type.TypeDetailWithTypeActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeItemViewActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeNoteSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeSortActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeWithTypeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 点阵式管理中心
 */
@ActivityScope
public class TypeDetailWithTypePresenter extends BasePresenter<TypeDetailWithTypeContract.Model, TypeDetailWithTypeContract.View> implements IAddDisPose {
    /**
     * The four injected collaborators are nulled in onDestroy, so callbacks that arrive after
     * destruction must not rely on them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Database access for types and notes, fetched once in the constructor and used on both the
     * main and the computation threads.
     */
    private QueryManager queryManager;
    private Context context;
    /**
     * Reloaded from the database on every initData, so it reflects renames or moves done
     * elsewhere; it is null until initData first runs.
     */
    private Type curType;
    private Intent curIntent;
    /**
     * Holds the current sort position and filter selections. initFilterModel rebuilds it on each
     * initData, and filterNote replaces it with the drawer's selection.
     */
    FilterSelectModel mFilterSelectModel;

    /**
     * The adapter keeps a reference to this list, so it is only cleared and refilled, never
     * reassigned; reassigning it would leave the adapter showing the old rows.
     */
    private List<TypeWithTypeEntity> data = new ArrayList<>();
    /** Rows built off the main thread by toUseDta, copied into data on the main thread. */
    private List<TypeWithTypeEntity> newData = new ArrayList<>();
    /**
     * Request code used when launching the manual note sort screen.
     */
    public static final int SortResultCod = 800;
    /**
     * The note list from the last database load, after sorting or hard-note filtering.
     * getAllFilterNote filters from it rather than rereading the database.
     */
    List<Note> allTypeNote;
    /**
     * Child types of curType. They always occupy the first rows of data, which is why
     * onActionClick subtracts this list's size from the row position.
     */
    List<Type> theChildTypeOfType;

    private TypeWithTypeAdapter typeWithTypeAdapter;
    /**
     * Filled by filterTheHardNote with review states keyed by note id. Being static, it outlives
     * this presenter and is shared with any other instance.
     */
    public static Map<String, CurReviewStatueUIModel> reviewNoteModel = new HashMap<>();
    /**
     * Static, so flipping it on one screen changes what every instance shows after its next
     * adapter refresh.
     */
    public static boolean isShowTypeDetailTag = true;

    /**
     * Constructed by the dependency injector. The QueryManager comes from a global getter rather
     * than from injection.
     */
    @Inject
    public TypeDetailWithTypePresenter(TypeDetailWithTypeContract.Model model, TypeDetailWithTypeContract.View rootView,
                                       RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    /**
     * Calls super first, then drops the references the presenter holds itself.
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
     * Must run before any method that opens a dialog, popup or activity, because they all use this
     * context.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Must run before initView or initData, which read "typeId" from this intent and would fail on
     * a null one.
     */
    public void initIntent(Intent intent) {
        this.curIntent = intent;
    }

    /**
     * 第一次不走缓存逻辑，直接刷新
     */
    public void initView() {
        // The adapter and its click handling are set up only on the first call; later calls only
        // reload the data.
        if (typeWithTypeAdapter == null) {
            typeWithTypeAdapter = new TypeWithTypeAdapter(data);
            mRootView.setAdapter(typeWithTypeAdapter);
            handItemClick();
        }
        initData();
    }

    private void initFilterModel() {
        // The key is the type id plus "_sort_poi", the same key saveFilter writes. A stored -1 is
        // replaced by 8 as the sort position.
        int sortPosition = ShareSaveUtils.getIntFromTable(curType.getId() + "_sort_poi");
        mFilterSelectModel = new FilterSelectModel();
        mFilterSelectModel.setSortPosition(sortPosition == -1 ? 8 : sortPosition);
        // Progress and tag selections, along with the test position of -1, start empty on every
        // initData, so only the sort position survives a reload.
        mFilterSelectModel.setSelectProgress(new LinkedHashMap<>());
        mFilterSelectModel.setSelectTagMap(new LinkedHashMap<>());
        mFilterSelectModel.setTestPosition(-1);
    }

    /**
     * Binds each adapter gesture to an action. Every callback indexes data by the adapter
     * position, so data must match what the adapter is showing.
     */
    private void handItemClick() {
        typeWithTypeAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionTwoClick(View call, int type, int position) {
                // A gesture on a child-type row opens the operations menu for that type.
                showTypeMenu(position, data.get(position).getNoteType());
            }

            @Override
            public void onActionClick(int position) {
                //点击笔记条目，打开笔记
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                // Note rows follow the child-type rows. With 3 child types, a tap on row 5 sends
                // position 2, the note's index in the note part of the list.
                intent.putExtra("noteId", data.get(position).getNoteEntity().getId());
                intent.putExtra("position", position - theChildTypeOfType.size());
                intent.putExtra("typeID", curType.getId());
                // 31 is passed to the note screen under "type", alongside the type id, for it to
                // interpret.
                intent.putExtra("type", 31);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onPositionOneClick(View call, int type, int position) {
                //查看下级的类别，应该是一个新的界面
                Intent twoIntent = new Intent(context, TypeDetailWithTypeActivity.class);
                // Opens a new instance of this same screen for the child type. The child type's id
                // goes under "typeId", which initData reads.
                twoIntent.putExtra("typeId", data.get(position).getNoteType().getId());
                mRootView.launchActivity(twoIntent);
            }

            @Override
            public void onUrlDel(int position) {
                //切换类别详情的显示
                if (isShowTypeDetailTag) {
                    // This flips the shared static flag; notifyDataSetChanged redraws every row
                    // with the new value.
                    isShowTypeDetailTag = false;
                } else {
                    isShowTypeDetailTag = true;
                }
                typeWithTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onImageUrlClick(int position) {
                //加号事件，加入笔记事件,选择笔记的点击事件
                toSelectNote();
            }
        });
    }

    /**
     * The operation utility handles the chosen action itself and reports back here. A rename
     * patches one row in place; a move, default-type change, delete or color change reloads
     * everything through initData.
     */
    public void showTypeMenu(int operatePosition, Type noteType) {
        new TypeItemOperateUtils().handItemClick(context, noteType, new OperateCallback() {
            @Override
            public void onRenameSuccess(String reStr) {
                // Renames the Type object already held by the row, so no database reload is needed
                // to show the new name.
                data.get(operatePosition).getNoteType().setType_name(reStr);
                typeWithTypeAdapter.notifyItemChanged(operatePosition);
            }

            @Override
            public void onMoveSuccess() {
                //已经成功移动
                initData();
            }

            @Override
            public void onPastUrlSuccess() {
                mRootView.showMessage("\u94fe\u63a5\u5df2\u6210\u529f\u590d\u5236\u5230\u526a\u5207\u677f");
            }

            @Override
            public void onStopReview() {

                mRootView.showMessage("\u8be5\u7c7b\u522b\u5df2\u505c\u6b62\u590d\u4e60");

            }

            @Override
            public void setDefaultType() {
                //设为默认类别后刷新数据
                initData();
            }

            @Override
            public void deletTypeSuccess() {
                //删除的话。重新读取数据庫
                initData();
            }

            @Override
            public void setColorSuccess() {
                //设置成功
                initData();
            }

            @Override
            public void sortSuccess() {
                //子类目排序
                ValueOfConstant.sortType = theChildTypeOfType;
                Intent intent = new Intent(context, TypeSortActivity.class);
                intent.putExtra("from", "typeWithType");
                mRootView.lacunchActivityForResult(intent, ValueOfConstant.TypeWithTypeSortRequest);
            }

            @Override
            public void showLoading() {
                mRootView.showProgressLoading();
            }

            @Override
            public void hidLoading() {
                mRootView.hidProgressLoading();
            }
        });
    }

    /**
     * 刷新用
     */
    public void refreshData() {
        // HardRefresh runs a full cloud sync. On cancel the spinner is hidden; on finish
        // everything is reloaded from the database. Both paths check mRootView, which is null once
        // the view has been detached.
        mRootView.showLoading();
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.HardRefresh, new CloudAllStatueCallBack() {
            @Override
            public void onCancel() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    initData();
                }
            }
        });
    }

    /**
     * 第一次不走缓存逻辑，直接刷新
     */
    public void initData() {
        // The type is looked up again on each call. A missing "typeId" extra or an unknown id
        // leaves curType null, and the next line would then fail.
        String typeId = curIntent.getStringExtra("typeId");
        curType = queryManager.getTypeQuery().getTheTypeEntityById(typeId);
        //设置头
        mRootView.initHeadTitle(curType.getType_name());
        // The filter model must exist before handData, which passes it to sortNoteList on the
        // background thread.
        initFilterModel();
        handData();
    }

    private void handData() {
        // showLoading pairs with the hideLoading in the main-thread consumer below.
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on a computation thread and writes the fields that the main thread reads.
                // The rows reach data, and the adapter is notified, only in the main-thread
                // consumer once this finishes.
                theChildTypeOfType = queryManager.getTypeQuery().getTheChildTypeOfType(curType.getId());
                allTypeNote = queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();
                TypeNoteCloudFilter filter = new TypeNoteCloudFilter();
                // Sorts the list in place using the saved sort position; progress and tag filters
                // are not applied here.
                filter.sortNoteList(allTypeNote, mFilterSelectModel);//排序
                //转成集合
                toUseDta(allTypeNote);
                // The emitter never calls onComplete; the single onNext is what triggers the swap
                // into data.
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String o) throws Exception {
                        mRootView.hideLoading();
                        // Clearing and refilling on the main thread, right before notifying, keeps
                        // the adapter from seeing a half-built list.
                        data.clear();
                        data.addAll(newData);
                        typeWithTypeAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Rows are ordered with all child types first and all notes after; onActionClick depends on
     * that order.
     */
    private void toUseDta(List<Note> noteTypeList) {
        // Runs on a computation thread, so the rows go into a fresh list; the adapter's list is
        // only replaced on the main thread, right before it is notified.
        List<TypeWithTypeEntity> rows = new ArrayList<>();
        for (Type bean : theChildTypeOfType) {
            TypeWithTypeEntity result = new TypeWithTypeEntity();
            result.setType(TypeWithTypeAdapter.TYPE_TYPE);
            result.setNoteType(bean);
            rows.add(result);
        }
        //记录下对应关系
        ValueOfConstant.typeWithTypeNoteList = noteTypeList;
        for (Note noteEntity : noteTypeList) {
            TypeWithTypeEntity result = new TypeWithTypeEntity();
            result.setType(TypeWithTypeAdapter.TYPE_NOTE);
            result.setNoteEntity(noteEntity);
            rows.add(result);
        }
        newData = rows;
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }

    /**
     * Opens note creation for the current type; the result comes back under request code 908, the
     * same code toSelectNote uses.
     */
    public void toCreatView() {
        Intent intent = ToolUtils.getNoteCreatIntent(context);
        intent.putExtra("typeId", curType.getId());
        mRootView.lacunchActivityForResult(intent, 908);
    }

    public void showTitleOneMenu() {

        // Items are told apart by comparing their text. The fifth entry matches none of the
        // compared strings, so it reaches the final else and starts the hard-note filter.
        FunXpopUpUtils.showBottomList(context, "\u66f4\u591a\u64cd\u4f5c",
                new String[]{"\u6279\u91cf\u7ba1\u7406\u7b14\u8bb0",
                        "\u6392\u5e8f\u548c\u7b5b\u9009",
                        "\u624b\u52a8\u6392\u5e8f",
                        "\u6761\u76ee\u89c6\u56fe\u914d\u7f6e",
                        "\u7b5b\u9009 \u8df3\u8fc74+ \u548c \u56f0\u96be\u7684\u7b14\u8bb0"},
                new int[]{R.drawable.ic_baseline_done_all_24_type,
                        R.drawable.ic_baseline_rule_24_type,
                        R.drawable.ic_baseline_notes_24_type,
                        R.drawable.ic_baseline_filter_tilt_shift_24_type_item_view,
                        R.drawable.ic_outline_pest_control_24},
                new OnPopSelectListenser() {
                    @Override
                    public void onSelect(int position, String item) {
                        if (item.equals("\u6dfb\u52a0\u7c7b\u522b")) {
                            addNewType();
                        } else if (item.equals("\u6279\u91cf\u7ba1\u7406\u7b14\u8bb0")) {
                            toSelectNote();
                        } else if (item.equals("\u6392\u5e8f\u548c\u7b5b\u9009")) {
                            filterNote(context);
                        } else if (item.equals("\u6761\u76ee\u89c6\u56fe\u914d\u7f6e")) {
                            // The item view configuration screen is launched with request code
                            // 3435.
                            Intent intent = new Intent(context, TypeItemViewActivity.class);
                            mRootView.lacunchActivityForResult(intent, 3435);
                        } else if (item.equals("\u624b\u52a8\u6392\u5e8f")) {
                            toTypeNoteSortActivity();
                        } else {
                            filterTheHardNote();
                        }
                    }
                });
    }

    /**
     * 加载该类别的困难笔记状态，然后筛选
     */
    private void filterTheHardNote() {
        // The spinner stays up until the remote call answers; on failure the error text is shown
        // and the list is left as it was.
        mRootView.showLoading();
        CommonInterface commonInterface = new CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<CurReviewStatueUIModel>> data) {
                // Review states are stored in a static map keyed by note id. The map is cleared
                // first, so only this type's latest hard notes are in it.
                reviewNoteModel.clear();
                for (int i = 0; i < data.getData().size(); i++) {
                    CurReviewStatueUIModel Model = data.getData().get(i);
                    reviewNoteModel.put(Model.getNoteID(), Model);
                }
                mRootView.hideLoading();
                handFilterHardData();
            }

            @Override
            public void onFailed(String error) {
                mRootView.hideLoading();
                mRootView.showMessage(error);
            }
        };

        // Passing this as the IAddDisPose lets the loader tie its request to this presenter's
        // disposables.
        ProxyGroupManager.getInstance().loadTheTypeHardData(this, curType.getId(), commonInterface);
    }

    /**
     * Like handData, but after rereading the database it keeps only the notes that have an entry
     * in reviewNoteModel. It applies no sorting, so the database order stands.
     */
    private void handFilterHardData() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                theChildTypeOfType = queryManager.getTypeQuery().getTheChildTypeOfType(curType.getId());
                allTypeNote = queryManager.getNoteQuery().getAllTypeNote(curType.getId()).list();
                //只保留有复习状态记录的笔记
                List<Note> newTypeNoteList = new ArrayList<>();
                // For example, if the type has 10 notes and the map holds ids for 3 of them, only
                // those 3 appear, after all the child-type rows.
                for (int i = 0; i < allTypeNote.size(); i++) {
                    Note note = allTypeNote.get(i);
                    CurReviewStatueUIModel uiModel = reviewNoteModel.get(note.getId());
                    if (uiModel != null) {
                        newTypeNoteList.add(note);
                    }
                }
                // Replacing allTypeNote means a later filter from the drawer works on the reduced
                // set until initData reloads it.
                allTypeNote = newTypeNoteList;
                toUseDta(allTypeNote);
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String o) throws Exception {
                        mRootView.hideLoading();
                        data.clear();
                        data.addAll(newData);
                        typeWithTypeAdapter.notifyDataSetChanged();
                    }
                }));

    }

    /**
     * 手动排序笔记
     */
    private void toTypeNoteSortActivity() {
        // The type id travels under the extra "type", not "typeId".
        Intent intent = new Intent(context, TypeNoteSortActivity.class);
        intent.putExtra("type", curType.getId());
        mRootView.lacunchActivityForResult(intent, SortResultCod);
    }

    /**
     * 添加类别
     */
    public void addNewType() {

        //新建类别
        MyDialogueUtils util = new MyDialogueUtils(context, 2);
        // Dialog layout 2 and body 38 are values defined by MyDialogueUtils.
        util.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        util.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        util.setBody(38);
        util.showDia();//显示
        util.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String str) {
                // The new type gets a fresh UUID id and the current time as both its sort key and
                // its creation time, so it sorts after types created earlier.
                Type type = new Type();
                type.setId(UUIDUtils.getUUId());
                type.setType_update(false);
                type.setType_del(false);
                type.setType_name(str);
                type.setType_sort(System.currentTimeMillis());
                // The parent link is written as CHILD_TAG followed by the current type's id, the
                // form that marks a type as a child of curType.
                type.setType_uuid(TypeTreeView.CHILD_TAG + curType.getId());
                type.setType_ctime(System.currentTimeMillis());
                queryManager.getTypeQuery().insert(type);
                // A full reload follows the insert so the new child type appears among the
                // child-type rows.
                initData();
            }
        });
    }

    private void toSelectNote() {
        // The selection screen receives the notes currently shown through a static field, not
        // through the intent.
        TypeTDetailPresenter.listNoteT = ValueOfConstant.typeWithTypeNoteList;
        Intent intent = new Intent(context, TypeTSelectActivity.class);
        mRootView.lacunchActivityForResult(intent, 908);
    }

    /**
     * 添加类别、笔记或查看类别分析
     */
    public void creatTypeAndNote() {
        // Offers three actions in one popup: a new child type, a new note in this type, or the
        // type's analysis screen.
        FunXpopUpUtils.showTypeAddView(context, new TypeAddView.OnClickInterface() {
            @Override
            public void onAddType() {
                addNewType();
            }

            @Override
            public void onAddNote() {
                toCreatView();
            }

            @Override
            public void onTypeScan() {
                Intent intent = new Intent(mApplication, TypeScanActivity.class);
                intent.putExtra("type", curType.getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * 笔记的过滤显示
     *
     * @param context
     */
    public void filterNote(Context context) {
        // The drawer starts from the current mFilterSelectModel, so it opens showing the choices
        // last applied.
        FunXpopUpUtils.showRightDrawerView(context, mFilterSelectModel, new OnNoteFilterCallback() {
            @Override
            public void onSelectSuccess(FilterSelectModel addSelectModel) {
                //点击筛选排序的回调方法
                saveFilter(addSelectModel.getSortPosition());
                //排序等
                mFilterSelectModel = addSelectModel;
                getAllFilterNote(addSelectModel);
            }

            @Override
            public void onSortClick() {
                toTypeNoteSortActivity();
            }

            @Override
            public void onTypeAnaClick() {
                // Uses the context passed in to start the analysis screen directly, bypassing
                // mRootView.
                Intent intent = new Intent(context, TypeScanActivity.class);
                intent.putExtra("type", curType.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Stored per type, so each type keeps its own sort choice.
     */
    private void saveFilter(int position) {
        ShareSaveUtils.saveIntInTable(curType.getId() + "_sort_poi", position);
    }

    /**
     * 过滤笔记列表
     *
     * @param mFilterSelectModel
     */
    private void getAllFilterNote(FilterSelectModel mFilterSelectModel) {
        // Filters in memory from allTypeNote, so it reflects whichever load ran last: the full
        // sorted list or the hard-note subset.
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    TypeNoteCloudFilter filter = new TypeNoteCloudFilter();
                    // filterProgress returns a new list. Because toUseDta publishes it as the
                    // shared note list, later selections see only these filtered notes.
                    List<Note> newNotes = filter.filterProgress(allTypeNote, mFilterSelectModel);//再筛选列表
                    toUseDta(newNotes);
                    emitter.onNext("");
                } catch (Exception e) {

                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(@NonNull String o) throws Exception {
                                   mRootView.hideLoading();
                                   data.clear();
                                   data.addAll(newData);
                                   typeWithTypeAdapter.notifyDataSetChanged();
                                   // After the rows change, the list scrolls back to the top so
                                   // the new first rows are visible.
                                   mRootView.recycleToTop();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                                   // An error reaching the subscriber shows a fixed message; the
                                   // spinner is not hidden on this path.
                                   mRootView.showMessage("\u6570\u636e\u5f02\u5e38");
                              }
                           }
                ));
    }
}
