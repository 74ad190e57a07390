/*
 * Drives the screen that lists note types. The list is rebuilt off the main thread with a
 * synthetic "autoAdd" row first, every stored type in the middle and a synthetic "delete" row
 * last. Tapping a row either opens TypeTDetailActivity with that row's id or opens a menu of
 * actions: rename, delete, set as default and stop reviews. Each action persists through
 * QueryManager and queues sync messages through LocalMessageManager. onMenuClick stores
 * clickPosition and menuType, and every later dialog callback reads those two fields, so they must
 * still match mData when the dialog closes.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.AlertDialog;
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
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@ActivityScope
public class TypeTPresenter extends BasePresenter<TypeTContract.Model, TypeTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private TypeAdapter mAdapter;

    /**
     * The adapter's backing list. It is cleared and refilled in place, never reassigned, so the
     * adapter keeps the same list object.
     */
    private List<Type> mData = new ArrayList<>();
    private Context context;
    private OperationDao operationDao;
    private QueryManager manager;

    @Inject
    public TypeTPresenter(TypeTContract.Model model, TypeTContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both singletons are fetched once here and then used from main-thread and
        // background-thread code alike.
        operationDao = OperationDao.getOperation();
        manager = QueryManager.getManager();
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
     * The adapter and its click listener are set up only on the first call, while the reload below
     * runs on every call. That is why setDefaultType and addNewType call this method again to
     * refresh the list.
     */
    public void initView(Context context) {
        this.context = context;
        if(mAdapter == null) {
            mAdapter = new TypeAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // The new rows are built on a computation thread and swapped into the list on the main thread.
        final List<Type> newData = new ArrayList<>();

        // Emits a single value and never calls onComplete. The "-data-" token carries nothing: the
        // consumer reads the captured newData list instead.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                Type autoReviewNote = new Type();
                autoReviewNote.setType_name("自动复习队列笔记");
                autoReviewNote.setId("autoAdd");
                newData.add(autoReviewNote);

                // Stored types go between the two synthetic rows. With three stored types, for
                // example, the list has five rows, and positions 0 and 4 are synthetic.
                List<Type> data = manager.getTypeQuery().getAllTypes();
                newData.addAll(data);

                Type rubbishNote = new Type();
                rubbishNote.setType_name("笔记回收站");
                rubbishNote.setId("delete");
                newData.add(rubbishNote);
                Timber.tag("Home").i("" + newData.size());
                emitter.onNext("-data-");
            }
        });

        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // The swap happens on the main thread, so the adapter never sees a half-filled
                // list.
                mData.clear();
                mData.addAll(newData);
                mAdapter.notifyDataSetChanged();
            }
        };

        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Called only once, from initView, when the adapter is first created.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int position, int clickPosition) {
                super.onPositionOneClick(view, position, clickPosition);
                onMenuClick(clickPosition);
            }

            @Override
            public void onPositionTwoClick(View view, int position, int clickPosition) {
                super.onPositionTwoClick(view, position, clickPosition);

                Intent intent = new Intent(context, TypeTDetailActivity.class);
                // The id comes from the tapped row, so for the synthetic rows it is "autoAdd" or
                // "delete" rather than a stored type id.
                intent.putExtra("typeId", mData.get(clickPosition).getId());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onImageTextClick(int clickPosition) {
                // to auto add note
                Intent intent = new Intent(context, TypeTDetailActivity.class);
                // Opens the same detail screen as a row tap, but always with the fixed id
                // "autoAdd", whichever row was tapped.
                intent.putExtra("typeId", "autoAdd");
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Saves the position for the dialog callbacks that follow. A default type gets a two-item menu
     * (rename, stop reviews) and menuType 0. Any other type gets a four-item menu (delete, rename,
     * set default, stop reviews) and menuType 1.
     */
    private void onMenuClick(int position) {
        clickPosition = position;
        if(mData.get(position).getType_default()) {
            menuType = 0;
            showMenuDiaType(new String[]{InternationalUtils.getString(R.string.rename), InternationalUtils.getString(R.string.ty_stop_all_review)});
        } else {
            menuType = 1;
            showMenuDiaType(new String[]{InternationalUtils.getString(R.string.delete), InternationalUtils.getString(R.string.rename)
                    , InternationalUtils.getString(R.string.ty_set_default_type), InternationalUtils.getString(R.string.ty_stop_all_review)});
        }
    }

    /**
     * Tells menuItemClick which menu layout was shown, because the same index means different
     * actions in the two menus.
     */
    private int menuType;

    private void showMenuDiaType(String[] datas) {
        MyDialogueUtils diaUtils = new MyDialogueUtils(context, 3);
        diaUtils.clear(true, true);
        diaUtils.setBody(datas);
        diaUtils.showDia();
        diaUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int diaId, int whatDia, AlertDialog dialog) {
                menuItemClick(position);
            }
        });
    }

    /**
     * Maps a menu index to an action according to menuType. For example, index 1 stops reviews
     * when menuType is 0 but renames when it is 1. Indexes 2 and 3 exist only in the four-item
     * menu.
     */
    private void menuItemClick(int menuPosition) {
        Timber.tag(ValueOfTag.Tag_Type).i("menuPosition" + menuPosition);
        switch (menuPosition) {
            case 0:
                if(menuType == 0) {
                    reNameItem();
                } else {
                    showDelDialogue();
                }
                break;
            case 1:
                if(menuType == 0) {
                    showStopAllReviewNoteDialogue();
                } else {
                    reNameItem();
                }
                break;
            case 2:
                setDefaultType();
                break;
            case 3:
                showStopAllReviewNoteDialogue();
                break;
        }
    }

    /**
     * Index into mData written by onMenuClick. Rename, delete, stop and set-default all read it
     * later, after their dialogs close.
     */
    private int clickPosition;
    private void reNameItem() {
        MyDialogueUtils diaUtils = new MyDialogueUtils(context, 2);
        diaUtils.setTitle(InternationalUtils.getString(R.string.rename));
        diaUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        diaUtils.setBody(28);
        diaUtils.showDia();
        diaUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                // Type and the mData entry at clickPosition are the same object, so the row
                // updates at once and the database write follows.
                Type type = mData.get(clickPosition);
                type.setType_name(value);
                mData.get(clickPosition).setType_name(value);
                mAdapter.notifyDataSetChanged();
                manager.getTypeQuery().update(type);
            }
        });
    }

    private void showDelDialogue() {
        MyDialogueUtils diaUtils = new MyDialogueUtils(context, 1);
        diaUtils.setTitle(InternationalUtils.getString(R.string.delete));
        diaUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        diaUtils.setBody(InternationalUtils.getString(R.string.ty_delete_notes) + "\n\n" + InternationalUtils.getString(R.string.ty_text_delete));
        diaUtils.showDia();
        diaUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                deleteType();
            }
        });
    }

    /**
     * Deletes softly: the type is flagged with type_del and updated, not removed from the
     * database. Its row is removed from the list straight away. Its notes and their review notes
     * are then flagged on a new thread, and sync messages are queued without being sent.
     */
    private void deleteType() {
        // The type is captured before its row is removed, because after the removal clickPosition
        // points at a different row or at none.
        final Type type = mData.get(clickPosition);
        type.setType_del(true);
        manager.getTypeQuery().update(type);
        mData.remove(clickPosition);
        mAdapter.notifyItemRemoved(clickPosition);


        // The work happens in subscribeActual, which never calls the observer. Subscribing
        // therefore only starts the background work, and the empty consumer below never runs.
        Observable<String> observable = new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
                List<Note> notes = manager.getNoteQuery().getAllTypeNote(type.getId()).list();
                List<ReviewNote> reviewNotes = new ArrayList<>();
                for(Note note: notes) {
                    List<ReviewNote> reviewNoteTemps = note.getReviewNotes();
                    for(ReviewNote reviewNote: reviewNoteTemps) {
                        reviewNote.setReviewNote_del(true);
                        reviewNotes.add(reviewNote);
                        LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                    }
                    note.setNote_del(true);
                }
                // Notes and review notes are flagged during the loop and then written in two batch
                // updates.
                manager.getNoteQuery().updateAll(notes);
                manager.getReviewNoteQuery().updateAll(reviewNotes);
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception { }
                });
    }

    private void showStopAllReviewNoteDialogue() {
        MyDialogueUtils diaUtils = new MyDialogueUtils(context, 1);
        diaUtils.setTitle(InternationalUtils.getString(R.string.note_stop));
        diaUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        diaUtils.setBody(InternationalUtils.getString(R.string.ty_stop_notes));
        diaUtils.showDia();
        diaUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                stopTypeAllReviewNote();
            }
        });

    }


    /**
     * A progress dialog appears before the background work starts. The consumer sends the widget
     * update broadcast and then dismisses the dialog on the main thread.
     */
    private void stopTypeAllReviewNote() {
        final MyDialogueUtils dia = new MyDialogueUtils(context, 1);
        dia.showProgressDialogue();
        Observable<String> observable =  Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Reads mData from the background thread, using whatever clickPosition holds at
                // that moment.
                Type type = mData.get(clickPosition);
                List<ReviewNote> reviewS = new ArrayList<>();
                long todayTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().getHomeReviewData(todayTime, todayTime * 2, type.getId(), 0).list();

                // pending reviews of this type are marked deleted to stop them
                for(ReviewNote reviewNote: reviewNotes) {
                    reviewNote.setReviewNote_del(true);
                    LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                }

                // A message is queued for each review note first, then one broadcast goes out, and
                // only then is the batch written with updateAllCal.
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                manager.getReviewNoteQuery().updateAllCal(reviewNotes);
                emitter.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
                dia.disMiss();
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Clears the default flag on every type that currently has it, then sets it on the selected
     * type, which keeps a single default. The cleared types use creatMessageNoSend, while the new
     * default uses creatMessage. The list is then reloaded through initView.
     */
    private void setDefaultType() {
        List<Type> types = manager.getTypeQuery().getDefaultType().list();
        for(Type type: types) {
            type.setType_default(false);
            manager.getTypeQuery().update(type);
            LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
        }

        Type type = mData.get(clickPosition);
        type.setType_default(true);
        manager.getTypeQuery().update(type);
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);

        initView(context);
    }

    /**
     * Input containing "tttt" goes to mModel.handleData, and no type is created. Otherwise a new
     * type gets two separate UUIDs, one for id and one for type_uuid, and the current time in
     * milliseconds as both its sort value and its creation time.
     */
    public void addNewType() {
        MyDialogueUtils diaUtils = new MyDialogueUtils(context, 2);
        diaUtils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        diaUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        diaUtils.setBody(38);
        diaUtils.showDia();
        diaUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                if(!value.contains("tttt")) {
                    Type type = new Type();
                    manager.getTypeQuery().getLastTypeId();
                    type.setId(UUIDUtils.getUUId());
                    type.setType_update(false);
                    type.setType_del(false);

                    type.setType_name(value);
                    type.setType_sort(System.currentTimeMillis());
                    type.setType_uuid(UUIDUtils.getUUId());
                    type.setType_ctime(System.currentTimeMillis());
                    manager.getTypeQuery().insert(type);
                    // The insert message is keyed by type_uuid, whereas the update messages
                    // elsewhere are keyed by getId.
                    LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_INSERT, type.getType_uuid(), ValueOfCloudMessage.C_TYPE);

                    initView(context);
                } else {
                    mModel.handleData(value);
                }
            }
        });
    }

    public void refresh() {

    }

    /**
     * Event bus handler: when an event with tag "Ev_HasSelectedNote" is posted, the view closes
     * itself.
     */
    @Subscriber(tag = "Ev_HasSelectedNote")
    public void killSelf(Object object) {
        mRootView.killMyself();
    }

    /**
     * Passes the message from an "Ev_TestCaseEnd" event to the view.
     */
    @Subscriber(tag = "Ev_TestCaseEnd")
    public void showMessage(String message) {
        mRootView.showMessage(message);
    }
}
