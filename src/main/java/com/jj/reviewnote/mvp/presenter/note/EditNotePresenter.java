/*
 * Presents an existing note for editing and saves it back: the title, the rich-text content, the
 * type and an ordered list of attachment strings (images, files, text or URL cards). initView
 * loads the note and, off the main thread, its attached items, the type list and the current type,
 * then fills the view and the item grid. A grid adapter and a lazily created sort adapter both
 * read the shared mData list, so every insert, delete or move in mData is followed by notify calls
 * on whichever adapters exist. Deleted entries that came from stored records are collected in
 * listNoteWithImageDelete, and saveNote passes that list, the original records and mData to the
 * model.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteInterface;
import com.jj.reviewnote.app.futils.creatnote.CreatNoteUtils;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.util.GetShowHtmlDataUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.futils.xpopup.FunXpopUpUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.treeview.TypeTreeItemClickCallback;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.ToastUtils;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * One presenter instance per activity scope; it holds activity-bound references until onDestroy.
 */
@ActivityScope
public class EditNotePresenter extends BasePresenter<EditNoteContract.Model, EditNoteContract.View> {
    /**
     * Built by Dagger; besides storing the injected collaborators it fetches the QueryManager
     * singleton and creates its own CreatNoteUtils for image selection.
     */
    @Inject
    public EditNotePresenter(EditNoteContract.Model model, EditNoteContract.View rootView,
                             RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
        creatNoteInterface=new CreatNoteUtils();
    }

    /**
     * Set in initView; selectImage, handLocalSelectImage and saveNote need it, so initView must
     * run first.
     */
    private AppCompatActivity activity;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private EditText et_title;
    /**
     * The note being edited; saveNote writes the new title, content and type into this same object
     * before handing it to the model.
     */
    private Note curNote;
    /**
     * Null until the background load in initView finishes, and showTypeDia uses that null as a
     * "not loaded yet" signal.
     */
    private Type curType;
    private QueryManager manager;
    private Context context;
    private EditText et_content;
    private List<Type> listType = new ArrayList<>();
    /**
     * Upper bound compared against mData.size(): at this size swiping the last sort entry is
     * turned off, and deleteItem re-appends "addImage".
     */
    private int MAX_IMAGES = 7200;
    private CreatNoteSortAdapter mSortAdapter;
    private CreatNoteTAdapter mAdapter;
    /**
     * Display order of all attachment entries; new entries go in at size() - 2, so the two
     * trailing entries stay last.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Stored image records of the note, loaded in initView and matched against deleted entries in
     * deleteItem.
     */
    private List<NotewithImage> listNoteWithImageOriginal = new ArrayList<>();
    /**
     * Stored records whose entries were deleted in this session; saveNote passes them to the
     * model.
     */
    private List<NotewithImage> listNoteWithImageDelete = new ArrayList<>();
    private CreatNoteInterface creatNoteInterface;

