/*
 * Presenter for a note detail fragment that runs in one of two modes, chosen by whether the
 * fragment arguments hold a "noteId". In local mode it loads the note, its image rows and an
 * adapter from the database. In shared mode it parses a text payload with Gson into a
 * NoteMessageModel. Both loads run on the computation scheduler and hand results to the view on
 * the main thread. The loaded state (crrentNote, noteMessageModel, hasContent, the image lists) is
 * read later by the click and menu handlers, so initContentView must run and its background work
 * must finish before those handlers are used. For local notes the menu offers edit, delete, stop,
 * switch model and review plan. For shared notes the menu checks the account right, asks for a
 * type and copies the note, its images and a fresh review line into the local database.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.SimpleAdapter;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.ui.activity.EditNoteActivity;
import com.jj.reviewnote.mvp.ui.activity.MyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;
import com.melrovan.review.R;
import com.melrovan.review.activity.account.AccountInfomationActivity;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.note.NoteReviewPlanActivity;
import com.melrovan.review.adapter.list.NoteImagesDoubleTypeAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.datafactory.GsonUtil;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 这个presenter既可初始化本地的笔记，也可以初始化分享的笔记
 *
 */
@ActivityScope
public class NoteTDetailPresenter extends BasePresenter<NoteTDetailContract.Model, NoteTDetailContract.View> {
    /**
     * Injected through the constructor and nulled in onDestroy; mApplication is the Context used
     * for intents, adapters and string lookups.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Assigned only by the local load, on a computation thread; the edit, plan, stop, switch,
     * delete and image-click paths read its id, so they depend on that load having completed.
     */
    private Note crrentNote;
    /**
     * Both are singletons fetched in the constructor and dropped in onDestroy.
     */
    private QueryManager queryManager;
    private OperationDao operationDao;
    /**
     * 合并了文字
     */
    private ArrayList<String> imagesList = new ArrayList<>();
    /**
     * 只是图片
     */
    private ArrayList<String> imagesListOrigin = new ArrayList<>();
    /**
     * When true, adapter position 0 holds the text item, so image indices are shifted by one; set
     * from the content length of a local note or the content of a shared one.
     */
    private boolean hasContent = false;
    /**
     * Set only in shared mode by the background parse; read by the download permission check and
     * by the copy into the local database.
     */
    private NoteMessageModel noteMessageModel;
    private List<NotewithImage> mDatas;
    /**
     * Built on the background thread in local mode and given to the view in the main-thread
     * callback.
     */
    private NoteImagesDoubleTypeAdapter adapter;
    /**
     * Selects what the menu button does: the local action menu, or the download flow for a shared
     * note.
     */
    private boolean isLocal = false;
    /**
     * The fragment's context, kept so dialogs and the upgrade intent in the shared-note path can
     * be built later, outside initContentView.
     */
    private Context context;
    // A failed load or save is logged instead of reaching RxJava's global handler.
    private final Consumer<Throwable> logError = new Consumer<Throwable>() {
        @Override
        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
            Timber.e(throwable);
        }
    };

    /**
     * Receives the dependencies listed in the factory's providers; the two database singletons are
     * fetched here rather than injected.
     */
    @Inject
    public NoteTDetailPresenter(NoteTDetailContract.Model model, NoteTDetailContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }


    /**
     * After this, a success callback that is still pending would see mApplication as null, which
     * saveNoteToLocal checks before showing its message.
     */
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
     * Entry point that must be called first; the header image mode is set right away, while the
     * note content arrives asynchronously. The shared branch reads the raw payload from the
     * Intent_NoteBody argument.
     */
    public void initContentView(NoteTDetailFragment fragment) {
        final String noteId = fragment.getArguments().getString("noteId");
        context = fragment.getContext();
        if (noteId == null) {//表示是分享笔记
            isLocal = false;
            //初始化分享笔记内容
            String data = fragment.getArguments().getString(ValueOfIntent.Intent_NoteBody);
            initSendNoteView(data);
            mRootView.setDownOrMenuImage(true);
        } else {//表示是本地笔记
            isLocal = true;
            //初始化自己笔记内容
            initLocalNoteDetailView(noteId);
            mRootView.setDownOrMenuImage(false);
        }
    }


    /**
     * Example: with text present, position 3 opens the browser at image index 2 and position 0
     * does nothing; without text, position 3 maps to index 3.
     */
    public void onImageItemClick(int position) {
        //点击的是文字，不跳转
        if (hasContent && position == 0) {
            return;
        }
        Intent intent = new Intent(mApplication, MyImageBrowserActivity.class);
        intent.putExtra("noteId", crrentNote.getId());
        //表示是自己笔记
        intent.putExtra("isNote", true);
        intent.putExtra("currIndex", hasContent ? position - 1 : position);
        mRootView.launchActivity(intent);
    }


    /**
     * Opens the editor for the loaded local note, identified by its id.
     */
    public void editNote() {
        Intent intents = new Intent(mApplication, EditNoteActivity.class);
        intents.putExtra("noteId", crrentNote.getId());
        mRootView.launchActivity(intents);
    }

    /**
     * Local notes get a five-item list in the order edit, delete, stop, switch model, review plan;
     * shared notes go through the right check before any download.
     */
    public void menuButtonClick(Context context) {
        if (isLocal) {//是自己笔记
            String[] reviewDoneModel = {
                    InternationalUtils.getString( R.string.note_edit),
                    InternationalUtils.getString( R.string.delete),
                    InternationalUtils.getString( R.string.note_stop),
                    InternationalUtils.getString( R.string.note_switch_model),
                    InternationalUtils.getString( R.string.note_check_review_plan)};
            // The key "data" here must match the key that dataChanger puts into each map, so each
            // label lands in tv_model_text.
            SimpleAdapter adapter = new SimpleAdapter(mApplication, dataChanger(reviewDoneModel), R.layout.list_note_menu, new String[]{"data"}, new int[]{R.id.tv_model_text});
            mRootView.showMenu(adapter);
        } else {//是他人笔记
            //检测权限
            checkHasPermissionDown();
        }
    }

    /**
     * Opens the review plan screen for the loaded local note.
     */
    public void checkReviewPlan() {
        Intent intent = new Intent(mApplication, NoteReviewPlanActivity.class);
        intent.putExtra("noteId", crrentNote.getId());
        mRootView.launchActivity(intent);
    }

    /**
     * The confirmation message is shown only when ReviewPlanManager calls complete. Closing the
     * wheel dialog some other way shows nothing.
     */
    public void switchReviewMode(Context context) {
        ReviewPlanManager reviewPlanManager = new ReviewPlanManager(context);
        reviewPlanManager.showSwitchModelWheelDia(crrentNote.getId());
        reviewPlanManager.setCompleteListenser(new ReviewPlanManager.DataCompleteListenser() {
            @Override
            public void complete() {
                mRootView.showMessage(mApplication.getString(R.string.noteDetailHasChanged));
            }
        });
    }

    /**
     * The message is shown as soon as stopReview returns, with no completion callback.
     */
    public void stopNoteReview(Context context) {
        ReviewPlanManager reviewPlanManager = new ReviewPlanManager(context);
        reviewPlanManager.stopReview(crrentNote.getId());
        mRootView.showMessage(mApplication.getString(R.string.noteDetail_hasDelete));
    }

    /**
     * Nothing is deleted unless the positive button is pressed.
     */
    public void showDelNoteDialogue(Context context) {
        MyDialogueUtils dia = new MyDialogueUtils(context,1);
        dia.setTitle(InternationalUtils.getString( R.string.delete));
        dia.setBody(InternationalUtils.getString( R.string.note_delete_));
        dia.setFoot(InternationalUtils.getString( R.string.ho_cancel),
                InternationalUtils.getString( R.string.ho_sure));
        dia.showDia();
        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                deleteNote();
            }
        });
    }

    /**
     * A shared note with at least one image needs the account right. If the right is missing, the
     * user is offered the account page opened at "pay". Example: a note with zero images goes
     * straight to type selection even without the right.
     */
    private void checkHasPermissionDown() {
        if (noteMessageModel.getImageUrls().size() > 0 && !UpdateAccountHelper.checkHasRight()) {
            MyDialogueUtils dia = new MyDialogueUtils(context,1);
            dia.setTitle(mApplication.getString(R.string.noteDetailUpdate));
            dia.setBody(mApplication.getString(R.string.noteDetailBody));
            dia.setFoot(InternationalUtils.getString( R.string.ho_cancel), mApplication.getString(R.string.noteDetailUpdateButton));
            dia.showDia();
            dia.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String text) {
                    Intent intent = new Intent(context, AccountInfomationActivity.class);
                    intent.putExtra("position", "pay");
                    mRootView.launchActivity(intent);
                }
            });
        } else {
            showTypeDialogue(context);
        }
    }

    /**
     * Soft delete: the note and each of its review lines get their delete flags set, and an update
     * message is queued for each without sending. On success the add-note screen is told to close
     * through EventBus, a sync broadcast is sent and the widget is refreshed. Loading is hidden on
     * both success and error.
     */
    private void deleteNote() {
        mRootView.showLoading();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                //删除笔记
                crrentNote.setNote_del(true);
                // The note row is written before the review lines. An exception later in this
                // block reaches the error consumer after the note is already flagged.
                operationDao.getNoteDao().update(crrentNote);
                LocalMessageManager.getInstance().creatMessageNoSend(crrentNote, ValueOfCloudMessage.ENTITY_UPDATE, crrentNote.getId(), ValueOfCloudMessage.C_NOTE);
                //删除相关复习线
                List<ReviewNote> listReviewNotes = new ArrayList<ReviewNote>();
                // The flagged review lines are collected first so that updateAll writes them in
                // one batch.
                for (ReviewNote reviewNote : crrentNote.getReviewNotes()) {
                    reviewNote.setReviewNote_del(true);
                    listReviewNotes.add(reviewNote);
                    LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                }
                queryManager.getReviewNoteQuery().updateAll(listReviewNotes);
                e.onNext("success");
            }
        });
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String model) throws Exception {
                        mRootView.hideLoading();
                        //发送通知
                        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
                        //启动同步功能
                        LocalMessageManager.getInstance().sendClodDataBroadCast();
                        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(mApplication);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        mRootView.hideLoading();
                        Timber.e(throwable);
                    }
                });
    }

    /**
     * Lists every stored type by name. Array index i matches typeList index i, so the clicked
     * position maps straight back to its Type, which is then copied into the local database.
     */
    private void showTypeDialogue(Context mContext) {
//        提供取消，限制选择条目，不提供信息输入
        final List<Type> typeList = queryManager.getTypeQuery().getAllType().list();
        // If there are no types, the array is empty and the dialog shows no choices.
        String[] typs = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            typs[i] = typeList.get(i).getType_name();
        }
        MyDialogueUtils alert = new MyDialogueUtils(mContext, 3,
                new MyDialogueUtilsListenser() {
                    @Override
                    public void onListViewItemClick(int postion, int type, int code, AlertDialog alertDialog) {
                        saveNoteToLocal(typeList.get(postion));
                    }
                });
        alert.setTitle(mApplication.getString(R.string.notetdetail_down_mytype));
        alert.clear(false, true);
        alert.setCloseVisiable();
        alert.setBodyChart(typs);
        alert.showDia();
    }

    /**
     * Wraps each label in its own map for SimpleAdapter. Example: ["a","b"] becomes
     * [{data=a},{data=b}].
     */
    private List<Map<String, String>> dataChanger(String[] data) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String item : data) {
            Map<String, String> map = new HashMap<>();
            map.put("data", item);
            list.add(map);
        }
        return list;
    }

    private void initSendNoteView(String data) {
        // Drops the first five characters and the last character of the payload and keeps only
        // what lies between, which is passed to Gson. The end index is taken from the trimmed
        // string, and a payload shorter than six characters throws here on the caller's thread.
        final String noteJson = data.trim().substring(5, data.trim().length() - 1);
        MyLog.log(ValueOfTag.Tag_SendNote, "----data----" + data.length() + "___" + noteJson, 2);
        // The Gson parse runs on a computation thread and stores the result in noteMessageModel
        // for the later download path. A parse failure goes to logError, and the view is then
        // never filled.
        Observable<NoteMessageModel> observable = Observable.create(new ObservableOnSubscribe<NoteMessageModel>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<NoteMessageModel> e) throws Exception {
                noteMessageModel = GsonUtil.jsonToBean(noteJson, NoteMessageModel.class);
                e.onNext(noteMessageModel);
            }
        });
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoteMessageModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull NoteMessageModel model) throws Exception {
                        // Title and text are shown first, then the image list is built from the
                        // same model.
                        mRootView.initContentView(model.getNote());
                        initImages(model);
                    }
                }, logError);
    }

    /**
     * Loads the note by id and takes the first row. An empty result throws inside subscribe, and
     * the exception is routed to logError. The image URLs are computed with hasContent so the
     * adapter knows whether position 0 is text.
     */
    private void initLocalNoteDetailView(final String noteId) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                //得到笔记
                crrentNote = queryManager.getNoteQuery().getNoteById(noteId).list().get(0);
                //初始化 笔记 数据
                hasContent = crrentNote.getNote_content().length() == 0 ? false : true;
                mDatas = queryManager.getNoteWithImageQuery().getNoteShowData(crrentNote.getId());
                ArrayList<String> list1 = mModel.getImageUrlList(mDatas, hasContent, crrentNote);
                // Cleared before refilling, so loading again does not duplicate entries.
                imagesListOrigin.clear();
                imagesListOrigin.addAll(list1);
                adapter = new NoteImagesDoubleTypeAdapter(mApplication, list1, hasContent);
                e.onNext("success");
            }
        });
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String model) throws Exception {
                        MyNote myNote = new MyNote();
                        myNote.setTitle(crrentNote.getNote_title());
                        myNote.setContent("content");
                        mRootView.initContentView(myNote);
                        mRootView.setAdapter(adapter);
                    }
                }, logError);
    }

    /**
     * imagesListOrigin receives only the URLs, while imagesList gets the text first (when
     * non-empty) and then the URLs. Example: content "hi" with URLs u1 and u2 gives imagesList
     * [hi, u1, u2], hasContent true and imagesListOrigin [u1, u2]. Neither list is cleared, so a
     * second call appends.
     */
    private void initImages(NoteMessageModel model) {
        imagesListOrigin.addAll(model.getImageUrls());
        if (model.getNote().getContent() != null && model.getNote().getContent().length() > 0) {
            hasContent = true;
            imagesList.add(model.getNote().getContent());
        }
        imagesList.addAll(model.getImageUrls());
        NoteImagesDoubleTypeAdapter adapter = new NoteImagesDoubleTypeAdapter(mApplication, imagesList, hasContent);
        mRootView.setAdapter(adapter);
    }

    /**
     * Runs the copy off the main thread. The success message is skipped if the presenter was
     * destroyed meanwhile, and failures are only logged.
     */
    private void saveNoteToLocal(final Type type) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                saveNoteToLocalExcutor(type);
                e.onNext("success");
            }
        });
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String model) throws Exception {
                        if (mApplication == null) {
                            return;
                        }
                        mRootView.showMessage(mApplication.getString(R.string.notetdetail_success_downland_note));
                    }
                }, logError);
    }


    /**
     * Copies the shared note into a new Note with a fresh short UUID, the chosen type, sort 0 and
     * the current time, not deleted and not done. Each URL then becomes one Image row plus one
     * NotewithImage row linking it to the new note.
     */
    private void saveNoteToLocalExcutor(Type type) {
        //需要去建立笔记和对应的图片关联
        MyNote myNote = noteMessageModel.getNote();
        Note note = new Note();
        note.setNote_title(myNote.getTitle());
        note.setNote_content(myNote.getContent());
        note.setNote_del(false);
        note.setId(UUIDUtils.getShortUUId());
        note.setNote_done(false);
        note.setType(type);
        note.setNote_sort(0);
        note.setNote_time(System.currentTimeMillis());
        operationDao.getNoteDao().insert(note);
        // Runs after the insert so the review lines point at the new note's id.
        saveReviewLine(note.getId());
        List<String> images = noteMessageModel.getImageUrls();
        //每一张粘贴的图片产生一个NoteWithImage和一个Image
        for (String url : images) {
            Image image = new Image();
            image.setId(UUIDUtils.getShortUUId());
            image.setImage_del(false);
            // The image is flagged as already transferred and uploaded and keeps the remote URL;
            // its local path fields hold fixed placeholder text.
            image.setImage_hastrans(true);
            image.setImage_update(true);
            image.setImage_uploadImage(true);
            image.setImage_path("noPathnoPathnoPathnoPathnoPathnoPathnoPathnoPath");
            image.setImage_path_trans("noPathnoPathnoPathnoPathnoPath");
            image.setImage_sort(1);
            image.setImage_size(0d);
            image.setImage_md5("md5");
            image.setImage_url(url);
            operationDao.getImageDao().insert(image);
            NotewithImage notewithImage = new NotewithImage();
            notewithImage.setId(UUIDUtils.getShortUUId());
            notewithImage.setImage(image);
            notewithImage.setNote(note);
            notewithImage.setNotewithImage_del(false);
            operationDao.getNoteWithImageDao().insert(notewithImage);
        }
    }

    /**
     * 按默认复习模式生成复习线
     *
     * @param noteId
     */
    private void saveReviewLine(String noteId) {
        // Builds review lines from the first default model, with one ReviewNote per Time row of
        // that model. Each step passes the previous result back into DataUtils.getAllTimeMi, so
        // the times build on each other starting from now. An insert message is queued for each
        // review line, and then all of them are inserted in one batch.
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");
        //复习数据
        Model model = queryManager.getModelQuery().getDefaultModel().list().get(0);
        List<Time> listTime = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        List<ReviewNote> listReviewNote = new ArrayList();
        //第一次得到当前的当前时间
        long allTime = System.currentTimeMillis();
        for (int i = 0; i < listTime.size(); i++) {
            Time times = listTime.get(i);
            ReviewNote reviewNote = new ReviewNote();
            // Remind is 1 when the loop index is below this Time's during value. Example: index 2
            // with during 3 gives 1; index 2 with during 1 gives 0.
            if (i < times.getTime_during()) {
                reviewNote.setReviewNote_remind(1);
            } else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            allTime = DataUtils.getAllTimeMi(times.getTime_during(), times.getTime_type(), allTime);
            reviewNote.setReviewNote_time(allTime);
            LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_INSERT, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
            listReviewNote.add(reviewNote);
        }
        queryManager.getReviewNoteQuery().insertAll(listReviewNote);
    }

}
