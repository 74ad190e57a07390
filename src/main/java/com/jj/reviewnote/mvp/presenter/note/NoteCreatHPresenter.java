/*
 * Drives a note creation and editing screen: it loads a working note into the static curNote,
 * turns its content into a list of Image blocks in the static showImages, and keeps that list, the
 * adapter and the database in step as the user types, pastes, shares, picks photos or files, links
 * other notes and changes type, model or creation time. After a load, and after most insertions,
 * addCurNoteTextImage appends an empty text Image as the block that autoSaveData writes the
 * editor's HTML into; it stays flagged deleted until it holds text. A note whose type id equals
 * NoteCreatHModel.Note_Temp_TypeID is a draft, and for drafts the chosen type, model, time and
 * delay flag live in ShareSaveUtils or MMKV under the Temp_* keys until saveNoteFirst commits the
 * note and reloads a fresh draft. initContext has to run before the other calls, because the
 * activity and context it stores are used for dialogs, intents and popups.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.CameraUtils;
import com.jj.reviewnote.app.futils.CreatNoteUtils.CreatNoteHelper;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.TeachDialogueUtils;
import com.jj.reviewnote.app.futils.UpdateUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteInterface;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.inter.OnPopClickListenser;
import com.jj.reviewnote.app.futils.repeat.RepeatUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.futils.xpopup.OnPopSelectListenser;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.uientity.NoteMenuData;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoteDetailUtils;
import com.jj.reviewnote.app.utils.RecentNoteOfConstant;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.NoteCreatHContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.model.note.NoteCreatHModel;
import com.jj.reviewnote.mvp.presenter.setting.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSearchActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatSortActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePlanScanActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TranslateActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.jj.reviewnote.mvp.ui.adapter.NoteDetailCreatAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHead;
import com.jj.reviewnote.mvp.ui.holder.NoteCreatEditHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.ChangeBeginTimeHelper;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyLogUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.pop.PopListViewUtils;
import com.ta.utdid2.android.utils.NetworkUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class NoteCreatHPresenter extends BasePresenter<NoteCreatHContract.Model, NoteCreatHContract.View> {

    /**
     * Set by injection and cleared in onDestroy; after that, callbacks that reach mApplication get
     * null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private QueryManager queryManager;
    private Context context;

    /**
     * Request codes passed with startActivityForResult; EditTextRequest is used when a text block
     * is opened in NoteEditPartActivity.
     */
    public final static int AddTextRequest = 121;
    public final static int EditTextRequest = 1215;

    /**
     * Static and replaced wholesale in initLocalNoteDetailView; index 0 holds an empty Image that
     * reserves the adapter's header row, so block positions are shifted by one against the note's
     * own order.
     */
    public static List<Image> showImages = new ArrayList<>();

    /**
     * NotewithImage rows of curNote as read during the last load; handBackClick uses their count
     * to decide whether a draft is empty and hands them to clearTempNote.
     */
    private List<NotewithImage> mDatas;

    /**
     * Static, so the loaded note outlives this presenter instance; every add, save and title
     * update is written against it.
     */
    public static Note curNote;

    private NoteDetailCreatAdapter mAdapter;
    /**
     * True when curNote's content still has text once filterHtmlCode is applied; passed to both
     * the list builder and the adapter.
     */
    private boolean hasContent;

    /**
     * The trailing empty text block that autoSaveData fills; clearCurImage and saveNoteFirst read
     * its deleted flag to tell whether the user typed anything into it.
     */
    private Image curImage;

    /**
     * Set only by initEditNote; true while curNote is a draft. It decides whether type, model and
     * time changes go to the temp store or straight to the note.
     */
    private boolean isCreatNote;
    /**
     * Note committed by the latest saveNoteFirst; the post-save menu opens it even though curNote
     * has already moved on to a new draft.
     */
    private Note lastSavedNote;

    /**
     * Delay-queue flag; toggled by switchAutoAdd, passed to saveNoteLast, and makes toPlanScan
     * show an explanation instead of a plan preview.
     */
    private boolean isAutoAdd = false;

    /**
     * Creation time formatted as "yyyy/MM/dd HH:mm"; an empty string means no custom time, and
     * showCreatTime then falls back to the plain label.
     */
    private String showTime = "";

    /**
     * Initial value for the time picker; updated only when a draft's time is changed.
     */
    private long customLongTime = System.currentTimeMillis();

    private AppCompatActivity appCompatActivity;

    /**
     * Index in showImages of the block sent to NoteEditPartActivity, read back by updateEditItem
     * and deleteTextPosition when the result arrives, so the list must not be reordered in
     * between.
     */
    private int editPosition = 0;

    /**
     * Anchor view for every popup menu shown by this presenter; set by initTopView or
     * fastAddAction.
     */
    private View topRightHolderView;
    /**
     * Join row of the most recent note link inserted by saveActionToImage; the undo and
     * move-to-top actions modify it.
     */
    private NotewithImage curOperateNoteWithImage;

    /**
     * Keys for draft-only settings: Temp_Type and Temp_Show_Time are read and written through
     * ShareSaveUtils, while Temp_Model and Temp_Auto_Add go through MMKVUtils, so each value has
     * to be looked up in its own store.
     */
    public static String Temp_Type = "Temp_Type";
    public static String Temp_Model = "Temp_Model";
    public static String Temp_Auto_Add = "Temp_Auto_Add";
    public static String Temp_Time = "Temp_Time";
    public static String Temp_Show_Time = "Temp_Show_Time";
    private CreatNoteInterface creatNoteInterface;

    @Inject
    public NoteCreatHPresenter(NoteCreatHContract.Model model, NoteCreatHContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // The query manager and creation helper are built here rather than injected; onDestroy
        // does not clear queryManager.
        queryManager = QueryManager.getManager();
        creatNoteInterface = new CreatNoteUtils();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before the fields are cleared, because a trailing block left blank has to be
        // flagged deleted in the database while queryManager is still usable.
        clearCurImage();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        creatNoteInterface = null;
    }

    private void clearCurImage() {
        if (curImage == null) {
            return;
        }

        // The stored HTML is run through filterHtmlCode before the blank test, so markup without
        // text counts as blank; a block that has text is left as it is.
        String html = MatcherUtils.filterHtmlCode(curImage.getImage_path_trans());
        if (html.trim().length() == 0) {
            curImage.setImage_del(true);
            queryManager.getImageQuery().update(curImage);
        }
    }


    public void initContext(AppCompatActivity appCompatActivity, Context context) {
        this.appCompatActivity = appCompatActivity;
        this.context = context;
    }

    public void initFirstData() {
        initFirstData(false);
    }

    public void initShareData(Intent intent) {
        // Acts only when the intent extra "type" contains "share"; the paths come from
        // NoteHandSharePresenter's static list, which is cleared after use so a later call does
        // not add the same files twice.
        String type = intent.getStringExtra("type");
        if (type == null || !type.contains("share")) {
            return;
        }
        saveNewImages(NoteHandSharePresenter.outStringList);
        NoteHandSharePresenter.outStringList.clear();
    }

    public void initFirstData(boolean clearTitle) {
        // The membership check answers through dialog callbacks: the positive button closes the
        // screen and opens the purchase screen, the negative one just closes it. The loading below
        // goes on without waiting for either answer.
        UpdateUtils updateUtils = new UpdateUtils();
        //如果没有会员资格   无法创建笔记  跳到会员界面
        updateUtils.checkHasPremissionCreatNote(context, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                mRootView.killMyself();
                context.startActivity(ToolUtils.getAccountBuyIntent(mApplication));
            }

            @Override
            public void onNegetiveClick(String value) {
                mRootView.killMyself();
            }
        });

        // A null result shows an error and stops, leaving showImages, mAdapter and curImage as
        // they were from any earlier load.
        curNote = mModel.getTheFirstNote(appCompatActivity);
        if (curNote == null) {
            mRootView.showMessage("数据异常");
            return;
        }
        // Called with true right after a save, so the title box is emptied for the next draft.
        if (clearTitle) {
            mRootView.iniTetle("");
        }
        // The list is rebuilt through an observable; checkInputTrans and initTime run next on
        // curNote's stored title and time, without waiting for that list.
        initLocalNoteDetailView();

        checkInputTrans(curNote.getNote_title());
        initTime();
    }

    private boolean checkHasParts() {
        // True when showImages holds exactly two entries, which right after a load are the header
        // placeholder and the empty trailing block; any added block makes the size differ from
        // two.
        return showImages.size() == 2;
    }

    public void initTitleData() {
        // Only a draft with a blank title and nothing but the two default entries gets an
        // auto-numbered title; in every other case the stored title is shown unchanged.
        if (isCreatNote) {
            if (curNote.getNote_title().trim().length() == 0) {
                if (checkHasParts()) {
                    initCountTitle(true);
                } else {
                    mRootView.iniTetle(curNote.getNote_title());
                }
            } else {
                mRootView.iniTetle(curNote.getNote_title());
            }

        } else {
            mRootView.iniTetle(curNote.getNote_title());
        }
    }



    public void initEditNote() {
        // Drafts carry the temp type id; a note already saved hides the model picker, since a
        // model is chosen only while creating, and shows the note's own type name.
        isCreatNote = curNote.getTypeId().equals(NoteCreatHModel.Note_Temp_TypeID);
        if (!isCreatNote) {
            mRootView.hidModelHolderView();
            mRootView.setType(curNote.getType().getType_name());

        }
    }


    /**
     * 初始化显示的笔记模型和分类
     */
    public void initModelAndType() {

        // The draft's type id as last stored; an empty or stale id makes the lookup return null,
        // which selects the fallback below.
        String stringFromTable = ShareSaveUtils.getStringFromTable(Temp_Type);
        Type theTypeEntityById = queryManager.getTypeQuery().getTheTypeEntityById(stringFromTable);

        if (theTypeEntityById == null) {
            theTypeEntityById = queryManager.getTypeQuery().getDefaultTypeEntity();
            // The default type's id is stored back, so initCountTitle and later reads of Temp_Type
            // find a valid id.
            ShareSaveUtils.saveStringInTable(Temp_Type, theTypeEntityById.getId());
            mRootView.setType(theTypeEntityById.getType_name());
        } else {
            mRootView.setType(theTypeEntityById.getType_name());
        }

        // The model label is resolved after the type, because resetModel falls back to a model
        // tied to this type when no model id is stored.
        resetModel(theTypeEntityById);
    }


    public void saveCurImagePart() {
        // Redraws the list and then appends a fresh trailing block, so the part just finished
        // stays in place and typing continues in a new empty block.
        mAdapter.notifyDataSetChanged();
        addCurNoteTextImage();
    }


    public void editPosition() {
        // The block being edited is the current last entry. For example, with three entries
        // editPosition becomes 2 and the intent carries the id at index 2; addCurNoteTextImage
        // then appends the new trailing block at index 3, so index 2 still names the edited block
        // when the result comes back.
        editPosition = showImages.size() - 1;

        Intent intent = new Intent(appCompatActivity, NoteEditPartActivity.class);
        intent.putExtra("data", showImages.get(editPosition).getId());

        addCurNoteTextImage();
        appCompatActivity.startActivityForResult(intent, EditTextRequest);
    }

    public void addCurNoteTextImage() {

        // Replaces the trailing block; the earlier one stays in showImages with whatever
        // autoSaveData last wrote into it.
        curImage = null;
        curImage = mModel.saveNoteText("", curNote);

        // Flagged deleted at creation and written back below, so an untouched trailing block never
        // counts as content; autoSaveData clears the flag once text arrives.
        curImage.setImage_del(true);
        showImages.add(curImage);
        mAdapter.notifyDataSetChanged();
        queryManager.getImageQuery().update(curImage);
    }


    public void autoSaveData(CreatNoteContentView view) {
        autoSaveData(view, null);
    }

    /**
     * Without a callback this is the silent autosave and ends in mRootView.autoSave(); with a
     * callback it reports onSuccess, or onFailed when the editor holds no text. The editor
     * delivers its HTML through a listener, which is why the result is passed on through an
     * observable.
     */
    public void autoSaveData(final CreatNoteContentView lin_edit_content, SubjectNetCloud.SuccessCallback successCallback) {
        if (lin_edit_content == null) {
            return;
        }
        Observable<String> lambdaObservable = Observable.create(emitter -> {
            MyLog.log(ValueOfTag.Tag_Note, "html___begin", 4);
            lin_edit_content.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
                @Override
                public void getHtml(String html) {

                    MyLog.log(ValueOfTag.Tag_Note_Creat_H_2, "auto save  " + html, 6);
                    curImage.setImage_update(false);

                    String htmlData = MatcherUtils.filterHtmlCode(html);
                    // Blank content only flags the block deleted and keeps the earlier HTML;
                    // non-blank content replaces the HTML and clears the flag.
                    if (htmlData.trim().length() == 0) {
                        curImage.setImage_del(true);

                    } else {
                        curImage.setImage_path_trans(html);
                        curImage.setImage_del(false);
                    }
                    // The two branches write the same entity: with no callback the updateExcutor
                    // variant is used, and with a callback the plain update is used.
                    if (successCallback == null) {
                        queryManager.getImageQuery().updateExcutor(curImage);
                    } else {
                        queryManager.getImageQuery().update(curImage);
                    }

                    // With no callback the emission is "success" even for blank text; only a save
                    // that has a callback reports "failed", and only when the filtered HTML is
                    // blank.
                    if (successCallback == null || MatcherUtils.filterHtmlCode(html).trim().length()!= 0) {
                        emitter.onNext("success");
                    } else {
                        emitter.onNext("failed");
                    }
                }
            });
        });
        lambdaObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());

        // The subscription is registered through addDispose so the base presenter can release it
        // with the screen.
        addDispose(lambdaObservable.subscribe(s1 -> {
            if (successCallback == null) {
                mRootView.autoSave();
            } else {
                if (s1.contains("failed")) {
                    successCallback.onFailed("文本内容为空");
                } else {
                    successCallback.onSuccess();
                }
            }
        }));
    }


    private void initTime() {
        // A draft shows the time stored in the temp table, where the literal string "null" is
        // treated as no time; a note already saved shows its own note_time.
        if (isCreatNote) {
            showTime = ShareSaveUtils.getStringFromTable(Temp_Show_Time);
            if (showTime.equals("null")) {
                showTime = "";
            }
            showCreatTime();

        } else {
            // A saved note never starts with the delay flag on, whatever the draft settings hold.
            isAutoAdd = false;
            //初始化笔记时间
            showTime = TimeUtilsNew.getStringTimeByLong(curNote.getNote_time(), "yyyy/MM/dd HH:mm");
            showCreatTime();
        }
    }


    public void listenTitleInput(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke writes the title through the model, then refreshes the floating
                // view and checks whether the text is a fast key for switching type.
                mModel.updateNoteTitle(
                        s.toString(), curNote);
                checkInputTrans(s.toString());
                changeTheTypeByFastKey(s.toString(), editText);
            }
        });
    }

    private void changeTheTypeByFastKey(String key, EditText editText) {
        // Only inputs of zero, one or two characters are looked up; anything longer returns at
        // once.
        if (key.length() > 2) {
            return;
        }
        // Fast keys are stored as Image rows, and a matching row's image_path holds the target
        // type's id; a missing row or an unknown type id ends the check with no change.
        Image fastTypeKeyImageByKey = queryManager.getImageQuery().getFastTypeKeyImageByKey(key);
        if (fastTypeKeyImageByKey == null) {

            return;
        }
        Type theTypeEntityById = queryManager.getTypeQuery()
                .getTheTypeEntityById(fastTypeKeyImageByKey.getImage_path());
        if (theTypeEntityById == null) {
            return;
        }
        mRootView.toastMessage("切换到类别  " + theTypeEntityById.getType_name());
        // The title is emptied before the switch, so the short key is not kept as the note's
        // title.
        editText.setText("");
        setType(theTypeEntityById);
    }


    private void checkInputTrans(String s) {
        // The title is trimmed before the test, so spaces around a word do not change whether the
        // floating view is shown.
        boolean checkIsWorld = MatcherUtils.checkIsWorld(s.trim());
        mRootView.isShowFloatView(checkIsWorld);

    }

    public void saveNewTextData(String pastTextData) {
        // Text whose filtered HTML is empty is ignored. A non-empty block goes after the current
        // trailing block, and no new trailing block is appended here.
        if (MatcherUtils.filterHtmlCode(pastTextData).length() == 0) {
            return;
        }
        Image image = mModel.saveNoteText(pastTextData, curNote);
        showImages.add(image);
        mAdapter.notifyDataSetChanged();
        checkShowEmptyView();
        mAdapter.notifyDataSetChanged();
    }

    public void toPlanScan() {
        // With the delay flag on there is no fixed plan to preview, so a dialog explains the delay
        // queue instead; its positive button opens the review-line popup.
        if (isAutoAdd) {
            MyDialogueUtils utils = new MyDialogueUtils(context, 1);
            utils.setTitle("温馨提示");
            utils.setColour(false);
            utils.setBody("因为该笔记开启了添加到延时队列的功能。\n\n软件将会根据延时队列的规则为其安排复习计划。\n\n详情 请到类别 > 延时队列 查看。");
            utils.setFoot("知道了", "什么是延时队列");
            utils.showDia();
            utils.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String value) {
                    FunXpopUpUtils.showNoteReviewLine(context);
                }
            });
            return;
        }

        if (isCreatNote) {
            // -1 is the value read back when no custom time was stored, and it is replaced by the
            // current time before the preview is opened.
            long time = ShareSaveUtils.getLongFromTable(Temp_Time);
            if (time == -1) {
                time = System.currentTimeMillis();
            }
            Intent intent = new Intent(context, NotePlanScanActivity.class);
            intent.putExtra("time", time);
            intent.putExtra("model", getModelID());

            mRootView.launchActivity(intent);
        } else {
            // A saved note shows its real plan by id instead of a preview built from time and
            // model.
            Intent intent = new Intent(context, NotePlanActivity.class);
            intent.putExtra("noteId", curNote.getId());
            mRootView.launchActivity(intent);
        }
    }

    private String getModelID() {
        // Model ids are kept in MMKV, unlike the temp type id, which lives in ShareSaveUtils.
        return MMKVUtils.getString(Temp_Model);
    }


    public void insertImages() {
        // Notes without image rights get the upgrade dialog and nothing is opened.
        if (!UpdateAccountHelper.checkHasImageRight()) {
            UpdateAccountHelper.showDialogue(context,
                    InternationalUtils.getString(R.string.ho_update));
            return;
        }
        // A user setting picks between the app's own picker flow and a camera-or-album sheet.
        if (CustomUtils.checkSelectImageUseMine()) {
            com.jj.reviewnote.app.functionUtils.CreatNoteUtils creatNoteUtils =
                    new com.jj.reviewnote.app.functionUtils.CreatNoteUtils();
            creatNoteUtils.checkPermissionAddImageUseLocal(creatNoteInterface, appCompatActivity);
        } else {
            String[] updateStr = {"拍照", "相册"};
            int[] updateIcon = {R.drawable.ic_baseline_photo_camera_24_creat, R.drawable.ic_baseline_image_24_creat};
            FunXpopUpUtils.showBottomList(context, "", updateStr, updateIcon, new OnPopSelectListenser() {
                @Override
                public void onSelect(int position, String text) {
                    // The choice is matched on the label text, so these strings must stay equal to
                    // the entries in updateStr.
                    if (text.equals("相册")) {
                        creatNoteInterface.selectImage(appCompatActivity);
                    } else if (text.equals("拍照")) {
                        mRootView.takePhoto();
                    }
                }
            });
        }

    }

    public void handTakePhotoData(CameraUtils utils) {
        if (utils == null) {
            return;
        }
        List<String> images = new ArrayList<>();

        String path = null;
        // The camera result carries either a file path or only a content Uri; in the Uri case it
        // is turned into a File first, and a null File ends the call without adding anything.
        if (utils.getmCameraImagePath() == null) {
            File file = SetExcelPresenter.uriToFileApiQ(utils.getmCameraUri(), context);
            if (file == null) {
                return;
            }
            path = file.getPath();

            // The IMAGE_PATH_TAG prefix marks the entry as a local image path for the model's save
            // step.
            images.add(CreatNoteTModel.IMAGE_PATH_TAG + path);
        } else {
            path = utils.getmCameraImagePath();
            images.add(CreatNoteTModel.IMAGE_PATH_TAG + path);
        }

        saveNewImages(images);

        scrollerToBottom();

    }

    public void scrollerToBottom() {
    }

    public void saveNewImages(Intent data, String tag, Boolean isUserOriginName) {
        // Uri-to-file conversion runs on the computation scheduler, and the results are saved on
        // the main thread because saving touches the adapter.
        addDispose(Observable.create((ObservableOnSubscribe<List<String>>) e -> {
            e.onNext(handLocalSelectImage(data, tag, isUserOriginName));
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> saveNewImages(strings)));
    }

    private List<String> handLocalSelectImage(Intent data, String tag, Boolean isUserOriginName) {
        List<String> images = new ArrayList<>();
        if (data != null) {

            // With multiple selection the Uris arrive in ClipData; otherwise a single Uri comes
            // through getData, and a null intent yields an empty list.
            ClipData clipData = data.getClipData();
            if (clipData != null) { //多张照片
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    if (uri == null) {
                        continue;
                    }
                    File file = SetExcelPresenter.uriToFileApiQ(uri, context, isUserOriginName);
                    // Items with no file, a missing file or a size over the limit are skipped
                    // silently, and the rest of the selection is still added.
                    if (filterFileLengthBig50(file)) {
                        continue;
                    }
                    String path = file.getPath();
                    images.add(tag + path);
                }
            } else { //单张照片
                Uri uri = data.getData();
                if (uri != null) {
                    File file = SetExcelPresenter.uriToFileApiQ(uri, context, isUserOriginName);
                    if (filterFileLengthBig50(file)) {

                    } else {
                        String path = file.getPath();
                        images.add(tag + path);
                    }
                }
            }
        }
        return images;
    }

    private boolean filterFileLengthBig50(File file) {
        // Returns true for a file that must be rejected, including a null or missing one.
        if (file == null || !file.exists()) {
            return true;
        }
        long length = file.length();
        // Integer division floors the size in whole megabytes: 52,428,800 bytes gives 50 and
        // passes, 53,477,376 bytes gives 51 and is rejected, and 53,477,375 bytes still gives 50
        // and passes.
        return length / (1024 * 1024) > 50;
    }

    public void saveNewImages(List<String> images) {
        // The model turns each tagged path into a saved Image, and they go after the current
        // trailing block; a new trailing block is then added below them and the cloud upload is
        // started.
        showImages.addAll(mModel.saveNoteImages(images, curNote));
        mAdapter.notifyDataSetChanged();
        checkShowEmptyView();
        addCurNoteTextImage();
        excuteUploadImage();

    }

    private void excuteUploadImage() {
        // The upload callbacks may arrive after the view is released, so each one checks mRootView
        // before toggling the upload message.
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.NoteCreatAddImage, new CloudAllStatueCallBack() {
            @Override
            public void onBeginCloud() {
                if (mRootView == null) {
                    return;
                }
                mRootView.switchShowUploadMessage(true);
            }

            @Override
            public void onFinish() {
                if (mRootView == null) {
                    return;
                }
                mRootView.switchShowUploadMessage(false);
            }
        });
    }

    public void saveNewImagesByMedias(List<LocalMedia> medias) {
        // The media entries are converted to tagged path strings and then follow the same path as
        // any other image list.
        List<String> images = CreatNoteTModel.getImagesByMedia(medias);
        saveNewImages(images);
    }

    public void insertFile() {
        if (!UpdateAccountHelper.checkHasImageRight()) {
            UpdateAccountHelper.showDialogue(context,
                    InternationalUtils.getString(R.string.ho_update));
            return;
        }
        // Asks the system picker for openable content of any MIME type, with multiple selection
        // allowed.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        //获取多个文件
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        mRootView.launchActivityForResultSelectFile(intent);
    }

    public void handFileSelectIntent(Intent data) {
        if (data != null) {
            List<Uri> fileUris = new ArrayList<>();
            // Several picked files arrive in ClipData, a single one in getData; an intent with
            // neither gives an empty list.
            if (data.getClipData() != null) {
                // 选中了多个文件
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    fileUris.add(uri);
                }
            } else if (data.getData() != null) {
                // 选中了一个文件
                Uri uri = data.getData();
                fileUris.add(uri);
            }

            // 处理获取到的文件列表
            handleSelectedFiles(fileUris);
        }
    }

    private void handleSelectedFiles(List<Uri> fileUris) {
        // Each Uri is resolved to a path that is logged and shown as a toast; no block is added to
        // the note here.
        for (Uri uri : fileUris) {
            // Uri转换成文件路径
            String filePath = getFilePathFromUri(uri);
            MyLogUtils.log("handleSelectedFiles   ----" + filePath);
            mRootView.toastMessage(filePath);
        }
    }

    private String getFilePathFromUri(Uri uri) {
        String filePath = null;
        // The path comes from the DATA column; it stays null when the cursor is null, has no first
        // row, or lacks that column.
        Cursor cursor = MyApplication.getContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (columnIndex != -1) {
                    filePath = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Receives lists posted on the "Ev_SelectFile" event tag and saves them as they are; no tag
     * prefix is added here, unlike the picker paths.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> strings) {
        saveNewImages(strings);
    }

    public void showNoteMsgBottomView() {

        FunXpopUpUtils.showNoteMsgDia(appCompatActivity, appCompatActivity, curNote);

    }

    private void updateNoteTitle(String input) {
        mModel.updateNoteTitleForce(input, curNote);
    }


    public void saveNoteFirst(String input) {
        // A non-null title is first written with the forced update, so the checks below see the
        // latest text.
        if (input != null) {
            updateNoteTitle(input);
        }
        // A saved note needs only a non-blank title; its temp settings are cleared and the screen
        // closes.
        if (!isCreatNote) {
            if (curNote.getNote_title().trim().length() == 0) {
                mRootView.showMessage("请输入标题");
            } else {
                mModel.cleaAllTempSetting();
                mRootView.killMyself();
            }
            return;
        }
        // A draft with a blank title, only the two default entries and a still-blank trailing
        // block is treated as empty and closed without saving.
        if (curNote.getNote_title().trim().length() == 0 && checkHasParts() && curImage.getImage_del()) {
            mModel.cleaAllTempSetting();
            mRootView.killMyself();
            return;
        }

        if (curNote.getNote_title().trim().length() == 0) {
            mRootView.showMessage("请输入标题");
            return;
        }

        // The default type entity is passed to saveNoteLast together with the delay flag;
        // lastSavedNote is taken before the reload replaces curNote.
        Type defaultTypeEntity = queryManager.getTypeQuery().getDefaultTypeEntity();
        lastSavedNote = curNote;
        mModel.saveNoteLast(curNote, defaultTypeEntity, null, isAutoAdd);
        CustomUtils.checkOpenTitleCount();

        // Reloading with true loads the next draft and empties the title, so the screen is ready
        // for another note while the menu below refers to lastSavedNote.
        initFirstData(true);

        mRootView.toastMessage("笔记存储成功");

        showAfterCreatRemind();

    }


    public void translate(String trimText) {
        // The network check comes first, so an empty title offline gets the network message rather
        // than the empty-title one.
        if (!NetworkUtils.isConnected(context)) {
            mRootView.showMessage("网络未连接，请连接网络后重试！");
            return;
        }
        if (trimText.length() == 0) {
            mRootView.showMessage("标题不可以为空");
            return;
        }
        KeyboardUtils.hideSoftInput(appCompatActivity);

        Intent intent = new Intent(context, TranslateActivity.class);
        intent.putExtra("word", trimText);
        mRootView.launchActivityForResult(intent);
    }

    public void handEditQueryWord() {
        Image image;
        // Each string in ValueOfConstant.QueryWordResult becomes its own text block with the
        // ADD_TEXT suffix; no new trailing block is added afterwards.
        for (String content : ValueOfConstant.QueryWordResult) {
            image = mModel.saveNoteText(content + CreatNoteTPresenter.ADD_TEXT, curNote);
            showImages.add(image);
        }
        mAdapter.notifyDataSetChanged();
        checkShowEmptyView();

    }

    public void handleSaveQueryWord(String input) {
        // The query results are added before the save, so they are part of the committed note.
        handEditQueryWord();
        saveNoteFirst(input);
    }

    public void insertUrl() {
        FunXpopUpUtils.showAddUrlView(context, new OnPopClickListenser() {
            @Override
            public void onUrlComplete(String url, int parts) {
                // The URL is saved as its own block, and a fresh trailing block follows it so
                // typing continues below the link.
                Image image = mModel.saveNoteImage(url, curNote);
                showImages.add(image);
                mAdapter.notifyDataSetChanged();
                checkShowEmptyView();
                addCurNoteTextImage();
            }

            @Override
            public void onClick() {
                KeyboardUtils.hideSoftInput(appCompatActivity);
            }
        });
    }

    public void initTopView(View topRightHolderView) {
        this.topRightHolderView = topRightHolderView;
    }

    public void showAfterCreatRemind() {
        // Shown after a successful save; clicks are matched on the label text, and the note and
        // plan entries open lastSavedNote because curNote is already the next draft.
        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        NoteMenuData homeMenuData0 = new NoteMenuData();
        homeMenuData0.setShowData("查看刚创建的笔记");
        homeMenuData0.setResIcon(R.drawable.ic_baseline_query_builder_24_link_helper);
        homeMenuData0.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData0);

        NoteMenuData homeMenuData1 = new NoteMenuData();
        homeMenuData1.setShowData("查看笔记计划");
        homeMenuData1.setResIcon(R.drawable.ic_baseline_swap_calls_24_show_note_plan);
        homeMenuData1.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData1);

        NoteMenuData homeMenuData2 = new NoteMenuData();
        homeMenuData2.setShowData("继续创建笔记");
        homeMenuData2.setResIcon(R.drawable.ic_baseline_create_24_continue_creat);
        homeMenuData2.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData2);

        NoteMenuData homeMenuData = new NoteMenuData();
        homeMenuData.setShowData("关闭创建界面");
        homeMenuData.setResIcon(R.drawable.ic_baseline_close_24_close_creat_note);
        homeMenuData.setDataColor(R.color.red);
        noteMenuDataList.add(homeMenuData);

        PopListViewUtils popListViewUtils = new PopListViewUtils();
        popListViewUtils.showMenuNoHead(context, 400, noteMenuDataList, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String data, int position) {
                if (data.equals("关闭创建界面")) {
                    mRootView.killMyself();
                } else if (data.equals("查看刚创建的笔记")) {
                    if (curNote == null) {
                        return;
                    }
                    Intent noteIntentWithNoteID = ToolUtils.getNoteIntentWithNoteID(context, lastSavedNote.getId());
                    mRootView.launchActivity(noteIntentWithNoteID);
                } else if (data.equals("查看笔记计划")) {
                    if (curNote == null) {
                        return;
                    }
                    Intent intent = new Intent(context, NotePlanActivity.class);
                    intent.putExtra("noteId", lastSavedNote.getId());
                    mRootView.launchActivity(intent);
                }
            }
        });
    }


    public void fastAddAction(View topRightHolderView) {
        this.topRightHolderView = topRightHolderView;
        // Four fixed entries take positions 0 to 3, the recent link notes follow, and a clear
        // entry is added last when there are more than six of them.
        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        NoteMenuData homeMenuData2 = new NoteMenuData();
        homeMenuData2.setShowData("搜索笔记");
        homeMenuData2.setResIcon(R.drawable.ic_baseline_search_24_link_helper);
        homeMenuData2.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData2);
        NoteMenuData homeMenuData0 = new NoteMenuData();
        homeMenuData0.setShowData("最近笔记");
        homeMenuData0.setResIcon(R.drawable.ic_baseline_query_builder_24_link_helper);
        homeMenuData0.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData0);
        NoteMenuData homeMenuData8 = new NoteMenuData();
        homeMenuData8.setShowData("最近新建");
        homeMenuData8.setResIcon(R.drawable.ic_baseline_add_circle_outline_24_recent_add);
        homeMenuData8.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData8);
        NoteMenuData homeMenuData = new NoteMenuData();
        homeMenuData.setShowData("类别");
        homeMenuData.setResIcon(R.drawable.ic_round_dashboard_24_type_scan2);
        homeMenuData.setDataColor(R.color.text_gray);
        noteMenuDataList.add(homeMenuData);

        List<Note> actionNoteList = new RecentNoteOfConstant().getActionNoteList();
        for (int i = 0; i < actionNoteList.size(); i++) {
            NoteMenuData homeMenuData1 = new NoteMenuData();
            homeMenuData1.setShowData(actionNoteList.get(i).getNote_title());
            homeMenuData1.setResIcon(R.drawable.ic_baseline_link_24_note_link_item);
            homeMenuData1.setDataColor(R.color.text_gray);
            homeMenuData1.setNote(actionNoteList.get(i));
            noteMenuDataList.add(homeMenuData1);
        }

        if(actionNoteList.size() > 6){
            NoteMenuData homeMenuData3 = new NoteMenuData();
            homeMenuData3.setShowData("清空数据");
            homeMenuData3.setResIcon(R.drawable.ic_round_delete_24_round);
            homeMenuData3.setDataColor(R.color.red);
            noteMenuDataList.add(homeMenuData3);
        }


        PopListViewUtils popListViewUtils = new PopListViewUtils();
        popListViewUtils.showMenuNoHead(context, 400, noteMenuDataList, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String data, int position) {
                // Both label and position must match. For example, a recent note titled "类别" at
                // position 5 fails the position check for the category entry and falls through to
                // the last branch, where it is inserted as a link.
                if (data.equals("搜索笔记") && position == 0) {
                    Intent intent = new Intent(context, HomeSearchActivity.class);
                    mRootView.launchActivity(intent);
                } else if (data.equals("最近笔记") && position == 1) {
                    showRecentNotes();
                } else if (data.equals("最近新建") && position == 2) {
                    showRecentCreatNotes();
                } else if (data.equals("类别") && position == 3) {
                    Intent intent = new Intent(context, TypeTwoActivity.class);
                    mRootView.launchActivity(intent);
                } else if (data.equals("清空数据") && position == noteMenuDataList.size()-1) {
                    new RecentNoteOfConstant().clearActions();
                } else {
                    Note note = noteMenuDataList.get(position).getNote();
                    saveActionToImage(note);
                }
            }
        });
    }

    //最近新建的笔记
    private void showRecentCreatNotes() {
        // Each listed note opens its own detail screen; nothing is inserted into the draft from
        // this list.
        List<Note> recent30Notes = QueryManager.getManager().getNoteQuery().getRecent30Notes();

        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        for (int i = 0; i < recent30Notes.size(); i++) {
            NoteMenuData homeMenuData1 = new NoteMenuData();
            homeMenuData1.setShowData(recent30Notes.get(i).getNote_title());
            homeMenuData1.setResIcon(R.drawable.ic_baseline_add_circle_outline_24_recent_creat_list);
            homeMenuData1.setDataColor(R.color.text_color);
            homeMenuData1.setNote(recent30Notes.get(i));
            noteMenuDataList.add(homeMenuData1);
        }


        PopListViewUtils popListViewUtils = new PopListViewUtils();
        popListViewUtils.showMenuNoHead(context, 400, noteMenuDataList, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String data, int position) {
                Note note = noteMenuDataList.get(position).getNote();

                Intent intent = ToolUtils.getNoteIntentWithNoteID(context, note.getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    private void showRecentNotes() {
        List<Note> recentNoteList = new RecentNoteOfConstant().getRecentNoteList();

        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        for (int i = 0; i < recentNoteList.size(); i++) {
            NoteMenuData homeMenuData1 = new NoteMenuData();
            homeMenuData1.setShowData(recentNoteList.get(i).getNote_title());
            homeMenuData1.setResIcon(R.drawable.ic_baseline_query_builder_24_link_helper);
            homeMenuData1.setDataColor(R.color.text_gray);
            homeMenuData1.setNote(recentNoteList.get(i));
            noteMenuDataList.add(homeMenuData1);
        }

        // The clear entry appears only when there are more than six recent notes, and a click is
        // treated as clear only when it is the last row and carries that label.
        if(recentNoteList.size()>6){
            NoteMenuData data5 = new NoteMenuData();
            data5.setShowData("清空数据");
            data5.setResIcon(R.drawable.ic_round_delete_24_round);
            data5.setDataColor(R.color.red);
            noteMenuDataList.add(data5);
        }


        PopListViewUtils popListViewUtils = new PopListViewUtils();
        popListViewUtils.showMenuNoHead(context, 400, noteMenuDataList, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String data, int position) {
                if(noteMenuDataList.size() == position + 1 && data.equals("清空数据")){
                    new RecentNoteOfConstant().clearRecentNotes();
                    return;
                }
                Note note = noteMenuDataList.get(position).getNote();

                Intent intent = ToolUtils.getNoteIntentWithNoteID(context, note.getId());
                mRootView.launchActivity(intent);
            }
        });
    }

    private void saveActionToImage(Note value) {
        // The link is saved as a block with the ADD_URL suffix; the join row is read from the
        // model right after that save and kept for the follow-up actions.
        String str = NoteToActionUtils.creatNoteAction(value.getId(), value.getNote_title());

        mRootView.toastMessage("笔记内链接已插入");

        Image image = mModel.saveNoteImage(str + CreatNoteTPresenter.ADD_URL, curNote);
        curOperateNoteWithImage = mModel.getOperateNoteWithImage();
        showImages.add(image);
        mAdapter.notifyDataSetChanged();
        // A new trailing block is added after the link, and the follow-up menu is then anchored on
        // topRightHolderView.
        addCurNoteTextImage();  //下一次的默认添加位置

        showMoreAction(value);

    }


    private void showMoreAction(Note note) {
        List<NoteMenuData> noteMenuDataList = new ArrayList<>();
        // With no join row there is nothing for undo or move-to-top to act on, so no menu is
        // shown.
        if (curOperateNoteWithImage == null) {
            return;
        }
        NoteMenuData data = new NoteMenuData();
        data.setShowData("更新当前笔记标题");
        data.setNoDissMiss(true);
        data.setResIcon(R.drawable.ic_baseline_title_24_add_title_to_top);
        data.setDataColor(R.color.text_gray);
        noteMenuDataList.add(data);

        NoteMenuData data1 = new NoteMenuData();
        data1.setNoDissMiss(true);
        data1.setShowData("将链接模块置顶");
        data1.setResIcon(R.drawable.ic_baseline_vertical_align_top_24_to_top);
        data1.setDataColor(R.color.text_gray);
        noteMenuDataList.add(data1);

        NoteMenuData data3 = new NoteMenuData();
        data3.setShowData("撤销添加的链接");
        data3.setResIcon(R.drawable.ic_baseline_undo_24_back_image);
        data3.setDataColor(R.color.red);
        noteMenuDataList.add(data3);

        PopListViewUtils popListViewUtils = new PopListViewUtils();
        popListViewUtils.showMenuNoHead(context, 400, noteMenuDataList, topRightHolderView, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String data, int position) {
                if (data.equals("更新当前笔记标题")) {
                    updateNoteTitleAfterAddAction(note.getNote_title());
                } else if (data.equals("将链接模块置顶")) {
                    setOneImageToTop();
                } else if (data.equals("撤销添加的链接")) {
                    delTheNewAddImage();
                }
            }
        });
    }

    private void delTheNewAddImage() {
        // The link is removed by flagging its join row deleted, and the whole list is then rebuilt
        // from the database; this re-runs the membership check and the time setup.
        curOperateNoteWithImage.setNotewithImage_del(true);
        queryManager.getNoteWithImageQuery().update(curOperateNoteWithImage);

        initFirstData();
    }

    private void setOneImageToTop() {
        // The sort value is 1000 minus the current time in milliseconds, so it is negative and
        // falls with time: a clock reading of 2,000,000 gives -1,999,000, and a later call gives a
        // smaller value. The list is then reloaded so the new order is shown.
        curOperateNoteWithImage.setNotewithImage_sort(1000 - System.currentTimeMillis());
        queryManager.getNoteWithImageQuery().update(curOperateNoteWithImage);

        initFirstData();
    }

    private void updateNoteTitleAfterAddAction(String note_title) {

        // The separator is dropped for a blank title, so "Math" plus "Limits" gives "Math  |
        // Limits", while a blank title gives just "Limits". Only the title view is set here.
        String con = "  |  ";
        if (curNote.getNote_title().trim().length() == 0) {
            con = "";
        }

        String newTitle = curNote.getNote_title() + con + note_title;

        mRootView.iniTetle(newTitle);
    }


    public void showModelDia() {
        KeyboardUtils.hideSoftInput(appCompatActivity);
        // The picker is opened with the current model id, and the chosen model is stored through
        // setModel.
        FunXpopUpUtils.showModelSelectView(context, getModelID(), new OnPopClickListenser() {

            @Override
            public void onSelectModel(Model model) {
                setModel(model);
            }
        });
    }

    private void setModel(Model model) {
        // Stored under Temp_Model in MMKV, where resetModel and toPlanScan read it back.
        MMKVUtils.saveString(Temp_Model, model.getId());
        mRootView.setModel(model.getModel_name());
    }

    public void showTypeDia() {
        KeyboardUtils.hideSoftInput(appCompatActivity);
        // Both callbacks apply the chosen type; the first one then shows a teaching dialog, and
        // the second one also makes the type the default, but only while creating a note.
        FunXpopUpUtils.showTypeSelectDiaWithFast(context,
                new TypeTreeItemClickCallback() {
                    @Override
                    public void onClick(AndroidTreeView view, TreeNode node, Type value) {
                        setType(value);
                        TeachDialogueUtils teachDialogueUtils = new TeachDialogueUtils();
                        teachDialogueUtils.showTypeSelectDia(context);
                    }

                }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type value) {
                setType(value);
                if (!isCreatNote) {
                    return;
                }
                Type defaultTypeEntity = queryManager.getTypeQuery().getDefaultTypeEntity();
                // The old default is cleared before the new one is set, so only one default flag
                // is written at a time.
                defaultTypeEntity.setType_default(false);
                queryManager.getTypeQuery().update(defaultTypeEntity);


                value.setType_default(true);
                queryManager.getTypeQuery().update(value);

                mRootView.showMessage("已将“ " + value.getType_name() + " ”设置为默认类别");
            }
        });
    }

    public void changeNoteCreatTime2() {
        KeyboardUtils.hideSoftInput(appCompatActivity);
        // A draft keeps the new time in the temp table for saving later, while a saved note gets
        // note_time written straight away and is offered a plan change.
        final ChangeBeginTimeHelper changeBeginTimeHelper = new ChangeBeginTimeHelper(context, new ChangeBeginTimeHelper.OnTimeChange() {
            @Override
            public void onTimeChange(String stringTimelByLong, long creatTime) {
                showTime = TimeUtilsNew.getStringTimeByLong(
                        creatTime, "yyyy/MM/dd HH:mm");

                if (isCreatNote) {
                    ShareSaveUtils.saveLongInTable(Temp_Time, creatTime);
                    ShareSaveUtils.saveStringInTable(Temp_Show_Time, stringTimelByLong);
                    showCreatTime();
                    customLongTime = creatTime;
                } else {
                    curNote.setNote_time(creatTime);
                    queryManager.getNoteQuery().update(curNote);
                    showRemindUseToSwitchDia();
                }
                mRootView.showMessage(TimeUtilsNew.getAllStringTimelByLong(creatTime));
            }
        }, customLongTime);
        // showCreatTime refreshes the time label and also returns the text the dialog shows as the
        // current value.
        changeBeginTimeHelper.showDialogue(showCreatTime(), isAutoAdd, isCreatNote);
    }

    private void showRemindUseToSwitchDia() {
        MyDialogueUtils utils = new MyDialogueUtils(context, 1);
        utils.setTitle("是否要修改复习计划");
        utils.setBody("您已修改了笔记创建时间，是否需要修改笔记的复习计划？");
        utils.setColour(false);
        utils.setFoot("不修改", "修改");
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                // Only the positive button leads on to switching the review model; the other
                // button just closes the dialog.
                showChangeModelDia();
            }
        });
    }

    private void showChangeModelDia() {
        SwitchModelUtils switchModelUtils = new SwitchModelUtils();
        switchModelUtils.showSwitchDiaWithRemind(context, curNote, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onDone() {
                mRootView.showMessage("复习计划修改成功");
            }

            @Override
            public void onBeginGenerateReviewPlan() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private String getShowCreatTime() {
        String message = "";

        // The label includes the current time when one is set, which is why showActionModel
        // matches this entry with startsWith rather than equals.
        if (showTime.trim().length() > 0) {
            message = "修改笔记创建时间   ( 当前为：" + showTime + " )";
        } else {
            message = "修改笔记创建时间";
        }

        return message;
    }

    public void showActionModel() {
        // Each choice is matched on its label text, so a renamed label must also be renamed in the
        // checks below.
        String[] updateStr = {"添加标签", getShowCreatTime(), "预览笔记复习计划", "退出创建界面"};
        int[] updateIcon = {R.drawable.ic_baseline_loyalty_24_note, R.drawable.ic_baseline_date_range_24_note
                , R.drawable.ic_baseline_science_24, R.drawable.ic_baseline_close_24_close_creat_note};

        FunXpopUpUtils.showBottomList(context, "", updateStr, updateIcon, new OnPopSelectListenser() {
            @Override
            public void onSelect(int position, String text) {
                if (text.equals("添加标签")) {
                    showNoteMsgBottomView();
                } else if (text.startsWith("修改笔记创建时间")) {
                    changeNoteCreatTime2();
                } else if (text.equals("预览笔记复习计划")) {
                    toPlanScan();
                } else if (text.equals("退出创建界面")) {
                    handBackClick();
                } else if (text.equals("重复")) {
                    showRepeatAction();
                }
            }
        });
    }



    public void showRepeatAction() {
        // RepeatUtils works on curNote and reports the result text through the callback, which is
        // shown as a message.
        RepeatUtils repeatUtils = new RepeatUtils(context, curNote);
        repeatUtils.showRepeatAction(new RepeatUtils.SetRepeatCallBack() {
            @Override
            public void onSetSuccess(String value) {
                mRootView.showMessage(value);
            }
        });
    }


    public void switchAutoAdd() {
        // The label is switched between the delay text and the plain creation-time label, and the
        // flag is then stored in MMKV as 1 for on and -10 for off.
        if (!isAutoAdd) {
            mRootView.setTime(CreatNoteTPresenter.delayReview);
            isAutoAdd = true;
        } else {
            mRootView.setTime("创建时间");
            isAutoAdd = false;
        }
        MMKVUtils.saveInt(Temp_Auto_Add, isAutoAdd ? 1 : -10);

        mRootView.switchShowAutoAddView(isAutoAdd);

        if (isAutoAdd) {
            mRootView.showMessage("添加到延时队列");
        } else {
            mRootView.showMessage("取消添加到延时队列");
        }
    }


    public void sortAndCommandImage() {
        // The sort screen is started for a result through the view, so the reply goes to the
        // activity's result handler.
        Intent intent = new Intent(context, NoteCreatSortActivity.class);
        mRootView.launchActivityForResultSort(intent);
    }


    public void updateEditItem() {

        // editPosition may be out of range if the list changed while editing; in that case, or
        // when the entry or its database row is missing, nothing is updated.
        if (showImages.size() <= editPosition) {
            return;
        }

        Image value = showImages.get(editPosition);
        if (value == null) {
            return;
        }
        Image image = queryManager.getImageQuery().getImageById(value.getId());
        if (image == null) {
            return;
        }
        // The list entry only receives the edited HTML from the reloaded row; the cleared deleted
        // flag is written on the reloaded copy and saved to the database.
        value.setImage_path_trans(image.getImage_path_trans());
        image.setImage_del(false);
        queryManager.getImageQuery().update(image);

        mAdapter.notifyItemChanged(editPosition);
        checkShowEmptyView();
    }


    public void deleteTextPosition() {
        // The block is removed from the list only, with no database write; the edit screen's
        // result is expected to cover the stored row.
        showImages.remove(editPosition);
        mAdapter.notifyItemRemoved(editPosition);
        checkShowEmptyView();
    }


    public void handShareImage(Intent intent) {

        String action = intent.getAction();
        String type = intent.getType();
        // A share with no MIME type is ignored, and the image-rights check runs before any shared
        // content is saved, including plain text.
        if (type == null) {
            return;
        }

        if (!UpdateAccountHelper.checkHasImageRight()) {
            UpdateAccountHelper.showDialogue(context,
                    InternationalUtils.getString(R.string.ho_update));
            return;
        }

        // Plain text becomes a text block, image types become image blocks, and any other single
        // item is handled as a file; a multiple share is treated as images whatever its type.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            } else {
                handSelectFile(intent);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            handleSendMultipleImages(intent); // Handle multiple images being sent
        } else if (Intent.ACTION_PICK.equals(action)) {
            mRootView.showMessage("getData");

        }
    }


    public void handBackClick() {
        if (!isCreatNote) {
            mRootView.killMyself();
            return;
        }


        // A draft with a blank title and no stored rows is closed at once; otherwise the dialog's
        // positive button keeps the draft for later, and the negative one clears the temp settings
        // and the temp note with its rows before closing.
        if (curNote.getNote_title().trim().length() <= 0 && mDatas.size() <= 0) {
            mRootView.killMyself();
        } else {
            MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
            myDialogueUtils.setTitle("提示");
            myDialogueUtils.setBody("当前的笔记未保存，您是否稍后编辑？");
            myDialogueUtils.setFoot("清空并退出", "稍后编辑");
            myDialogueUtils.setColour(false);
            myDialogueUtils.showDia();
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

                @Override
                public void onPositiveClick(String value) {
                    mRootView.killMyself();
                }

                @Override
                public void onNegetiveClick(String value) {
                    mModel.cleaAllTempSetting();
                    mModel.clearTempNote(curNote, mDatas);
                    mRootView.killMyself();
                }
            });
        }
    }



    private void handleSendMultipleImages(Intent intent) {
        // Shared Uris are turned into tagged paths by CreatNoteHelper and saved like picked
        // images, including the new trailing block and upload.
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            List<String> shareAdapterData = new CreatNoteHelper()
                    .getImageShareAdapterData(imageUris, appCompatActivity);
            saveNewImages(shareAdapterData);
        }
    }

    private void handleSendText(Intent intent) {
        // Shared text goes through saveNewTextData, so text that is empty after filtering is
        // dropped.
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            // Handle the shared text data here
            saveNewTextData(sharedText);
        }
    }


    private void handSelectFile(Intent intent) {
        // A single shared item that is neither text nor an image is converted by CreatNoteHelper's
        // file variant and then saved through the same image path.
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

        if (imageUri != null) {
            // Handle the shared file data here

            List<String> shareAdapterData = new CreatNoteHelper()
                    .getFileShareAdapterData(imageUri, appCompatActivity);
            saveNewImages(shareAdapterData);
        }
    }

    private void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            // Handle the shared image data here
            List<String> shareAdapterData = new CreatNoteHelper()
                    .getImageShareAdapterData(imageUri, appCompatActivity);
            saveNewImages(shareAdapterData);
        }
    }

    private void initCountTitle(boolean b) {
        // When CustomUtils.checkOpenTitleCount returns true, no number is applied.
        if (CustomUtils.checkOpenTitleCount()) {
            return;
        }
        if (b) {
            String stringFromTable = ShareSaveUtils.getStringFromTable(Temp_Type);
            // The number is the count of notes in the stored temp type plus one, so a type with
            // four notes gives the title "5  "; the two trailing spaces leave the cursor after the
            // number.
            int size = queryManager.getNoteQuery().getAllOrderTypeNote(stringFromTable).list().size() + 1;

            mRootView.iniTetle(size + "  ");
            curNote.setNote_title(size + "  ");
            mRootView.initTitleFocus();
        } else {
            // After a type change the user is asked first, and the title is renumbered with the
            // new type's count only on the positive button.
            MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
            myDialogueUtils.setTitle("温馨提示");
            myDialogueUtils.setBody("您已经更改了类别，是否要重置标题序号？");
            myDialogueUtils.setFoot(context.getString(com.lxj.xpopup.R.string.cancel), "重置");
            myDialogueUtils.showDiaNoCancel();
            myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

                @Override
                public void onPositiveClick(String value) {
                    String stringFromTable = ShareSaveUtils.getStringFromTable(Temp_Type);
                    int size = queryManager.getNoteQuery().getAllOrderTypeNote(stringFromTable).list().size() + 1;

                    mRootView.iniTetle(size + "  ");
                    curNote.setNote_title(size + "  ");
                    mRootView.initTitleFocus();
                }

            });
        }
    }

    @NonNull
    private String showCreatTime() {

        // Builds the time label: the delay text when the flag is on, then three spaces and the
        // time when one is set; if both are absent, the plain creation-time label is used. With
        // the flag on and no time, only the delay text is shown.
        StringBuilder stringBuilder = new StringBuilder();

        if (isAutoAdd) {
            stringBuilder.append(CreatNoteTPresenter.delayReview);
        }

        if (showTime.trim().length() > 0) {
           stringBuilder.append("   ");
            stringBuilder.append(showTime);
        }

        if(stringBuilder.toString().trim().length() == 0){
            stringBuilder.append("创建时间");
        }
        mRootView.setTime(stringBuilder.toString());
        return stringBuilder.toString();
    }

    private void setType(Type type) {

        // A draft stores the type id in the temp table, resolves a model for it and offers to
        // renumber the title; a saved note has its type written straight away.
        if (isCreatNote) {
            ShareSaveUtils.saveStringInTable(Temp_Type, type.getId());
            resetModel(type);
            initCountTitle(false);
        } else {
            curNote.setType(type);
            queryManager.getNoteQuery().update(curNote);
        }
        mRootView.setType(type.getType_name());
    }

    private void resetModel(Type value) {
        // A stored model id that still resolves wins, and the type's own model is used only when
        // no valid id is stored.
        String modelID = getModelID();
        Model modelEntityById = queryManager.getModelQuery().getModelEntityById(modelID);
        if (modelEntityById != null) {
            mRootView.setModel(modelEntityById.getModel_name());
            return;
        }

        if (value == null) {
            return;
        }
        //获取默认模型
        Model defaultModelEntity = queryManager.getModelQuery().getDefaultModelEntity();

        //获取分类里有没有模型
        List<Type> typeModel = queryManager.getTypeQuery().getTypeModel(value.getId());
        // The first type row returned for this type id supplies a name that is looked up as a
        // model id; a missing or deleted model falls back to the default model.
        if (typeModel.size() > 0) {
            Type type = typeModel.get(0);
            Model model = queryManager.getModelQuery().getModelEntityById(type.getType_name());
            if (model == null || model.getModel_del()) {
                setModel(defaultModelEntity);
            } else {
                setModel(model);
            }
        } else {
            setModel(defaultModelEntity);
        }

    }

    private void initLocalNoteDetailView() {
        // All list state is rebuilt here: the content is prepared by the model, the rows are
        // reloaded, the Image list is built, the header placeholder is inserted and a new adapter
        // with its listeners is created before anything is emitted.
        Observable<String> lambdaObservable = Observable.create(e -> {

            showImages.clear();
            mModel.handNoteContent(curNote);  //先处理一下笔记的内容
            hasContent = MatcherUtils.filterHtmlCode(curNote.getNote_content()).length() > 0;

            mDatas = QueryManager.getManager().getNoteWithImageQuery().getNoteShowData(curNote.getId());

            NoteDetailUtils noteDetailUtils = new NoteDetailUtils();
            showImages = noteDetailUtils.getImageUrlList(mDatas, hasContent, curNote);

            // Index 0 is the adapter's header row, which is why the fill-in review option in
            // showSelectOperateDia subtracts one from the position.
            showImages.add(0, new Image());  //留出来头部的位置

            mAdapter = new NoteDetailCreatAdapter(showImages, hasContent, true);
            addOnLocalItemClick();
            e.onNext("success");
        });

        lambdaObservable.subscribeOn(Schedulers.computation());
        lambdaObservable.observeOn(AndroidSchedulers.mainThread());

        // The adapter is attached, the list is scrolled to the last block and the trailing block
        // is added only after the emission, since addCurNoteTextImage needs mAdapter to exist.
        addDispose(lambdaObservable.subscribe(s -> {
            mRootView.setAdapter(mAdapter);
            checkShowEmptyView();
            mRootView.scrollerToPosition(showImages.size() - 1);
            addCurNoteTextImage();

        }));
    }

    private void checkShowEmptyView() {
        // The header placeholder counts toward the size, so right after a load the empty view
        // stays hidden even for a note with no blocks.
        if (showImages.size() > 0) {
            mRootView.hidEmptyView();
        } else {
            mRootView.showEmptyView();
        }

    }


    private void editNoteModel(int position) {
        // The position is recorded first so the result handling can find the same block again.
        editPosition = position;
        Intent intent = new Intent(appCompatActivity, NoteEditPartActivity.class);
        intent.putExtra("data", showImages.get(position).getId());
        appCompatActivity.startActivityForResult(intent, EditTextRequest);
    }

    private void delItem(int position) {

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("温馨提示");
        myDialogueUtils.setBody("您确定要删除该模块吗？删除之后不可以恢复！");
        myDialogueUtils.setFoot("取消", "删除");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {

            @Override
            public void onPositiveClick(String value) {
                // The block is flagged deleted with the updateExcutor variant and then removed
                // from the list; the empty view is not refreshed here.
                Image image = showImages.get(position);
                image.setImage_del(true);
                queryManager.getImageQuery().updateExcutor(image);
                showImages.remove(position);
                mAdapter.notifyItemRemoved(position);
            }

        });
    }

    private void addOnLocalItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onUrlDel(int position) {
                delItem(position);
            }

            @Override
            public void onPositionOneClick(View view, int type, int position) {

                MyLog.log(ValueOfTag.Tag_Note_Creat_H_2, "position" + position, 4);


                MyLog.log(ValueOfTag.Tag_Note_Creat_H_2, "position" + curNote.getId(), 4);


                MyLog.log(ValueOfTag.Tag_Note_Creat_H_2, "position" + showImages.get(position).getId(), 4);

                // The image browser is opened with currIndex -1 and the tapped image's id,
                // together with the note id.
                Intent intent = new Intent(context, FileMyImageBrowserActivity.class);
                intent.putExtra("noteId",
                        curNote.getId());
                intent.putExtra("isNote", true);
                intent.putExtra("currIndex", -1);
                intent.putExtra("imageid",
                        showImages.get(position).getId());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onImageUrlClick(int position) {
                editUrl(position);
            }

            @Override
            public void onActionClick(int position) {
                editUrl(position);
            }

            @Override
            public void onImageTextClick(int position) {
                // Positions past the end of the list are ignored before a block is opened for
                // editing.
                if (position >= showImages.size())
                    return;
                editNoteModel(position);
            }

            @Override
            public void onImageTextOperateClick(int position) {
                showSelectOperateDia(position);
            }

            @Override
            public void onImageItemBlockShowClick(int position) {
                handImageBlockShowClick(position);
            }

            @Override
            public void OnEditIsReady(NoteCreatEditHolder.EidtItemCallBackModel value) {
                mRootView.initNoteCreatView(value);
            }

            @Override
            public void onEditHeadIsReady(NoteCreatEditHead.NoteCreatHeadModel value) {
               mRootView.initTypeAndModel(value);
            }

            @Override
            public void fullScreen() {
               mRootView.fullCreeen();
            }

        });
    }


    /**
     * 每个图块点击之后的方法
     */
    private void handImageBlockShowClick(int position) {
        int[] updateIcon = {R.drawable.ic_baseline_delete_outline_24, R.drawable.ic_baseline_sync_alt_24_replace_image};
        String[] updateStr = {"删除图片", "替换图片"};
        FunXpopUpUtils.showBottomList(context, "图片操作", updateStr, updateIcon, new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String value) {
                // Delete asks for confirmation through deleteItem; replace only opens the image
                // picker and leaves the tapped image in place.
                if (value.equals("删除图片")) {
                    deleteItem(position);
                } else if (value.equals("替换图片")) {
                    selecOneImage();
                }
            }
        });
    }

    private void selecOneImage() {
        creatNoteInterface.selectImage(appCompatActivity);
    }

    private void showSelectOperateDia(int position) {
        String[] updateStr = {"填空复习", "编辑", "删除文本模块"};
        int[] updateIcon = {R.drawable.ic_baseline_tour_24, R.drawable.ic_baseline_edit_24,
                R.drawable.ic_baseline_delete_forever_24, R.drawable.ic_baseline_looks_two_24
                , R.drawable.ic_baseline_looks_3_24};
        FunXpopUpUtils.showBottomList(context, "文本蒙版设置", updateStr, updateIcon, new OnPopSelectListenser() {
            @Override
            public void onSelect(int index, String value) {
                if (value.equals("填空复习")) {
                    Intent intent = new Intent(mApplication, NoteManagerActivity.class);
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 4);
                    // The position is lowered by one to drop the header placeholder, so the block
                    // at list position 3 is sent as index 2.
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, position - 1);
                    intent.putExtra("data", curNote.getId());
                    mRootView.launchActivity(intent);
                } else if (value.equals("编辑")) {
                    editNoteModel(position);
                } else if (value.equals("删除文本模块")) {
                    deleteItem(position);
                }
            }
        });
    }

    private void deleteItem(int position) {

        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("删除确认");
        dialogueUtils.setBody("您确认要删除当前模块吗？  该操作将无法恢复！");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                // After confirmation the block is flagged deleted with a plain update and removed
                // from both the list and the adapter.
                Image noteImage = showImages.get(position);
                noteImage.setImage_del(true);
                queryManager.getImageQuery().update(noteImage);
                showImages.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        });
    }

    private void editUrl(int position) {
        // The dialog is prefilled with the block's current URL; on completion the same Image
        // object is updated, saved and redrawn at its position.
        Image image = showImages.get(position);
        FunXpopUpUtils.showAddUrlView(context, image.getImage_path_trans(),
                new OnPopClickListenser() {
                    @Override
                    public void onUrlComplete(String url, int parts) {
                        image.setImage_path_trans(url);
                        queryManager.getImageQuery().updateExcutor(image);

                        showImages.set(position, image);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

}
