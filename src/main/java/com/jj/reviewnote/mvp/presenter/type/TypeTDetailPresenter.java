/*
 * Drives a note-list screen whose source is picked from the id string given to initView(): the
 * recycle bin, all notes, the delayed-review queue, notes tagged with one image, shared notes, or
 * the notes of one type. Each source is loaded into listNoteOld, copied into listNote by
 * orderList(), and shown through a TypeDetailAdapter, with clicks opening a note screen by list
 * position. A second entry, initSendNoteView(), shows the same type list as a selection screen
 * whose ticks collect in hasChecked. That selection then feeds merging, review-plan switching and
 * removal from the delayed-review queue. Database reads and writes run on the computation
 * scheduler, and the view is updated when results come back on the main thread.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.ToastyUtils;
import com.jj.reviewnote.app.futils.cloud.CloudAllStatueCallBack;
import com.jj.reviewnote.app.futils.cloud.UploadAllUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.flowlayoutview.FilterSelectModel;
import com.jj.reviewnote.app.view.flowlayoutview.OnNoteFilterCallback;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.type.TypeRulerModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.type.TypeScanActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.TypeDetailSelectAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManagerUtils;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for both the detail screen and the selection screen. It also acts as the selection
 * adapter's click listener, so taps on the selection list arrive in onSelectPosition().
 */
@ActivityScope
public class TypeTDetailPresenter extends BasePresenter<TypeTDetailContract.Model, TypeTDetailContract.View> implements TypeDetailSelectAdapter.SelectPositionListenser {

    /**
     * Detail-list adapter. It is rebuilt on each reload or filter, so any listener must be set
     * again on the new instance.
     */
    private TypeDetailAdapter mAdapter;
    /**
     * Selection-list adapter. It is created only by initSendNoteView(), and
     * resetDetailSelectAdapter() uses it without a null check.
     */
    private TypeDetailSelectAdapter adapterSelect;
    private Context context;
    private AppCompatActivity appCompatActivity;
    /**
     * Selection-mode flag. onBackClick() and the menu handlers branch on it, and onBackClick()
     * sets it back to false.
     */
    private boolean isSeclect;
    /**
     * Raw id passed to initView(). It is kept so refreshAllView() can rerun initView(), and so tag
     * mode can reload by stripping the "imagetag" prefix.
     */
    private String mTypeId;
    private int mTypeManagerType;//0是删除，1相当于复习添加,2相当于分类添加
    /**
     * Running total of recycle-bin notes removed so far, shown in the progress toast. It is reset
     * to 0 once the batch loop in clearAllData2() ends.
     */
    private int   allSize = 0;
    /**
     * Static, so its value is shared by every instance and outlives this presenter. initView()
     * sets it for recycle-bin ids, and handleItemClick() resets it and sets it again.
     */
    public static boolean  isDelAllNote = false;
    /**
     * Hands this screen's list to the note or select screen it opens. Each instance keeps its own
     * list in listNote: orderList() clears and refills it, every adapter is built on it, and
     * clicks read it by list position, so its order must match what is on screen.
     */
    public   static List<Note> listNoteT = new ArrayList<>();
    /**
     * Working list that the adapters display and that positions index into. Only orderList() and
     * getAllFilterNote() change its contents; its identity never changes.
     */
    private List<Note> listNote = new ArrayList<>();
    /**
     * Unfiltered source list for the current mode. Filtering reads from it, and the share and tag
     * branches of handleItemClick() hand it on.
     */
    private List<Note> listNoteOld = new ArrayList<>();
    /**
     * Set only by initSendNoteView(). While true, mutiSelectNotes() does not open another
     * selection screen, and the header keeps the plain done icon.
     */
    private boolean  isSendNote = false;
    /**
     * Selected notes keyed by note id. Insertion order is kept, so merged notes are built in the
     * order they were ticked, and toggling the same id twice removes it.
     */
    private LinkedHashMap<String, Note>  hasChecked = new LinkedHashMap<>();
    private QueryManager manager;
    private OperationDao operate;
    /**
     * Set only in type-list mode and by initSendNoteView(). The merge, filter, new-note and
     * list-reload paths read its id.
     */
    private Type curType;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Mode codes stored in mTypeManagerType. Type_Share and Type_All_Note share the value 4, so
     * any switch or if-chain that matches one also matches the other.
     */
    private static final int Type_Delete = 0;
    private static final int Type_Auto_Add = 1;
    private static final int Type_List = 2;
    private static final int Type_Tag = 3;
    private static final int Type_Share = 4;
    private static final int Type_All_Note = 4;
    /**
     * Request code used for both the selection screen and the note-creation screen started from
     * here.
     */
    public static final int TypeNoteCreatRequestCode = 908;

