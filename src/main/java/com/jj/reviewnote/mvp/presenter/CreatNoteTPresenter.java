/*
 * Drives a note-creation screen. It loads the type and model lists off the main thread, lets the
 * user pick or create a type, pick a model and set a start time, attach and reorder gallery
 * images, and then save the note. The chosen images live in selectList, while mData holds the
 * string rows that both the main image adapter and the sort adapter read; mData is rebuilt from
 * selectList through mModel.getAdapterData whenever the selection changes. initView has to finish
 * before the type and model pop-ups run, initEditText before saveNote or onBackground, and
 * initImageRecycle before showImage. After saving, the returned review notes decide whether a
 * first-review reminder shows before the screen closes.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.image.ImageBrowserFragment;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortalor.activity.DemoActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.ChangeBeginTimeHelper;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.PopModelAdapter;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtils;
import com.melrovan.review.utils.ToastUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * One presenter per activity scope. It keeps the draft state (chosen type, model, start time and
 * image selection) between the view's calls until the note is saved or discarded.
 */
@ActivityScope
public class CreatNoteTPresenter extends BasePresenter<CreatNoteTContract.Model, CreatNoteTContract.View> {

    /**
     * Caps the gallery selection and is passed to every getAdapterData call. When selectList holds
     * exactly this many images, the sort adapter gets false from setSwipeLast; otherwise it gets
     * true.
     */
    private int MAX_IMAGES = 18;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Both context and activity are set from the initView argument and stay null until then. The
     * pop-ups, dialogs and gallery all need them.
     */
    private Context context;
    private Activity activity;

    /**
     * Set by initEditText. saveNote and onBackground read their text, so that call must come
     * first.
     */
    private EditText et_title;
    private EditText et_content;

    /**
     * Defaults to the presenter's creation time. The time dialog callback replaces it, and
     * saveNote passes it as the note's begin time.
     */
    private long noteBeginTime = System.currentTimeMillis();

    //type\model
    private QueryManager manager;
    /**
     * The current selection. Both stay null until the initView background work finishes; the
     * pop-ups, modelDetail and creatType replace them.
     */
    private Type type;
    private Model model;
    /**
     * Index 0 holds the "add type" placeholder with id "temp", and stored types follow it, so
     * showTypeDia treats position 0 as "create". Types made in creatType are appended at the end.
     */
    private List<Type> listType = new ArrayList<>();
    private List<Model> listModel = new ArrayList<>();
    private List<Image> listImageAll = new ArrayList<>();
    private CreatNoteTAdapter mAdapter;
    private CreatNoteSortAdapter mSortAdapter;
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * The current image selection in display order. showImage replaces it wholesale, drag moves
     * swap its entries, and delete clicks remove from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private OperationDao operationDao;
    private QueryManager queryManager;

    @Inject
    public CreatNoteTPresenter(CreatNoteTContract.Model model, CreatNoteTContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        manager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
        operationDao = null;
    }

