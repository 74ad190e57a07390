/*
 * Drives the screen for editing an existing note: it loads the note, its type, all types and the
 * note's image records off the main thread, then fills the view and an image grid. The shared list
 * mData holds one string per image slot and backs both the grid adapter and the drag-to-sort
 * adapter, so edits to it are followed by notifying both. Removed images are matched back to the
 * loaded NotewithImage records and collected in listNoteWithImageDelete, and saveNote hands the
 * note, both record lists and mData to the model. initView must run before showTypeDia or
 * saveNote, and initEditText before saveNote, since those read fields they set.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.image.ImageBrowserFragment;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortalor.activity.DemoActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtils;
import com.melrovan.review.utils.ToastUtils;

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
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class EditNotePresenter extends BasePresenter<EditNoteContract.Model, EditNoteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager manager;
    private Activity activity;
    private Note curNote;
    private EditText et_title;
    private EditText et_content;
    private Type type;
    private Context context;
    private CreatNoteTAdapter mAdapter;
    private CreatNoteSortAdapter mSortAdapter;
    /**
     * Cap on image slots; selectImage, showSortRecycleView, deleteItem and showImage compare
     * mData.size() against it, and it is passed to the model when the slot list is built.
     */
    private int MAX_IMAGES = 18;//默认最多18张图片
    private List<Type> listType = new ArrayList<>();
    /**
     * Slot strings shown by both adapters; an entry containing "addImage" is the slot that opens
     * the picker instead of a preview.
     */
    private List<String> mData = new ArrayList<>();

    /**
     * Records loaded for the note in initView; deleteItem searches their ids to find which ones a
     * removed slot belongs to.
     */
    private List<NotewithImage> listNoteWithImageOriginal = new ArrayList<>();
    /**
     * Records picked out by deleteItem and handed to the model on save; nothing in this class
     * removes from it.
     */
    private List<NotewithImage> listNoteWithImageDelete = new ArrayList<>();

    /**
     * Built by EditNotePresenter_Factory; the query manager is fetched from QueryManager rather
     * than injected.
     */
    @Inject
    public EditNotePresenter(EditNoteContract.Model model, EditNoteContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
    }

    /**
     * Drops the injected references after the base cleanup; manager, activity and the lists stay
     * set.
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
     * Loads everything on a computation thread and applies it to the view on the main thread; the
     * emitter sends a single item and the consumer does the view work.
     */
    public void initView(Activity context, String noteID) {
        this.activity = context;
        this.context = context;
        StatusBarUtils.setWindowStatusBarColor(context, R.color.gray);
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                // Replaces the initial empty list; mData, by contrast, is appended to, so it
                // relies on starting empty.
                listNoteWithImageOriginal = manager.getNoteWithImageQuery().getNoteShowData(noteID);
                // The model turns the records into slot strings, given the cap.
                mData.addAll(mModel.getFirstShowView(listNoteWithImageOriginal, MAX_IMAGES));
                curNote = manager.getNoteQuery().getNoteEntityById(noteID);
                listType = manager.getTypeQuery().getAllType().list();
                // type starts as the note's own type, may be replaced by a pick in showTypeDia,
                // and is what saveNote writes back.
                type = curNote.getType();
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                mRootView.setTitle(curNote.getNote_title());
                mRootView.setContent(curNote.getNote_content());
                // Long type names are shortened by StringFilter, e.g. "Biology" is shown as
                // "Biolo..".
                mRootView.setType(StringFilter(type.getType_name()));
                mRootView.setTime(InternationalUtils.getString(R.string.ho_creat_time)
                        + " " + TimeUtils.getTimebyLong(curNote.getNote_time(), "MM/dd HH:mm"));
                // The adapter is set up only here, after mData is filled and on the main thread.
                initImageRecycle();
            }
        });
    }

    public void initEditText(EditText et_title, EditText et_content) {
        this.et_title = et_title;
        this.et_content = et_content;
    }

    /**
     * Shows all types in a popup anchored at re_foot, marking the current type's id; picking a row
     * replaces type and the shown label but nothing is saved until saveNote.
     */
    public void showTypeDia(View re_foot) {
        //创建一个PopuWindow的View
        View view = LayoutInflater.from(mApplication.getApplicationContext()).inflate(R.layout.pop_type, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_pop_type);
        PopTypeAdapter adapter = new PopTypeAdapter(context, listType, type.getId());
        lv.setAdapter(adapter);

        final PopupWindow pop = PopupWindowUtils.initPopWindow(view, 1, re_foot, context);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = listType.get(position);
                mRootView.setType(StringFilter(type.getType_name()));
                pop.dismiss();
            }
        });
    }

    /**
     * 图片选择
     */
    private void initImageRecycle() {
        // Creates the adapter and its click handler once; later calls only refresh it.
        if (mAdapter == null) {
            mAdapter = new CreatNoteTAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mAdapter.notifyDataSetChanged();

    }

    //adapter点击事件
    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The marker slot opens the picker when the account has the right and otherwise
                // shows the upgrade dialog; any other slot opens the sort view.
                if (mData.get(position).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasRight()) {
                        selectImage();
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                    }
                } else {
                    showSortRecycleView();
                }

            }
        });

    }

    //显示拖动View
    private void showSortRecycleView() {
        mRootView.showSortView();
        // The sort view is shown on every call, but its adapter is created once over mData.
        if (mSortAdapter == null) {
            mSortAdapter = new CreatNoteSortAdapter(mData, true);
            // Swiping of the last item is turned off only when mData is exactly at the cap;
            // showImage recomputes this after each pick.
            mSortAdapter.setSwipeLast(mData.size() == MAX_IMAGES ? false : true);
            mRootView.setSortAdapter(mSortAdapter, mData.size() - 1);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }

    //sort点击事件
    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {//拖拽事件
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-" + "toPosition" + toPosition);
                Collections.swap(mData, fromPosition, toPosition);
                String temp = mData.get(fromPosition);
                mData.set(fromPosition, mData.get(toPosition));
                mData.set(toPosition, temp);
                // The grid is refreshed after each move so it reflects mData as the sort view
                // changes it.
                mAdapter.notifyDataSetChanged();
            }
        });
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int viewType, int position) {
                // The first action on a sort item deletes that slot.
                deleteItem(position);
            }

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {
                // The second action matches the grid click, except that non-marker slots open a
                // full-screen preview.
                if (mData.get(position).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasRight()) {
                        selectImage();
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                    }
                } else {
                    preView(position);
                }
            }
        });
    }
    /**
     * Removes a slot on the main thread, then on a computation thread finds the loaded records for
     * the removed string and queues them for deletion.
     */
    private void deleteItem(final int position) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // At the cap with no marker at the end, a marker is appended first so a free slot
                // reappears after the removal; e.g. 18 images become 19 entries, then 18 with the
                // marker last. position still points at the same item because the marker goes
                // after it.
                if (mData.size() == MAX_IMAGES && !mData.get(mData.size()-1).contains("addImage")) {
                    mData.add("addImage");
                    mAdapter.notifyItemInserted(mData.size() - 1);
                    mSortAdapter.notifyItemInserted(mData.size() - 1);
                }
                // Read before removal so the string can be matched against the records below.
                String deleteData = mData.get(position);
                Timber.tag(ValueOfTag.Tag_Note).i("deleteData__" + deleteData);
                mData.remove(position);
                mAdapter.notifyItemRemoved(position);
                mSortAdapter.notifyItemRemoved(position);
                e.onNext(deleteData);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.computation());

        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String deleteData) throws Exception {
                String old = deleteData;
                // Strings containing "old" are cut to characters 3 to 7, e.g. "oldabcdefg" gives
                // "abcde"; other strings are used whole. The result is matched with contains
                // against each record id, so every id holding that piece is queued.
                if(deleteData.contains("old")){
                    old = deleteData.substring(3, 8);
                }
                Timber.tag(ValueOfTag.Tag_Note).i("old__" + old);
                for (NotewithImage notewithImage : listNoteWithImageOriginal) {
                    if (notewithImage.getId().contains(old)) {
                        Timber.tag(ValueOfTag.Tag_Note).i("old_get_" + notewithImage.getId());
                        listNoteWithImageDelete.add(notewithImage);
                    }
                }
            }
        });
    }


    //预览图片
    private void preView(int position) {
        // Builds the viewer list from mData without marker entries and opens ImageBrowserFragment
        // at position.
        ArrayList<String> result = new ArrayList<String>();
        for (String str : mData) {
            if (str.contains("addImage")) {
                continue;
            }
            if (!str.contains("file://") && !str.contains("http")) {
                str = "file://" + str;
                result.add(str);
            } else {
                result.add(str);
            }
        }
        Intent intent = DemoActivity.makeIntent(activity, ImageBrowserFragment.class);
        intent.putExtra("dataList", result);
        intent.putExtra("currIndex", position);
        mRootView.launchActivity(intent);
    }

    //use pictureSelector select image
    private void selectImage() {
        // The allowed count treats the marker as a free slot: MAX_IMAGES - mData.size() + 1, e.g.
        // 5 entries allow 14 more. The result arrives in the activity's onActivityResult under
        // request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_myown_style)//主题样式设置
                .maxSelectNum(MAX_IMAGES - mData.size() + 1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath("/review/CameraImage")// 自定义拍照保存路径
                .compressMode(1)// 压缩模式
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(188);//结果回调onActivityResult code
    }

    //拍照或选择图片后得到的图片list
    public void showImage(List<LocalMedia> localMedias) {
        Timber.tag(ValueOfTag.Tag_Note).i("Has selected images --- " + localMedias.size());
        // The model merges the picked media with the current slots under the cap; mData is cleared
        // and refilled rather than reassigned, keeping the list object that was passed to both
        // adapters.
        List<String> afterSelectImage = mModel.getAfterSelectImage(localMedias, mData, MAX_IMAGES);
        mData.clear();
        mData.addAll(afterSelectImage);
        // Assumes the grid adapter exists, which initView sets up.
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(mData.size() == MAX_IMAGES ? false : true);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 字符串长度过滤
     */
    private String StringFilter(String s) {
        // Keeps the first five characters and appends two dots; names of five characters or fewer
        // pass unchanged, and a null name would throw.
        return (s.length() > 5) ? (s.subSequence(0, 5) + "..") : s;
    }

    /**
     * 保存
     */
    public void saveNote() {
        final String title = et_title.getText().toString().trim();
        final String content = et_content.getText().toString().trim();
        // With both fields empty and only one slot left the screen closes without saving.
        if (title.length() == 0 && content.length() == 0 && mData.size() == 1) {
            mRootView.killMyself();
        } else if (title.length() == 0) {
            ToastUtils.toast(InternationalUtils.getString(R.string.ho_title_notnull));
        } else {
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                    // Note fields are set on a computation thread, and the model gets the deleted
                    // and original records together with mData.
                    curNote.setNote_title(title);
                    curNote.setNote_content(content);
                    curNote.setType(type);
                    mModel.saveNote(curNote, listNoteWithImageDelete, listNoteWithImageOriginal, mData);
                    e.onNext("");
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new Consumer<String>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                    // The update event is posted on the main thread before the screen closes.
                    EventBus.getDefault().post("Ev_UpdateNote");
                    mRootView.killMyself();
                }
            });
        }

    }

    /**
     * Closes the screen without saving.
     */
    public void onBackground() {
        mRootView.killMyself();
    }

    /**
     * Both sortCancel and sortSure only hide the sort view; neither changes mData.
     */
    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    public void sortSure() {
        mRootView.hiddenSortView();
    }
}
