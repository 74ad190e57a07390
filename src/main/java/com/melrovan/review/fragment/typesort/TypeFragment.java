/*
 * Shows the note categories (Type rows) from the local database in a swipe-to-refresh list, opens
 * a detail screen on tap, and lets the user create, rename, delete, set as default or stop reviews
 * for a category. An item tap stores clickPosition and menuType and shows a menu,
 * onListViewItemClick turns the chosen row into a confirm or edit dialog, and onDialogueClick
 * routes its OK button by diaCode to the method that writes the change. Those methods update the
 * DAO (from the inherited operate), the in-memory listType and the adapter, and queue cloud
 * messages through LocalMessageManager. The scroll position is saved before lists are rebuilt and
 * restored afterwards.
 */
package com.melrovan.review.fragment.typesort;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jj.reviewnote.mvp.ui.activity.TypeDetailActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.TypeAdapter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.TimeUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is both the dialog callback and the adapter's item callback. clickPosition and
 * menuType carry the tapped item from the menu through to the confirming dialog.
 */
public class TypeFragment extends BaseFragment implements DialogueUtils.ClickListenser, TypeAdapter.ItemClickListenser {

    @BindView(R.id.lv_type)
    ListView lv_type;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    /**
     * The list is replaced by a new query result on each inItData, and its indexes are the
     * positions used by clickPosition and the ListView.
     */
    private List<Type> listType = new ArrayList<>();
    private TypeAdapter adapter;
    private String changeText;
    /**
     * Index into listType set by onItemClick and read by reNameType, deleteType, setDefaultType
     * and stopTypeAllReviewNote.
     */
    private int clickPosition;
    private int menuType;//0=默认，1=普通
    /**
     * The first visible row index and the pixel offset of its top edge, captured by
     * getListPosition and restored by refreshUI and toPosition; both start at 0, which means the
     * top of the list.
     */
    private int listViewShowPosition, top;
    private View firstView;
    /**
     * Stays null until regiestUpdateHomeDataListenser is called, so deleteType checks it before
     * use.
     */
    private UpdateHomeDataListenser listenser;

    /**
     * 得到一个Fragment的实例
     * @param key
     * @return
     */
    public static final Fragment newInstance(String key) {
        Fragment typeFragment = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        typeFragment.setArguments(bundle);
        return typeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents, dialogs and the adapter, since these are created outside the
        // lifecycle calls that supply a context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_type, null);
        // Two binding libraries are applied: ButterKnife fills the @BindView fields, and xUtils
        // wires the @OnItemClick handler. Without either step, the views stay null or taps go
        // unhandled.
        ButterKnife.bind(this, view);
        ViewUtils.inject(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads types from the database each time the fragment becomes visible, for example on
        // returning from TypeDetailActivity.
        refreshUI();
    }

    @Override
    public void refreshUI() {
        // Stops any spinner started by a swipe, since the list is about to be rebuilt from fresh
        // data.
        swipeRefreshLayout.setRefreshing(false);
        inItData();
        // A new adapter is needed because inItData replaced listType with a new list object that
        // an older adapter would not see.
        adapter = new TypeAdapter(context, listType, manager);
        adapter.addListenser(this);
        lv_type.setAdapter(adapter);
        // Restores the scroll state saved by getListPosition in onStop, on swipe or from a menu
        // choice.
        lv_type.setSelectionFromTop(listViewShowPosition, top);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the scroll state so the refreshUI in the next onStart can return to it.
        getListPosition();

    }

    @OnItemClick(R.id.lv_type)
    public void onTypeItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(context, TypeDetailActivity.class);
        // The row position indexes listType directly; the detail screen receives the tapped Type's
        // id.
        intent.putExtra("typeId", listType.get(position).getId());
        startActivity(intent);
        UmengEvent.addEvent(context, UmengEvent.type_InDetail);
    }

