/*
 * Screen for writing a new note with a title, a body and a horizontal strip of attached images,
 * then saving it together with a schedule of review entries. Type, model and start time begin as
 * defaults loaded in onCreate, and popups and dialogs can change them; on save, the chosen model's
 * time steps produce the review entries. Images live in two index-aligned lists, mDatas holding
 * display strings and listImageAll holding Image records, and the code changes both together.
 * Adding images goes out to a picker and comes back through onActivityResult, where a worker
 * thread builds Image records and hands each one to the main thread; saving is refused until that
 * thread finishes.
 */
package com.melrovan.review.activity.note;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseNoActivity;
import com.melrovan.review.activity.helper.ChangeBeginTimeHelper;
import com.melrovan.review.activity.helper.CreatNoteWithIamgeHelper;
import com.melrovan.review.activity.helper.ImageSaveHelper;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.PopModelAdapter;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.adapter.rccycler.GalleryAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.NameLengthFilter;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.ScreenSizeUtil;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener both for model-detail clicks from PopModelAdapter and for the buttons
 * of the detail dialog those clicks open, and the position field links the two.
 */
public class CreatNoteWithImageActivity extends BaseNoActivity implements PopModelAdapter.ItemClick, DialogueUtils.ClickListenser {

    private final String mPageName = "CreatNoteActivity";

    @ViewInject(R.id.tv_note_time)
    private TextView tv_note_time;
    @ViewInject(R.id.re_model)
    private RelativeLayout re_model;
    @ViewInject(R.id.tv_change_type)
    private TextView tv_change_type;
    @ViewInject(R.id.tv_change_model)
    private TextView tv_change_model;
    @ViewInject(R.id.tv_content)
    private TextView re_foot;
    @ViewInject(R.id.li_bottom)
    private LinearLayout li_bottom;
    @ViewInject(R.id.lin_jp)
    private RelativeLayout lin_jp;
    @ViewInject(R.id.et_note_title)
    private EditText et_note_title;
    @ViewInject(R.id.tv_content)
    private EditText et_content;

    private MyRecyclerView mRecyclerView;
    private Note note;
    private boolean isEdit;
    private GalleryAdapter mAdapter;

