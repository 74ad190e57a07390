/*
 * Lists the notes of one type in reverse query order and offers a selection mode for acting on
 * many notes at once: removing their pending review plans, soft-deleting them, or giving them a
 * new review plan. One shared list, listNote, backs both the plain adapter and the selection
 * adapter, so every reload refills it in place. The hasChecked set of note ids and the isSeclect
 * flag carry the selection between taps. A long press enters selection mode and back() leaves it.
 * Batch database work runs off the main thread, queues a cloud message for each changed row, and
 * then returns to the main thread to refresh the list.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.common.base.Functions;
import com.google.common.collect.Maps;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.lidroid.xutils.view.annotation.event.OnItemLongClick;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.activity.note.NoteDetailActivity;
import com.melrovan.review.adapter.list.TypeDetailAdapter;
import com.melrovan.review.adapter.list.TypeDetailSelectAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class TypeDetailActivity extends BaseTwoActivity implements TypeDetailSelectAdapter.SelectPositionListenser {

    private final String mPageName = "TypeDetailActivity";
    @ViewInject(R.id.lv_type_detail)
    private ListView lv_type_detail;
    private Type curType;
    private TypeDetailAdapter adapter;
    private TypeDetailSelectAdapter adapterSelect;
    @ViewInject(value = R.id.re_bottom)
    private LinearLayout re_bottom;
    @ViewInject(value = R.id.re_line)
    private RelativeLayout re_line;
    private List<Note> listNote = new ArrayList<>();
    private List<Note> listNoteOld = new ArrayList<>();
    /**
     * Holds note ids rather than positions, so a selection still refers to the same notes after
     * the list is reloaded; as a set, adding an id twice has no effect.
     */
    private HashSet<String> hasChecked = new HashSet<>();
    /**
     * True while the selection adapter and bottom bar are shown; back() and subTitleOne() branch
     * on it.
     */
    private boolean isSeclect = false;
    @ViewInject(value = com.fentenix_res.R.id.tv_message)
    private RelativeLayout tv_message;
    /**
     * Bound to the main looper so the background delete thread can post its view updates back to
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * listViewShowPosition and top together record the scroll state (first visible row and its
     * pixel offset) captured by getListPosition() and restored by toPosition().
     */
    private int listViewShowPosition;
    private View firstView;
    private int top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_detail);
        ViewUtils.inject(this);
        // Must run before inItHead, because the header title reads curType, which inItViewAndData
        // sets.
        inItViewAndData();
        inItHead(R.drawable.menu_back_white, curType.getType_name(), R.drawable.ic_menu_add);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start, so notes added in NoteCreatTActivity show up on return;
        // orderList refills the list the adapter already holds, so notifyDataSetChanged is enough.
        listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
        orderList(listNoteOld);
        adapter.notifyDataSetChanged();
        showMessage();
    }

    @OnItemClick(R.id.lv_type_detail)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NoteDetailActivity.class);
        // Rows map one-to-one onto listNote, which is the same list the adapter shows, so the row
        // position indexes it directly.
        intent.putExtra("noteId", listNote.get(position).getId());
        startActivity(intent);
        UmengEvent.addEvent(this, UmengEvent.type_InNoteDeatil);
    }

    @OnItemLongClick(R.id.lv_type_detail)
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The scroll state is captured before the adapter is swapped, because setAdapter resets
        // the list to the top; toPosition() below puts it back.
        getListPosition();
        re_bottom.setVisibility(View.VISIBLE);
        re_line.setVisibility(View.VISIBLE);
        hasChecked.add(listNote.get(position).getId());
        // The header count starts at 1 for the note that was just long-pressed.
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select) + " " + 1, R.drawable.ic_done_all_white_36dp);
        isSeclect = true;
        // the adapter looks ids up as map keys: hand it a live map view of the checked ids
        adapterSelect = new TypeDetailSelectAdapter(this, orderList(listNoteOld), Maps.asMap(hasChecked, Functions.<Note>constant(null)), this);
        lv_type_detail.setAdapter(adapterSelect);
        toPosition();
        return true;
    }

    @Override
    public void back() {
        // In selection mode, back only leaves that mode: it restores the header, builds a fresh
        // plain adapter over a reloaded list and empties the selection. Only outside selection
        // mode does it close the screen.
        if (isSeclect) {
            re_bottom.setVisibility(View.GONE);
            re_line.setVisibility(View.GONE);
            inItHead(R.drawable.menu_back_white, curType.getType_name(), R.drawable.ic_menu_add);
            isSeclect = false;
            listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
            adapter = new TypeDetailAdapter(this, orderList(listNoteOld));
            lv_type_detail.setAdapter(adapter);
            hasChecked.clear();
        } else {
            super.back();
        }
    }

    private void inItViewAndData() {
        String typeId = getIntent().getStringExtra("typeId");
        // get(0) throws if no type matches, so the intent must carry the id of an existing type.
        curType = manager.getTypeQuery().getTheType(typeId).list().get(0);
        listNoteOld = manager.getNoteQuery().getAllTypeNote(typeId).list();
        adapter = new TypeDetailAdapter(this, orderList(listNoteOld));
        lv_type_detail.setAdapter(adapter);
    }

    //倒序
    private List<Note> orderList(List<Note> listNote_) {
        listNote.clear();
        for (int i = listNote_.size() - 1; i > -1; i--) {
            listNote.add(listNote_.get(i));
        }
        return this.listNote;
    }

    @Override
    public void subTitleOne(View v) {
        getListPosition();
        // The right header button has two roles: select-all while selecting, otherwise opening the
        // note editor for this type.
        if (isSeclect) {//全选添加
            selectAll();
        } else {//添加新笔记事件
            Intent intent = new Intent(this, NoteCreatTActivity.class);
            intent.putExtra("typeId", curType.getId());
            startActivity(intent);
        }
    }

    @Override
    public void subTitleTwo(View v) {
    }

    @Override
    public void onSelectPosition(int position) {
        getListPosition();
        // Tapping a row toggles it: an id already in the set is removed, otherwise it is added.
        String id = listNote.get(position).getId();
        if (hasChecked.contains(id)) {
            hasChecked.remove(id);
        } else {
            hasChecked.add(id);
        }
        resetDetailSelectAdapter();
    }

    public void stopSelected(View v) {
        if (hasChecked.size() == 0) {
            toast(InternationalUtils.getString(R.string.select_item_type));
        } else {
            DialogueUtils dia = new DialogueUtils(this, 1, new DialogueUtils.ClickListenser() {
                @Override
                public void onTextChangeListenser(String text, int code) {
                }

                @Override
                public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                }

                @Override
                public void onDialogueClick(int resource, int type, int code, AlertDialog alertDialog) {
                    if (resource == R.id.btn_ok) {
                        // false means the notes are kept and only their pending review plans are
                        // removed.
                        delData(false);
                    }
                }
            });
            dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
            dia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
            dia.setBody(InternationalUtils.getString(R.string.stop_select_note_type));
            dia.showDia();
        }

    }

    public void delSelected(View v) {
        if (hasChecked.size() == 0) {
            toast(InternationalUtils.getString(R.string.select_item_type));
        } else {
            DialogueUtils dia = new DialogueUtils(this, 1, new DialogueUtils.ClickListenser() {
                @Override
                public void onTextChangeListenser(String text, int code) {
                }

                @Override
                public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                }

                @Override
                public void onDialogueClick(int resource, int type, int code, AlertDialog alertDialog) {
                    if (resource == R.id.btn_ok) {
                        // true also soft-deletes each selected note before removing its review
                        // plans.
                        delData(true);
                    }
                }
            });
            dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
            dia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
            dia.setBody(InternationalUtils.getString(R.string.ty_delete_checked));
            dia.showDia();
        }

    }

    public void switchModel(View view) {
        // An empty selection only shows a toast, so the model dialogue never opens with nothing to
        // apply.
        if(hasChecked.size()==0){
            toast(InternationalUtils.getString(R.string.select_item_type));
            return;
        }
        SwitchModelDialogue dia = new SwitchModelDialogue(this, 60);
        dia.addClickListenser(new SwitchModelDialogue.BtnPlanClickListenser() {
            @Override
            public void leftClick(View v, int code) {
            }

            @Override
            public void rightClick(View v, int code, String modelId, long creatTime) {
                // The chosen model and its creation time are passed to a confirmation dialogue
                // before any data changes.
                showSwitchRemindDia(modelId,creatTime);
            }
        });
        dia.showDialogue();
    }

    private void showSwitchRemindDia(String modelId, long creatTime) {
        MyDialogueUtils dia=new MyDialogueUtils(this, 1, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                addReview(modelId,creatTime);
            }
        });
        dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
        dia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dia.setBody(getString(R.string.type_detail_switch_remind));
        dia.showDia();
    }

    /**
     * Replaces the review plans of every selected note with one built from the chosen model, on a
     * new thread, while a progress dialogue is shown. The success consumer runs on the main
     * thread, where it dismisses the dialogue and shows a toast.
     */
    private void addReview(String modelId, long creatTime) {
        DialogueUtils dia=new DialogueUtils(this);
        dia.showProgressDialogue();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 删除所有选中笔记之前复习计划
                deleteAllSelectReviewPlan();
                List<Time> listTime = manager.getTimeQuery().getTimeListByModelIdAndTimeId(modelId, creatTime).list();//时间计划集合
                List<ReviewNote> listReviewNote = new ArrayList<>();//添加到数据库集合
                // allTime starts at now and is carried from step to step, so each step's time is
                // computed from the previous step's time rather than from now.
                long allTime = System.currentTimeMillis();
                for (int i = 0; i < listTime.size(); i++) {
                    Time times = listTime.get(i);
                    allTime = DataUtils.getAllTimeMi(times.getTime_during(), times.getTime_type(), allTime);
                    // Creates one row per time step per selected note. Example: 3 time steps and 2
                    // notes give 6 ReviewNote rows.
                    for (String id : hasChecked) {
                        ReviewNote reviewNote = new ReviewNote();
                        // The remind flag is 1 when the loop index is below the step's time_during
                        // value, and 0 otherwise.
                        if(i< times.getTime_during()){
                            reviewNote.setReviewNote_remind(1);// 设置到时间是否提醒
                        }else {
                            reviewNote.setReviewNote_remind(0);// 设置到时间是否提醒
                        }
                        reviewNote.setId(UUIDUtils.getUUId());
                        reviewNote.setNoteId(id);
                        reviewNote.setReviewNote_time(allTime);
                        // Each new row gets a fresh UUID and a queued cloud insert message keyed
                        // by that id.
                        LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_INSERT, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                        listReviewNote.add(reviewNote);
                    }
                }
                // All rows are inserted in one transaction only after the loop finishes, so
                // nothing is written if building the list fails part way.
                operate.getReviewNoteDao().insertInTx(listReviewNote);
                emitter.onNext("next");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                dia.disMiss();
                UiUtils.makeText(TypeDetailActivity.this,getString(R.string.type_detail_switch_success));
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Soft-deletes, by setting the del flag, the rows that getNoReviewNoteById returns for each
     * selected id, queues an update message for each row, and writes each note's rows in one
     * transaction.
     */
    private void deleteAllSelectReviewPlan() {
        for (String id : hasChecked) {
            List<ReviewNote> listReviewNote = manager.getReviewNoteQuery().getNoReviewNoteById(id).list();
            for (int i = 0; i < listReviewNote.size(); i++) {
                listReviewNote.get(i).setReviewNote_del(true);
                LocalMessageManager.getInstance().creatMessageNoSend(listReviewNote.get(i), ValueOfCloudMessage.ENTITY_UPDATE, listReviewNote.get(i).getId(), ValueOfCloudMessage.C_REVIEWNOTE);
            }
            operate.getReviewNoteDao().updateInTx(listReviewNote);
        }
    }

    private void selectAll() {
        // Acts as a toggle: if every shown note is already checked, the selection is cleared;
        // otherwise all shown notes are added. Example: 5 notes with 3 checked become 5 checked; 5
        // of 5 checked become none.
        if (hasChecked.size() == listNote.size()) {
            hasChecked.clear();
        } else {
            for (Note note : listNote) {
                hasChecked.add(note.getId());
            }
        }
        resetDetailSelectAdapter();
    }

    private void getListPosition(){
        listViewShowPosition = lv_type_detail.getFirstVisiblePosition();
        //获得ListView第一条数据距离屏幕顶部距离
        firstView = lv_type_detail.getChildAt(0);
        // The view at child index 0 is null when the list has no rows, so the offset falls back to
        // 0.
        top = (firstView == null) ? 0 : firstView.getTop();
    }
    private void toPosition(){
        lv_type_detail.setSelectionFromTop(listViewShowPosition, top);
    }
    /**
     * Reloads into the shared listNote that adapterSelect holds and updates the count in the
     * header, so adapterSelect must already exist; it is set by onItemLongClick.
     */
    private void resetDetailSelectAdapter() {
        listNoteOld = manager.getNoteQuery().getAllTypeNote(curType.getId()).list();
        orderList(listNoteOld);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.ty_has_select) + " " + hasChecked.size(), R.drawable.ic_done_all_white_36dp);
        adapterSelect.notifyDataSetInvalidated();
        toPosition();
    }

    private void delData(final boolean isDel) {
        final DialogueUtils dia = new DialogueUtils(this);
        dia.showProgressDialogue();
        // The scroll state is captured here, on the main thread, before the work starts, so the
        // refresh posted at the end can restore it.
        getListPosition();
        new Thread(new Runnable() {
            @Override
            public void run() {
                delDataExcute(dia, isDel);
            }
        }).start();
    }

    private void delDataExcute(final DialogueUtils dia, final boolean isDel) {
        // Runs on the worker thread started by delData; views are touched only inside the Runnable
        // posted to handler.
        for (String id : hasChecked) {
            Note crrentNote = manager.getNoteQuery().getNoteEntityById(id);
            if(isDel){// 删除
                crrentNote.setNote_del(true);
                operate.getNoteDao().update(crrentNote);
                LocalMessageManager.getInstance().creatMessageNoSend(crrentNote, ValueOfCloudMessage.ENTITY_UPDATE,crrentNote.getId(),ValueOfCloudMessage.C_NOTE);
            }
            // Called once for each note in the loop, and each call walks the whole selection.
            deleteAllSelectReviewPlan(); // 删除最近复习计划
        }
        // The selection is emptied before the refresh, so the header count shows 0 afterwards.
        hasChecked.clear();
        handler.post(new Runnable() {
            @Override
            public void run() {
                resetDetailSelectAdapter();
                // Called after all rows have been written and their messages queued.
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                dia.disMiss();
                showMessage();
            }
        });
    }

    private void showMessage() {
        // The empty-state view is shown only when the current list has no notes.
        if (listNote.size() == 0) {
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
        }
    }

}
