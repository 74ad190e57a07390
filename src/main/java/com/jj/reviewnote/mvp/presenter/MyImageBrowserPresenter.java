/*
 * Builds a swipeable page list of image fragments for one of three sources picked from the
 * launching intent: paths being added, the images linked to one note, or every image record. Each
 * builder filters on the computation scheduler, fills pagerItemList and curPosition, then on the
 * main thread wraps the list in an adapter, hands it to the view and calls pageChange. pageChange
 * keeps myImageBrowerFragment pointing at the visible page, and the rotate, block, save and edit
 * actions all forward to it. Editing stores the file's MD5 before opening the editor, and
 * onCompleteEditImage compares it afterwards to decide whether a note image's file and record must
 * be replaced.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import androidx.annotation.RequiresApi;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SaveImageUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.MD5Utils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.kareluo.imaging.IMGEditActivity;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 图片浏览页面的presenter，分别展示：笔记中的图片、添加图片的预览、全部图片
 * ================================================
 */
@ActivityScope
public class MyImageBrowserPresenter extends BasePresenter<MyImageBrowserContract.Model, MyImageBrowserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Fragments in page order; curPosition indexes this list, and each builder either replaces or
     * appends to it before the adapter is created.
     */
    ArrayList<Fragment> pagerItemList = new ArrayList<>();

    /**
     * Rebuilt from scratch by each builder's main-thread step, so it always wraps the
     * pagerItemList that existed at that moment.
     */
    private MyFragmentAdapter mAdapter;
    private AppCompatActivity appCompatActivity;
    private String editPath;
    /**
     * Index of the selected page, written by the builders on a background thread and later by
     * pageChange; in note mode it also indexes disPlayImages.
     */
    private int curPosition = 0;

    /**
     * Filled only in note mode, and in step with pagerItemList, so the same index gives a page's
     * fragment and its Image record.
     */
    private List<Image> disPlayImages =new ArrayList<>();//这里主要做一个重命名的工作，以显示方便
    /**
     * Null until the first pageChange with a valid position, which is why the action methods check
     * it before forwarding.
     */
    private MyImageBrowerFragment myImageBrowerFragment;
    //判断是AddImage还是NoteImage，isNote为true表示笔记中的图片
    Boolean isAddImage,isNote;
    /**
     * Database query entry point, taken from the shared QueryManager singleton rather than
     * injected.
     */
    QueryManager queryManager;
    /**
     * MD5 of the image file recorded just before the editor opens; onCompleteEditImage treats a
     * different hash as proof that the file was changed.
     */
    private String fileMD5;
    //是否展示底层的模块选择与编辑模式
    public boolean isShowModelStatue=true;

    /**
     * Called through dependency injection; the collaborators are only stored here, and no page is
     * built until initViewPagerAdapter runs.
     */
    @Inject
    public MyImageBrowserPresenter(MyImageBrowserContract.Model model, MyImageBrowserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    /**
     * Drops the injected references after the base teardown; nothing in this method clears the
     * fragment list or the adapter.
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
     * 初始化Adapter数据
     */
    public void initViewPagerAdapter(AppCompatActivity appCompatActivity) {
        // Kept because the background builders later read the intent extras and the main-thread
        // steps need its support fragment manager.
        this.appCompatActivity = appCompatActivity;
        Intent intent = appCompatActivity.getIntent();
        //能够判断自己是当前note还是添加的image，
        isNote = intent.getBooleanExtra("isNote",true);
        // With no extras the defaults are note mode and not add mode; isAddImage is checked first,
        // so it wins when both flags are true.
        isAddImage = intent.getBooleanExtra("isAddImage", false);
        if (isAddImage) {
            List<String> dataList = (List<String>) intent.getSerializableExtra("dataList");
            initNoteDetailImageBrowerAddImage(dataList);
        }else {
            //异步加载方式
            if(isNote) {
                String noteid = intent.getStringExtra("noteId");
                initNoteDetailImageBrowerAddImage(noteid);
            }else{
                initNoteDetailImageBrowerAddImage();
            }
        }

    }

    /**
     * Add mode: pages are built straight from file paths, with no database lookup.
     */
    private void initNoteDetailImageBrowerAddImage(List<String> dataList) {
        addDispose(
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                        // Replacing the list, rather than clearing it, means a second call starts
                        // from an empty list.
                        pagerItemList = new ArrayList<>();
                        int currentIndex = appCompatActivity.getIntent().getIntExtra
                                ("currIndex", 0);
                        // currIndex must be a valid index into dataList, otherwise get throws
                        // before any page is built.
                        String pathR = dataList.get(currentIndex);//需要找到当前的index

                        // curPosition takes the count of pages built so far, so a match on a
                        // non-image path selects the next image page; e.g. [doc, a.jpg] with
                        // currIndex 0 gives curPosition 0, which is a.jpg. When the same path
                        // appears twice, the last match wins.
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i).equals(pathR)) {
                                curPosition = pagerItemList.size();
                                MyLog.log(ValueOfTag.Tag_Note, "get__" + curPosition, 8);
                            }
                            if (HolderUtils.checkIsImage(dataList.get(i))) {
                                MyImageBrowerFragment addImageFragment = new MyImageBrowerFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("path", dataList.get(i));
                                // The marker "addImage" stands in for a database id, since these
                                // paths have no Image record yet.
                                bundle.putString("imageid", "addImage");
                                addImageFragment.setArguments(bundle);
                                pagerItemList.add(addImageFragment);
                            }
                        }
                        // The emitted number is ignored; it only signals that the list is ready.
                        emitter.onNext(9);
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(@NonNull Integer integer) throws Exception {
                                // Runs on the main thread because the adapter and the view calls
                                // touch UI objects.
                                mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), pagerItemList);
                                mRootView.initAdapter(mAdapter);
                                mRootView.setAdapterPosition(curPosition);
                                pageChange(curPosition);
                            }
                        })
        );
    }

    /**
     * Note mode: pages come from the note's image link rows, and the starting page is found by
     * image id rather than by raw index.
     */
    private void initNoteDetailImageBrowerAddImage(String noteid) {
        deleteNoUseImage();
        addDispose(
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // Runs on the computation thread, so this database read stays off the UI
                        // thread.
                        List<NotewithImage> noteWithImageList = queryManager.getNoteWithImageQuery().getNoteShowData(noteid);

                        Intent intent = appCompatActivity.getIntent();
                        //判断开始的posion是否存在
                        int pos = intent.getIntExtra("currIndex", 0);
                        // An out-of-range start index skips building altogether, so the adapter
                        // wraps the current, possibly empty, list and pageChange returns early.
                        if (pos>=noteWithImageList.size()){
                            emitter.onNext("success");
                            return;
                        }
                        String imageid ="";

                        // An index of -1 means the caller passes the image id directly in the
                        // "imageid" extra.
                        if(pos == -1){
                            imageid = appCompatActivity.getIntent().getStringExtra("imageid");
                        }else{
                            imageid = noteWithImageList.get(pos).getImage().getId();
                        }

                        pagerItemList = new ArrayList<>();

                        // As in add mode, curPosition is set before the image check; with link
                        // rows [text, imgA, imgB] and a target of the text row, curPosition is 0
                        // and imgA is shown.
                        for (int i = 0; i < noteWithImageList.size(); i++) {
                            MyImageBrowerFragment imageBrowerFragment = new MyImageBrowerFragment();
                            if (noteWithImageList.get(i).getImage().getId().equals
                                    (imageid)) {
                                curPosition = pagerItemList.size();
                            }
                            if(checkIsImage(noteWithImageList.get(i).getImage())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("imageid", noteWithImageList.get(i).getImage().getId());
                                // Added in the same branch as the fragment, which keeps
                                // disPlayImages and pagerItemList the same length and order.
                                disPlayImages.add(noteWithImageList.get(i).getImage());

                                imageBrowerFragment.setArguments(bundle);
                                pagerItemList.add(imageBrowerFragment);
                            }
                        }
                        emitter.onNext("success");
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {
                                mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), pagerItemList);
                                mRootView.initAdapter(mAdapter);
                                mRootView.setAdapterPosition(curPosition);
                                pageChange(curPosition);
                            }
                        })
        );
    }

    /**
     * Returns false for null and for any record whose md5 field holds the text, URL or file-path
     * marker, so only real pictures become pages.
     */
    private  boolean  checkIsImage(Image image){
        if(image ==null){
            return false;
        }
        if(image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)){
            return false;
        }
        if(image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)){
            return false;
        }
        if(image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            return false;
        }
        return true;
    }

    /**
     * Collects the non-null Image records from the link rows, then deletes those images first and
     * the link rows second; it does nothing if queryManager is null.
     */
    final void deleteImage(List<NotewithImage> deleteNoteWithImage) {
        if(queryManager== null){
            return;
        }
        List<Image> deleteImages = new ArrayList<>();
        for (NotewithImage noteWithImage : deleteNoteWithImage) {
            if (noteWithImage.getImage() == null){
                continue;
            }
            deleteImages.add(noteWithImage.getImage());
        }
        //删除image
        queryManager.getImageQuery().deleteAll(deleteImages);
        //删除noteWithImage
        queryManager.getNoteWithImageQuery().deleteAll(deleteNoteWithImage);
    }

    /**
     * 初始化ViewPager
     */
    private void initNoteDetailImageBrowerAddImage() {
        // All-images mode: appends a page for every image link row and does not reset
        // pagerItemList first.
        addDispose(
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {

                        List<NotewithImage> images = queryManager.getNoteWithImageQuery().getAllImageModules();
                        // currIndex is used directly as the page index, counted in the filtered
                        // list after the file entries are skipped.
                        curPosition = appCompatActivity.getIntent().getIntExtra("currIndex", 0);
                            // Only file-path entries are skipped here, whereas checkIsImage also
                            // rejects text and URL entries.
                            for (int i = 0; i < images.size(); i++) {
                                //判断是否是文件类型的图片。
                                if(images.get(i).getImage().getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
                                    continue;
                                }
                                MyImageBrowerFragment imageBrowerFragment = new MyImageBrowerFragment();
                                Bundle bundle = new Bundle();
                                // The id comes from the link row's image id column rather than
                                // from the loaded Image object.
                                bundle.putString("imageid", images.get(i).getNotewithImage_imageId());
                                imageBrowerFragment.setArguments(bundle);
                                pagerItemList.add(imageBrowerFragment);
                            }
                        emitter.onNext("success");
                    }
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {
                                mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager(), pagerItemList);
                                mRootView.initAdapter(mAdapter);
                                mRootView.setAdapterPosition(curPosition);
                                // pageChange shows position + 1 in the title and selects the page.
                                pageChange(curPosition);
                            }
                        })
        );
    }

    /**
     * 初始化图片显示
     */
    public void initImage() {
        // Reloads the current page from its own current path; pageChange must already have
        // selected a fragment.
        myImageBrowerFragment.initImage(myImageBrowerFragment.curImagePath);
    }

    /**
     * Event-bus handler for the given tag; the payload is ignored and each event toggles the
     * header view.
     */
    @Subscriber(tag = "Ev_ShowContentClick")
    public void bigImageClick(String data) {
        mRootView.switchHeadView();
    }

    /**
     * 提供image的旋转和模块添加、切换
     */
    public void turnImage(){
        // The next three methods forward to the visible page's fragment and do nothing before a
        // page is selected.
        if(myImageBrowerFragment!= null){
            myImageBrowerFragment.activityTurnImage();
        }
    }
    public void addImageBlock(){
        if(myImageBrowerFragment!= null){
            myImageBrowerFragment.addBlock();
        }
    }
    public void switchBlock(){
        if(myImageBrowerFragment!= null){
            myImageBrowerFragment.switchBlock();
        }
    }
    //判断是否显示切换模块的按钮
    public  void checkShowSwitchButton(){
        if(myImageBrowerFragment!= null){
            // The switch button is shown only when the current image has at least one block.
            int size = myImageBrowerFragment.getBlockSieze();
            mRootView.isShowSwitchBlock(size>0);
        }
    }

    /**
     * 设置是否展示模块模式选项
     * @param isShowModelStatue 是否展示
     */
    public void isShowModel(boolean isShowModelStatue){
        // Stored so that pageChange can apply the same setting to every page selected later, not
        // only to the current one.
        this.isShowModelStatue = isShowModelStatue;
        if(myImageBrowerFragment!= null){
            myImageBrowerFragment.isShowModel(isShowModelStatue);
        }
    }

    /**
     * 将此图片添加到本地
     */
    @RequiresApi(api = 29)
    public void saveLocal(Context context) {
        //这里需要把fileProvider的路径变成正常路径填入
        SaveImageUtils.saveImageToGallery(context, MyImageBrowerFragmentPresenter.subString(QueryManager.getManager().getImageQuery().
                getImageById(myImageBrowerFragment.getImageid()).getImage_path_trans()));
    }

    /**
     * 编辑当前页面的图片，先记录文件的md5，再打开编辑界面
     *
     * @param context 用于启动编辑界面
     */
    public void editImage(Context context) {
        // Precondition: a page must be selected, because myImageBrowerFragment is read without a
        // null check.
        if (mRootView == null) {
            return;
        }
        String imagePath = myImageBrowerFragment.curImagePath;
        if (imagePath.startsWith("file:")) {
            imagePath = imagePath.replace("file://","");
        }
        File file = new File(imagePath);
        if (!file.exists()) {
            mRootView.showMessage(mApplication.getString(R.string.file_not_exist));
            return;
        }
        // The hash is taken before launching the editor so the result callback can tell whether
        // anything changed.
        fileMD5 = MD5Utils.getFileMD5(file);
        Intent intent = new Intent(context,IMGEditActivity.class)
                .putExtra("IMAGE_URI", Uri.fromFile(file));
        isAddImage.booleanValue();
        // The same path is passed as the save path, so the edited result is expected at the file
        // that was hashed.
        intent =  intent .putExtra("IMAGE_SAVE_PATH",imagePath);
        mRootView.launchActivityForResult(intent);
    }

    /**
     * 完成编辑的回调，有对noteImage进行编辑，和addImage的编辑
     *
     * addImage的编辑之后直接重新显示图片
     *
     * NoteImage编辑之后重命名文件，并更新数据库中的image
     */
    public void onCompleteEditImage() {
        // Requires initViewPagerAdapter to have run first, since unboxing a null isAddImage or
        // isNote throws; add mode only reloads the page at curPosition.
        if(isAddImage){
            ((MyImageBrowerFragment)pagerItemList.get(curPosition)).initImage(myImageBrowerFragment.curImagePath);
            return;
        }
        // All-images mode has no follow-up work after an edit.
        if(!isNote){
            return;
        }
        editPath = myImageBrowerFragment.curImagePath;
        if (editPath.startsWith("file://")) {
            editPath = editPath.replace("file://","");
        }
        // Hashes the same file again after editing; an equal hash means nothing was saved, so
        // nothing is renamed or updated.
        File file = new File(editPath);
        //md5判断文件时候有被编辑，如果编辑替换掉原来的文件
        if(!MD5Utils.getFileMD5(file).equals(fileMD5)) {
            //重命名文件，并将image设置为未上传
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                    String newPath = editPath+".edit";
                    boolean isRename = FileUtils.renameFile(new File(editPath),new File(newPath));
                    if(isRename){
                        MyLog.log(ValueOfTag.Tag_Note,"p_"+curPosition, 1);
                        // 同时更新数据库
                        Image newImage = disPlayImages.get(curPosition);

                        // Marked as not uploaded so the changed file is treated as new content,
                        // and both path fields move to the renamed file.
                        newImage.setImage_uploadImage(false);
                        newImage.setImage_path_trans("file://"+newPath);
                        newImage.setImage_path("file://"+newPath);
                        QueryManager.getManager().getImageQuery().update(newImage);
                    }
                    // The new path is emitted even when the rename fails, and the main-thread step
                    // reloads the page from it.
                    emitter.onNext(newPath);
                }
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) throws Exception {
                            mRootView.showMessage(mApplication.getString(R.string.file_edit_image_success));
                            myImageBrowerFragment.initImage(s);
                        }
                    });
        }
    }

    private void deleteNoUseImage() {
    }
    /**
     * 切换页面时更新当前位置和标题
     * @param position  用来控制position
     */
    public void pageChange(int position){
        // curPosition is updated before the range check, so an out-of-range position is still
        // recorded but selects no fragment.
        curPosition = position;
        if(position>=pagerItemList.size()){
            return;
        }
        myImageBrowerFragment = (MyImageBrowerFragment) pagerItemList.get(position);
        // For position 2 of 5 pages, the title becomes "3/5".
        String titleData = (position + 1) + "/" + pagerItemList.size();
        mRootView.setTitleData(titleData);
        // Reapplies the stored mode flag and the switch-button visibility each time, because every
        // page is its own fragment.
        myImageBrowerFragment.isShowModel(isShowModelStatue);
        checkShowSwitchButton();
    }

    /**
     * Background cleanup task: deletes link rows already marked as deleted together with their
     * images, then, for each deleted note, deletes all of its link rows and images.
     */
    static class DeletedImagesCleanup implements ObservableOnSubscribe<String> {
        final MyImageBrowserPresenter presenter;

        DeletedImagesCleanup(MyImageBrowserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            List<NotewithImage> deletetionData = presenter.queryManager.getNoteWithImageQuery().getDeleteNoteWithImage();
            presenter.deleteImage(deletetionData);
            // Each deleted note's links are looked up through the same per-note query used in note
            // mode.
            List<Note> note = presenter.queryManager.getNoteQuery().getDeletedNote();
            for (Note note1 : note) {
                List<NotewithImage> noteWithImages = presenter.queryManager.getNoteWithImageQuery().getNoteShowData(note1.getId());
                presenter.deleteImage(noteWithImages);
            }
            // The emitted string only marks completion.
            emitter.onNext("next");
        }
    }

    /**
     * Accepts the cleanup result and ignores it, so a subscription using it only waits for the
     * work to finish.
     */
    static class CleanupResultConsumer implements Consumer<String> {
        final MyImageBrowserPresenter presenter;

        CleanupResultConsumer(MyImageBrowserPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(String s) throws Exception {
        }
    }
}
