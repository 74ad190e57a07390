/*
 * Shows one note's title and a list that holds the note's text (when it has any) followed by its
 * images, and offers a popup menu to edit, delete, stop review, switch review mode or view the
 * review plan. The note is looked up by the "noteId" argument in onStart, before onResume builds
 * the image list, so hasContent and crrentNote are ready when the adapter is made. Deleting marks
 * the note and its review notes as deleted in one background pass, queues unsent cloud update
 * messages for each, then returns to the main thread to close the screen and send broadcasts.
 * ReviewPlanManager reports changes through complete(), which refreshes the remaining review
 * count.
 */
package com.melrovan.review.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.image.ImageBrowserFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.tortalor.activity.DemoActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SwitchModelDialogue;
import com.melrovan.review.activity.note.NoteDetailActivity;
import com.melrovan.review.activity.note.NoteReviewPlanActivity;
import com.melrovan.review.adapter.list.NoteImagesDoubleTypeAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.interfaces.UpdateHomeDataListenser;
import com.melrovan.review.part.umeng.UmengEvent;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * note detail message
 */
public class NoteDetailFragment extends BaseFragment implements SwitchModelDialogue.BtnPlanClickListenser, ReviewPlanManager.DataCompleteListenser {

    private NoteDetailActivity activity;

    private Context context;

    @ViewInject(R.id.tv_detail_content)
    private TextView tv_content;