    private PopupWindow popModel;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_note_image);
        ViewUtils.inject(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        // NameLengthFilter caps the title at 24 and the body at 32048 by its own measure; as
        // InputFilters these limits apply to every edit, not just typing.
        InputFilter[] filters = {new NameLengthFilter(24)};
        et_note_title.setFilters(filters);
        InputFilter[] filterBody = {new NameLengthFilter(32048)};
        et_content.setFilters(filterBody);
        // inItdate must run before setDefaultType, because the latter replaces the default type
        // with the one named in the intent, if there is one.
        inItdate();
        setDefaultType();
        // Watches the root layout to hide the bottom bar while the soft keyboard is up.
        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
        MyImageLoadUtils.getInstance(this);
        setAdapter();
        setHintText();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bitmaps the shared image loader holds in memory once the gallery screen is
        // gone.
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking only when title, body and image list are all empty; any content at
        // all goes through the confirmation dialog first.
        if (et_content.getText().toString().isEmpty() && et_note_title.getText().toString().isEmpty() && listImageAll.size() == 0) {
            finish();
        } else {
            showBackDialogue();
        }
    }

    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Treats a shrink or growth larger than a third of the screen width as the keyboard
            // opening or closing. Example: width 1080 gives keyHeight 360; bottom moving from 1920
            // to 1200 is a drop of 720, so the bar is hidden. Zero bottoms, as on the first
            // layout, are ignored.
            int keyHeight = ScreenSizeUtil.getScreenWidth(CreatNoteWithImageActivity.this) / 3;
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
                li_bottom.setVisibility(View.GONE);
            } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
                li_bottom.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Confirmation before discarding a draft; only btn_ok finishes the activity, and any other
     * button leaves it open.
     */
    public void showBackDialogue() {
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
                    finish();
                }
            }
        });
        dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
        dia.setBody(InternationalUtils.getString(R.string.ho_quit_ok));
        dia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_quit));
        dia.showDia();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // Clears the fullscreen window flag for every result, before resultCode is even checked.
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        if (resultCode == RESULT_OK) {
            // Local images were taken out of both lists before the picker opened, so the returned
            // paths are appended after the remote entries that stayed.
            dataList = (ArrayList<String>) data.getSerializableExtra("dataList");
            mDatasBack = dataList;
            getAllData();
            setAdapter();
        } else {
            // The picker was cancelled: the local images handed to it are put back.
            mDatas.clear();
            mDatas.addAll(mDatasBeforePick);
            listImageAll.clear();
            listImageAll.addAll(listImageAllBeforePick);
            setAdapter();
        }
    }

    /**
     * Paths for getAllData's worker thread to turn into Image records; after a successful result
     * it is the very list object stored in dataList.
     */
    private ArrayList<String> mDatasBack = new ArrayList<>();

    /**
     * Sets saveNoteImageClickAble to false so that saveNote refuses to run while images are still
     * being appended. It becomes true again on the main thread after the last one is added.
     */
    public void getAllData() {
        saveNoteImageClickAble = false;
        new Thread() {
            @Override
            public void run() {
                // Each record starts with the same path in both path fields, is marked as not yet
                // transformed and is stamped with the current time.
                for (String path : mDatasBack) {
                    Image image = new Image();
                    image.setImage_path(path);
                    image.setImage_path_trans(path);
                    image.setImage_hastrans(false);
                    image.setImage_time(System.currentTimeMillis());
                    image.setImage_md5(getFileImageMD5(path));
                    // listImageAll and mDatas are changed on the main thread, where the adapter
                    // reads mDatas. One message is posted per image, so the list is rebuilt after
                    // each image is added.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listImageAll.add(image);
                            mDatas.add(path);
                        }
                    });
                    // post and sendEmptyMessage go into the same main-thread queue in order, so
                    // each rebuild runs after the add posted just before it.
                    handler.sendEmptyMessage(1);
                }
                // Queued behind every add and rebuild, so saving unlocks only once the strip shows
                // all the returned images.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveNoteImageClickAble = true;
                    }
                });
            }
        }.start();
    }

    /**
     * Built while the activity is constructed on the main thread, so it delivers messages there;
     * any message, whatever its what value, rebuilds the gallery.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setAdapter();
        }
    };

    private Model model;
    private Type type;
    private List<Time> listTime = new ArrayList<>();
    private List<NotewithImage> listNoteWithImage = new ArrayList<>();
    private List<NotewithImage> listNoteWithImageNeedDel = new ArrayList<>();

    /**
     * Start point of the review schedule; it holds the time the activity object was created until
     * changBeginTimeClick replaces it.
     */
    private long noteBeginTime = System.currentTimeMillis();

    private List<Type> listType = new ArrayList<>();
    private List<Model> listModel = new ArrayList<>();
    private List<Image> listImageAll = new ArrayList<>();

    private boolean saveNoteImageClickAble = true;

    /**
     * Shows every type, handing the current type's id to the adapter; picking a row replaces type
     * and shows its name shortened by StringFilter.
     */
    @OnClick(R.id.tv_change_type)
    public void showTypePopuWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        PopTypeAdapter adapter = new PopTypeAdapter(this, listType, type.getId());
        lv.setAdapter(adapter);
        PopupWindow pop = new PopupWindowUtils().initPopWindow(view, 1, re_foot, this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SuppressWarnings("rawtypes")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = listType.get(position);
                tv_change_type.setText(StringFilter(type.getType_name()));
                pop.dismiss();
            }
        });
    }

    /**
     * The popup is kept in popModel so that onDialogueClick can close it when a model is chosen
     * from the detail dialog.
     */
    @OnClick(R.id.tv_change_model)
    public void showModelPopuWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        PopModelAdapter adapterModel = new PopModelAdapter(this, listModel, model.getId(), this);
        lv.setAdapter(adapterModel);
        popModel = new PopupWindowUtils().initPopWindow(view, 1, re_foot, this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                model = listModel.get(position);
                tv_change_model.setText(StringFilter(model.getModel_name()));
                popModel.dismiss();
            }
        });
    }

    /**
     * Opens a detail dialog for the model row whose detail was asked for, and stores position so
     * that onDialogueClick knows which model to pick. An empty tip shows the ho_no_tip text
     * instead.
     */
    @Override
    public void itemClick(int position, View v) {
        DialogueUtils alert = new DialogueUtils(this, 1, this, 1);
        this.position = position;
        Model model = listModel.get(position);
        String tip;
        if (model.getModel_tip().length() == 0) {
            tip = InternationalUtils.getString(R.string.ho_no_tip);
        } else {
            tip = model.getModel_tip();
        }
        alert.setTitle(model.getModel_name());
        // The body has two bracketed sections: a content line with the model's review count and
        // its total time converted by DataUtils.getDaybyMIn into days, then the tip.
        String text =
                "【" + InternationalUtils.getString(R.string.ho_content) + "】" + "\n"
                        + InternationalUtils.getString(R.string.note_all_reivew) + " "
                        + model.getModel_count() + " "
                        + InternationalUtils.getString(R.string.item) + "  "
                        + InternationalUtils.getString(R.string.note_hold) + " "
                        + DataUtils.getDaybyMIn(model.getModel_alltime()) + " " + InternationalUtils.getString(R.string.day) + "\n\n"
                        + "【" + InternationalUtils.getString(R.string.ho_tip) + "】" + "\n"
                        + tip;
        alert.setBody(text);
        alert.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_select));
        alert.showDia();
        UmengEvent.addEvent(this, UmengEvent.note_modelDetail);
    }

    @OnClick(R.id.li_begin_time)
    public void changBeginTimeClick(View v) {
        // The helper starts from the current noteBeginTime; its callback replaces both the stored
        // time and the label.
        new ChangeBeginTimeHelper(this, new ChangeBeginTimeHelper.OnTimeChange() {
            @Override
            public void onTimeChange(String timeShow, long backTime) {
                noteBeginTime = backTime;
                tv_note_time.setText(timeShow);
            }
        }, noteBeginTime).showDialogue();
    }

    @Override
    public void onDialogueClick(int resource, int types, int code, AlertDialog alertDialog) {
        // In the shown code only itemClick's dialog uses this activity as its listener, so
        // position is the row shown there; btn_ok selects that model and also closes the model
        // popup beneath it.
        if (resource == R.id.btn_ok) {
            model = listModel.get(position);
            tv_change_model.setText(model.getModel_name());
            popModel.dismiss();
        }
    }

    @Override
    public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {

    }

    @Override
    public void onTextChangeListenser(String text, int code) {

    }

    private void setHintText() {
        SpannableString title = new SpannableString(InternationalUtils.getString(R.string.ho_title));
        SpannableString content = new SpannableString(InternationalUtils.getString(R.string.ho_content));
        // AbsoluteSizeSpan with dip set to true renders both hints at 14dp, whatever text size the
        // fields use.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        title.setSpan(ass, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(ass, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_note_title.setHint(new SpannedString(title));
        et_content.setHint(new SpannedString(content));
    }

    private void setDefaultType() {
        String typeId = getIntent().getStringExtra("typeId");
        // With no typeId extra, the default type from inItdate stays; with one, the first matching
        // row is used, so at least one must exist or get(0) throws.
        if (typeId == null) {
        } else {
            type = manager.getTypeQuery().getTheType(typeId).list().get(0);
            tv_change_type.setText(StringFilter(type.getType_name()));
        }
    }

    private void inItdate() {

        // Each default query must return at least one row, because get(0) throws on an empty list.
        listModel = manager.getModelQuery().getAllModel().list();
        listType = manager.getTypeQuery().getAllType().list();
        model = manager.getModelQuery().getDefaultModel().list().get(0);
        type = manager.getTypeQuery().getDefaultType().list().get(0);

        tv_change_model.setText(StringFilter(model.getModel_name()));
        tv_change_type.setText(StringFilter(type.getType_name()));
        tv_note_time.setText(InternationalUtils.getString(R.string.ho_creat_time) + " " + TimeUtils.getTimebyLong(System.currentTimeMillis(), "HH:mm"));
    }

    @OnClick(R.id.btn_save)
    private void saveNote(View v) {
        // Blocks saving while getAllData's thread is still building Image records, which would
        // otherwise leave listImageAll incomplete when it is saved.
        if (!saveNoteImageClickAble) {
            Toast.makeText(this, "正在处理图片，请稍等！", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the trimmed title must be non-empty; an empty body is allowed.
        if (et_note_title.getText().toString().trim().length() == 0) {
            Toast.makeText(this, InternationalUtils.getString(R.string.ho_title_notnull), Toast.LENGTH_LONG).show();
        } else {
            Note note = new Note();
            note.setNote_title(et_note_title.getText().toString());
            note.setNote_content(et_content.getText().toString());
            note.setTypeId(type.getId());
            note.setNote_time(noteBeginTime);
            // The note gets a fresh UUID and is inserted first, so review entries and images can
            // reference its id.
            note.setId(UUIDUtils.getUUId());
            operate.getNoteDao().insert(note);
            saveReviewLine(note.getId());
            // finish() called inside saveReviewLine only schedules closing, so this line still
            // runs and queues the note's insert message after the review entries' messages.
            LocalMessageManager.getInstance().creatMessageNoSend(note,
                    ValueOfCloudMessage.ENTITY_INSERT,
                    note.getId(),
                    ValueOfCloudMessage.C_NOTE);
        }
    }

    private void saveReviewLine(String noteId) {
        // One review entry is created per time step of the chosen model, in the order the query
        // returns them.
        listTime = manager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        List<ReviewNote> listReviewNote = new ArrayList<>();
        long allTime = noteBeginTime;
        for (int i = 0; i < listTime.size(); i++) {
            Time times = listTime.get(i);
            ReviewNote reviewNote = new ReviewNote();
            // The remind flag compares the step's index with its own duration value. Example: at
            // index 2, a duration of 1 gives 0, while a duration of 5 gives 1.
            if (i < times.getTime_during()) {
                reviewNote.setReviewNote_remind(1);
            } else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            // Each step's time is computed from the previous result rather than from
            // noteBeginTime, so every entry's time depends on all steps before it.
            allTime = DataUtils.getAllTimeMi(times.getTime_during(), times.getTime_type(), allTime);
            reviewNote.setReviewNote_time(allTime);
            LocalMessageManager.getInstance().creatMessageNoSend(reviewNote,
                    ValueOfCloudMessage.ENTITY_INSERT,
                    reviewNote.getId(),
                    ValueOfCloudMessage.C_REVIEWNOTE);
            listReviewNote.add(reviewNote);
        }
        // Images are stored against the note, the reviews are inserted in one transaction, and
        // only then is the cloud broadcast sent and the reminder shown.
        new ImageSaveHelper().saveData(listImageAll, noteId);
        operate.getReviewNoteDao().insertInTx(listReviewNote);
        LocalMessageManager.getInstance().sendClodDataBroadCast();
        showRemindDialogue(listReviewNote);
        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(this);
    }

    private String StringFilter(String s) {
        // Keeps at most five characters plus "..". Example: a ten-character name becomes its first
        // five followed by "..", while a name of exactly five is returned unchanged.
        if (s.length() > 5) {
            return s.subSequence(0, 5) + "..";
        }
        return s;
    }

    private void showRemindDialogue(List<ReviewNote> listReviewNote) {
        // Start of tomorrow: the beginning of today plus 24 hours in milliseconds.
        long endTime = TimeUtils.getTimeBeginOfDay(System.currentTimeMillis()) + (24 * 60 * 60 * 1000);
        long during = getRemindFirstDay(listReviewNote);
        if (during != -1) {
            // Whole days from tomorrow's start to the first future review, plus one. Example: a
            // review at 09:00 tomorrow is 9 hours past endTime, and 9h divided by 24h truncates to
            // 0, so day is 1.
            int day = (int) (((during - endTime) / (24 * 60 * 60 * 1000)) + 1);
            // This branch looks at the first entry in the list, while day comes from the first
            // entry that lies in the future.
            if (listReviewNote.get(0).getReviewNote_time() > endTime) {
                // A stored value of 200 means the user chose not to see this reminder again, so
                // the note is only confirmed with a toast.
                if (SharedPreferencesUtils.getInfoInt(this, "note_creat_remind", "note_creat_remind") == 200) {
                    Toast.makeText(this, InternationalUtils.getString(R.string.ho_creat_note_success), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    showDialogue(day);
                }
            } else {
                Toast.makeText(this, InternationalUtils.getString(R.string.ho_creat_note_success), Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            // No entry lies after now, or the model has no steps at all.
            Toast.makeText(this, InternationalUtils.getString(R.string.ty_remind_no_review), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Returns the time of the first entry, in list order, that is later than now, or -1 when there
     * is none or the list is empty.
     */
    private long getRemindFirstDay(List<ReviewNote> listReviewNote) {
        long timeNow = System.currentTimeMillis();
        for (ReviewNote reviewNote : listReviewNote) {
            if (reviewNote.getReviewNote_time() > timeNow) {
                return reviewNote.getReviewNote_time();
            }
        }
        return -1;
    }

    private void showDialogue(int day) {
        DialogueUtils dia = new DialogueUtils(this, 1, new DialogueUtils.ClickListenser() {
            @Override
            public void onTextChangeListenser(String text, int code) {

            }

            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {

            }

            @Override
            public void onDialogueClick(int resource, int type, int code, AlertDialog alertDialog) {
                // btn_cancel stores 200, which makes later saves skip this dialog; whichever
                // button is pressed, the activity finishes.
                if (resource == R.id.btn_cancel) {
                    SharedPreferencesUtils.saveInfoInt(CreatNoteWithImageActivity.this, "note_creat_remind", 200, "note_creat_remind");
                }
                finish();
            }
        });
        dia.setTitle(InternationalUtils.getString(R.string.ho_remind));
        dia.setBody(
                InternationalUtils.getString(R.string.ho_dia_remind1) +
                        InternationalUtils.getString(R.string.ho_dia_remind2) + day + InternationalUtils.getString(R.string.day) +
                        InternationalUtils.getString(R.string.ho_dia_remind3) + day + InternationalUtils.getString(R.string.ho_dia_remind4));
        dia.setFoot(InternationalUtils.getString(R.string.ho_nomore_remind), InternationalUtils.getString(R.string.ho_sure));
        dia.showDiaNoCancel();
    }

    private String getFileImageMD5(String path) {
        return "";
    }

    private void inItRecycleViewsData(String noteId) {
        // Fills the gallery from a note's stored images: display strings first, then the matching
        // Image records in the same order.
        listNoteWithImage = manager.getNoteWithImageQuery().getNoteShowData(noteId);
        changeDatabase2RecycleData(listNoteWithImage);
        changeData2SaveData();
        setAdapter();
    }

    private ArrayList<String> mDatas = new ArrayList<>();

    private void changeDatabase2RecycleData(List<NotewithImage> listNoteData) {
        for (NotewithImage noteWithImage : listNoteData) {
            // Uploaded images are shown by URL and the rest by local path. The entries are
            // appended without clearing mDatas.
            if (noteWithImage.getImage().getImage_uploadImage()) {
                mDatas.add(noteWithImage.getImage().getImage_url());
            } else {
                mDatas.add(noteWithImage.getImage().getImage_path());
            }
        }
    }

    private void changeData2SaveData() {
        // Rebuilt from the same list as mDatas, so index i refers to the same image in both lists.
        listImageAll.clear();
        for (NotewithImage image : listNoteWithImage) {
            listImageAll.add(image.getImage());
        }
    }

    private void setAdapter() {
        // Builds a new layout manager and adapter on every call; the adapter reads mDatas
        // directly, so the list must only change on the main thread.
        mRecyclerView = (MyRecyclerView) findViewById(R.id.id_recyclerview_horizontal_use);
        //设置LayoutManager为LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new GalleryAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GalleryAdapter.ViewHolder holder) {
                int position = holder.getPosition();
                // A position equal to mDatas.size() lies past the last image and is the add
                // action; any smaller position is an image that gets removed.
                if (position != mDatas.size()) {
                    if (isEdit) {
                        // The image is removed at the same index in both lists so they stay
                        // aligned.
                        listImageAll.remove(position);
                        mDatas.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    } else {
                        listImageAll.remove(position);
                        mDatas.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                } else {
                    // Opening the picker requires the account check to pass; otherwise an upgrade
                    // dialog is shown.
                    if (UpdateAccountHelper.checkHasRight()) {
                        new CreatNoteWithIamgeHelper().selectImage(CreatNoteWithImageActivity.this, handDataSendSelcor());
                    } else {
                        UpdateAccountHelper.showDialogue(CreatNoteWithImageActivity.this, InternationalUtils.getString(R.string.ho_update));
                    }
                }
            }
        });
    }

    /**
     * Paths returned by the picker in its "dataList" extra.
     */
    private ArrayList<String> dataList = new ArrayList<>();

    // Both lists as they were before the local images went to the picker; put back if it is cancelled.
    private ArrayList<String> mDatasBeforePick = new ArrayList<>();
    private List<Image> listImageAllBeforePick = new ArrayList<>();

    private ArrayList<String> handDataSendSelcor() {
        // Copies are taken before any removal so that a cancelled pick can restore both lists
        // exactly.
        mDatasBeforePick = new ArrayList<>(mDatas);
        listImageAllBeforePick = new ArrayList<>(listImageAll);
        ArrayList<String> selectList = new ArrayList<>();
        // Walks backwards so that removing index i does not shift the indices still to be visited.
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            String str = mDatas.get(i);
            // Entries starting with "http" are remote and stay in place; any entry shorter than
            // four characters makes substring throw.
            if (str.substring(0, 4).toString().equals("http")) {
                LogUtils.i(str + "************utils");
            } else {
                LogUtils.i(str + "************utilsxxxxxxxxxxxxxxx");
                // The string minus its first seven characters goes to the picker, and the entry is
                // removed from both lists at the same index.
                selectList.add(str.substring(7, str.length()));
                mDatas.remove(i);
                listImageAll.remove(i);
            }
        }
        return selectList;
    }

}
