/*
 * Edits a note: it loads the note, its type and its linked images from the database, lets the user
 * change title, body, type and image list, and on save writes the note back, marks dropped image
 * links deleted, stores newly added images and queues sync messages. Images live in two lists kept
 * index-aligned: mDatasPath holds the display paths shown by GalleryAdapter, listImageAll the
 * matching Image rows. Opening the picker pulls local images out of both lists after snapshotting
 * them; onActivityResult either builds rows from the returned paths on a background thread or
 * restores the snapshots. Saving is refused while that thread is still adding images.
 */
package com.melrovan.review.activity.note;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.melrovan.review.activity.helper.CreatNoteWithIamgeHelper;
import com.melrovan.review.activity.helper.ImageSaveHelper;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.adapter.rccycler.GalleryAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.NameLengthFilter;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.ScreenSizeUtil;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑旧笔记的界面
 */
public class EditNoteOldActivity extends BaseNoActivity implements DialogueUtils.ClickListenser {

    @ViewInject(R.id.et_note_title)
    private EditText et_note_title;
    @ViewInject(R.id.tv_content)
    private EditText et_content;
    @ViewInject(R.id.re_model)
    private RelativeLayout re_model;
    @ViewInject(R.id.li_bottom)
    private LinearLayout li_bottom;

    @ViewInject(R.id.lin_jp)
    private RelativeLayout lin_jp;

    @ViewInject(R.id.tv_note_time)
    private TextView tv_note_time;

    @ViewInject(R.id.tv_change_type)
    private TextView tv_change_type;
    @ViewInject(R.id.tv_change_model)
    private TextView tv_change_model;
    @ViewInject(R.id.tv_content)
    private TextView re_foot;
    private PopupWindow popModel;
    private Note note;


    private Type type;
    /**
     * Index into listModel read when the dialogue's OK button is pressed.
     */
    private int position;
    private Model model;
    //获得的原始图片数据
    private List<NotewithImage> listNoteWithImageOriginal = new ArrayList<>();

