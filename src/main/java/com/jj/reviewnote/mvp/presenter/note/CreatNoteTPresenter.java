/*
 * Runs a note-creation screen. It picks the note's type and model from the launching intent or the
 * stored defaults, fills the view's labels, keeps the title numbering, and gathers attached
 * images, files and text cards into one string list before saving. That list, mData, backs both
 * the grid adapter and the sort adapter. It starts with the entries "addImage" and "addFile", and
 * most insertions go at size() - 2 so those two stay at the end. Database lookups and the save run
 * on a computation thread through RxJava, and the view is updated when their results come back on
 * the main thread. initEditText must run before initView's background work finishes, and
 * initImageRecycle must run before any files, images or shared items are added, because later
 * steps use et_title and mAdapter without null checks.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.CreatNoteUtils.CreatNoteHelper;
import com.jj.reviewnote.app.futils.CreatNoteUtils.SaveNoteUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteInterface;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.service.CreatNoteCompleteIntentService;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TranslateActivity;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.R;
import com.melrovan.review.activity.helper.ChangeBeginTimeHelper;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.ta.utdid2.android.utils.NetworkUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Model;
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
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CreatNoteTPresenter extends BasePresenter<CreatNoteTContract.Model, CreatNoteTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    private AppCompatActivity activity;

    /**
     * The constructor fills both fields from QueryManager.getManager(). onDestroy clears only
     * queryManager, so manager is still set after destruction.
     */
    private QueryManager manager;
    private QueryManager queryManager;
    /**
     * Starts at construction time and is replaced by the time picked in changeCreatNoteTime. Both
     * save paths receive it.
     */
    private long noteBeginTime = System.currentTimeMillis();
    /**
     * The type and model for the note being created. initView fills them on a background thread,
     * the type dialog changes them, and checkTypeOrModelNull fills any that are still null before
     * a save.
     */
    private Type curUseType;
    private Model mCurModel;
    /**
     * When true, the save uses saveNoteAutoAdd instead of saveNoteString, and the time label shows
     * delayReview instead of a clock time.
     */
    private boolean isAutoAdd;
    private EditText et_title;
    private CreatNoteTAdapter mAdapter;
    /**
     * Shared by the grid and sort adapters, and every change here is followed by notify calls on
     * them. Entries are file paths, items tagged with markers such as ADD_TEXT, ADD_URL or
     * GetAllFilesNew.FILE_PATHTAG, and the two sentinels added by initMData.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private CreatNoteSortAdapter mSortAdapter;
    public CreatNoteInterface creatNoteInterface;
    /**
     * Staging lists handed to mModel.getAdapterData. The add paths clear them once their contents
     * have been converted into mData entries.
     */
    private ArrayList<String> mSelectFiles = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private String title;
    /**
     * Passed as the limit to getAdapterData. The sort adapter's swipe flag compares
     * selectList.size() with it.
     */
    public static int MAX_IMAGES = 1800;
    public static String delayReview = "延时";
    /**
     * Set by showImageEditData and read by editImageText. They hold the marker constant of the
     * card being edited and that card's index in mData.
     */
    private String imageTextLastData="";
    private int imageTextClickPosition=0;
    /**
     * Holds the shared CreatNoteHelper for the current save. saveNote calls begin() on it, and
     * every exit path of saveNoteSecond calls finish().
     */
    private CreatNoteHelper creatNoteHelper;

    /**
     * Dagger builds this through injection. The CreatNoteUtils created here serves as
     * creatNoteInterface, which opens the image picker and turns picker results into list entries.
     */
    @Inject
    public CreatNoteTPresenter(CreatNoteTContract.Model model, CreatNoteTContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
        queryManager = QueryManager.getManager();
        creatNoteInterface = new CreatNoteUtils();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
    }

    /**
     * Keeps the activity as the context for dialogs and intents. The type and model lookups run
     * off the main thread, and the main-thread consumer then fills the labels, applies the
     * continuing-add setting and sets the title number and focus, in that order.
     */
    public void initView(AppCompatActivity activity) {
        this.activity = activity;
        this.context = this.activity;
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Any id containing the text "null" is handled like a missing id, so the stored
                // default type is used.
                String id = CreatNoteTPresenter.this.activity.getIntent().getStringExtra("typeId");
                if (id != null && !id.contains("null")) {
                    //传入了类别id
                    curUseType = manager.getTypeQuery().getTheTypeEntityById(id);
                } else {
                    //没有传入类别id，使用默认类别
                    curUseType = manager.getTypeQuery().getDefaultTypeEntity();
                }
                //初始化创建笔记的类别，如果默认类别为空就取所有类别中的第一个作为默认类别
                if (curUseType == null) {
                    // Used when there is neither an explicit type nor a default type. With no
                    // types stored, get(0) throws, the stream ends before onNext, and the
                    // main-thread part below never runs.
                    List<Type> all = manager.getTypeQuery().getAllTypes();
                    curUseType = all.get(0);
                }
                //初始化创建笔记的模型，如果默认模型就取所有模型里的第一个模型作为默认模型
                initModel(curUseType);
                //检查默认模型和默认类别为不为空，空的话就取第一个
                checkTypeOrModelNull();
                // This single emission only hands control to the main thread; its value is never
                // read.
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Both values must be set before their names can fill the labels.
                if (mCurModel == null || curUseType == null) return;
                // Long names are shortened by StringFilter to five characters plus "..", so they
                // fit the label.
                mRootView.setModel(StringFilter(mCurModel.getModel_name()));
                mRootView.setType(StringFilter(curUseType.getType_name()));
                mRootView.setTime(TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "HH:mm"));
                //获取连续创建设置值
                initAutoAdd();
                //初始化标题编号并获取焦点
                initTitleNumberAndFocus();
            }
        }));
    }

    /**
     * @param curUseType 类别，通过类别获取相应的默认模型
     * @performance 初始化默认模型
     */
    private void initModel(Type curUseType) {
        // A type's model link comes back as Type records whose type_name field holds the model id,
        // which is passed to getModelEntityById. Only the first link is used. A linked model that
        // is flagged deleted is discarded. If the app-default lookup or the link gives no model,
        // the first of all models is used, and get(0) throws when no models exist.
        if (curUseType == null) return;
        List<Type> modelId = manager.getTypeQuery().getTypeModel(curUseType.getId());
        if (modelId.size() == 0) {
            //如果这个类别没有关联模型，取app默认模型
            mCurModel = manager.getModelQuery().getDefaultModelEntity();
        } else {
            Type type = modelId.get(0);
            mCurModel = manager.getModelQuery().getModelEntityById(type.getType_name());
            if (mCurModel.getModel_del()) {
                mCurModel = null;
            }
        }
        //如果以前没有用过，或默认模型被删除了，取全局模型第一个作为默认模型
        if (mCurModel == null) {
            mCurModel = manager.getModelQuery().getAllModel().list().get(0);
        }

    }

    /**
     * Hands the permission check to the model only when the model is present.
     */
    public void checkPermission(Context context) {
        if (mModel != null) {
            mModel.checkHasPremissionCreatNote(context);
        }
    }

    //检查默认模型和默认类别为不为空,空的话就取第一个
    private void checkTypeOrModelNull() {
        // Fills only the fields that are null, each with the first stored entry, and keeps values
        // already chosen. saveNote relies on this before it checks the type.
        if (curUseType == null) {
            curUseType = manager.getTypeQuery().getAllTypes().get(0);
        }
        if (mCurModel == null) {
            mCurModel = manager.getModelQuery().getAllModel().list().get(0);
        }
    }

    /**
     * Reads the continuing-add setting. When it is on, the time label just set to HH:mm is
     * replaced with delayReview. When it is off, the label is left as it is.
     */
    public void initAutoAdd() {
        isAutoAdd = CustomUtils.checkOpenContinueAdd();
        if (isAutoAdd) {
            mRootView.setTime(delayReview);
        }
    }

    /**
     * The keyboard is hidden first so the dialog is not covered. The dialog receives the current
     * begin time and whether continuing add is on, so it can show the present state.
     */
    public void changeCreatNoteTime() {
        KeyboardUtils.hideSoftInput(activity);
        //修改创建时间的dialogue
        new ChangeBeginTimeHelper(context, new ChangeBeginTimeHelper.OnTimeChange() {
            @Override
            public void onTimeChange(String timeString, long time) {
                // This time replaces the default and is the one passed to the save.
                noteBeginTime = time;
                mRootView.setTime(timeString);
            }

            @Override
            public void onAuoAddForever() {
                //长期
                if (!isAutoAdd) {
                    mRootView.setTime(delayReview);
                    isAutoAdd = true;
                    // "Forever" toggles the flag and also writes "Set_Open_Continue_Add" to the
                    // "setting" preferences: 0 when switching on, 100 when switching off. "Once"
                    // below flips only the in-memory flag.
                    SharedPreferencesUtils.saveInfoInt(mApplication, "Set_Open_Continue_Add", 0, "setting");

                } else {
                    mRootView.setTime("创建时间");
                    isAutoAdd = false;
                    SharedPreferencesUtils.saveInfoInt(mApplication, "Set_Open_Continue_Add", 100, "setting");
                }
            }

            @Override
            public void onAutoAddOnce() {
                //下次
                if (!isAutoAdd) {
                    // Changes only the in-memory flag, so the stored setting applies again the
                    // next time initAutoAdd runs.
                    mRootView.setTime(delayReview);
                    isAutoAdd = true;
                } else {
                    mRootView.setTime("创建时间");
                    isAutoAdd = false;
                }
            }
        }, noteBeginTime).showDialogue(isAutoAdd);
    }

    /**
     * The dialog takes two callbacks. The first uses the picked type for this note only. The
     * second also makes the picked type the stored default. Either way the label and the linked
     * model are refreshed.
     */
    public void showTypeDia() {
        if (curUseType == null) {
            mRootView.showMessage("请设置默认类别");
            return;
        }
        //隐藏软键盘
        KeyboardUtils.hideSoftInput(activity);
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type value) {
                // Picking a type may prompt for title renumbering, and it reloads the model linked
                // to the new type.
                curUseType = value;
                mRootView.setType(StringFilter(curUseType.getType_name()));
                initTitle();
                resetModel(curUseType);
            }
        }, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type value) {
                // The old default is cleared before the new one is set, so only one type is
                // flagged as default. The clearing is skipped if no type is found.
                Type defaultTypeEntity = queryManager.getTypeQuery().getDefaultTypeEntity();
                if (defaultTypeEntity != null) {
                    defaultTypeEntity.setType_default(false);
                    queryManager.getTypeQuery().update(defaultTypeEntity);
                }

                curUseType = value;
                curUseType.setType_default(true);
                // The new default is saved only after the old flag has been cleared above.
                queryManager.getTypeQuery().update(curUseType);
                mRootView.showMessage("已将“ " + curUseType.getType_name() + " ”设置为默认类别");
                mRootView.setType(StringFilter(curUseType.getType_name()));
                resetModel(curUseType);
            }
        });

    }

    /**
     * Runs the same lookup as initView, then refreshes the model label. initModel's fallbacks
     * ensure mCurModel is set unless no models exist.
     */
    private void resetModel(Type curUseType) {
        initModel(curUseType);
        mRootView.setModel(StringFilter(mCurModel.getModel_name()));
    }

    /**
     * 如果打开了重置编号，要问是否要重置编号
     */
    private void initTitle() {
        //不开启标题重置编号就不用管
        if (CustomUtils.checkOpenTitleCount()) return;
        // The prompt appears only when checkOpenTitleCount returns false, the same condition under
        // which initTitleNumberAndFocus writes a number. On "reset", the title becomes the note
        // count of the type chosen at click time plus one; for example, 7 notes gives "8" followed
        // by two spaces.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("问题提示");
        myDialogueUtils.setBody("您已经更改了类别，是否要重置标题序号？");
        myDialogueUtils.setFoot(context.getString(R.string.cancel), "重置");
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String string) {
                int size = queryManager.getNoteQuery().getAllOrderTypeNote(curUseType.getId()).list().size();
                int id = size + 1;
                et_title.setText(id + "  ");
            }
        });

    }

    /**
     * The outer HTML request only checks that the view is still attached. The HTML from the inner
     * request is what handAddContentToImage turns into a new list entry.
     */
    public void addTextToImage(CreatNoteContentView richEditor){
        richEditor.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String md_html) {
                if(mRootView==null)return;
                richEditor.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
                    @Override
                    public void getHtml(String data) {
                        CreatNoteUtils creatNoteUtils = new CreatNoteUtils();
                        creatNoteUtils.handAddContentToImage(data, context, new SubjectNetCloud.SuccessStringCallback() {
                            @Override
                            public void onSuccess(String data) {
                                //插入位置在末尾两个添加按钮之前，数据不足时不能插入
                                if(mData.size()>1){
                                    // The entry goes in just before the two sentinels. For
                                    // example, ["a", "addImage", "addFile"] has size 3, so it is
                                    // inserted at index 1, giving ["a", entry, "addImage",
                                    // "addFile"]. A list of size 1 or less gets the failure
                                    // message instead.
                                    mData.add(mData.size()-2,data);
                                    mAdapter.notifyDataSetChanged();
                                    if (mSortAdapter != null)
                                        mSortAdapter.notifyDataSetChanged();
                                    // The editor is cleared only after the entry was added, so a
                                    // failed conversion keeps the text.
                                    richEditor.clearHtmlData();
                                }else{
                                    mRootView.showMessage("转换失败");
                                }
                            }

                            @Override
                            public void onFailed(String string) {
                                mRootView.showMessage(string);
                            }
                        });
                    }
                });
            }
        });
    }



    /**
     * Only hides the keyboard; it opens no model dialog.
     */
    public void showModelDia() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public void initContentView(){
        // The rich editor is used when the stored "Rich_sv_open_rich" value is 0. The view starts
        // with empty content.
        boolean isOpenRich =ShareSaveUtils.getIntFromTable("Rich_sv_open_rich")==0;
        mRootView.initContentView(isOpenRich,"");
    }
    /**
     * Keeps the title field. Title numbering, saving, leaving the screen and translation all read
     * it without null checks.
     */
    public void initEditText(EditText editText) {
        et_title = editText;
    }

    /**
     * @performance 初始化完contentView后调用
     */
    private void initTitleNumberAndFocus() {
        // A number is written only when checkOpenTitleCount is false and a type is set. It is the
        // type's note count plus one followed by two spaces; for example, 12 notes gives "13".
        if (!CustomUtils.checkOpenTitleCount()){
            if (curUseType != null) {
                int size = queryManager.getNoteQuery().getAllOrderTypeNote(curUseType.getId()).list().size();
                int id = size + 1;
                et_title.setText(id + "  ");
            }
        }

        // Focus and the soft keyboard are requested whether or not a number was written.
        et_title.setFocusable(true);
        et_title.setFocusableInTouchMode(true);
        et_title.requestFocus();
        KeyboardUtils.showSoftInput(activity);
    }

    /**
     * The first call creates the adapter on mData, adds the two sentinels, attaches the adapter to
     * the view and registers the click handler. Every call then appends whatever getAdapterData
     * builds from the staged lists to the end of mData.
     */
    public void initImageRecycle() {
        if (mAdapter == null) {
            mAdapter = new CreatNoteTAdapter(mData);
            initMData();
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.addAll(mModel.getAdapterData(mSelectFiles,selectList,false,MAX_IMAGES));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Entries that contain one of these markers are text or URL cards. The sort view opens them in
     * the edit panel instead of a preview.
     */
    public static String ADD_TEXT ="ADD_TEXT_####￥￥￥￥";
    public static String ADD_URL ="ADD_URL_####￥￥￥￥";

    /**
     * The two sentinels that the adapters show as add buttons. Later code tests mData.size() == 2
     * to mean that nothing is attached.
     */
    private void initMData() {
        mData.add("addImage");
        mData.add("addFile");
    }

    /**
     * Rebuilds the card at the stored position. For a URL card the marker was cleared just before,
     * so the entry becomes newData alone; for a text card, ADD_TEXT is put in front of newData.
     * The == works because imageTextLastData holds the same constant object that showImageEditData
     * assigned. mSortAdapter is set here, because editing starts only from the sort adapter's
     * listener.
     */
    public void editImageText(String newData){
        if(imageTextLastData==ADD_URL)imageTextLastData="";
        mData.set(imageTextClickPosition,imageTextLastData+newData);
        mAdapter.notifyItemChanged(imageTextClickPosition);
        mSortAdapter.notifyItemChanged(imageTextClickPosition);
        mRootView.hiddenEditContentView();
    }

    /**
     * Returns silently when the account lacks creation rights. The helper's callback reacts only
     * to failure, by hiding the loading view and showing a message. Success is handled by the
     * stream in saveNoteSecond.
     */
    public void saveNote(CreatNoteContentView creatNoteContentView) {
        if (!UpdateAccountHelper.checkHasCreatNoteRight()) return;
        checkTypeOrModelNull();
        if (curUseType == null) {
            mRootView.showMessage("笔记类别不可以为空");
            return;
        }
        mRootView.showLoading();
        creatNoteHelper=CreatNoteHelper.getInstence();
        creatNoteHelper.begin();
        creatNoteHelper.addCallback(new CreatNoteHelper.ExcuteStatue() {
            @Override
            public void onSaveFailed() {
                mRootView.hideLoading();
                mRootView.showMessage("笔记存储失败");
            }

            @Override
            public void onSaveSuccess() {

            }
        });

        // The HTML arrives asynchronously, so the rest of the save continues in the callback. The
        // stamp records that this step was reached.
        creatNoteContentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String md_html) {
                creatNoteHelper.addStamp("1.getContentData");
                saveNoteSecond(md_html, creatNoteContentView);
            }
        });
    }

    //手动保存笔记
    private void saveNoteSecond(final String html, final CreatNoteContentView creatNoteContentView) {
        // The empty check uses the tag-stripped HTML, and mData.size() == 2 means only the
        // sentinels remain, so an untouched screen closes without saving.
        title = et_title.getText().toString().trim();
        final String rawHtml = MatcherUtils.filterHtmlCode(html);
        //没有任何数据的时候直接关闭创建笔记页面，不需要保存
        if (title.length() == 0 && rawHtml.length() == 0 && mData.size() == 2) {
            KeyboardUtils.hideSoftInput(activity);
            if (mRootView == null) return;
            mRootView.hideLoading();
            // The helper is finished on this early exit as on the others, so a later begin()
            // starts fresh.
            mRootView.killMyself();
            creatNoteHelper.finish();
            return;
        }
        // Without a title, the first ten characters of the plain text become the title: a
        // 25-character text gives characters 0 to 9, and a 4-character text is used whole.
        if (title.length() == 0) {
            if (rawHtml.length() > 0) {
                if (rawHtml.length() > 10) {
                    title = rawHtml.substring(0, 10);
                } else {
                    title = rawHtml.substring(0, rawHtml.length());
                }
            } else {
                // Attachments exist but there is neither a title nor text, so the save is
                // cancelled with a message.
                mRootView.showMessage(InternationalUtils.getString(com.melrovan.review.R.string.ho_title_notnull));
                mRootView.hideLoading();

                creatNoteHelper.finish();
                return;
            }
        }
        KeyboardUtils.hideSoftInput(activity);
        // The title and flags are read when the background task runs. isAutoAdd decides which
        // SaveNoteUtils method stores the note, and the returned message is emitted.
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                String saveMsg="";
                if (isAutoAdd) {
                    saveMsg=new SaveNoteUtils(context, creatNoteHelper).saveNoteAutoAdd(title, html, noteBeginTime, mData, curUseType, mCurModel);
                } else {
                    saveMsg = new SaveNoteUtils(context, creatNoteHelper).saveNoteString(title, html, noteBeginTime, mData, curUseType, mCurModel);
                }
                // Files are moved to the backup folder after either save path and before the
                // result is emitted.
                CreatNoteCompleteIntentService.transFileToBackUpFolder();
                e.onNext(saveMsg);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The helper is finished and the loading view hidden before the result
                        // decides whether the screen stays open.
                        creatNoteHelper.finish();
                        mRootView.hideLoading();
                        handSaveSuccessResult(s, creatNoteContentView);
                    }
                }));
    }

    //保存笔记成功处理结果
    private void handSaveSuccessResult(String s, CreatNoteContentView view) {
        // When the continue-close setting is off, the screen is reset for another note: the editor
        // is cleared, a new title number is written, and mData is reduced to the two sentinels.
        // Otherwise the save message goes to the view.
        if (!CustomUtils.checkSaveNoteContinueClose()) {
            //保存后继续添加，清空内容和图片
            view.clearHtmlData();
            mRootView.showMessage("笔记存储成功");
            initAutoAddContinueTitle();
            handTitleFocus();
            mData.clear();
            initMData();
            mAdapter.notifyDataSetChanged();
            if (mSortAdapter != null) {
                mSortAdapter.notifyDataSetChanged();
            }
        } else {
            mRootView.onSaveNoteSuccess(s);
        }

    }

    /**
     * The title is cleared when numbering is off or no type is set. Otherwise it is set to the
     * current note count of the type plus one.
     */
    private void initAutoAddContinueTitle() {
        if(CustomUtils.checkOpenTitleCount()||curUseType==null){
            et_title.setText("");
        }else{
            int size = queryManager.getNoteQuery().getAllOrderTypeNote(curUseType.getId()).list().size();
            int id = size + 1;
            et_title.setText(id + "  ");
        }
    }

    public void handTitleFocus() {
    }

    public void handLocalSelectImage(Intent intent) {
        // Converts the picker result through creatNoteInterface and inserts it before the
        // sentinels.
        addShareImages(creatNoteInterface.handLocalSelectImage(activity,intent));
    }

    //处理 ACTION_SEND 和 ACTION_SEND_MULTIPLE 的Intent
    public void handShareImage(Intent intent) {
        // A null MIME type returns before the rights check, so no upgrade dialog appears. Text
        // goes to handleSendText, single images and multiple images to their handlers, and any
        // other single stream is treated as a file. ACTION_PICK shows only a message.
        String action = intent.getAction();
        String type = intent.getType();
        if (type == null) return;
        if (!UpdateAccountHelper.checkHasImageRight()) {
            UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(com.melrovan.review.R.string.ho_update));
            return;
        }
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // 处理发送来的文本
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // 处理发送来的图片
            } else {
                //手动选择文件
                handSelectFile(intent);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                handleSendMultipleImages(intent); // 处理发送来的多张图片
            }
        } else if (Intent.ACTION_PICK.equals(action)) {
            mRootView.showMessage("getData");
        }
    }

    private void handSelectFile(Intent intent) {
        // The sort view opens only when the file produced at least one entry.
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            List<String> adapterData = mModel.getFileShareAdapterData(uri,activity);
            addShareImages(adapterData);
            if (adapterData.size() > 0) {
                mRootView.showSortView();
            }
        }

    }

    private void handleSendText(Intent intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    private void handleSendImage(Intent intent) {
        // Unlike the file path, this opens the sort view even when the intent carries no stream.
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            addShareImages(mModel.getShareAdapterData(imageUri,activity));
        }
        mRootView.showSortView();
    }

    private void handleSendMultipleImages(Intent intent) {
        // A missing list adds nothing, but the sort view is still shown.
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null) {
            addShareImages(mModel.getShareAdapterData(imageUris,activity));
        }
        mRootView.showSortView();
    }

    /**
     * The title is read before the HTML request, so the dialog decision uses the title as it was
     * when leaving began. An empty title, empty HTML and only the sentinels close the screen
     * directly; otherwise a dialog asks first.
     */
    public void onBackground(final CreatNoteContentView richEditor) {
        if(mRootView==null)return;
        final String title = et_title.getText().toString().trim();
        richEditor.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String md_html) {
                if(mRootView==null)return;
                // Only the two sentinels in mData means no images or files were added.
                if (title.length() == 0 && md_html.length() == 0 && mData.size() == 2) {
                    mRootView.killMyself();
                } else {
                    MyDialogueUtils myDialogueUtils =new MyDialogueUtils(context,1);
                    myDialogueUtils.setTitle(context.getString(com.melrovan.review.R.string.note_dia_back_title));
                    myDialogueUtils.setBody(context.getString(com.melrovan.review.R.string.note_dia_back_content));
                    myDialogueUtils.setFoot(context.getString(com.melrovan.review.R.string.ho_cancel),context.getString(com.melrovan.review.R.string.note_dia_back_delete));
                    myDialogueUtils.showDiaNoCancel();
                    myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                        @Override
                        public void onPositiveClick(String string) {
                            Timber.tag(ValueOfTag.Tag_Note).i("back_positiveClick");
                            // Confirming clears the auto-saved draft before closing. Cancelling
                            // keeps the screen open.
                            mModel.clearAutoSave();
                            mRootView.killMyself();
                        }
                    });
                }
            }
        });
    }

    /**
     * Only hides the sort view. Removals made while sorting stay in mData.
     */
    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    /**
     * Writes each entry to the note log at level 3, then refreshes the grid so it shows the order
     * left by dragging.
     */
    public void sortSure() {
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // The entries are logged on a computation thread, and the adapter is notified back
                // on the main thread; mData is left as the drag has already ordered it.
                for (String s : mData) {
                    MyLog.log(ValueOfTag.Tag_Note, s, 3);
                }
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mAdapter.notifyDataSetChanged();
                mRootView.hiddenSortView();
            }
        }));

    }

    /**
     * Hands the title field and editor to the model, which does the saving itself.
     */
    public void autoSaveData(EditText editText, CreatNoteContentView richEditor) {
        mModel.autoSaveData(editText, richEditor);
    }


    /**
     * Receives file lists posted with the EventBus tag "Ev_SelectFile". The converted entries go
     * in before the sentinels.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> strings) {
        MyLog.log(ValueOfTag.Tag_Select_File, "get file count " + strings.size(), 4);
        mSelectFiles = strings;
        mData.addAll(mData.size() - 2, mModel.getAdapterData(mSelectFiles,selectList,false, MAX_IMAGES));
        // mSelectFiles now refers to the list delivered with the event, so clear() empties that
        // list too.
        mSelectFiles.clear();
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            // The swipe flag is true whenever the staged list is below MAX_IMAGES.
            mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    private void addShareImages(List<String> data) {
        // Entries go in before the sentinels, then the staged image list is cleared.
        mData.addAll(mData.size() - 2, data);
        selectList.clear();
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    public void addImages(List<LocalMedia> selectList) {
        // The caller's list becomes the staged list, so the clear() below also empties the list
        // the caller passed in.
        this.selectList = selectList;
        mData.addAll(mData.size() - 2, mModel.getAdapterData(mSelectFiles,selectList,false, MAX_IMAGES));
        this.selectList.clear();
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @performance 展示排序的适配器
     */
    public void showSortRecycleView() {
        // The sort adapter is built once on mData, with the full-limit flag. The view receives
        // mData.size() - 1, the index of the last entry. Later calls only refresh it.
        if (mSortAdapter == null) {
            mSortAdapter = new CreatNoteSortAdapter(mData, selectList.size() == MAX_IMAGES);
            mRootView.setSortAdapter(mSortAdapter, mData.size() - 1);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Matching uses contains, so any entry whose text includes a sentinel word is
                // treated as that button. The add-file button needs image rights; without them the
                // upgrade dialog opens. Any other entry opens the sort view.
                if (mData.get(position).contains("addImage")) {
                    selectImagesToUse();
                } else if (mData.get(position).contains("addFile")) {
                    if(UpdateAccountHelper.checkHasImageRight()) {
                        Intent intent = new Intent(mApplication, FileSelectTActivity.class);
                        mRootView.launchActivity(intent);
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(com.melrovan.review.R.string.ho_update));
                        return;
                    }
                } else {
                    showSortRecycleView();
                }
            }

        });

    }
    /**
     * Swaps two entries in place and returns the same list; for example, swap(["a", "b", "c"], 0,
     * 2) gives ["c", "b", "a"].
     */
    public static ArrayList<String> swap(ArrayList<String> arrs, int source, int target) {
        String temp = arrs.get(source);//临时存放source位置的值
        arrs.set(source, arrs.get(target));//放入target
        arrs.set(target, temp);//放入source
        return arrs;
    }
    private void showSelectFileActivity() {
        // Opens the file picker. Its results come back through the "Ev_SelectFile" event handled
        // by addFile.
        Intent intent = new Intent(mApplication, FileSelectTActivity.class);
       mRootView.launchActivity(intent);
    }

    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-toPosition" + toPosition);
                Collections.swap(mData,fromPosition,toPosition);
                String swap = mData.get(fromPosition);
                mData.set(fromPosition,mData.get(toPosition));
                mData.set(toPosition,swap);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The first action removes the entry from mData and notifies both adapters of the removal.
        // The second action opens the matching picker, the edit panel or a preview. The file
        // picker here checks checkHasRight, while the grid checks checkHasImageRight.
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int viewType, int position) {
                mData.remove(position);
                mAdapter.notifyItemRemoved(position);
                mSortAdapter.notifyItemRemoved(position);
                mSortAdapter.setSwipeLast(selectList.size() != MAX_IMAGES);
            }

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {
                if (mData.get(position).contains("addImage")) {
                    selectImagesToUse();
                } else if (mData.get(position).contains("addFile")) {
                    if(UpdateAccountHelper.checkHasRight()) {
                        showSelectFileActivity();
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(com.melrovan.review.R.string.ho_update));
                        return;
                    }
                }else if(mData.get(position).contains(ADD_TEXT)||mData.get(position).contains(ADD_URL)){
                    showImageEditData(position);

                } else {
                    preView(position);
                }
            }

        });

    }

    private void preView(int position) {
        if (mData.get(position).contains(GetAllFilesNew.FILE_PATHTAG)) {
            // The path comes from removing FILE_PATHTAG from the entry. A .pdf opens in the in-app
            // PDF activity; any other file goes to OpenFileUtils.
            File file = new File(mData.get(position).replace(GetAllFilesNew.FILE_PATHTAG, ""));
            if (file.getName().endsWith(".pdf")) {
                Intent intent = new Intent(context, NotePdfActivity.class);
                intent.putExtra("path", file.getAbsolutePath());
                mRootView.launchActivity(intent);
                return;
            }
            OpenFileUtils.openFile(mApplication, new File(mData.get(position).replace(GetAllFilesNew.FILE_PATHTAG, "")));
        }else{
            ArrayList<String> picList=new ArrayList<>();
            for (String data : mData) {
                if (!data.contains("addImage") && !data.contains("addFile")) {
                    picList.add("file://" + data);
                }
            }
            Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
            intent.putExtra("isAddImage",true);
            intent.putExtra("dataList", picList);
            intent.putExtra("currIndex",position);
            UiUtils.startActivity(intent);
        }
    }

    private void selectImagesToUse() {
        // Without image rights, the upgrade dialog opens instead of the picker.
        if(UpdateAccountHelper.checkHasImageRight()) {
            creatNoteInterface.selectImage(activity);
        }else{
            UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(com.melrovan.review.R.string.ho_update));
        }
    }
    private void showImageEditData(int position) {
        String imageData = mData.get(position);
        // Stores which marker the card had and its position, so editImageText can rebuild the same
        // entry after editing. The edit panel receives the card's text without URL filtering.
        imageTextLastData=imageData.contains(ADD_TEXT)?ADD_TEXT:ADD_URL;
        String url= HolderUtils.getImageTextDataNoFilterUrl(imageData);
        mRootView.showEditContentView(url);
        imageTextClickPosition=position;
    }

    private String StringFilter(String str) {
        // For example, "Mathematics" (11 characters) becomes "Mathe..", while names of five
        // characters or fewer are returned unchanged.
        if (str.length() > 5) {
            return str.subSequence(0, 5) + "..";
        } else {
            return str;
        }
    }

    public void checkIsShowTransFv() {
        // Only ever shows the floating button; the method never hides it.
        if(!CustomUtils.checkShowTransFloatButtonClose()){
            mRootView.switchShowFloatActionButtion(true);
        }
    }

    public void translate() {

        // Translation needs a network connection and a title. The title is read untrimmed here, so
        // a title of only spaces passes. The result comes back through the activity's result
        // handling.
        if (!NetworkUtils.isConnected(context)) {
           mRootView.showMessage("网络未连接，请连接网络后重试！");
            return;
        }
        String title =et_title.getText().toString();
        if(title.length()==0){
            mRootView.showMessage("标题不可以为空");
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        Intent intent=new Intent(context,TranslateActivity.class);
        intent.putExtra("word",title);
        mRootView.launchActivityForResult(intent);
    }

    public void handEditQueryWord() {
        // Each stored query result is inserted before the sentinels with ADD_TEXT appended, then
        // the sort view opens so the cards can be arranged.
        for (String s : ValueOfConstant.QueryWordResult) {
            mData.add(mData.size()-2,s+ADD_TEXT);
        }
        mAdapter.notifyDataSetChanged();
        mRootView.showSortView();

    }

    public void saveEditQueryWord() {
        // Adds the same text cards as handEditQueryWord, but hands straight to the view's
        // saveNoteQuery instead of showing the sort view.
        for (String s : ValueOfConstant.QueryWordResult) {
            mData.add(mData.size()-2,s+ADD_TEXT);
        }
        mRootView.saveNoteQuery();
    }
}
