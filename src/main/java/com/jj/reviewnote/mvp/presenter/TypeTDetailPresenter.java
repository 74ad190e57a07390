/*
 * Backs a screen that lists the notes of one type, or the deleted notes when the key passed in
 * contains "delete", and runs bulk actions on a set of selected notes. The bulk actions are
 * delete, stop review, switch review model, move to another type, combine, and send. A null
 * curType marks recycle-bin mode; isSeclect and isSendNote mark the two selection modes. The
 * selected ids live in hasChecked, which every bulk action reads. initView or initSendNoteView
 * must run first, because they set context and curType for the rest of the class. Database work
 * runs on RxJava background schedulers, and view updates come back on the Android main thread.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.adapter.list.TypeDetailSelectAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class TypeTDetailPresenter extends BasePresenter<TypeTDetailContract.Model, TypeTDetailContract.View>
        implements TypeDetailSelectAdapter.SelectPositionListenser {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Query and operation singletons, fetched once in the constructor and used by every load and
     * write below.
     */
    private QueryManager manager;
    private OperationDao operate;
    private TypeDetailAdapter mAdapter;
    private TypeDetailSelectAdapter adapterSelect;
    /**
     * Display order of listNoteOld, rebuilt in place by orderList; item positions from the
     * adapters index into this list.
     */
    private List<Note> listNote = new ArrayList<>();
    /**
     * Notes as last loaded from the database, before ordering.
     */
    private List<Note> listNoteOld = new ArrayList<>();
    /**
     * True while multi-select mode is on; onMenuOneClick and onBackClick branch on it.
     */
    private boolean isSeclect;
    /**
     * Set only by initSendNoteView; in this mode the done button posts the selection instead of
     * selecting all.
     */
    private boolean isSendNote = false;
    /**
     * 选中的笔记id
     */
    private HashSet<String> hasChecked = new HashSet<>();
    /**
     * 当前类型
     */
    private Type curType;
    /**
     * Dialog host set by the init methods; dialogs built later depend on it being set.
     */
    private Context context;

    @Inject
    public TypeTDetailPresenter(TypeTDetailContract.Model model, TypeTDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
        operate = OperationDao.getOperation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化界面
     */
    public void initView(Context context, String type) {
        // Kept for dialogs that need an activity context instead of the application.
        this.context = context;

        // Any key containing "delete" selects recycle-bin mode, in which curType is left null.
        if (type.contains("delete")) {//显示已删除的笔记
            listNoteOld = manager.getNoteQuery().getDeletedNote();
            mRootView.inItHead(R.drawable.menu_back_white
                    , "笔记回收站", R.mipmap.outline_delete_white_24dp);
        } else {
            // The type key must match at least one type, or get(0) throws
            // IndexOutOfBoundsException.
            curType = manager.getTypeQuery().getTheType(type).list().get(0);

            listNoteOld = manager.getNoteQuery().getAllTypeNote(type).list();
            mRootView.inItHead(R.drawable.menu_back_white
                    , curType.getType_name(), R.drawable.ic_done_all_white_36dp, R.drawable.ic_menu_add);
        }
        // Lets the view show its empty-state notice when the type has no notes.
        mRootView.showNoteiceData(listNoteOld.size() == 0);
        mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
        mRootView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MyDragerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, Object data, int position) {
                handleItemClick(position);
            }
        });
    }

    /**
     * Opens the detail screen for the tapped note, looked up in listNote at the adapter position.
     * The typeID and type extras tell the detail screen whether it is paging through deleted notes
     * or through this type's notes.
     */
    private void handleItemClick(int position) {
        Intent intent = new Intent(mApplication, NoteDetailActivity.class);
        intent.putExtra("noteId", listNote.get(position).getId());
        intent.putExtra("position", position);
        if (curType == null) {
            intent.putExtra("typeID", "delete");
            intent.putExtra("type", NoteDetailModel.NOTE_DELETE_NOTE);
        } else {
            intent.putExtra("typeID", curType.getId());
            intent.putExtra("type", NoteDetailModel.NOTE_NEXT_TYPE);
        }
        mRootView.launchActivity(intent);
    }

    /**
     * 进入多选模式
     */
    public void mutiSelectNotes() {
        //发送笔记模式
        if (isSendNote) {
            return;
        }
        //已删除类型模式
        if (curType == null) {
            return;
        }
        // Records the scroll position before the adapter is swapped, so toPosition can restore it
        // afterwards.
        mRootView.getListPosition();
        mRootView.onLongClickSetView(true);
        mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select)
                + " 1", R.drawable.ic_done_all_white_36dp);
        isSeclect = true;
        // The select adapter shares hasChecked and calls back into onSelectPosition, so toggles
        // update the same set that the bulk actions read.
        adapterSelect = new TypeDetailSelectAdapter(mApplication, orderList(listNoteOld), hasChecked, this);
        mRootView.setSelectAdapter(adapterSelect);
        mRootView.toPosition();
    }

    /**
     * Handles the header's first menu button, which depends on the mode. In recycle-bin mode it
     * clears all deleted notes. In send mode it posts the selection and closes the screen. In
     * multi-select mode it toggles select all. Otherwise it opens note creation for this type.
     */
    public void onMenuOneClick() {
        if (curType == null) {//已删除模式
            deleteAllNote();
            return;
        }
        //发送笔记的选定模式
        if (isSendNote) {
            mRootView.showMessage("已选择" + hasChecked.size());
            // Receivers subscribe to the "Ev_HasSelectedNote" tag and get the live hasChecked set
            // itself.
            EventBus.getDefault().post(hasChecked, "Ev_HasSelectedNote");
            mRootView.killMyself();
            return;
        }

        mRootView.getListPosition();
        if (isSeclect) {
            selectAll();
        } else {
            Intent intent = new Intent(mApplication, NoteCreatTActivity.class);
            intent.putExtra("typeId", curType.getId());
            mRootView.launchActivity(intent);
        }
    }

    /**
     * 清除已删除的所有笔记
     */
    private void deleteAllNote() {
        // The clear runs only from the dialog's positive button.
        MyDialogueUtils utils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                super.onPositiveClick(Message);
                clearAllData();
            }
        });
        utils.setTitle(mApplication.getString(R.string.ho_remind));
        utils.setBody(mApplication.getString(R.string.type_detail_clear_content));
        utils.setFoot(mApplication.getString(R.string.cancel), mApplication.getString(R.string.type_detail_clear_all));
        utils.showDia();
    }

    /**
     * The model clears deleted notes on a computation thread. The main thread then reloads the
     * recycle bin, which should now be empty, and installs a fresh adapter.
     */
    private void clearAllData() {
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                mModel.clearAllDeleteNote();
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        listNoteOld = manager.getNoteQuery().getDeletedNote();
                        mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
                        mRootView.setAdapter(mAdapter);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 选中或取消选中笔记，图片未上传的笔记不能选中
     */
    @Override
    public void onSelectPosition(int position) {
        // The id is read on the calling thread, before the background lookup, so a later change to
        // listNote does not change which note gets toggled.
        String id = listNote.get(position).getId();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                List<NotewithImage> listImage = manager.getNoteWithImageQuery().getNoteShowData(id);
                MyLog.log(ValueOfTag.Tag_Im, "imageSize___" + listImage.size(), 3);
                // Any linked image whose upload flag is false blocks selection of the note.
                for (NotewithImage noteImage : listImage) {
                    Image image = manager.getImageQuery().getImageById(noteImage.getNotewithImage_imageId());
                    if (!image.getImage_uploadImage()) {
                        MyLog.log(ValueOfTag.Tag_Im, "upLoadImageFailed", 4);
                        emitter.onNext("failed");
                        // After onComplete the RxJava create emitter drops any further onNext, so
                        // the consumer sees only "failed" even though the loop and the final
                        // "next" still run.
                        emitter.onComplete();
                    }
                }
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        if (s.contains("failed")) {
                            mRootView.showMessage(
                                    mApplication.getString(R.string.typeDetailNoUploadImage));
                        } else {
                            mRootView.getListPosition();
                            // Toggles the id: a second tap on the same note unselects it.
                            if (hasChecked.contains(id)) {
                                hasChecked.remove(id);
                            } else {
                                hasChecked.add(id);
                            }
                            resetDetailSelectAdapter();
                        }
                    }
                });
    }

    /**
     * In multi-select mode, back returns to the normal list and restores the type header. Outside
     * that mode it closes the screen. hasChecked is not cleared here, so earlier picks are still
     * set on the next entry to selection.
     */
    public void onBackClick() {
        if (isSeclect) {
            mRootView.onLongClickSetView(false);
            mRootView.inItHead(R.drawable.menu_back_white, curType.getType_name(), R.drawable.ic_done_all_white_36dp, R.drawable.ic_menu_add);
            isSeclect = false;
            listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
            mRootView.showRecycle();
            mAdapter.notifyDataSetChanged();
        } else {
            mRootView.killMyself();
        }
    }

    /**
     * 删除选中项目
     */
    public void deleteSelectItem(Context context) {
        // Deleting needs at least one selected note; an empty selection only shows a hint.
        if (hasChecked.size() == 0) {
            UiUtils.makeText(mApplication, InternationalUtils.getString(R.string.select_item_type));
            return;
        }
        MyDialogueUtils utils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                // true marks the notes deleted and also cancels their review plans.
                delData(true);
            }
        });
        utils.setTitle(InternationalUtils.getString(R.string.ho_remind));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.setBody(InternationalUtils.getString(R.string.ty_delete_checked));
        utils.showDia();
    }

    /**
     * 停止选中项目复习
     */
    public void stopReviewSelectItem(Context context) {
        // Uses the same empty-selection guard as deleteSelectItem.
        if (hasChecked.size() == 0) {
            UiUtils.makeText(mApplication, InternationalUtils.getString(R.string.select_item_type));
            return;
        }
        MyDialogueUtils utils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                // false keeps the notes and only cancels their pending review plans.
                delData(false);
            }
        });
        utils.setTitle(InternationalUtils.getString(R.string.ho_remind));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.setBody(InternationalUtils.getString(R.string.stop_select_note_type));
        utils.showDia();
    }

    /**
     * 转换模式
     */
    public void switchModel(Context context) {
        if (hasChecked.size() == 0) {
            UiUtils.makeText(mApplication, InternationalUtils.getString(R.string.select_item_type));
            return;
        }

        // Lets the user pick a review model. The chosen modelId and creatTime go through a
        // confirmation dialog to addReview, and the left button does nothing.
        SwitchModelDialogue dialogue = new SwitchModelDialogue(context, 60);
        dialogue.addClickListenser(new SwitchModelDialogue.BtnPlanClickListenser() {
            @Override
            public void rightClick(View view, int position, String modelId, long creatTime) {
                showSwitchRemindDia(modelId, creatTime);
            }

            @Override
            public void leftClick(View view, int position) {

            }
        });
        dialogue.showDialogue();
    }

    /**
     * 发送笔记初始化界面
     */
    public void initSendNoteView(Context context, String type) {
        this.context = context;
        // Deleted notes cannot be sent, so this returns before any state or view is set up.
        if (type.contains("delete")) {//已删除的笔记不允许发送
            return;
        }
        curType = manager.getTypeQuery().getTheType(type).list().get(0);

        isSendNote = true;
        // The header shows the current selection count, 0 on a fresh presenter.
        mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select)
                + " " + hasChecked.size(), R.drawable.ic_done_white);
        listNoteOld = manager.getNoteQuery().getAllTypeNote(type).list();
        // The adapter is created here and attached to the view.
        adapterSelect = new TypeDetailSelectAdapter(mApplication, orderList(listNoteOld), hasChecked, this);
        mRootView.setSelectAdapter(adapterSelect);
    }

    /**
     * 转换到其它类型
     */
    public void transImageToOtherType() {
        // Builds one label per type at the same index as typeList, so the clicked position maps
        // straight back to a Type. The current type's label gets an extra marker string.
        List<Type> typeList = manager.getTypeQuery().getAllType().list();
        String[] strings = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            Type type = typeList.get(i);
            if (type.getId().equals(curType.getId())) {
                type.setType_name(type.getType_name());
                strings[i] = typeList.get(i).getType_name()
                        + context.getString(R.string.type_detail_curtype_mess);
            } else {
                strings[i] = typeList.get(i).getType_name();
            }
        }
        //列出所有的类型
        MyDialogueUtils utils = new MyDialogueUtils(context, 3, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int ItemId, int view, AlertDialog dialog) {
                // Choosing the current type is ignored inside changeType.
                changeType(typeList.get(position));
            }
        });
        utils.setTitle(mApplication.getString(R.string.notetdetail_down_mytype));
        utils.clear(false, true);
        utils.setCloseVisiable();
        utils.setBodyChart(strings);
        utils.showDia();
    }

    /**
     * 合并笔记
     */
    public void combineNote(AppCompatActivity appCompatActivity) {
        // Builds the merged note on a computation thread, then asks on the main thread whether to
        // delete the source notes. hasChecked must still hold those notes at that point.
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(conbineNoteExcut());
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String id) throws Exception {
                        mRootView.hideLoading();
                        askDeleteOriginNote(appCompatActivity, id);
                    }
                });
    }

    /**
     * 询问是否需要删除合并的笔记
     */
    private void askDeleteOriginNote(AppCompatActivity appCompatActivity, final String noteID) {
        // Both buttons open the new note; the positive one first marks the selected source notes
        // deleted through delData(true).
        MyDialogueUtils utils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                super.onPositiveClick(Message);

                delData(true);
                Intent intent = new Intent(appCompatActivity, NoteDetailActivity.class);
                intent.putExtra("noteId", noteID);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onNegetiveClick(String Message) {
                Intent intent = new Intent(appCompatActivity, NoteDetailActivity.class);
                intent.putExtra("noteId", noteID);
                mRootView.launchActivity(intent);
            }
        });
        utils.setTitle(mApplication.getString(R.string.ho_remind));
        utils.setBody(mApplication.getString(R.string.type_combine_body));
        utils.setFoot(appCompatActivity.getString(R.string.type_combine_no_del)
                , appCompatActivity.getString(R.string.type_combine_del));
        utils.showDia();
    }

    /**
     * 合并笔记
     */
    private String conbineNoteExcut() {
        List<Image> listImage = new ArrayList<>();
        List<NotewithImage> listNoteWithImage = new ArrayList<>();
        //新建笔记
        Note note1 = new Note();
        note1.setNote_title("合并笔记");
        note1.setNote_content("");
        note1.setTypeId(curType.getId());
        note1.setNote_time(System.currentTimeMillis());
        note1.setNote_sort(System.currentTimeMillis());
        note1.setId(UUIDUtils.getUUId());
        manager.getNoteQuery().insert(note1);
        //遍历笔记，添加到note1中
        for (String oldNoteId : hasChecked) {
            Note note = manager.getNoteQuery().getNoteEntityById(oldNoteId);
            if (note == null) {
                // Ids whose note no longer exists are skipped.
                continue;
            }
            //标题 内容 都生成图片
            if (MatcherUtils.filterHtmlCode(note.getNote_content()).length() > 0) {
                Image image = new Image();
                image.setId(UUIDUtils.getShortUUId());
                // The ADD_TEXT md5 marks a text image. Title and content each become one such
                // image, with the text in image_path_trans.
                image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
                image.setImage_path("");
                image.setImage_hastrans(true);
                image.setImage_uploadImage(true);
                image.setImage_size(0.0);
                image.setImage_path_trans(note.getNote_title() + CreatNoteTPresenter.ADD_TEXT);
                listImage.add(image);

                //添加到联合表里
                NotewithImage noteWithImage = new NotewithImage();
                noteWithImage.setNotewithImage_imageId(image.getId());
                noteWithImage.setId(UUIDUtils.getUUId());
                noteWithImage.setNotewithImage_noteId(note1.getId());
                noteWithImage.setNote(note1);
                listNoteWithImage.add(noteWithImage);

                Image image1 = new Image();
                image1.setId(UUIDUtils.getShortUUId());
                image1.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
                image1.setImage_path("");
                image1.setImage_hastrans(true);
                image1.setImage_uploadImage(true);
                image1.setImage_size(0.0);
                image1.setImage_path_trans(note.getNote_content() + CreatNoteTPresenter.ADD_TEXT);
                listImage.add(image1);
                //添加到联合表里
                NotewithImage noteWithImage1 = new NotewithImage();
                noteWithImage1.setNotewithImage_imageId(image1.getId());
                noteWithImage1.setId(UUIDUtils.getUUId());
                noteWithImage1.setNotewithImage_noteId(note1.getId());
                noteWithImage1.setNote(note1);
                listNoteWithImage.add(noteWithImage1);
            }
            //获取它的图片
            List<NotewithImage> listNoteImage = manager.getNoteWithImageQuery().getNoteShowData(oldNoteId);
            for (NotewithImage noteWithImage : listNoteImage) {
                // The source note's images are cloned rather than relinked.
                Image image = (Image) noteWithImage.getImage().clone();
                // Gives a copy of the source image a new id, so the insert below stores it as a new
                // row. The original note keeps its link to its own image.
                image.setId(UUIDUtils.getShortUUId());
                listImage.add(image);

                NotewithImage noteWithImage1 = new NotewithImage();
                noteWithImage1.setNotewithImage_imageId(image.getId());
                noteWithImage1.setId(UUIDUtils.getUUId());
                noteWithImage1.setNotewithImage_noteId(note1.getId());
                noteWithImage1.setNote(note1);
                listNoteWithImage.add(noteWithImage1);
            }
        }
        manager.getImageQuery().insertAll(listImage);
        manager.getNoteWithImageQuery().insertAll(listNoteWithImage);
        return note1.getId();
    }

    /**
     * 转换到其它类型
     */
    private void changeType(Type type) {
        // Moving notes to the type they are already in is a no-op.
        if (type.getId().equals(curType.getId())) {
            return;
        }
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Reassigns each selected note, reloads the current type's remaining notes and
                // clears the selection. Both adapters are rebuilt into the fields on the
                // background thread; the main-thread step only hides the loading indicator.
                for (String id : hasChecked) {
                    Note note = manager.getNoteQuery().getNoteEntityById(id);
                    note.setType(type);
                    manager.getNoteQuery().update(note);
                }
                listNoteOld.clear();
                listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
                mAdapter = new TypeDetailAdapter(orderList(listNoteOld));
                hasChecked.clear();
                adapterSelect = new TypeDetailSelectAdapter(mApplication, orderList(listNoteOld), hasChecked, TypeTDetailPresenter.this);
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 重新设置SelectAdapter
     */
    private void resetDetailSelectAdapter() {
        // Reloads the current type's notes and reorders listNote in place; the return value is not
        // needed because listNote itself is updated. The header shows the new selection count.
        // Requires curType, so it is not used in recycle-bin mode.
        listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
        orderList(listNoteOld);
        // The done icon differs between send mode and multi-select mode.
        if (isSendNote) {
            mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select)
                    + " " + hasChecked.size(), R.drawable.ic_done_white);
        } else {
            mRootView.inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select)
                    + " " + hasChecked.size(), R.drawable.ic_done_all_white_36dp);
        }
        adapterSelect.notifyDataSetInvalidated();
        mRootView.toPosition();
    }

    /**
     * Reverses the query order into listNote, then sorts it with SortByNoteSort. Collections.sort
     * is stable, so notes with equal sort keys end up in reverse query order: A, B, C with equal
     * keys become C, B, A. Every call clears and refills the same shared list.
     */
    private List<Note> orderList(List<Note> listNoteOld) {
        listNote.clear();
        for (int i = listNoteOld.size() - 1; i > -1; i--) {
            listNote.add(listNoteOld.get(i));
        }

        Collections.sort(listNote, new SortListUtils.SortByNoteSort());
        return listNote;
    }


    private void selectAll() {
        // Acts as a toggle. With 5 listed notes, 5 checked clears the selection, while 3 checked
        // adds all 5.
        if (hasChecked.size() == listNote.size()) {
            hasChecked.clear();
        } else {
            for (Note note : listNote) {
                hasChecked.add(note.getId());
            }
        }
        resetDetailSelectAdapter();
    }

    /**
     * 删除或者暂停界面数据
     */
    private void delData(boolean isDel) {
        // hasChecked is cleared on the background thread before the UI refresh, so the header
        // count drops to 0. The broadcast then tells other components that local data changed.
        mRootView.showLoading();
        mRootView.getListPosition();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                for (String id : hasChecked) {
                    Note note = manager.getNoteQuery().getNoteEntityById(id);
                    if (isDel) {
                        // A soft delete: the note stays in the database with its deleted flag set,
                        // so it appears in the recycle bin.
                        note.setNote_del(true);
                        manager.getNoteQuery().update(note);
                    }
                    deleteAllSelectReviewPlan();
                }
                hasChecked.clear();
                emitter.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        resetDetailSelectAdapter();
                        LocalMessageManager.getInstance().sendClodDataBroadCast();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 清空已选择的复习计划
     */
    private void deleteAllSelectReviewPlan() {
        // For each selected note, removes its calendar reminders by note title and soft-deletes
        // its review rows that are not yet reviewed, in one batch update per note.
        for (String id : hasChecked) {
            Note note = manager.getNoteQuery().getNoteEntityById(id);
            CalendarRemindManagerUtils.getInsertReminderUtils().deleteRemindersByTitle(note.getNote_title());
            List<ReviewNote> listReview = manager.getReviewNoteQuery().getNoReviewNoteById(id).list();
            for (int i = 0; i < listReview.size(); i++) {
                listReview.get(i).setReviewNote_del(true);
            }
            manager.getReviewNoteQuery().updateAllCal(listReview);
        }
    }

    /**
     * 转换模式时的提示
     */
    private void showSwitchRemindDia(String model, long creatTime) {
        // addReview runs only after the user confirms.
        MyDialogueUtils utils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String Message) {
                addReview(model, creatTime);
            }
        });
        utils.setTitle(InternationalUtils.getString(R.string.ho_remind));
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.setBody(mApplication.getString(R.string.type_detail_switch_remind));
        utils.showDia();
    }

    /**
     * 添加复习计划
     */
    private void addReview(String modelId, long creatTime) {
        //选择笔记，模式，(根据模式添加复习计划)
        DialogueUtils dia = new DialogueUtils(context);
        dia.showProgressDialogue();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                deleteAllSelectReviewPlan();
                List<Time> listTime = manager.getTimeQuery().getTimeListByModelIdAndTimeId(modelId, creatTime).list();
                List<ReviewNote> listReview = new ArrayList<>();//待插入缓存列表
                //从当前时间算起
                long timeLongMi = System.currentTimeMillis();
                for (int i = 0; i < listTime.size(); i++) {
                    Time time = listTime.get(i);
                    int type = time.getTime_type();
                    int during = time.getTime_during();
                    // Each step's time is computed from the previous step's result, not from now,
                    // so the intervals add up along the plan.
                    timeLongMi = DataUtils.getAllTimeMi(during, type, timeLongMi);

                    for (String id : hasChecked) {
                        ReviewNote reviewNote = new ReviewNote();
                        // The remind flag compares the step index with that step's own during
                        // value. Step 2 with during 5 gets 1, and step 6 with during 3 gets 0.
                        if (i < time.getTime_during()) {
                            reviewNote.setReviewNote_remind(1);
                        } else {
                            reviewNote.setReviewNote_remind(0);
                        }
                        reviewNote.setId(UUIDUtils.getUUId());
                        reviewNote.setNote(manager.getNoteQuery().getNoteEntityById(id));
                        reviewNote.setReviewNote_time(timeLongMi);
                        listReview.add(reviewNote);
                    }
                }
                manager.getReviewNoteQuery().insertAllCal(listReview);
                CalendarRemindManagerUtils.getInsertReminderUtils().insertReminders(listReview);
                e.onNext("next");
            }
        });

        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                dia.disMiss();
                UiUtils.makeText(mApplication, mApplication.getString(R.string.type_detail_switch_success));
            }
        };

        // Runs on a new thread, not the computation pool used elsewhere; the progress dialog is
        // dismissed on the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