    //编辑笔记的起始时间
    private long noteBeginTime = System.currentTimeMillis();
   private   List<Type>listType=new ArrayList<>();
    private List<Model> listModel=new ArrayList<>();
    private final String mPageName = "CreatNoteActivity";
    private List<Image> listImageAll = new ArrayList<Image>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_note_image);
        ViewUtils.inject(this);
        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);
        // The title is capped at 24 and the body at 12048 by NameLengthFilter.
        InputFilter[] filters = {new NameLengthFilter(24)};
        et_note_title.setFilters(filters);
        InputFilter[] filterBody = {new NameLengthFilter(12048)};
        et_content.setFilters(filterBody);
        String noteId = getIntent().getStringExtra("noteId");//是否有ID 用来判断新建或者修改
        // Defaults are set first so that, when a note is loaded, its own type replaces the default
        // type.
        inItdate();
        //判断新建或者修改
        if (!noteId.equals("-1")) {
            // Note fields are filled before the image lists are built, and both run only when the
            // id is not "-1".
            inItDataNote(noteId);
            inItRecycleViewsData(noteId);
        }
        // Attached to lin_jp so keyboard show and hide, seen as a jump in the bottom edge, toggles
        // the bottom bar.
        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
        MyImageLoadUtils.getInstance(this);

        setImageAdapter();
        setHintText();


    }

    private void setHintText() {
        SpannableString title = new SpannableString(InternationalUtils.getString(R.string.ho_title));
        SpannableString content = new SpannableString(InternationalUtils.getString(R.string.ho_content));
        // The second argument makes the size 14 in dp rather than pixels, so both hints render
        // smaller than the typed text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        title.setSpan(ass, 0, title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(ass, 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_note_title.setHint(new SpannedString(title));
        et_content.setHint(new SpannedString(content));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the decoded bitmaps held by the shared ImageLoader once this screen goes away.
        ImageLoader.getInstance().clearMemoryCache();
    }

    //键盘监听
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {


        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The threshold is a third of the screen width: on a 1080 px wide screen the bottom
            // must move by more than 360 px, so small layout shifts are ignored. A shrink beyond
            // that hides li_bottom, a growth beyond it shows it again; a zero on either side is
            // the first layout and is skipped.
            int keyHeight = ScreenSizeUtil.getScreenWidth(EditNoteOldActivity.this) / 3;
            //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                li_bottom.setVisibility(View.GONE);
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                li_bottom.setVisibility(View.VISIBLE);

            }

        }
    };

    //数据初始化
    private void inItdate() {
        listModel=manager.getModelQuery().getAllModel().list();
        listType=manager.getTypeQuery().getAllType().list();
        // Needs at least one default model and one default type in the database, since element 0
        // is taken without a size check.
        model=manager.getModelQuery().getDefaultModel().list().get(0);
        type=manager.getTypeQuery().getDefaultType().list().get(0);
        tv_change_model.setText(stringFilter(model.getModel_name()));
        tv_change_type.setText(stringFilter(type.getType_name()));
        tv_note_time.setText("创建时间   " + TimeUtils.getTimebyLong(System.currentTimeMillis(), "HH:mm"));

    }

    //填充NOTE的展示的数据  针对修改笔记
    private void inItDataNote(String noteId) {

        // Each query is expected to return exactly one row; element 0 is used and an empty result
        // throws.
        note = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        type = manager.getTypeQuery().getTheType(note.getTypeId()).list().get(0);
        tv_change_type.setText(type.getType_name());
        et_note_title.setText(note.getNote_title());
        et_content.setText(note.getNote_content());
        //修改情况下
        re_model.setVisibility(View.GONE);
        tv_note_time.setText(InternationalUtils.getString(R.string.ho_edit_time) + TimeUtils.getTimebyLong(System.currentTimeMillis(), "  HH:mm"));
        tv_note_time.setClickable(false);
    }


    // ActivityForresult 的界面返回监听
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears FLAG_FULLSCREEN on every return, whatever the result.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);

        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            // The picker's selection comes back under "dataList" and is turned into new Image
            // rows.
            ArrayList<String> mDatasBack = (ArrayList<String>) data.getSerializableExtra("dataList");
            getAllData(mDatasBack);
            setImageAdapter();

        } else {
            // The picker was cancelled: the local images handed to it are put back.
            mDatasPath.clear();
            mDatasPath.addAll(mDatasPathBeforePick);
            listImageAll.clear();
            listImageAll.addAll(listImageAllBeforePick);
            setImageAdapter();
        }
    }

    /**
     * False from the moment getAllData starts until its last queued runnable runs on the main
     * thread.
     */
    private boolean saveNoteImageClickAble = true;


    /**
     * Each empty message rebuilds the gallery from the current mDatasPath.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setImageAdapter();
        }
    };


    /**
     * Builds Image rows on a background thread, and saveNote refuses to save while
     * saveNoteImageClickAble is false. The flag is set back to true on the main thread after the
     * last image is added.
     */
    public void getAllData(final ArrayList<String> mDatasBack) {

        //在这处理选择的图片  然后添加到Image 集合里


        saveNoteImageClickAble = false;
        new Thread() {
            @Override
            public void run() {
                for (String path : mDatasBack) {
                    LogUtils.i(path + "***********path");

                    // A new row uses the picked path for both the original and the transformed
                    // path, is marked untransformed and gets an empty md5; no id is set here.
                    Image image = new Image();
                    image.setImage_path(path);
                    image.setImage_path_trans(path);
                    image.setImage_hastrans(false);
                    image.setImage_time(System.currentTimeMillis());
                    image.setImage_md5("");
                    // mDatasPath and listImageAll are changed on the main thread, where the
                    // handler redraws. One message is posted per image, so the adapter is rebuilt
                    // that many times.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listImageAll.add(image);
                            mDatasPath.add(path);
                        }
                    });
                    // The message is sent after the add runnable is posted, so the main looper
                    // runs the add first and the redraw already sees the new path.
                    handler.sendEmptyMessage(1);
                }
                // Queued after every add, so the flag only turns true once all images are in the
                // lists.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveNoteImageClickAble = true;
                    }
                });

            }
        }.start();

    }


    @OnClick(R.id.tv_change_type)
    public void showTypePopuWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        // The adapter gets the current type id, from which it can mark the selected row.
        PopTypeAdapter adapter=new PopTypeAdapter(this,listType,type.getId());
        lv.setAdapter(adapter);
        final PopupWindow pop = new PopupWindowUtils().initPopWindow(view, 1, re_foot, this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup lists listType in order, so the row index picks the type directly.
                type=listType.get(position);
                tv_change_type.setText(stringFilter(type.getType_name()));
                pop.dismiss();
            }
        });

    }
    @Override
    public void onDialogueClick(int resource, int types, int code, AlertDialog alertDialog) {
            if(resource==R.id.btn_ok){
                // On the OK button, the model at the position field replaces the current one and
                // popModel is closed.
                model=listModel.get(position);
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

    private String stringFilter(String s){
        // Names longer than five characters are cut to five plus "..": "Shopping" becomes
        // "Shopp..", while "Work" is shown unchanged.
        return s.length()>5?s.subSequence(0,5)+"..":s;
    }

    // 保存笔记 这里对图片列表进行处理
    @OnClick(R.id.tv_save)
    private void saveNote(View v) {

        // 判断图片是否还在处理
        if (!saveNoteImageClickAble) {
            Toast.makeText(this, "正在处理图片，请稍等！", Toast.LENGTH_SHORT).show();
        } else if (et_note_title.getText().toString().trim().length() == 0) {
            Toast.makeText(this, InternationalUtils.getString(R.string.ho_title_notnull), Toast.LENGTH_SHORT).show();
        } else {
            // Order matters: the note is updated and its message queued, removed image links are
            // marked from listImageAll, only then are new images saved, and one broadcast follows
            // all the queued messages before the screen closes.
            note.setNote_title(et_note_title.getText().toString());
            note.setNote_content(et_content.getText().toString());
            note.setTypeId(type.getId());
            operate.getNoteDao().update(note);
            LocalMessageManager.getInstance().creatMessageNoSend(note, ValueOfCloudMessage.ENTITY_UPDATE, note.getId(), ValueOfCloudMessage.C_NOTE);
            // Must run before the save step, because both compare listImageAll against the
            // original rows.
            delOrigianlItem();
            new ImageSaveHelper().saveData(getSaveImage(), note.getId());
            LocalMessageManager.getInstance().sendClodDataBroadCast();
            finish();
        }
    }



    private MyRecyclerView mRecyclerView;
    private GalleryAdapter mAdapter;
    /**
     * Paths handed to GalleryAdapter; the adapter holds this same list, so it must stay
     * index-aligned with listImageAll.
     */
    private ArrayList<String> mDatasPath = new ArrayList<>();
    // Both lists as they were before the local images went to the picker; put back if it is cancelled.
    private ArrayList<String> mDatasPathBeforePick = new ArrayList<>();
    private List<Image> listImageAllBeforePick = new ArrayList<>();


    private void inItRecycleViewsData(String noteId) {
        listNoteWithImageOriginal = manager.getNoteWithImageQuery().getNoteShowData(noteId);
        changeDatabase2RecycleData(listNoteWithImageOriginal);
        changeData2SaveData();
        setImageAdapter();
    }

    //根据数据库原始数据来填充进图片适配器数据集合
    private void changeDatabase2RecycleData(List<NotewithImage> listNoteWitImageData) {

        for (NotewithImage noteWithImage : listNoteWitImageData) {
            if (noteWithImage.getImage().getImage_uploadImage()) {
                // An uploaded image is shown from its remote URL, any other from its local path,
                // in database order.
                mDatasPath.add(noteWithImage.getImage().getImage_url());
            } else {
                mDatasPath.add(noteWithImage.getImage().getImage_path());
            }
        }
    }

    //填充给保存数据集合
    private void changeData2SaveData() {
        // Rebuilt in the same order as mDatasPath, so index i in both lists refers to the same
        // image.
        listImageAll.clear();
        for (NotewithImage image : listNoteWithImageOriginal) {
            listImageAll.add(image.getImage());
        }
    }

    //设置图片适配器数据== 给图片适配器集合添加图片路径 含本地与网络路径
    private void setImageAdapter() {

        // Each call makes a new horizontal layout manager and a new adapter over mDatasPath, which
        // is how every redraw here refreshes the gallery.
        mRecyclerView = (MyRecyclerView) findViewById(R.id.id_recyclerview_horizontal_use);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        mAdapter = new GalleryAdapter(this, mDatasPath);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GalleryAdapter.ViewHolder holder) {

                int position = holder.getPosition();
                // An index equal to the path count, one past the last path, opens the picker with
                // the local images; any other index removes that image from both lists at once.
                if (position == mDatasPath.size()) {
                    new CreatNoteWithIamgeHelper().selectImage(EditNoteOldActivity.this, handDataSendSelcor());

                } else {
                    listImageAll.remove(position);
                    mDatasPath.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }

            }
        });

    }

    /**
     * 将本地图片路径从集合中剔除并返回，网络路径保留
     */
    private ArrayList<String> handDataSendSelcor() {
        listImageAll.remove(listNoteWithImageOriginal);
        // Snapshots are taken before any local path is stripped, so a cancelled pick can restore
        // the full gallery.
        mDatasPathBeforePick = new ArrayList<>(mDatasPath);
        listImageAllBeforePick = new ArrayList<>(listImageAll);
        ArrayList<String> selectList = new ArrayList<>();


        // Walking from the end lets each removal leave the unvisited lower indices unchanged. With
        // [httpA, B, httpC, D] it takes D then B, leaves [httpA, httpC] and, after the reverse,
        // returns [B', D'].
        for (int i = mDatasPath.size() - 1; i >= 0; i--) {
            String str = mDatasPath.get(i);

            // Any path starting with "http" is a remote image and stays; paths shorter than four
            // characters would throw here.
            if (str.substring(0, 4).toString().equals("http")) {
                LogUtils.i(str + "************utils");

            } else {
                LogUtils.i(str + "************utilsxxxxxxxxxxxxxxx");
                // The first seven characters are dropped before the path goes to the picker, and
                // the same index is removed from both lists.
                selectList.add(str.substring(7, str.length()));
                mDatasPath.remove(i);
                listImageAll.remove(i);

            }

        }
        // Collected back to front, so reversing restores the gallery order.
        Collections.reverse(selectList);

        return selectList;

    }

    /**
     * 获得需要保存的图片
     */
    private List<Image> getSaveImage() {

        // 取两个集合的差集
        List<String> stringAllList = new ArrayList<>();
        // Ids of the rows the note had when loaded; anything in listImageAll not among them is
        // new. With original ids {a, b} and current {a, n}, only n is saved.
        for (NotewithImage noteWithImage : listNoteWithImageOriginal) {
            stringAllList.add(noteWithImage.getImage().getId());
        }

        List<Image> listImageAllSave = new ArrayList<>();

        for (Image imageAdd : listImageAll) {
            if (!stringAllList.contains(imageAdd.getId())) {
                listImageAllSave.add(imageAdd);
            }
        }
        return listImageAllSave;

    }

    /**
     * 标记需要删除的图片
     */
    private void delOrigianlItem() {
        LogUtils.i("**去除交集之后的集合**" + listNoteWithImageOriginal.size());
        LogUtils.i("**剩余的集合**" + listImageAll.size());

        List<String> stringAllList = new ArrayList<>();
        // Ids of the images still in the gallery; an original row whose image id is missing here
        // was removed by the user.
        for (Image image : listImageAll) {
            stringAllList.add(image.getId());
        }

        List<NotewithImage> listRetai = new ArrayList<>();
        for (NotewithImage noteWithImage : listNoteWithImageOriginal) {
            if (!stringAllList.contains(noteWithImage.getImage().getId())) {
                noteWithImage.setNotewithImage_del(true);
                listRetai.add(noteWithImage);
            }
        }

        LogUtils.i("**修改的集合**" + listRetai.size());
        // Only the rows just marked deleted are written, in one transaction.
        operate.getNoteWithImageDao().updateInTx(listRetai);
        // A sync message is queued for every original row, marked or not, and is sent by the
        // broadcast that saveNote issues afterwards.
        LocalMessageManager.getInstance().creatMuchMessageNoSend(
                listNoteWithImageOriginal,
                ValueOfCloudMessage.ENTITY_UPDATE,
                ValueOfCloudMessage.C_IMAGESTREE);
    }


}