    @ViewInject(R.id.re_show_menu)
    private RelativeLayout re_show_menu;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.lv_images)
    private ListView lv_images;

    private String noteId;

    private Note crrentNote;

    private UpdateHomeDataListenser listenser;

    private DialogueUtils diaProgress;

    /**
     * Bound to the main looper so deleteNote, which runs on a worker thread, can post its UI steps
     * back.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private ReviewPlanManager reviewPlanManager;

    /**
     * Number of review items still left for this note, as reported by ReviewPlanManager; zero
     * means nothing to stop.
     */
    private int restNoteCount;

    /**
     * Static, so the labels are resolved once when the class loads; the order must match the
     * switch cases in showMenu (0 edit, 1 delete, 2 stop, 3 switch mode, 4 review plan).
     */
    private static String[] reviewDoneModel = new String[]{
            InternationalUtils.getString(R.string.note_edit),
            InternationalUtils.getString(R.string.delete),
            InternationalUtils.getString(R.string.note_stop),
            InternationalUtils.getString(R.string.note_switch_model),
            InternationalUtils.getString(R.string.note_check_review_plan)
    };
    /**
     * True when the note has non-empty text; it then occupies list row 0 and shifts every image
     * index by one.
     */
    private boolean hasContent = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frago_detail, null);
        ViewUtils.inject(this, view);
        // The arguments must carry "noteId", or this throws before the view is returned.
        noteId = getArguments().getString("noteId");
        reviewPlanManager = new ReviewPlanManager(context);
        reviewPlanManager.setCompleteListenser(this);
        diaProgress = new DialogueUtils(context);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has already run inItView, so hasContent is set before the adapter is built;
        // inItView runs again afterwards to pick up edits made in NoteEditActivity.
        setImageViewAdapter();
        inItView();
    }

    @Override
    public void onStart() {
        super.onStart();
        inItView();
        inItData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 设置刷新listenser
     *
     * @param listenser listenser
     */
    public void setListenser(UpdateHomeDataListenser listenser) {
        this.listenser = listenser;
    }

    /**
     * 显示menu
     *
     * @param view view
     */
    @OnClick(R.id.re_show_menu)
    public void showMenu(View view) {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) v.findViewById(R.id.lv_pop_type);
        // Rows come from reviewDoneModel, so the clicked position maps directly onto the switch
        // below.
        lv.setAdapter(getAdapter(reviewDoneModel));
        final PopupWindow pop = new PopupWindowUtils().initPopWindow(v, 2, re_show_menu, context);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent intents = new Intent(context, NoteEditActivity.class);
                        intents.putExtra("noteId", crrentNote.getId());
                        startActivity(intents);
                        UmengEvent.addEvent(context,UmengEvent.note_edit);
                        break;
                    case 1:
                        showDelNoteDialogue();
                        UmengEvent.addEvent(context,UmengEvent.note_del);
                        break;
                    case 2:
                        stopReviewNote();
                        break;
                    case 3:
                        switchReviewMode();
                        break;
                    case 4:
                        Intent intent = new Intent(context, NoteReviewPlanActivity.class);
                        intent.putExtra("noteId", crrentNote.getId());
                        startActivity(intent);
                        UmengEvent.addEvent(context,UmengEvent.note_checkProgress);
                        break;
                }
                // Dismisses the popup for every choice, including positions with no case.
                pop.dismiss();
            }
        });
    }

    /**
     * init view
     */
    private void inItView() {
        // Takes the first match, so the note must exist; an empty result throws
        // IndexOutOfBoundsException.
        crrentNote = manager.getNoteQuery().getNoteById(noteId).list().get(0);
        tv_title.setText(crrentNote.getNote_title());
        String content = crrentNote.getNote_content();
        // Only length is checked: a note whose text is just spaces still counts as having content.
        if (content.length() == 0) {
            hasContent = false;
        } else {
            hasContent = true;
        }
    }

    /**
     * init data
     */
    private void inItData() {
        restNoteCount = reviewPlanManager.getitemCount(noteId);
    }

    /**
     * get adapter
     */
    private ListAdapter getAdapter(String[] strings) {
        // Each row's "data" value is shown in R.id.tv_model_text of R.layout.list_note_menu.
        SimpleAdapter adapter = new SimpleAdapter(context, dataChanger(strings), R.layout.list_note_menu,
                new String[]{"data"},
                new int[]{R.id.tv_model_text});
        return adapter;
    }

    /**
     * change data to list type
     */
    private List<Map<String, String>> dataChanger(String[] data) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String item : data) {
            Map<String, String> map = new HashMap<>();
            // The key "data" must match the from-array in getAdapter, or the rows show empty.
            map.put("data", item);
            list.add(map);
        }
        return list;
    }

    /**
     * stop review note
     */
    private void stopReviewNote() {
        // Recounts instead of trusting the cached value, since the plan may have changed since
        // onStart.
        restNoteCount = reviewPlanManager.getitemCount(noteId);
        if (restNoteCount == 0) {
            Toast.makeText(context, InternationalUtils.getString(R.string.note_has_no), Toast.LENGTH_LONG).show();
        } else {
            reviewPlanManager.stopReview(noteId);
            UmengEvent.addEvent(context,UmengEvent.note_stopReview);
        }
    }

    /**
     * show delete note dialogue
     */
    private void showDelNoteDialogue() {
        DialogueUtils dia = new DialogueUtils(context, 1);
        dia.setTitle(InternationalUtils.getString(R.string.delete));
        dia.setBody(InternationalUtils.getString(R.string.note_delete_));
        dia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dia.showDia();
        dia.registerListenser(new DialogueUtils.ClickListenser() {
            @Override
            public void onTextChangeListenser(String data, int code) {

            }

            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {

            }

            @Override
            public void onDialogueClick(int resource, int type, int code, AlertDialog alertDialog) {
                // Only the OK button acts; cancel just lets the dialog close.
                if (resource == R.id.btn_ok) {
                    diaProgress.showProgressDialogue();
                    // The database writes run off the main thread while the progress dialog is
                    // showing; deleteNote posts the UI steps back.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //delete note and its review notes
                            deleteNote();
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * delete note and review note
     */
    private void deleteNote() {
        // Soft delete: the row stays and only its deleted flag is saved.
        crrentNote.setNote_del(true);
        operate.getNoteDao().update(crrentNote);
        // Queues a cloud update message for the note without sending it; the queued messages go
        // out together in sendClodDataBroadcast after the loop.
        LocalMessageManager.getInstance().creatMessageNoSend(crrentNote, ValueOfCloudMessage.ENTITY_UPDATE, crrentNote.getId()
                , ValueOfCloudMessage.C_NOTE);
        // Collected so all review notes are written in one transaction below instead of one update
        // each.
        List<ReviewNote> listReviewNotes = new ArrayList<>();
        //delete relative review note
        for (ReviewNote reviewNote : crrentNote.getReviewNotes()) {
            reviewNote.setReviewNote_del(true);
            listReviewNotes.add(reviewNote);
            LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE
                    , reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
        }
        // Writes every flagged review note inside one transaction; an empty list writes nothing.
        operate.getReviewNoteDao().updateInTx(listReviewNotes);
        // Finishing the activity and sending broadcasts touch the UI, so they run on the main
        // looper after all writes are done.
        handler.post(new Runnable() {
            @Override
            public void run() {
                diaProgress.disMiss();
                getActivity().finish();
                LocalMessageManager.getInstance().sendClodDataBroadCast();
                SnedBroadCastUtils.sendUpdateWidgeBroadCaset(context);
                UmengEvent.addEvent(context,UmengEvent.note_delSuccess);
            }
        });
    }

    private void setImageViewAdapter() {
        //get data
        final List<NotewithImage> mDatas = manager.getNoteWithImageQuery().getNoteShowData(noteId);
        //change data to better data to do
        ArrayList<String> list = getStringList(mDatas);
        // The list holds the note text first (when hasContent) and then one path or URL per image,
        // e.g. text plus 3 images gives 4 rows.
        NoteImagesDoubleTypeAdapter adapter = new NoteImagesDoubleTypeAdapter(context, list,hasContent);
        lv_images.setAdapter(adapter);
        //setItemClick listenser to show image browser
        lv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the text row (position 0 when hasContent) are ignored; every other row
                // opens the image browser.
                if(!hasContent||position!=0){
                    Intent intent = DemoActivity.makeIntent(getActivity(),
                            ImageBrowserFragment.class);
                    // The browser gets an image-only list, so the tapped row must be mapped to an
                    // image index.
                    intent.putExtra("dataList", getStringListNo(mDatas));
                    intent.putExtra("currIndex",getImageClickPosition(position));
                    startActivity(intent);
                }
            }
        });
    }

    private int getImageClickPosition(int position){
        // Removes the text row from the count: with text present, row 2 becomes image index 1;
        // without text, row 2 stays 2.
        return hasContent?position-1:position;
    }

    //add content to data set
    private ArrayList<String> getStringList(List<NotewithImage> mDatas){
        ArrayList<String> listData = new ArrayList<>();
        // Must stay in step with getImageClickPosition: the text is added only when hasContent is
        // true.
        if(hasContent)
            listData.add(crrentNote.getNote_content());
        for(NotewithImage noteWithImage:mDatas){
            listData.add(getImagePathByNoteWithIamgeEntity(noteWithImage));
        }
        return listData;
    }

    private ArrayList<String> getStringListNo(List<NotewithImage> mDatas){
        ArrayList<String> listData = new ArrayList<>();

        for(NotewithImage noteWithImage:mDatas){
            listData.add(getImagePathByNoteWithIamgeEntity(noteWithImage));
        }
        return listData;
    }

    /**
     * @param notewithImage note image entity
     * @return local image path, or the cloud url when the local file is missing and the image was uploaded
     */
    private String getImagePathByNoteWithIamgeEntity(NotewithImage notewithImage) {
        //get locale image path
        File file = new File(getImageFilePath(notewithImage.getImage().getImage_path()));
        // Reduces to "file exists or image not uploaded": a local file, or an image never
        // uploaded, gives the local path; only a missing file whose image was uploaded gives the
        // cloud URL.
        if (file.exists() || !(!file.exists() && notewithImage.getImage().getImage_uploadImage())) {
            LogUtils.i("exist");
            return notewithImage.getImage().getImage_path();
        } else {
            LogUtils.i("noimage");
            return notewithImage.getImage().getImage_url();
        }
    }

    /**
     * get image file url to check whether its exist
     */
    private String getImageFilePath(String image) {
        // Drops the first seven characters of the stored path to get the plain file path that File
        // checks; a stored path shorter than seven characters throws.
        String imageUrl = image.substring(7, image.length());
        return imageUrl.toString();
    }

    /**
     * switch review mode
     */
    private void switchReviewMode() {
        reviewPlanManager.showSwitchModelWheelDia(noteId);
    }

    @Override
    public void leftClick(View v, int tag) {

    }

    @Override
    public void rightClick(View V, int tag, String modelId, long timePattern) {

    }

    @Override
    public void complete() {
        // Runs when ReviewPlanManager finishes a change (e.g. stop or mode switch), so the next
        // stop request starts from a fresh count.
        inItData();
    }
}