    public void inItData() {
        // The query result replaces the list object, so refreshUI must build the adapter after
        // this call.
        listType = manager.getTypeQuery().getAllType().list();
        swipeRefreshLayout.setColorSchemeResources(R.color.orange,
                R.color.green_l_x,
                R.color.orange,
                R.color.green_x);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The scroll state is saved before the cloud data service starts, so a later
                // refreshUI can restore it.
                getListPosition();
                CloudMessageHandler.getInstance().openCloudDataService(context);
            }
        });

    }

    /**
     * 新建分类
     */
    public void addNewType() {
        // Cleared so that a name typed in an earlier dialog is not reused; saveType does nothing
        // if the user types nothing.
        changeText = null;
        // diaCode 1 routes the OK button to saveType in onDialogueClick.
        DialogueUtils editDia = new DialogueUtils(context, 2, this, 1);
        editDia.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        editDia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.creat));
        editDia.setBody(View.GONE);
        editDia.showDia();
    }

    /**
     * 注册删除分类后刷新首页数据监听器
     * @param listenser
     */
    public void regiestUpdateHomeDataListenser(UpdateHomeDataListenser listenser) {
        this.listenser = listenser;
    }

    @Override
    public void onDialogueClick(int buttonId, int diaStyle, int diaCode, AlertDialog alertDialog) {
        // diaCode picks the action: 1 creates (addNewType), 3 deletes (showDelDialogue), 40 stops
        // reviews (showStopAllReviewNoteDialogue), and any other code, such as 2 from
        // showeEditDia, renames. Cancel does nothing in every case.
        if (diaCode == 1) {
            switch (buttonId) {
                case R.id.btn_ok:
                    saveType();
                    UmengEvent.addEvent(context, UmengEvent.type_addSuccess);
                    break;
                case R.id.btn_cancel:
                    break;
            }
        } else if (diaCode == 3) {
            switch (buttonId) {
                case R.id.btn_ok:
                    deleteType();
                    break;
                case R.id.btn_cancel:
                    break;
            }
        } else if (diaCode == 40) {
            switch (buttonId) {
                case R.id.btn_ok:
                    stopTypeAllReviewNote();
                    break;
                case R.id.btn_cancel:
                    break;
            }
        } else {
            switch (buttonId) {
                case R.id.btn_ok:
                    reNameType();
                    break;
                case R.id.btn_cancel:
                    break;
            }
        }
    }

    @Override
    public void onListViewItemClick(int position, int diaStyle, int diaCode, AlertDialog alertDialog) {
        // Saves the scroll state so that setDefaultType can restore it through toPosition.
        getListPosition();
        // The menu rows differ by menuType. Default types show [rename, stop], others show
        // [delete, rename, set default, stop]. For example, row 1 means stop for a default type
        // and rename for an ordinary one; rows 2 and 3 exist only in the four-item menu.
        switch (position) {
            case 0:
                if (menuType == 0) {
                    showeEditDia();
                    UmengEvent.addEvent(context, UmengEvent.type_reName);
                } else {
                    showDelDialogue();
                    UmengEvent.addEvent(context, UmengEvent.type_del);
                }
                break;
            case 1:
                if (menuType == 0) showStopAllReviewNoteDialogue();
                else showeEditDia();
                break;
            case 2:
                setDefaultType();
                break;
            case 3:
                showStopAllReviewNoteDialogue();
                break;
        }

    }

    @Override
    public void onTextChangeListenser(String text, int diaCode) {
        // Latest text typed in the edit dialog; saveType and reNameType read it. It is cleared
        // when an edit dialog opens, so it stays null if nothing was typed.
        changeText = text;
    }

    @Override
    public void onItemClick(int position, View event) {
        // Remembered so that later dialog callbacks know which type to act on.
        clickPosition = position;
        // A default type gets a two-item menu with no delete or set-default entry.
        if (listType.get(position).getType_default()) {
            menuType = 0;
            showMenuDiaType(new String[]{InternationalUtils.getString(R.string.rename)
                    , InternationalUtils.getString(R.string.ty_stop_all_review)});
        } else {
            menuType = 1;
            showMenuDiaType(new String[]{InternationalUtils.getString(R.string.delete)
                    , InternationalUtils.getString(R.string.rename)
                    , InternationalUtils.getString(R.string.ty_set_default_type)
                    , InternationalUtils.getString(R.string.ty_stop_all_review)});
        }
    }

    //dialog
    private void showMenuDiaType(String[] menu) {

        // A menu dialog with no diaCode; row taps come back through onListViewItemClick.
        DialogueUtils alert = new DialogueUtils(context, 3, this);
        alert.clear(true, true);

        alert.setBody(menu);
        alert.showDia();
    }


    //save type
    private void saveType() {
        // If no name was typed, nothing is created.
        if (changeText == null) return;
        Type ty = new Type();
        manager.getTypeQuery().getLastTypeId();
        // The id and the uuid come from two separate UUIDUtils calls.
        ty.setId(UUIDUtils.getUUId());
        ty.setType_update(false);
        ty.setType_del(false);
        ty.setType_name(changeText);
        ty.setType_uuid(UUIDUtils.getUUId());
        ty.setType_ctime(System.currentTimeMillis());
        operate.getTypeDao().insert(ty);
        // The new type is appended to the in-memory list instead of reloading from the database,
        // then the list scrolls to the end to show it.
        listType.add(ty);
        adapter.notifyDataSetChanged();
        lv_type.setSelection(listType.size() + 1);

        // An insert message keyed by the uuid is queued with creatMessage, whereas the batch
        // operations below use creatMessageNoSend.
        LocalMessageManager.getInstance().creatMessage(ty, ValueOfCloudMessage.ENTITY_INSERT, ty.getType_uuid(), ValueOfCloudMessage.C_TYPE);

    }

    //edit type
    private void showeEditDia() {
        // Cleared so reNameType skips the rename if nothing is typed; diaCode 2 falls into the
        // rename branch of onDialogueClick.
        changeText = null;
        DialogueUtils alert = new DialogueUtils(context, 2, this, 2);
        alert.setTitle(InternationalUtils.getString(R.string.rename));
        alert.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        alert.setBody(View.GONE);
        alert.showDia();
    }

    private void reNameType() {
        if (changeText == null) return;
        // The list entry is renamed so the adapter shows the new name, then the row is persisted
        // and an update message keyed by the uuid is queued.
        Type ty = listType.get(clickPosition);
        ty.setType_name(changeText);
        listType.get(clickPosition).setType_name(changeText);
        adapter.notifyDataSetChanged();
        operate.getTypeDao().update(ty);
        LocalMessageManager.getInstance().creatMessage(ty, ValueOfCloudMessage.ENTITY_UPDATE, ty.getType_uuid(), ValueOfCloudMessage.C_TYPE);
    }

    //delete
    private void deleteType() {
        // A soft delete: the type row is flagged and updated in the database, but is removed only
        // from the in-memory list.
        Type type = listType.get(clickPosition);
        type.setType_del(true);
        operate.getTypeDao().update(type);
        listType.remove(clickPosition);
        adapter.notifyDataSetChanged();
        // Messages here are queued without sending and keyed by getId. One sendClodDataBroadCast
        // after the loop sends them.
        LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
        // The deletion cascades: each note of the type, and every review note of those notes, is
        // flagged as deleted.
        List<Note> listNote = manager.getNoteQuery().getAllTypeNote(type.getId()).list();
        List<ReviewNote> listReviewNote = new ArrayList<>();
        for (Note note : listNote) {
            for (ReviewNote reviewNote : note.getReviewNotes()) {
                reviewNote.setReviewNote_del(true);
                listReviewNote.add(reviewNote);
                LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
            }
            note.setNote_del(true);
            LocalMessageManager.getInstance().creatMessageNoSend(note, ValueOfCloudMessage.ENTITY_UPDATE, note.getId(), ValueOfCloudMessage.C_NOTE);
        }
        // Flagged notes and review notes are written in two batched transactions after the loop,
        // not one by one.
        operate.getNoteDao().updateInTx(listNote);
        operate.getReviewNoteDao().updateInTx(listReviewNote);
        // Lets the home screen reload, because its data may include notes of the deleted type.
        if (listenser != null) listenser.updataHomeData();
        LocalMessageManager.getInstance().sendClodDataBroadCast();
        UmengEvent.addEvent(context, UmengEvent.type_delSuccess);
        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
    }

    // set type default
    private void setDefaultType() {
        // Each current default type is cleared and persisted first, so only the chosen type keeps
        // the flag.
        List<Type> listTypeDefautl = manager.getTypeQuery().getDefaultType().list();
        for (Type type : listTypeDefautl) {
            type.setType_default(false);
            operate.getTypeDao().update(type);
            LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getId(), ValueOfCloudMessage.C_TYPE);
        }
        Type typeNow = listType.get(clickPosition);
        typeNow.setType_default(true);
        operate.getTypeDao().update(typeNow);
        // Only this final change uses creatMessage; the clearing updates above were queued with
        // the NoSend variant.
        LocalMessageManager.getInstance().creatMessage(typeNow, ValueOfCloudMessage.ENTITY_UPDATE, typeNow.getId(), ValueOfCloudMessage.C_TYPE);
        listType.get(clickPosition).setType_default(true);
        adapter.notifyDataSetChanged();
        // Restores the scroll state captured in onListViewItemClick.
        toPosition();
    }
    //dialog

    /**
     * 删除分类的对话框
     * @return
     */
    private boolean showDelDialogue() {
        // diaCode 3 makes OK call deleteType. The returned false is ignored by the caller.
        DialogueUtils alert = new DialogueUtils(context, 2, this, 3);
        alert.setTitle(InternationalUtils.getString(R.string.delete));
        alert.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        alert.setBody(6
                , InternationalUtils.getString(R.string.ty_delete_notes) + "\n\n" + InternationalUtils.getString(R.string.ty_text_delete)
                , InternationalUtils.getString(R.string.delete));
        alert.showDia();
        return false;
    }
    private void showStopAllReviewNoteDialogue() {
        // diaCode 40 makes OK call stopTypeAllReviewNote.
        DialogueUtils alert = new DialogueUtils(context, 1, this, 40);
        alert.setTitle(InternationalUtils.getString(R.string.note_stop));
        alert.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        alert.setBody(InternationalUtils.getString(R.string.ty_stop_notes));
        alert.showDia();
    }

    private void stopTypeAllReviewNote() {
        Type type = listType.get(clickPosition);
        List<ReviewNote> reviewArray = new ArrayList<>();
        // Review notes returned by getHomeReviewData for this type, with the start of today as its
        // first bound, are flagged as deleted. The notes themselves are not changed.
        long time = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewNote> listReviewNote = manager.getReviewNoteQuery()
                .getHomeReviewData(time, time * 2, type.getId(), 0).list();
        for (ReviewNote reviewNote : listReviewNote) {
            reviewNote.setReviewNote_del(true);
            LocalMessageManager.getInstance()
                    .creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE, reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
        }
        LocalMessageManager.getInstance().sendClodDataBroadCast();
        operate.getReviewNoteDao().updateInTx(listReviewNote);
        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
    }



    //keep list state
    private void getListPosition() {
        // If the list has no child views, top falls back to 0, so restoring goes to the given
        // index with no offset.
        listViewShowPosition = lv_type.getFirstVisiblePosition();
        firstView = lv_type.getChildAt(0);
        top = (firstView == null) ? 0 : firstView.getTop();
    }

    private void toPosition() {
        lv_type.setSelectionFromTop(listViewShowPosition, top);

    }

}