    /**
     * Resolves the note by id, shows its content at once on the caller thread, then loads the
     * remaining data on a computation thread and updates the view on the main thread.
     */
    public void initView(AppCompatActivity activity,String noteID) {
        this.activity = activity;
        context = activity;
        curNote = manager.getNoteQuery().getNoteEntityById(noteID);
        mRootView.setContentData(GetShowHtmlDataUtils.getHtmlDta(curNote.getNote_content()));
        MyLog.log(ValueOfTag.Tag_Rich_Editor,Thread.currentThread().getName(),6);
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {

                // With no model nothing is loaded; the emitted string is not read by the consumer
                // below.
                if (mModel == null)
                    e.onNext("");
                else {
                    listNoteWithImageOriginal = manager.getNoteWithImageQuery().getNoteShowData(noteID);
                    // The model builds the first display list from the stored records, and the
                    // entries are appended to mData rather than replacing it.
                    mData.addAll(mModel.getFirstShowView(listNoteWithImageOriginal,MAX_IMAGES));
                    listType = manager.getTypeQuery().getAllType().list();
                    curType = curNote.getType();
                    e.onNext("next");
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                mRootView.setTitle(curNote.getNote_title());
                // The type name is shortened by StringFilter, so a long name shows as its first
                // five characters plus "..".
                mRootView.setType(StringFilter(curType.getType_name()));
                mRootView.setTime(InternationalUtils.getString(R.string.ho_creat_time) + " " + TimeUtilsNew.getStringTimeByLong(curNote.getNote_time(), "MM/dd HH:mm"));
                MyLog.log(ValueOfTag.Tag_Rich_Editor,Thread.currentThread().getName(),7);
                initImageRecycle();
            }
        });
        // Registered so the subscription is disposed together with the presenter.
        addDispose(disposable);

    }

    public void initEditText(EditText et_title) {
        this.et_title = et_title;
    }

    /**
     * Opens the type picker only after initView has loaded curType; the chosen type is kept in
     * curType and written to the note only when saveNote runs.
     */
    public void showTypeDia(View view) {
        if (curType == null)
            return;
        FunXpopUpUtils.showTypeSelectDia(context, new TypeTreeItemClickCallback() {
            @Override
            public void onClick(AndroidTreeView view, TreeNode node, Type type) {
                curType = type;
                mRootView.setType(StringFilter(curType.getType_name())
                );

            }
        });
    }

    /**
     * Swaps two entries in place and returns the same list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<String> swap(ArrayList<String> list, int firstIndex, int secondIndex) {
        String temp = list.get(firstIndex);
        list.set(firstIndex, list.get(secondIndex));
        list.set(secondIndex, temp);
        return list;
    }

    /**
     * Releases the injected references after the base class has disposed its subscriptions.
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
     * Takes the editor's current HTML, has CreatNoteUtils turn it into an attachment string, and
     * inserts that before the two trailing entries.
     */
    public void addTextToImage(CreatNoteContentView creatNoteContentView) {
        if (mRootView == null)
            return;

        creatNoteContentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                new CreatNoteUtils().handAddContentToImage(html, context, new SubjectNetCloud.SuccessStringCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Inserting at size() - 2 needs at least two entries: with one entry the
                        // index would be -1 and add would throw, so that case shows a failure
                        // message instead.
                        if(mData.size()>1) {
                            mData.add(mData.size() - 2, data);
                            mAdapter.notifyDataSetChanged();
                            if (mSortAdapter != null)
                                mSortAdapter.notifyDataSetChanged();
                            // The editor is cleared only after a successful insert, so on failure
                            // the text stays for another try.
                            creatNoteContentView.clearHtmlData();
                        }
                        else
                            mRootView.showMessage("转换失败");
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        mRootView.showMessage(errorMessage);
                    }
                });
            }
        });




    }

    /**
     * Prefix put back in front of edited card text; set by showImageEditData and used by
     * editImageText.
     */
    private String imageTextLastData = "";

    /**
     * Replaces the entry chosen earlier by showImageEditData, so that call must come first; it
     * also sets up mSortAdapter, since that path starts from the sort view.
     */
    public void editImageText(String editData) {
        MyLog.log(ValueOfTag.Tag_Rich_Editor,"eidt_data_"+editData,4);
        // URL edits drop the stored prefix, so the saved string is just editData.
        if (editData.contains(CreatNoteTPresenter.ADD_URL))
            imageTextLastData = "";
        mData.set(imageTextClickPosition, imageTextLastData +editData);
        mAdapter.notifyItemChanged(imageTextClickPosition);
        mSortAdapter.notifyItemChanged(imageTextClickPosition);
        mModel.updateImage(imageTextLastData+editData);
        mRootView.hiddenEditContentView();
    }


    /**
     * Creates the grid adapter and its click handling once; later calls only refresh it.
     */
    private void initImageRecycle() {
        if (mAdapter == null) {
            mAdapter = new CreatNoteTAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Grid clicks: "addImage" entries start image selection (or an upgrade dialogue without
     * rights), "addFile" opens the file picker, and any other entry opens the sort view.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (mData.get(position).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasRight())
                        selectImage();
                    else
                        UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
                } else if (mData.get(position).contains("addFile")) {
                    Intent intent=new Intent(mApplication, FileSelectTActivity.class);
                    mRootView.launchActivity(intent);
                } else

                    showSortRecycleView();
            }
        });
    }
    /**
     * The activity result is parsed by the CreatNoteUtils helper, and the resulting paths are
     * inserted like shared images.
     */
    public void handLocalSelectImage(Intent data){
        addShareImages(creatNoteInterface.handLocalSelectImage(activity,data));
    }

    /**
     * Inserts before the two trailing entries; for mData [a, X, Y] and new [b, c] the result is
     * [a, b, c, X, Y].
     */
    private void addShareImages(List<String> curShareList) {

            mData.addAll(mData.size() - 2, curShareList);
            mAdapter.notifyDataSetChanged();
            if (mSortAdapter != null) {
                // Swiping the last sort entry is turned off after adding.
                mSortAdapter.setSwipeLast(false);
                mSortAdapter.notifyDataSetChanged();
            }

    }

    /**
     * Shows the sort view; its adapter is created on the first call and passed size() - 1, and
     * later calls only refresh it.
     */
    public void showSortRecycleView() {
        mRootView.showSortView();
        if (mSortAdapter == null) {
            mSortAdapter = new CreatNoteSortAdapter(mData, true);
            // Swiping the last entry is allowed unless mData has exactly MAX_IMAGES entries.
            mSortAdapter.setSwipeLast(mData.size() == MAX_IMAGES ? false : true);
            mRootView.setSortAdapter(mSortAdapter, mData.size() - 1);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }



    /**
     * Sort view callbacks: moves reorder mData and refresh the grid, the first click target
     * deletes the entry, and the second target acts by entry kind.
     */
    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {
                                         @Override
                                         public void onMove(int fromPosition, int toPosition) {
                                             Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-" + "toPosition" + toPosition);
                                             Collections.swap(mData, fromPosition, toPosition);
                                             String old = mData.get(fromPosition);
                                             mData.set(fromPosition, mData.get(toPosition));
                                             mData.set(toPosition, old);
                                             mAdapter.notifyDataSetChanged();
                                         }
                                     }
        );
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int position, int tag) {
                // The tag carries the mData index of the clicked entry and is passed straight to
                // deleteItem.
                deleteItem(tag);
            }

            @Override
            public void onPositionTwoClick(View v, int position, int tag) {
                if (mData.get(tag).contains("addImage")) {
                    if (UpdateAccountHelper.checkHasRight())
                        selectImage();
                    else
                        UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
                } else if (mData.get(tag).contains("addFile")) {
                    Intent intent=new Intent(mApplication, FileSelectTActivity.class);
                    mRootView.launchActivity(intent);
                } else if (mData.get(tag).contains(CreatNoteTPresenter.ADD_TEXT)|| mData.get(tag).contains(CreatNoteTPresenter.ADD_URL)) {
                    showImageEditData(tag);
                }
            }
        });
    }

    /**
     * mData index of the card being edited, read later by editImageText.
     */
    private int imageTextClickPosition = 0;

    /**
     * Picks the card kind from the entry, builds the prefix editImageText will put back, opens the
     * editor with the card's text, and records the index.
     */
    private void showImageEditData(int i) {
        String data = mData.get(i);
        String tempTag;
        if (data.contains(CreatNoteTPresenter.ADD_TEXT))
            tempTag = CreatNoteTPresenter.ADD_TEXT;
        else
            tempTag = CreatNoteTPresenter.ADD_URL;
        // Entries containing "old" keep their first eight characters ahead of the tag, so a later
        // edit keeps that leading part.
        if (data.contains("old"))
            imageTextLastData = data.substring(0, 8) + tempTag;
        else
            imageTextLastData = tempTag;
        mRootView.showEditContentView(HolderUtils.getImageTextDataNoFilterUrl(data));
        imageTextClickPosition = i;
    }

    /**
     * Removes the entry on the main thread, then on a computation thread marks each stored record
     * whose id contains the deleted string (or its five-character part) for deletion.
     */
    private void deleteItem(final int i) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // When the list is full and its last entry is not "addImage", that entry is added
                // back before the removal.
                if (mData.size() == MAX_IMAGES&&!mData.get(mData.size()-1).contains("addImage"))
                    mData.add("addImage");
                String delete=mData.get(i);
                Timber.tag(ValueOfTag.Tag_Note).i("deleteData__"+delete);
                mData.remove(i);
                // Both adapters get the removal, so this runs only after the sort view has created
                // mSortAdapter, which is where the delete click comes from.
                mAdapter.notifyItemRemoved(i);
                mSortAdapter.notifyItemRemoved(i);
                e.onNext(delete);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Only characters 3 to 7 of an "old" entry are compared with record ids, via
                // contains.
                if(s.contains("old"))
                    s=s.substring(3,8);
                Timber.tag(ValueOfTag.Tag_Note).i("old__"+s);
                for (NotewithImage notewithImage : listNoteWithImageOriginal) {
                    if(notewithImage.getId().contains(s)){
                        Timber.tag(ValueOfTag.Tag_Note).i("old_get_"+notewithImage.getId());
                        listNoteWithImageDelete.add(notewithImage);
                    }
                }
            }
        });
    }

    /**
     * Opens an entry: files without their path tag go to the PDF screen or the system opener by
     * extension, text and URL cards go to the editor, and images open the image browser.
     */
    private void preView(int position) {
        String data = mData.get(position);
        if (data.contains(GetAllFilesNew.FILE_PATHTAG)) {
            File file = new File(mData.get(position).replace(GetAllFilesNew.FILE_PATHTAG, ""));
            if (file.getName().endsWith(".pdf")) {
                Intent intent = new Intent(context, NotePdfActivity.class);
                intent.putExtra("path", file.getAbsolutePath());
                mRootView.launchActivity(intent);
            } else
                OpenFileUtils.openFile(mApplication, file);
        } else if(data.contains(CreatNoteTPresenter.ADD_URL)||data.contains(CreatNoteTPresenter.ADD_TEXT)){
            mRootView.showEditContentView(data);
        }else {
            ArrayList<String> old = new ArrayList<>();
            for (String mItem : mData) {
                if (mItem.contains("addImage") || mItem.contains("addFile"))
                    continue;
                String temp = mItem;
                if (temp.contains("old"))
                    temp = temp.substring(8, temp.length());
                if (temp.contains("file://") || temp.contains("http"))
                    old.add(temp);
                else
                    old.add("file://" + temp);
            }
            Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
            intent.putExtra("isAddImage", true);
            intent.putExtra("dataList", old);
            intent.putExtra("currIndex", position);
            UiUtils.startActivity(intent);
        }


    }


    /**
     * Checks the account right again, so callers that already checked still reach the dialogue
     * when it is missing.
     */
    private void selectImage() {
        if (UpdateAccountHelper.checkHasRight()) {
            creatNoteInterface.selectImage(activity);
        } else
            UpdateAccountHelper.showDialogue(context, InternationalUtils.getString(R.string.ho_update));
    }

    /**
     * The model merges the picked media with mData, capped at 2 * MAX_IMAGES, and mData is
     * refilled in place, so the same list object stays in use.
     */
    public void showImage(List<LocalMedia> selectList) {
        Timber.tag(ValueOfTag.Tag_Note).i("Has selected images --- " + selectList.size());
        List<String> list = mModel.getAfterSelectImage(selectList, mData, 2 * MAX_IMAGES);
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(mData.size() == MAX_IMAGES ? false : true);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shortens text to five characters: "Mathematics" becomes "Mathe..", while "Math" stays as it
     * is.
     */
    private String StringFilter(String str) {
        //超过5个字符时截断并加上".."
        if (str.length() > 5)
            return str.subSequence(0, 5) + "..";
        else
            return str;
    }


    /**
     * Reads the title now and the HTML in the callback, then either closes, warns, or saves on a
     * computation thread and reports success on the main thread.
     */
    public void saveNote(CreatNoteContentView creatNoteContentView) {
        // Read before the note is changed, so the model gets the previous title next to the new
        // one.
        final String oldTitle = curNote.getNote_title();
        final String title = et_title.getText().toString().trim();
        if (mModel == null)
            return;

        creatNoteContentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            @SuppressLint("CheckResult")
            public void getHtml(final String content) {
                // A blank title, empty content and only the two trailing entries mean nothing was
                // entered, so the screen closes without saving.
                if (title.length() == 0 && content.length() == 0 && mData.size() == 2) {
                    mRootView.killMyself();
                } else if (title.length() == 0) {
                    ToastUtils.toast(InternationalUtils.getString(R.string.ho_title_notnull));
                } else {
                    KeyboardUtils.hideSoftInput(activity);
                    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                            if (mModel == null)
                                return;
                            curNote.setNote_title(title);
                            curNote.setNote_content(content);
                            // If curType never loaded, the note keeps its old type.
                            if (curType != null)
                                curNote.setType(curType);
                            mModel.saveNote(curNote, oldTitle, listNoteWithImageDelete, listNoteWithImageOriginal, mData);
                            e.onNext("");
                        }
                    }).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) throws Exception {
                            mRootView.showLoading();
                            mRootView.saveSuccess();
                        }
                    });
                    addDispose(disposable);
                }
            }
        });
    }


    /**
     * Receives picked file paths from the event bus under this tag and inserts them before the two
     * trailing entries.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> listFile) {
        MyLog.log(ValueOfTag.Tag_Select_File,"get file count "+listFile.size(),3);
        mRootView.showMessage("size++"+listFile.size());
        mData.addAll(mData.size() - 2, listFile);
        mAdapter.notifyDataSetChanged();

        if (mSortAdapter != null) {
            mSortAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Closes the screen without saving.
     */
    public void onBackground() {
        mRootView.killMyself();
    }

    /**
     * Cancel and confirm both only hide the sort view, because moves are already applied to mData
     * as they happen.
     */
    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    public void sortSure() {
        mRootView.hiddenSortView();
    }
}