    /**
     * Stores the activity and tints the status bar. It then queries models and types on a
     * computation thread and shows the picks on the main thread after the single emission.
     * getDefaultModel and getDefaultType are read with get(0), so each must return at least one
     * row when it is used.
     */
    public void initView(final Activity context, String id) {
        activity = context;
        this.context = context;
        StatusBarUtils.setWindowStatusBarColor(context, R.color.gray);
        //数据库操作放子线程
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                // The placeholder is added before the stored types so that it lands at index 0 of
                // listType.
                Type creatType = new Type();
                creatType.setId("temp");
                creatType.setType_name(mApplication.getString(R.string.creat_note_add_type));
                listModel = manager.getModelQuery().getAllModel().list();
                listType.add(creatType);
                listType.addAll(manager.getTypeQuery().getAllType().list());
                model = manager.getModelQuery().getDefaultModel().list().get(0);
                // Any id containing "null", for example the text "null", falls back to the default
                // type; any other id is looked up directly.
                if (id.contains("null")) {
                    type = manager.getTypeQuery().getDefaultType().list().get(0);
                } else {
                    type = manager.getTypeQuery().getTheTypeEntityById(id);
                }
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                // Labels are cut to five characters by StringFilter before display. The permission
                // check runs only after the labels are set.
                mRootView.setModel(StringFilter(model.getModel_name()));
                mRootView.setType(StringFilter(type.getType_name()));
                mRootView.setTime(InternationalUtils.getString(R.string.ho_creat_time) + " " + TimeUtils.getTimebyLong(System.currentTimeMillis(), "HH:mm"));

                mModel.checkHasPremissionCreatNote(context);
            }
        });
    }

    /**
     * Opens the time dialog seeded with the current noteBeginTime. The callback stores the picked
     * milliseconds for saveNote and shows the helper's formatted text.
     */
    public void changeCreatNoteTime() {
        new ChangeBeginTimeHelper(context, new ChangeBeginTimeHelper.OnTimeChange() {
            @Override
            public void onTimeChange(String timeShow, long backTime) {
                noteBeginTime = backTime;
                mRootView.setTime(timeShow);
            }
        }, noteBeginTime).showDialogue();
    }

    /**
     * Lists listType in a pop-up under re_foot, with the current type's id passed to the adapter.
     * Position 0 opens creatType; any other position becomes the selected type. Either way the
     * pop-up is dismissed.
     */
    public void showTypeDia(View re_foot) {
        View view = LayoutInflater.from(mApplication.getApplicationContext()).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        PopTypeAdapter adapter = new PopTypeAdapter(context, listType, type.getId());
        lv.setAdapter(adapter);
        final PopupWindow pop = PopupWindowUtils.initPopWindow(view, 1, re_foot, context);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    creatType();
                    pop.dismiss();
                } else {
                    type = listType.get(position);
                    mRootView.setType(StringFilter(type.getType_name()));
                    pop.dismiss();
                }
            }
        });
    }

    /**
     * On confirm, builds a Type with separate UUIDUtils values for id and uuid, marked neither
     * updated nor deleted. It inserts the Type and queues a cloud insert message keyed by its
     * uuid. The new type is selected and appended to listType so later pop-ups show it.
     */
    private void creatType() {
        final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        myDialogueUtils.setBody(8);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                Type ty = new Type();
                manager.getTypeQuery().getLastTypeId();
                ty.setId(UUIDUtils.getUUId());
                ty.setType_update(false);
                ty.setType_del(false);
                ty.setType_name(text);
                ty.setType_uuid(UUIDUtils.getUUId());
                ty.setType_ctime(System.currentTimeMillis());
                BaseDao.operate.getTypeDao().insert(ty);
                LocalMessageManager.getInstance().creatMessage(ty,ValueOfCloudMessage.ENTITY_INSERT,ty.getType_uuid(),ValueOfCloudMessage.C_TYPE);
                type = ty;
                listType.add(ty);
                mRootView.setType(StringFilter(type.getType_name()));
            }
        });
    }

    /**
     * Lists listModel in a pop-up. Tapping a row selects that model. The adapter's own ItemClick
     * callback opens modelDetail for that position instead of selecting directly; both paths
     * dismiss the pop-up.
     */
    public void showModelDia(View re_foot) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_type, null);
        final PopupWindow popModel = PopupWindowUtils.initPopWindow(view, 1, re_foot, context);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        PopModelAdapter adapterModel = new PopModelAdapter(context, listModel, model.getId(), new PopModelAdapter.ItemClick() {
            @Override
            public void itemClick(int position, View v) {
                modelDetail(position);
                popModel.dismiss();
            }
        });
        lv.setAdapter(adapterModel);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                model = listModel.get(position);
                mRootView.setModel(StringFilter(model.getModel_name()));
                popModel.dismiss();
            }
        });
    }

    /**
     * Shows a model's stats: review count, total time converted by DataUtils.getDaybyMIn and shown
     * in days, and its tip. An empty tip shows the "no tip" string. The positive button selects
     * the model.
     */
    public void modelDetail(final int position) {
        String tip;
        MyDialogueUtils alert = new MyDialogueUtils(context, 1);
        // This local shadows the model field, so the callback below assigns the field through
        // CreatNoteTPresenter.this.
        final Model model = listModel.get(position);
        if (model.getModel_tip().length() == 0) {
            tip = InternationalUtils.getString(R.string.ho_no_tip);
        } else {
            tip = model.getModel_tip();
        }
        alert.setTitle(model.getModel_name());
        String text = "【" + InternationalUtils.getString(R.string.ho_content) + "】"
                + "\n"
                + InternationalUtils.getString(R.string.note_all_reivew) + " " + model.getModel_count() + " " + InternationalUtils.getString(R.string.item)
                + "  " + InternationalUtils.getString(R.string.note_hold) + " "
                + DataUtils.getDaybyMIn(model.getModel_alltime()) + " " + InternationalUtils.getString(R.string.day)
                + "\n\n【"
                + InternationalUtils.getString(R.string.ho_tip)
                + "】"
                + "\n" + tip;
        alert.setBody(text);

        alert.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_select));
        alert.showDia();
        alert.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                CreatNoteTPresenter.this.model = model;
                mRootView.setModel(StringFilter(model.getModel_name()));
            }
        });
    }

    /**
     * Stores the fields and hands both fields to mModel.autoSaveData. It then fills them with the
     * draft saved under the custom keys, defaulting to empty text.
     */
    public void initEditText(EditText tv_title, EditText tv_content) {
        et_title = tv_title;
        et_content = tv_content;
        mModel.autoSaveData(et_title, et_content);
        tv_title.setText(ShareSaveUtils.getStringFromTableCostom("NOTE_AUTO_SAVE_TITLE", ""));
        tv_content.setText(ShareSaveUtils.getStringFromTableCostom("NOTE_AUTO_SAVE_CONTENT", ""));
    }

    /**
     * Creates the main adapter and its click handler only on the first call. Each call appends one
     * "addImage" marker row and refreshes the list.
     */
    public void initImageRecycle() {
        if (mAdapter == null) {
            mAdapter = new CreatNoteTAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.add("addImage");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on a marker row opens the gallery if the account has the image right, or the upgrade
     * dialog otherwise. A tap on any image row opens the sort view.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (mData.get(position).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasImageRight()) {
                        selectImage();
                    } else {
                        UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
                    }
                } else {
                    showSortRecycleView();
                }
            }
        });
    }

    /**
     * Shows the sort view and refills mData from selectList. The sort adapter is created once;
     * later calls only refresh it. Because mData is shared, the main adapter's rows change too.
     */
    private void showSortRecycleView() {
        mRootView.showSortView();
        mData.clear();
        if (mSortAdapter == null) {
            // The full flag is fixed at creation; later size changes reach the adapter only
            // through setSwipeLast.
            mSortAdapter = new CreatNoteSortAdapter(mData, selectList.size() == MAX_IMAGES);
            mRootView.setSortAdapter(mSortAdapter, mData.size() - 1);
            handleSortItemClick();
        }
        mData.addAll(mModel.getAdapterData(selectList, false, MAX_IMAGES));
        mSortAdapter.notifyDataSetChanged();
    }

    /**
     * Drag moves swap the matching entries in selectList, so the rebuild in sortSure follows the
     * user's order.
     */
    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-toPosition" + toPosition);
                Collections.swap(selectList, fromPosition, toPosition);
            }
        });
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int viewType, int position) {
                // Deleting an image removes it from selectList, rebuilds mData and notifies both
                // adapters at that position. With 18 images, one delete leaves 17, so
                // setSwipeLast(true).
                selectList.remove(position);
                mData.clear();
                mData.addAll(mModel.getAdapterData(selectList, false, MAX_IMAGES));
                mAdapter.notifyItemRemoved(position);
                mSortAdapter.notifyItemRemoved(position);
                mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            }

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {
                // The marker row checks checkHasRight before opening the gallery; any other row
                // opens the image preview at that position.
                if (mData.get(position).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasRight()) {
                        if (UpdateAccountHelper.checkHasRight()) {
                            selectImage();
                        } else {
                            UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
                        }
                    } else {
                        UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
                    }
                } else {
                    preView(position);
                }
            }
        });
    }

    /**
     * 预览图片
     *
     * @param position
     */
    private void preView(int position) {
        ArrayList<String> result = new ArrayList<String>();
        for (String s : mData) {
            if (!s.contains("addImage")) {
                final String s1 = "file://" + s;
                result.add(s1);
            }
        }
        int currIndex = position;
        Intent intent = DemoActivity.makeIntent(activity, ImageBrowserFragment.class);
        intent.putExtra("dataList", result);
        intent.putExtra("currIndex", currIndex);
        UiUtils.startActivity(intent);
    }

    /**
     * 打开相册
     */
    private void selectImage() {
        // Opens the image gallery for 1 to MAX_IMAGES picks, with camera and compression enabled.
        // It passes selectList so earlier picks stay checked. The picks come back to the activity
        // under request code 188, and showImage takes that list.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_myown_style)
                .maxSelectNum(MAX_IMAGES)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath("/review/CameraImage")
                .compressMode(1)
                .glideOverride(160, 160)
                .selectionMedia(selectList)
                .forResult(188);
    }

    /**
     * 展示已选中的图片
     *
     * @param localMedias
     */
    public void showImage(List<LocalMedia> localMedias) {
        // Adopts the returned list as the new selection and rebuilds mData. It refreshes the main
        // adapter, and the sort adapter too once it exists. mAdapter must already be set by
        // initImageRecycle.
        selectList = localMedias;
        //更新listAdapter
        mData.clear();
        mData.addAll(mModel.getAdapterData(selectList, false, MAX_IMAGES));
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Strings longer than five characters keep their first five plus "..", so "Mathematics"
     * becomes "Mathe..". Five or fewer characters pass unchanged.
     */
    private String StringFilter(String s) {
        return s.length() > 5 ? (s.subSequence(0, 5) + "..") : s;
    }

    /**
     * The loading state is shown first. An empty title, content and image set closes the screen
     * without saving. With a missing title, a toast appears and loading is hidden.
     */
    public void saveNote(){
        mRootView.showLoading();
        final String title = et_title.getText().toString().trim();
        final String content = et_content.getText().toString().trim();
        if (title.length() == 0 && content.length() == 0 && selectList.size() == 0) {
            mRootView.killMyself();
            return;
        }
        // A note with images or content but no title still stops here with the toast.
        if (title.length() == 0) {
            ToastUtils.toast(InternationalUtils.getString(R.string.ho_title_notnull));
            mRootView.hideLoading();
        } else {
            // Otherwise it saves on a computation thread with the title, content, begin time,
            // images, type and model. The main thread then hides loading and passes the created
            // review notes to the reminder logic.
            Observable<List<ReviewNote>> observable = Observable.create(new ObservableOnSubscribe<List<ReviewNote>>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<ReviewNote>> e) throws Exception {
                    List<ReviewNote> reviewNotes = mModel.saveNote(title, content, noteBeginTime
                            , selectList, type, model);
                    e.onNext(reviewNotes);
                }
            }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new Consumer<List<ReviewNote>>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull List<ReviewNote> s) throws Exception {
                    mRootView.hideLoading();
                    showRemindDialogue(s);
                }
            });
        }
    }

    /**
     * endTime is the start of tomorrow: today's midnight plus 86,400,000 ms. If no note lies in
     * the future, the screen closes. Otherwise day counts whole days from tomorrow to the first
     * future review, plus one; a review 36 h after tomorrow's start gives 1 + 1 = 2. The dialog
     * shows only if the first note falls after endTime and the preference is not 200.
     */
    private void showRemindDialogue(List<ReviewNote> listReviewNote) {
        long endTime = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis()) + 24 * 60 * 60 * 1000;
        long during = getRemindFirstDay(listReviewNote);
        if (during == -1) {
            mRootView.killMyself();
            return;
        }
        int day = (int) ((during - endTime)/(24 * 60 * 60 * 1000)+1);
        // get(0) is reached only when getRemindFirstDay found a future note, so the list is not
        // empty here.
        if (listReviewNote.get(0).getReviewNote_time() > endTime) {
            if (SharedPreferencesUtils.getInfoInt(context,"note_creat_remind","note_creat_remind")==200){
                mRootView.killMyself();
            }else {
                showDialogue(day);
            }
        } else {
            mRootView.killMyself();
        }
    }

    //查看第一天的复习后提醒第一个的时间
    private long getRemindFirstDay(List<ReviewNote> listReviewNote) {
        long timeNow = System.currentTimeMillis();
        for (ReviewNote reviewNote : listReviewNote) {
            if (reviewNote.getReviewNote_time() > timeNow) {
                return reviewNote.getReviewNote_time();
            }
        }
        return -1;
    }

    /**
     * Shows the reminder with day filled into the text and no cancel button. Either button closes
     * the screen. The "no more reminders" button also stores 200, so showRemindDialogue closes
     * without the dialog from then on.
     */
    private void showDialogue(int day) {
        MyDialogueUtils dia = new MyDialogueUtils(context, 1);
        dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
        dia.setBody(InternationalUtils.getString(R.string.ho_dia_remind1) + InternationalUtils.getString(R.string.ho_dia_remind2)
                + day + InternationalUtils.getString(R.string.day) + InternationalUtils.getString(R.string.ho_dia_remind3)
                + day + InternationalUtils.getString(R.string.ho_dia_remind4)
        );
        dia.setFoot(InternationalUtils.getString(R.string.ho_nomore_remind), InternationalUtils.getString(R.string.ho_sure));
        dia.showDiaNoCancel();
        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String x) {
                Timber.tag(ValueOfTag.Tag_Note).i("positiveClick");
                mRootView.killMyself();
            }

            @Override
            public void onNegetiveClick(String x) {
                Timber.tag(ValueOfTag.Tag_Note).i("negetiveClick");
                SharedPreferencesUtils.saveInfoInt(activity, "note_creat_remind", 200, "note_creat_remind");
                mRootView.killMyself();
            }
        });
    }

    /**
     * An empty draft (no title, content or images) closes at once. Otherwise a confirm dialog
     * appears, and only its positive button has a handler here: it clears the autosaved draft and
     * closes.
     */
    public void onBackground(){
        final String title = et_title.getText().toString().trim();
        final String content = et_content.getText().toString().trim();
        if (title.length() == 0 && content.length() == 0 && selectList.size() == 0) {
            mRootView.killMyself();
        } else {
            MyDialogueUtils dia = new MyDialogueUtils(context, 1);
            dia.setTitle(context.getString(R.string.note_dia_back_title));
            dia.setBody(context.getString(R.string.note_dia_back_content));
            dia.setFoot(context.getString(R.string.ho_cancel), context.getString(R.string.note_dia_back_delete));
            dia.showDiaNoCancel();
            dia.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String x) {
                    Timber.tag(ValueOfTag.Tag_Note).i("back_positiveClick");
                    mModel.clearAutoSave();
                    mRootView.killMyself();
                }
            });
        }
    }

    /**
     * Only hides the sort view. mData is not rebuilt, and swaps already applied to selectList
     * during dragging stay in place.
     */
    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    public void sortSure() {
        // The adapter data is rebuilt from the reordered selectList on the main thread, together
        // with the notify and the sort view hide.
        Observable<String> observable= Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                // The rebuild lets the main image list show the order chosen in the sort view.
                mData.clear();
                mData.addAll(mModel.getAdapterData(selectList, false, MAX_IMAGES));
                mAdapter.notifyDataSetChanged();
                mRootView.hiddenSortView();
            }
        });
    }
}