    @Inject
    public TypeTDetailPresenter(TypeTDetailContract.Model model, TypeTDetailContract.View rootView
            , RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        // The query and operation helpers are obtained through their static accessors rather than
        // injected.
        manager = QueryManager.getManager();
        operate = OperationDao.getOperation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared on destroy, which is why the async callbacks below
        // check mRootView for null before touching the view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * Must be called before initView() with a share id, because that branch reads the "ids" extra
     * from this activity's intent.
     */
    public  void  initActivity(AppCompatActivity activity){
        appCompatActivity = activity;
    }
    /**
     * The id is matched with contains() in a fixed order, and the first match wins. For example,
     * an id holding both "delete" and "allNote" opens the recycle bin. An id that matches no
     * keyword is treated as a type id, so it must name a stored type for get(0) to find a row.
     */
    public void initView(Context context,String typeId) {
        mTypeId = typeId;
        this.context = context;
        // The static flag is reset on every call, so a previous recycle-bin visit does not carry
        // over into another mode.
        isDelAllNote = false;
        if (typeId.contains("delete")){
            isDelAllNote = true;
            listNoteOld = manager.getNoteQuery().getDeletedNote();
            mRootView.inItHead(R.drawable.menu_back_white,"笔记回收站",R.drawable.ic_baseline_done_all_24_note_select
                    ,R.mipmap.outline_delete_white_24dp);
            mTypeManagerType = Type_Delete;
            // Only the recycle bin hides these three views.
            mRootView.hidTheThreeView();
        }else  if (typeId.contains("allNote")){
            mRootView.inItHead(R.drawable.menu_back_white,"所有笔记",R.drawable.ic_done_all_white_36dp);
            mTypeManagerType =Type_All_Note;
            listNoteOld = manager.getNoteQuery().getAllNotesTimeDesorder();
        } else if (typeId.contains("autoAdd")) {
            mRootView.inItHead(R.drawable.menu_back_white,"自动添加复习笔记",R.drawable.ic_done_all_white_36dp);
            mTypeManagerType = Type_Auto_Add;
            listNoteOld = manager.getNoteWithImageQuery().getAutoAddNote();
        }else  if (typeId.contains("imagetag")){
        Image  image = manager.getImageQuery().getImageById(typeId.replace("imagetag",""));
        // If no image has this id, the method returns before any adapter or click listener is set,
        // so the list keeps whatever it showed before.
        if (image == null){
            return ;
        }
        mRootView.inItHead(R.drawable.menu_back_white,image.getImage_path_trans(),R.drawable.ic_done_all_white_36dp);
        mTypeManagerType = Type_Tag;
        listNoteOld = manager.getNoteWithImageQuery().getNoteTagByImageID2(typeId.replace("imagetag",""));
        }else if (typeId.contains("shareNotes")){
            mRootView.inItHead(R.drawable.menu_back_white,"正在分享的笔记",R.drawable.ic_done_all_white_36dp);
            mTypeManagerType =Type_Share;
            String  ids = appCompatActivity.getIntent().getStringExtra("ids");
            listNoteOld = mModel.getShareNotes(ids);
        }else{
            curType = manager.getTypeQuery().getTheType(typeId).list().get(0);
            // The type's ruler data is checked and generated before its notes are listed.
            TypeRulerModel.checkAndGenerate(curType);
            listNoteOld = manager.getNoteQuery().getAllTypeNote(typeId).list();
            mTypeManagerType = Type_List;
            mRootView.inItHead(R.drawable.menu_back_white,curType.getType_name(),R.drawable.ic_done_all_white_36dp,R.drawable.ic_menu_add);
            mRootView.showFilterActionView();
            // Type-list mode builds its filter model and adapter in initAdapter() and returns
            // here, skipping the shared adapter setup below.
            initFilterModel();
            //筛选
            initAdapter();
            //排序
            return ;
        }
        // Shared path for every mode except type lists: it shows the empty notice when the source
        // has no notes, then displays an unsorted copy.
        mRootView.showNoteiceData(listNoteOld.size() == 0);
       mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
        mRootView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MyDragerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                handleItemClick(position);
            }
        });

    }


    FilterSelectModel filterSelectModel;
    /**
     * The sort choice is stored per type under "<typeId>_sort_poi". A stored -1 falls back to
     * position 4; for example, a type never sorted before opens with sort position 4. Progress and
     * tag selections always start empty, and the test position starts at -1.
     */
    private void initFilterModel() {
        int sortProsition =  ShareSaveUtils.getIntFromTable(curType.getId()+"_sort_poi");
        filterSelectModel = new FilterSelectModel();
        filterSelectModel.setSortPosition(sortProsition == -1 ? 4 : sortProsition);
        filterSelectModel.setSelectProgress(new LinkedHashMap<>());
        filterSelectModel.setSelectTagMap(new LinkedHashMap<>());
        filterSelectModel.setTestPosition(-1);
    }


    private void initAdapter() {
        // The empty notice is decided from the size before sorting, which does not change the
        // count.
        mRootView.showNoteiceData(listNoteOld.size() == 0);
        // The model sorts listNoteOld itself according to the filter model, and orderList() then
        // copies that sorted order into listNote.
        mModel.sortNoteList(listNoteOld,filterSelectModel);
        mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
        // Position 4 uses setAdapter(); every other sort position uses setNoSortAdapter().
        // getAllFilterNote() applies the same rule.
        if (filterSelectModel.getSortPosition() == 4){
            mRootView.setAdapter(mAdapter);
        }else{
            mRootView.setNoSortAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener(new MyDragerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                handleItemClick(position);
            }
        });

    }


    public void refreshAllView() {
        // Runs a hard cloud refresh, then rebuilds this screen from mTypeId. If a filter model
        // exists, it reapplies it on top of the reloaded list.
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
                    // initView() rebuilds the list but does not replace filterSelectModel, so the
                    // user's last filter is used again by the call below.
                    initView(context,mTypeId);
                    mRootView.hidRefreshLoading();
                    if (filterSelectModel != null){
                        getAllFilterNote(filterSelectModel);
                    }
                }
            }
        });

    }
    /**
     * The position indexes listNote, so it is valid only while listNote matches the list on
     * screen.
     */
    private  void  handleItemClick(int position){
        // The static field is pointed at this instance's listNote, not a copy, so the opened
        // screen sees later changes to the list.
        listNoteT = listNote;
        isDelAllNote = false;
        Intent intent = ToolUtils.getNoteIntent(mApplication);
        intent.putExtra("noteId", listNoteT.get(position).getId());
        intent.putExtra("position", position);
        if (mTypeManagerType == Type_Delete) {//从删除界面进入
            isDelAllNote = true;
            intent.putExtra("typeID", "delete");
            intent.putExtra("type", 5);

        } else if (mTypeManagerType == Type_Auto_Add) {
            intent.putExtra("type", 9);

        } else if (mTypeManagerType == Type_List) {
            intent.putExtra("typeID", curType.getId());
            intent.putExtra("type", 3);
        } else if (mTypeManagerType == Type_Share) {
            ValueOfConstant.typeWithTypeNoteListAllType = listNoteOld;
            intent.putExtra("type",10);
        } else if (mTypeManagerType == Type_Tag) {
            ValueOfConstant.typeWithTypeNoteList = listNoteOld;
            intent.putExtra("type",12);
        }
        mRootView.launchActivity(intent);
    }

    //选择笔记用于合并
    public void mutiSelectNotes() {
        // Whatever branch follows, the static list is first pointed at listNote for the selection
        // screen to read.
        listNoteT = listNote;
        // The static recycle-bin flag is checked before isSendNote and the mode, so while it is
        // true the selection screen always opens.
        if (isDelAllNote) {
            Intent Intent = new Intent(context, TypeTSelectActivity.class);
            mRootView.lacunchActivityForResult(Intent,TypeNoteCreatRequestCode);

            return;
        }
        if (isSendNote){
           return;
        }
        if (mTypeManagerType == Type_Delete){
            return;
        }
        Intent Intent = new Intent(context, TypeTSelectActivity.class);
        mRootView.lacunchActivityForResult(Intent,TypeNoteCreatRequestCode);
    }

    //点击了菜单的第一个Item
    public void onMenuOneClick(){
        // Share and all-notes modes both reach the Type_Tag/Type_All_Note case, because their
        // constants are equal. Recycle-bin mode asks to empty the bin.
        switch (mTypeManagerType){
            case Type_Delete://彻底删除
                deleteAllNote();
                break;

            case Type_Auto_Add://复习界面
                initAutoAddSelectNote();
                break;
            case Type_List://类型列表
                selectNote();
                break;
            case Type_Tag:
            case Type_All_Note:
                initTagOrShareSelectNote();
                break;
        }
    }

    private void initAutoAddSelectNote() {
        if (isSeclect) {
            selectNote();
        } else {
            mutiSelectNotes();
            // The bottom bar for the delayed-review queue is set up right after the selection
            // screen is requested.
            mRootView.initAutoAddBottomView();
        }
    }

    private void initTagOrShareSelectNote() {
        if (isSeclect) {
            selectNote();
        } else {
            mutiSelectNotes();
        }
    }

    private void selectNote() {
        if (mTypeManagerType == Type_Delete) {
            return;
        }

        // Asks the view for its current list position before leaving, so a later toPosition() call
        // has a position to return to.
        mRootView.getListPosition();
        if (!isSeclect) {
            // A new note needs at least one local type to belong to. With none, the user is told
            // to restart or contact support.
            if (manager.getTypeQuery().getAllTypeLocal().size() == 0) {
                mRootView.showMessage("您的数据出现问题，请重启应用，或者联系客服处理");
                return;
            }

            //写笔记界面
            Intent  intent =  ToolUtils.getNoteCreatIntent(mApplication);
            // The new note defaults to the current type, so this path needs curType to be set.
            intent.putExtra("typeId",curType.getId());
            mRootView.lacunchActivityForResult(intent,TypeNoteCreatRequestCode);
        }

    }

    //彻底删除笔记
    private void deleteAllNote() {
        MyDialogueUtils deiaDilogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String noteContent) {
                super.onPositiveClick(noteContent);
                // Emptying the bin starts only after the user confirms the dialog.
                clearAllData();
            }
        });
        deiaDilogueUtils.setTitle(mApplication.getString(R.string.ho_remind));
        deiaDilogueUtils.setBody(mApplication.getString(R.string.type_detail_clear_content));
        deiaDilogueUtils.setFoot(mApplication.getString(com.lxj.xpopup.R.string.cancel), mApplication.getString(R.string.type_detail_clear_all));
        deiaDilogueUtils.showDia();
    }

    //删除数据
    private void clearAllData() {
        mRootView.showLoading();
        // A cloud sync runs first, and deletion starts only from its onFinish callback.
        UploadAllUtils.getInstance().beginCloud(context, UploadAllUtils.CloudType.HomeAutoCloud, new CloudAllStatueCallBack() {
            @Override
            public void onFinish() {
                clearAllData2();
            }
        });

    }
    private void clearAllData2() {

        // Deletes in passes. A pass result of exactly 100 adds 100 to allSize, shows the running
        // total, and starts another pass; any other result ends the loop. For example, results of
        // 100, 100 and 37 show toasts for 100 and 200, then reload the bin and reset allSize to 0.
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The count comes back as a string, so the check below compares text, not a
                // number.
                int size = mModel.clearAllDeleteNote();
                emitter.onNext(""+size);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String size) throws Exception {
                if (size.equals("100") ) {
                    allSize = allSize + 100;
                    ToastyUtils.toastSuccess(context,"已删除 "+allSize+" 条笔记");
                    clearAllData2();
                }else{
                    // After the last pass the bin is reloaded from the database, and a fresh
                    // adapter is installed before the loading view is hidden.
                    initListNoteOld();
                    mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
                    mRootView.setAdapter(mAdapter);
                    mRootView.hideLoading();
                    allSize = 0;
                }


            }
        }));



    }

    /**
     * Toggles the tapped note in or out of the selection. The position indexes listNote, so it is
     * read before the list is reloaded.
     */
    @Override
    public void onSelectPosition(int position) {

        // The id is captured now, so the background step and the toggle below both use the note
        // that was tapped.
        String  id = listNote.get(position).getId();
        MyLog.log(ValueOfTag.Tag_Switch_Model,"position_"+position,9);
        MyLog.log(ValueOfTag.Tag_Switch_Model,"noteTitle__"+listNote.get(position).getNote_title(),10);

        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Loads the note's display rows on the worker thread. Only their count is logged,
                // and the emitted value is always "next".
                List<NotewithImage>  list = manager.getNoteWithImageQuery().getNoteShowData(id);
                MyLog.log(ValueOfTag.Tag_Im,"imageSize___"+list.size(),3);
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                if (s.contains("failed")){
                    mRootView.showMessage(mApplication.getString(R.string.typeDetailNoUploadImage));
                    return;
                }
                mRootView.getListPosition();
                // The same id toggles in and out. Because hasChecked keeps insertion order, a
                // re-ticked note moves to the end of the selection.
                if (hasChecked.containsKey(id)){
                    hasChecked.remove(id);
                }else{
                    hasChecked.put(id,listNote.get(position));
                }
                resetDetailSelectAdapter();
            }
        }));
    }



    public void onBackClick() {
        if (isSeclect) {
            // Leaving selection mode restores the normal header. Type lists show their type name
            // and add icon, and every other mode shows the delayed-review title.
            mRootView.onLongClickSetView(false);
            if (mTypeManagerType == Type_List) {
                mRootView.inItHead(R.drawable.menu_back_white,curType.getType_name(),R.drawable.ic_done_all_white_36dp,R.drawable.ic_menu_add);
            } else {
                mRootView.inItHead(R.drawable.menu_back_white,"自动添加复习笔记",R.drawable.ic_done_all_white_36dp);
            }
            isSeclect = false;
            // The source is reloaded so ticks do not leave stale data, and the existing adapter is
            // then told its list changed.
            initListNoteOld();
            mRootView.showRecycle();
            mAdapter.notifyDataSetChanged();
            if (mTypeManagerType == Type_List){
                mRootView.showFilterActionView();
            }
        } else {
            // When not in selection mode, back simply closes the screen.
            mRootView.killMyself();
        }
    }

    /**
     * Reloads the source list for the current mode and mirrors it into listNote. Share and
     * all-notes modes have no reload case, so their lists stay as loaded by initView().
     */
    private void initListNoteOld() {
        switch (mTypeManagerType){
            case Type_Delete:
                listNoteOld = manager.getNoteQuery().getDeletedNote();
                break;
            case Type_Auto_Add:
                listNoteOld = manager.getNoteWithImageQuery().getAutoAddNote();
                break;
            case Type_List:
                listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
                break;
            case Type_Tag:
                listNoteOld = manager.getNoteWithImageQuery().getNoteTagByImageID2(mTypeId.replace("imagetag",""));
                break;
        }
        // Called for its side effect of refilling listNote; the returned list is not used.
        orderList(listNoteOld);
    }


    ///下面是复习选择事件
    private void removeAutoAddLines(Context context) {

        MyDialogueUtils deiaDilogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String noteContent) {
                removeAutoAddLinsEx();
            }
        });

        deiaDilogueUtils.setTitle("移出延时复习队列");
        deiaDilogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        deiaDilogueUtils.setBody("您确定要将选中的笔记移出延时复习队列吗？");
        deiaDilogueUtils.showDia();
    }

    private void removeAutoAddLinsEx() {
        mRootView.showLoading();
        mRootView.getListPosition();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The auto-add image is looked up once and reused to remove each selected note's
                // line.
                Image image = manager.getImageQuery().getAutoAddImage();
                for (Map.Entry<String, Note> entry : hasChecked.entrySet()) {
                    manager.getNoteWithImageQuery().removeAutoAddLine(entry.getKey(),image);
                }
                // The selection is cleared on the worker thread, before the main thread refreshes
                // the header count.
                hasChecked.clear();
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                resetDetailSelectAdapter();
                // A local broadcast goes out after the removal so other screens can react to the
                // changed data.
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                mRootView.hideLoading();
            }
        }));

    }

    public void switchModel(Context context) {
        // At least one note must be selected. The selection is passed straight to the switch
        // dialog, which shows its own reminder first.
        if (hasChecked.size() == 0) {
            mRootView.showMessage("请选择笔记");
            return;
        }

        new SwitchModelUtils().showSwitchDiaWithRemind(context, hasChecked, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onBeginGenerateReviewPlan() {
                if (mRootView != null){
                    mRootView.showLoading();
                }
            }

            @Override
            public void onCancel() {
                if (mRootView != null){
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onDone() {
                if (mRootView != null){
                    mRootView.hideLoading();
                }
                // The selection is emptied only when the switch finishes, not when it is
                // cancelled.
                hasChecked.clear();
                mRootView.showMessage("复习计划修改成功");
            }
        });
    }

    //在选择目标笔记界面,从这里开始
    public void initSendNoteView(Context context,String typeId) {
        this.context = context;
        // Recycle-bin ids get no selection screen; the method returns before any header or adapter
        // is set.
        if ( typeId.contains("delete")){
            return;
        }
        curType = manager.getTypeQuery().getTheType(typeId).list().get(0);
        // Marks this instance as the selection screen, so mutiSelectNotes() will not open another
        // one from here.
        isSendNote = true;
        mTypeManagerType = Type_List;
        // The header starts from the current selection size, which is normally 0 on a new
        // instance.
        mRootView.inItHead(R.drawable.menu_back_white,InternationalUtils.getString(R.string.ty_has_select)+" "+hasChecked.size(),R.drawable.ic_done_white);
        listNoteOld = manager.getNoteQuery().getAllTypeNote(typeId).list();
        // The selection adapter shares hasChecked directly, so its ticks reflect each toggle
        // without a copy.
        adapterSelect = new TypeDetailSelectAdapter(mApplication,orderList(listNoteOld),hasChecked,this);
        mRootView.setSelectAdapter(adapterSelect);
    }

    //开始合并笔记
    public void combineNote(AppCompatActivity activity) {
        // Zero gets its own prompt, and a single note gets the prompt that at least two are
        // needed. Only two or more selected notes reach the confirmation dialog.
        if (hasChecked.size() == 0){
            mRootView.showMessage("请选择笔记");
            return;
        }
        if (hasChecked.size() <= 1){
            mRootView.showMessage("最少选择两个笔记");
            return;
        }
        MyDialogueUtils deiaDilogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String noteContent) {
                combineNotes(activity);
            }
        });

        deiaDilogueUtils.setTitle("合并笔记");
        deiaDilogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        deiaDilogueUtils.setBody("您确定要将选中的笔记合并成为一个笔记吗？");
        deiaDilogueUtils.showDia();
    }
    public  void   filterNote(Context context){
        FunXpopUpUtils.showRightDrawerView(context, filterSelectModel, new OnNoteFilterCallback() {
            @Override
            public void onSelectSuccess(FilterSelectModel selectModel) {
                // The chosen sort position is saved for this type before filtering, so
                // initFilterModel() restores it next time.
                saveFilter(selectModel.getSortPosition());
                filterSelectModel = selectModel;
                getAllFilterNote(selectModel);


            }

            @Override
            public void onTypeAnaClick() {
                // Opens the type analysis screen for the current type.
                Intent  intent = new Intent(context,TypeScanActivity.class);
                intent.putExtra("type",curType.getId());
                context.startActivity(intent);
            }

            @Override
            public void onSortClick() {

            }


        });
    }


    private  void  saveFilter(int filterSwitch){
        // Writes under the same per-type key that initFilterModel() reads.
        ShareSaveUtils.saveIntInTable(curType.getId()+"_sort_poi",filterSwitch);
    }
    /**
     * Filters listNoteOld into listNote off the main thread, then rebuilds the adapter on the
     * main thread using the same sort-position rule as initAdapter().
     */
    private   void  getAllFilterNote( FilterSelectModel selectModel){
       mRootView.showREfreshLoading();
          addDispose(Observable.create(new ObservableOnSubscribe<String>() {
              @Override
              public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                  try{
                      // listNote is refilled from the unfiltered source each time, so filters
                      // never stack on an earlier result.
                      listNote.clear();
                      listNote.addAll(mModel.getFilter(listNoteOld,selectModel));
                      emitter.onNext("");
                  }catch (Exception e){

                  }
              }
          }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
              @Override
              public void accept(@NonNull String s) throws Exception {
                  mRootView.hidRefreshLoading();
                   // The adapter is built on listNote itself, so item clicks index the filtered
                   // order.
                   mAdapter = new TypeDetailAdapter(listNote);
                if (selectModel.getSortPosition() == 4){
                    mRootView.setAdapter(mAdapter);
                }else{
                    mRootView.setNoSortAdapter(mAdapter);
                }

                  mAdapter.setOnItemClickListener(new MyDragerAdapter.OnRecyclerViewItemClickListener() {
                      @Override
                      public void onItemClick(View view, int viewType, Object data, int position) {
                          handleItemClick(position);
                      }
                  });
                  // The empty notice follows the filtered count, not the size of the source list.
                  if (listNote.size() == 0){
                      mRootView.showNoteiceData(true);
                  }else{
                      mRootView.showNoteiceData(false);
                  }
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(@NonNull Throwable throwable) throws Exception {

              }
          }));
    }

    private void combineNotes(AppCompatActivity activity) {
        mRootView.showLoading();
        // The merged note is built off the main thread. Its new id is then handed to the main
        // thread for the follow-up dialog.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
               String noteId =  conbineNoteExcut();
                emitter.onNext(noteId);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.hideLoading();
               askDeleteOriginNote(activity,s);
            }
        });
    }

    /**
     * Both dialog buttons open the merged note; the delete button first deletes the merged-from
     * notes and their review plans.
     */
    private void askDeleteOriginNote(AppCompatActivity activity, String noteId) {
        MyDialogueUtils deiaDilogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onNegetiveClick(String noteContent) {
                Intent Intent = ToolUtils.getNoteIntent(mApplication);
                Intent.putExtra("noteId", noteId);
                mRootView.launchActivity(Intent);
            }

            @Override
            public void onPositiveClick(String noteContent) {
                super.onPositiveClick(noteContent);
                // Deleting originals sets their deletion flag and updates each row, rather than
                // removing rows, then drops their review plans.
                for (Note note : hasChecked.values()) {
                    note.setNote_del(true);
                    manager.getNoteQuery().update(note);
                }
                new ReviewPlanManagerUtils().deleteAllSelectReviewPlan(hasChecked);
                Intent Intent = ToolUtils.getNoteIntent(mApplication);
                Intent.putExtra("noteId", noteId);
                mRootView.launchActivity(Intent);
            }
        });
        deiaDilogueUtils.setTitle(mApplication.getString(R.string.ho_remind));
        deiaDilogueUtils.setBody(mApplication.getString(R.string.type_combine_body));
        deiaDilogueUtils.setFoot(activity.getString(R.string.type_combine_no_del), activity.getString(R.string.type_combine_del));
        deiaDilogueUtils.showDia();
    }

    //执行合并,返回新笔记的id
    private String conbineNoteExcut() {
        List<Image> images = new ArrayList<>();
        List<NotewithImage> notewithImages = new ArrayList<>();
        // The merged note is inserted first with an empty body, the current type, and the current
        // time as both its time and its sort value.
        Note note = new Note();
        note.setNote_title("合并笔记");
        note.setNote_content("");
        note.setTypeId(curType.getId());
        note.setNote_time(System.currentTimeMillis());
        note.setNote_sort(System.currentTimeMillis());
        note.setId(UUIDUtils.getUUId());
        manager.getNoteQuery().insert(note);
        //1.获取当前的note
        for (Map.Entry<String, Note> entry : hasChecked.entrySet()) {
            String id = entry.getKey();
            Note otherNote = manager.getNoteQuery().getNoteEntityById(id);
            if (otherNote == null){
                continue;
            }
            Image  image = new Image();
            image.setId(UUIDUtils.getShortUUId());
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
            image.setImage_path("");
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.0);
            // The title block holds the source title, wrapped by getCombineTitle(), followed by
            // the text marker used by the note creation screen.
            image.setImage_path_trans(getCombineTitle(otherNote.getNote_title())+CreatNoteTPresenter.ADD_TEXT);
            images.add(image);
            // Each added block is tied to the merged note through its own new link row.
            NotewithImage notewithImage = new NotewithImage();
            notewithImage.setNotewithImage_imageId(image.getId());
            notewithImage.setId(UUIDUtils.getUUId());
            notewithImage.setNotewithImage_noteId(note.getId());
            notewithImage.setNote(note);
            notewithImages.add(notewithImage);
            // Content that is empty after HTML is stripped gets no block of its own.
            if (MatcherUtils.filterHtmlCode(otherNote.getNote_content()).length() > 0){
                Image  noteImage = new Image();
                noteImage.setId(UUIDUtils.getShortUUId());
                noteImage.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
                noteImage.setImage_path("");
                noteImage.setImage_hastrans(true);
                noteImage.setImage_uploadImage(true);
                noteImage.setImage_size(0.0);
                noteImage.setImage_path_trans(otherNote.getNote_content()+CreatNoteTPresenter.ADD_TEXT);
                images.add(noteImage);
                NotewithImage notewithImage2 = new NotewithImage();
                notewithImage2.setNotewithImage_imageId(noteImage.getId());
                notewithImage2.setId(UUIDUtils.getUUId());
                notewithImage2.setNotewithImage_noteId(note.getId());
                notewithImage2.setNote(note);
                notewithImages.add(notewithImage2);
            }
            List<NotewithImage> zParNotewith = manager.getNoteWithImageQuery().getNoteShowData(id);
            for (NotewithImage noteWithImage : zParNotewith){
                Image  zmage = (Image) noteWithImage.getImage().clone();
                // A copy of each source image gets a fresh id before it is stored, so it becomes a
                // new row linked to the merged note.
                zmage.setId(UUIDUtils.getShortUUId());
                images.add(zmage);
                NotewithImage notewithImage3 = new NotewithImage();
                notewithImage3.setNotewithImage_imageId(zmage.getId());
                notewithImage3.setId(UUIDUtils.getUUId());
                notewithImage3.setNotewithImage_noteId(note.getId());
                notewithImage3.setNote(note);
                notewithImages.add(notewithImage3);
            }
        }

        // Images and their links are stored in two batch inserts only after every selected note
        // has been processed.
        manager.getImageQuery().insertAll(images);
        manager.getNoteWithImageQuery().insertAll(notewithImages);
        return note.getId();
    }

    /**
     * Reloads the list, updates the selected count in the header and refreshes the selection
     * adapter, and the detail adapter when one exists; the selection adapter must already exist,
     * which initSendNoteView() ensures.
     */
    private void resetDetailSelectAdapter() {
        initListNoteOld();
        // The selection screen and the detail screen show the same count, but with different
        // header icons.
        if (isSendNote){
            mRootView.inItHead(R.drawable.menu_back_white,
                    InternationalUtils.getString(R.string.ty_has_select)+" "+hasChecked.size(),R.drawable.ic_done_white);
        }else{
            mRootView.inItHead(R.drawable.menu_back_white,
                    InternationalUtils.getString(R.string.ty_has_select)+" "+hasChecked.size(),
                    R.drawable.ic_done_all_white_36dp);
        }

        adapterSelect.notifyDataSetInvalidated();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Scrolls back to the position saved by the earlier getListPosition() call.
        mRootView.toPosition();
    }

    /**
     * Replaces the contents of listNote with the given list and returns listNote, not a new
     * list.
     */
    private List<Note> orderList(List<Note> noteList) {
        // The list is cleared and refilled in place, so every adapter built on listNote, and the
        // static listNoteT, see the new contents.
        listNote.clear();
        listNote.addAll(noteList);
       return listNote;
    }
    private  String getCombineTitle(String text){
      // A stored value of 0 wraps the title in an h2 heading, and any other value leaves it plain;
      // for example, "Unit 3" becomes "<h2>Unit 3</h2>" when the value is 0.
      boolean  isRichText  =  ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == 0;
        return isRichText?"<h2>"+text+"</h2>":text;
    }

}
