/*
 * Drives a list of note categories: it loads the rows, handles taps on them, and runs the category
 * actions chosen from pop-up menus. initView binds one adapter to mData and reloads rows on a
 * computation thread. The list starts with a synthetic auto-review row ("autoAdd"), then every
 * stored type, and ends with a synthetic recycle-bin row ("delete"). A long-press style tap
 * records clickPosition and menuType and shows a menu whose items map to rename, delete,
 * stop-review, set-default or copy-link. Each of those actions reads mData at clickPosition,
 * writes through QueryManager and queues sync messages through LocalMessageManager.
 */
package com.jj.reviewnote.mvp.presenter.type;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.myutils.common.CommonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeTagContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeLineActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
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
public class TypeTagPresenter extends BasePresenter<TypeTagContract.Model, TypeTagContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Database access shared by every action here, taken from the QueryManager singleton.
     */
    private QueryManager manager = QueryManager.getManager();
    private TypeAdapter mAdapter;
    /**
     * Backing list of the adapter; it is only changed on the main thread, and index 0 is always
     * the synthetic auto-review row once loaded.
     */
    private List<Type> mData = new ArrayList<>();
    /**
     * Set by onMenuClick and read by menuItemClick to know which menu layout the chosen index
     * refers to.
     */
    private int menuType;//0是默认类型 1是自建类型
    /**
     * Row index of the last menu opened; every later dialog callback works on mData at this index.
     */
    private int clickPosition;

    @Inject
    public TypeTagPresenter(TypeTagContract.Model model, TypeTagContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops references to app-wide objects after the base class has torn down the presenter.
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
     * 页面初始化显示数据
     */
    public void initView(final Context context) {
        // Stored for dialogs and intents built later by the click handlers.
        this.context = context;
        // The adapter and its listener are created only on the first call; later calls such as
        // those after rename or insert only reload rows into the same list.
        if (mAdapter == null) {
            mAdapter = new TypeAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }

        // The rows are loaded into a separate list on a computation thread; mData is replaced
        // with them on the main thread once loading is done.
        final List<Type> loaded = new ArrayList<>();
        // The emitter only calls onNext with a marker value; the consumer ignores it and just uses
        // it as the signal that loaded is ready.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Type aT = new Type();
                aT.setType_name("自动复习队列笔记");
                aT.setId("autoAdd");
                loaded.add(aT);
                loaded.addAll(manager.getTypeQuery().getAllTypes());
                Type deT = new Type();
                deT.setType_name("笔记回收站");
                deT.setId("delete");
                loaded.add(deT);
                e.onNext("-data-");
            }
        });

        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Replacing the contents rather than the list keeps the adapter bound to the same
                // mData instance.
                mData.clear();
                mData.addAll(loaded);
                mAdapter.notifyDataSetChanged();
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * 设置每个item的点击事件
     */
    private void handleItemClick() {
        // The adapter passes the tapped index as next_position. The first kind of tap opens the
        // action menu, and the second opens the category.
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int row_position, int next_position) {
                super.onPositionOneClick(view, row_position, next_position);
                onMenuClick(next_position);
            }

            @Override
            public void onPositionTwoClick(View view, int row_position, int next_position) {
                super.onPositionTwoClick(view, row_position, next_position);
                // Row 0 is the synthetic auto-review entry, so it opens the timeline screen with
                // the fixed "autoAdd" id instead of a stored type id.
                if (next_position == 0) {
                    Intent intent = new Intent(context, TypeLineActivity.class);
                    intent.putExtra("typeId", "autoAdd");
                    mRootView.launchActivity(intent);
                    return;
                }
                //跳转到指定分类详情界面
                Intent intent = new Intent(context, TypeTDetailActivity.class);
                // Every other row, including the synthetic recycle-bin row whose id is "delete",
                // opens the detail screen with the row's id.
                intent.putExtra("typeId", mData.get(next_position).getId());
                mRootView.launchActivity(intent);
            }

            @Override
            public void onImageTextClick(int row_position) {

                // Same destination as tapping row 0.
                Intent intent = new Intent(context, TypeLineActivity.class);
                intent.putExtra("typeId", "autoAdd");
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * item 单击事件 弹出dialogue
     *
     * @param position
     */
    private void onMenuClick(int position) {
        clickPosition = position;
        Type type = mData.get(position);
        // Default types get a three-item menu without delete or set-default. For example, a
        // default type shows rename, stop review and copy link at indexes 0, 1 and 2.
        if (type.getType_default()) {
            //默认类型
            menuType = 0;
            showMenuDiaType(
                    new String[]{InternationalUtils.getString(R.string.rename)
                            , InternationalUtils.getString(R.string.ty_stop_all_review)
                    ,"复制链接"
                    });
            return;
        }

            // Custom types get five items: 0 delete, 1 rename, 2 set default, 3 stop review, 4
            // copy link.
            menuType = 1;
            showMenuDiaType(new String[]{
                    InternationalUtils.getString(R.string.delete)
                    , InternationalUtils.getString(R.string.rename)
                    , InternationalUtils.getString(R.string.ty_set_default_type)
                    , InternationalUtils.getString(R.string.ty_stop_all_review)
                    , "复制链接"

            });

    }

    /**
     * show Menu Dialogue
     */
    private void showMenuDiaType(String[] menu_list) {
        // The menu callback passes positionList, the index of the chosen menu item, on to
        // menuItemClick.
        MyDialogueUtils mDUtils = new MyDialogueUtils(context, 3);
        mDUtils.clear(true, true);
        mDUtils.setBody(menu_list);
        mDUtils.showDia();
        mDUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int positionList, int positionRest, int positionChild, AlertDialog mAlertDialog) {
                menuItemClick(positionList);
            }
        });
    }

    /**
     * 类型列表 Dialogue Item 点击事件
     *
     * @param select
     */
    private void menuItemClick(int select) {
        Timber.tag(ValueOfTag.Tag_Type).i("menuPosition" + select);
        // Maps a menu index to an action using menuType. menuType is only ever 0 or 1, so each
        // inner switch always returns and no case falls through. Cases 3 and 4 can only come from
        // the five-item custom-type menu. For example, index 2 copies the link when menuType is 0
        // and sets the default type when menuType is 1.
        switch (select) {
            case 0:
                switch (menuType) {
                    case 0:
                        //默认类型
                        //重命名
                        reNameItem();
                        return;
                    case 1:
                        showDelDialogue();
                        return;
                }
            case 1:
                switch (menuType) {
                    case 0:
                        //默认类型的
                        showStopAllReviewNoteDialogue();
                        //该分类的所有笔记停止复习
                        return;
                    case 1:
                        reNameItem();
                        return;
                }
            case 2:
                switch (menuType) {
                    case 0:
                        pastTypeAction();
                        return;
                    case 1:
                        setDefaultType();
                        return;
                }
            case 3:
                showStopAllReviewNoteDialogue();
                return;
            case 4:
                //复制链接

                pastTypeAction();
                return;

        }

    }

    //复制分类链接
    private void pastTypeAction() {

        // Skips the copy when the stored position is no longer inside the list.
        if (clickPosition >= mData.size()) {
            return;
        }
        Type type = mData.get(clickPosition);
        // Builds the shareable action text from the category's id and name, then puts it on the
        // clipboard.
        String action = NoteToActionUtils.creatTypeAction(type.getId(), type.getType_name());
        CommonUtils.insertPast(context,action);
        mRootView.showMessage("链接已成功复制到剪切板");


    }



    private void reNameItem() {
        MyDialogueUtils mDutils = new MyDialogueUtils(context, 2);
        mDutils.setTitle(InternationalUtils.getString(R.string.rename));
        mDutils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        mDutils.setBody(38);
        mDutils.showDia();
        mDutils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String name) {
                // The entry is updated in memory for the UI and then persisted with the same
                // object, so the list and the database hold the same name.
                Type type = mData.get(clickPosition);
                type.setType_name(name);
                mData.get(clickPosition).setType_name(name);
                mAdapter.notifyDataSetChanged();
                manager.getTypeQuery().update(type);
            }
        });
    }

    private void showDelDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.delete));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.ty_delete_notes) + "\n\n" + InternationalUtils.getString(R.string.ty_text_delete));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                deleteType();
            }
        });
    }

    private void deleteType() {
        //删除分类
        final Type type = mData.get(clickPosition);
        type.setType_del(true);
        manager.getTypeQuery().update(type);
        mData.remove(clickPosition);
        mAdapter.notifyItemRemoved(clickPosition);

        //将整个分类下的笔记进行删除
        Observable<String> observable = new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {

                LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
                List<Note> notes = manager.getNoteQuery().getAllTypeNote(type.getId()).list();
                List<ReviewNote> list = new ArrayList<>();
                for (Note note : notes) {
                    List<ReviewNote> rList = note.getReviewNotes();
                    for (ReviewNote reviewNote : rList) {
                        reviewNote.setReviewNote_del(true);
                        list.add(reviewNote);
                        LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                    }
                    note.setNote_del(true);
                }
                manager.getNoteQuery().updateAll(notes);
                manager.getReviewNoteQuery().updateAll(list);
            }
        };

        // The subscriber does nothing; the subscription only exists to start the background work.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(@NonNull String s) throws Exception {

                    }
                });


    }

    private void showStopAllReviewNoteDialogue() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_stop));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.ty_stop_notes));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                stopTypeAllReviewNote();
            }
        });
    }

    private void stopTypeAllReviewNote() {
        final MyDialogueUtils dia = new MyDialogueUtils(context, 1);
        // The progress dialog stays up until the consumer on the main thread dismisses it after
        // the background update has emitted.
        dia.showProgressDialogue();
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on the background thread and reads the row chosen when the menu was opened.
                Type type = mData.get(clickPosition);
                List<Note> notes = new ArrayList<>();
                // The query is anchored at the start of the current day, taken from the current
                // time.
                long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
                List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().getHomeReviewData(today, today * 2, type.getId(), 0).list();

                // Each matching review note is flagged as deleted and gets a queued sync message.
                // The broadcast is sent once after the loop, and the batch save happens after
                // that.
                for (ReviewNote reviewNote : reviewNotes) {
                    reviewNote.setReviewNote_del(true);
                    LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);

                }
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                manager.getReviewNoteQuery().updateAllCal(reviewNotes);
                e.onNext("next");
            }
        });
        Consumer consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Back on the main thread, a widget update broadcast is sent before the progress
                // dialog is closed.
                SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
                dia.disMiss();
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    private void setDefaultType() {
        // Clears the default flag on every type that currently has it, saving each one and queuing
        // its sync message, before the chosen type is marked default.
        List<Type> types = manager.getTypeQuery().getDefaultType().list();
        for (Type type1 : types) {
            type1.setType_default(false);
            manager.getTypeQuery().update(type1);

            LocalMessageManager.getInstance().creatMessageNoSend(type1, ValueOfCloudMessage.ENTITY_UPDATE, type1.getId(), ValueOfCloudMessage.C_TYPE);

        }

        Type type = mData.get(clickPosition);
        type.setType_default(true);
        manager.getTypeQuery().update(type);

        // The chosen type uses creatMessage, whereas the types cleared above used
        // creatMessageNoSend.
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
        // Reloading makes the next menu for these rows pick the layout that matches their new
        // default flag.
        initView(context);
    }

    public void addNewType() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        myDialogueUtils.setBody(18);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value) {
                // Input containing "tttt" is not stored as a type and is passed to the model
                // instead.
                if (!value.contains("tttt")) {
                    Type type = new Type();
                    manager.getTypeQuery().getLastTypeId();
                    // The id and type_uuid come from two separate getUUId calls. Sort order and
                    // creation time both use the current time in milliseconds, so new types sort
                    // by when they were created.
                    type.setId(UUIDUtils.getUUId());
                    type.setType_update(false);
                    type.setType_del(false);
                    type.setType_name(value);
                    type.setType_sort(System.currentTimeMillis());
                    type.setType_uuid(UUIDUtils.getUUId());
                    type.setType_ctime(System.currentTimeMillis());
                    manager.getTypeQuery().insert(type);
                    //更新UI
                    initView(context);
                } else {
                    mModel.handleData(value);
                }
            }
        });

    }

    /**
     * EventBus handler that closes the screen when an event with this tag arrives.
     */
    @Subscriber(tag = "Ev_HasSelectedNote")
    public void killSelf(Object o) {
        mRootView.killMyself();
    }

    /**
     * EventBus handler that shows the event's string payload as a message on the view.
     */
    @Subscriber(tag = "Ev_TestCaseEnd")
    public void showMessage(String s) {
        mRootView.showMessage(s);
    }



    public void refresh() {

    }




}
