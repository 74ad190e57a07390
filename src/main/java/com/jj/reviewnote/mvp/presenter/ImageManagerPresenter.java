/*
 * Backs a screen listing note-linked images and files: rows are queried from QueryManager off the
 * main thread into mData, which ImageManagerAdapter displays. inItView must run before anything
 * else, because it creates the adapter, wires its click callbacks and stores the Context that
 * dialogues and intents use later; filterImage only reloads the list. Each click arrives with a
 * row position into mData and leads to a preview, to opening the file, to a download or upload, to
 * the owning note, or to the row's text. Downloads and uploads end in listener callbacks that
 * refresh only the clicked row.
 */
package com.jj.reviewnote.mvp.presenter;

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
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NotePdfActivity;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;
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

/**
 * 图片管理模块的核心类
 */
@ActivityScope
public class ImageManagerPresenter extends BasePresenter<ImageManagerContract.Model,ImageManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The adapter is built on this same list instance, so refilling it in place and notifying the
     * adapter updates the view; every click position indexes into it.
     */
    private List<NotewithImage> mData = new ArrayList<>();
    private ImageManagerAdapter mAdapter;
    private OperationDao operationDao;
    private QueryManager manager;


    /**
     * Built by ImageManagerPresenter_Factory; the two DAO singletons are fetched here rather than
     * injected.
     */
    @Inject
    public ImageManagerPresenter(ImageManagerContract.Model model,ImageManagerContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        operationDao = OperationDao.getOperation();
        manager = QueryManager.getManager();
    }

    /**
     * Drops injected references and the query manager, so a load that finishes afterwards finds
     * manager null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        manager = null;
        operationDao = null;
    }

    /**
     * The adapter guard makes repeated calls only reload data and reuse the existing listener,
     * while the context is replaced on every call.
     */
    public void inItView(Context context){
        this.context = context;
        if(mAdapter == null){
            mAdapter = new ImageManagerAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }
        // Matched by hideLoading in the consumer below, which runs only when a result is emitted.
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<List<NotewithImage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<NotewithImage>> emitter) throws Exception {

                // Runs on a computation thread; the query result is handed to the main thread,
                // where it replaces the rows of mData.
                List<NotewithImage> imagewithNotes = manager.getNoteWithImageQuery().getAllImageModules();
                MyLog.log(ValueOfTag.Tag_Home,"sieze__"+imagewithNotes.size(),4);
                emitter.onNext(imagewithNotes);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<List<NotewithImage>>() {
                    @Override
                    public void accept(@NonNull List<NotewithImage> imagewithNotes) throws Exception {
                        mData.clear();
                        mData.addAll(imagewithNotes);
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        // An empty result turns on the view's notice message, and a non-empty one
                        // turns it off again.
                        if(mData.size()==0){
                            mRootView.showNoticeMessage(true);
                        }else{
                            mRootView.showNoticeMessage(false);
                        }
                        // show the remind the user to the first
                        showNoticeDiaLogue(context);
                    }
                }
        );
    }

    /**
     * Reads the "Remind_Image" flag and shows nothing when it equals 100; only the positive button
     * stores 100, so cancelling leaves the reminder to reappear after the next inItView.
     */
    private void showNoticeDiaLogue(Context context){
        int isShow = ShareSaveUtils.getIntFromTable("Remind_Image");
        if(isShow==100){
            return;
        }
        MyDialogueUtils dia = new MyDialogueUtils(context,1);
        dia.setTitle(context.getString(R.string.note_dia_back_title));
        dia.setBody(mApplication.getString(R.string.remind_image));
        dia.setFoot(context.getString(R.string.ho_cancel),mApplication.getString(R.string.remind_know));
        dia.showDiaNoCancel();

        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                ShareSaveUtils.saveIntInTable("Remind_Image",100);
            }
        });
    }

    /**
     * Reloads rows without touching the notice message or the reminder dialogue.
     */
    public void filterImage(){
        mRootView.showLoading();
        // Like inItView, this clears mData before adding, so the list ends up holding exactly
        // one copy of the query result.
        Observable.create(new ObservableOnSubscribe<List<NotewithImage>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<NotewithImage>> emitter) throws Exception {
                emitter.onNext(manager.getNoteWithImageQuery().getAllImageModules());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<List<NotewithImage>>() {
                    @Override
                    public void accept(@NonNull List<NotewithImage> list) throws Exception {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Set by inItView and used by the dialogues, openUrl and the PDF intent.
     */
    private Context context;
    /**
     * groupPosition is ignored throughout, and position is used directly as an mData index.
     */
    private void handlerClcik(){
        mAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionTwoClick(View v, int groupPosition, int position) {
                previewData(position);
            }

            @Override
            public void onPositionOneClick(View v, int groupPosition, int position) {
                handleDownOrUpload(position);
            }

            @Override
            public void onPositionThreeClick(View v, int groupPosition, int position) {
                // Goes through the image's id to find its link row; when none exists, the click
                // does nothing.
                Image image = mData.get(position).getImage();
                NotewithImage imagewithNote = manager.getNoteWithImageQuery()
                                .getNoteWithImageByImageID(image.getId());
                if(imagewithNote!=null){
                    Intent intent = ToolUtils.getNoteIntent(mApplication);
                    intent.putExtra("noteId",imagewithNote.getNotewithImage_noteId());
                    mRootView.launchActivity(intent);
                }
            }

            @Override
            public void onImageUrlClick(int position) {
                // For text or URL rows, image_path_trans holds the raw content, which
                // HolderUtils.getImageTextData extracts before it is opened or shown.
                ToolUtils.openUrl(context, HolderUtils.getImageTextData(mData.get(position).getImage().getImage_path_trans()));
            }

            @Override
            public void onImageTextClick(int position) {
                String text = mData.get(position).getImage().getImage_path_trans();
                mRootView.showTextItemContent(HolderUtils.getImageTextData(text));
            }
        });
    }

    /**
     * An md5 containing FILE_PATHTAG marks a non-image file, which showTheFile handles; images
     * open in the browser activity at currIndex = position if a local copy exists or the image is
     * uploaded.
     */
    private void previewData(int position){
        Image image = mData.get(position).getImage();
        if(image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            showTheFile(position);
            return;
        }
        File file = new File(image.getImage_path().replace("file://",""));
        if(!file.exists() && !image.getImage_uploadImage()){
            mRootView.showMessage(mApplication.getString(R.string.image_manager_notice_noimage));
        }else{
            Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
            intent.putExtra("isNote",false);
            intent.putExtra("currIndex",position);
            intent.putExtra("isAddImage",false);
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Uses image_path_trans, not image_path: a ".pdf" opens in NotePdfActivity, and anything else
     * goes to OpenFileUtils. A missing file is offered for download when uploaded, and otherwise
     * reported.
     */
    private void showTheFile(int position){
        Image image = mData.get(position).getImage();
        String clickPath = mData.get(position).getImage().getImage_path_trans().replace("file://","");
        MyLog.log(ValueOfTag.Tag_Note,"clickPath——"+clickPath,4);
        File file = new File(clickPath);
        if(file.exists()){
            if(file.getName().endsWith(".pdf")) {
                Intent intent2 = new Intent(context, NotePdfActivity.class);
                intent2.putExtra("path",file.getAbsolutePath());
                mRootView.launchActivity(intent2);
            }else{
                OpenFileUtils.openFile(mApplication,file);
            }
        }else{
            if(image.getImage_uploadImage()){
                showDownlandDialogue(image,position);
            }else{
                mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
            }
        }
    }

    /**
     * Only the positive button starts the download; cancelling leaves the row unchanged.
     */
    public void showDownlandDialogue(Image url,int position){
        MyDialogueUtils cancelUtil = new MyDialogueUtils(context,1);
        cancelUtil.setTitle("文件下载");
        cancelUtil.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        cancelUtil.setFoot(InternationalUtils.getString(R.string.ho_cancel),
                InternationalUtils.getString(R.string.ho_sure));
        cancelUtil.showDia();

        cancelUtil.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                dowanlandTheFile(url,position);
            }
        });
    }

    /**
     * The local name is the URL's last segment, so ".../dir/x.jpg" is saved as
     * DES_PATH/downlandImage/x.jpg; the UUID name is kept only when split yields no pieces.
     */
    private void dowanlandTheFile(Image image,int position){
        mRootView.showLoading();
        String downlandUrl = image.getImage_url();
        String localPath = UUIDUtils.getShortUUId();
        String imagePath = "abhs_image_"+localPath+".review";
        String[] res = downlandUrl.split("/");
        if(res.length>0) {
            imagePath = res[res.length - 1];
        }
        final String objectFile = StaticValue.DES_PATH+"/downlandImage/"+imagePath;
        ProxyOssFileManager ossFileManager = new ProxyOssFileManager();
        // Strips the fixed host prefix so that only the remote object path goes to downLnadFile.
        String url = image.getImage_url().replace("http://files.example/","");
        ossFileManager.downLnadFile(url, new File(objectFile), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_AliyunOss,"downland image success",3);
                // The new local path is persisted before the view check, so the database is
                // updated even if the screen has gone.
                image.setImage_path_trans("file:///"+objectFile);
                QueryManager.getManager().getImageQuery().update(image);
                if(mRootView==null){
                    return;
                }
                mRootView.showMessage("文件下载成功");
                mRootView.hideLoading();
                // Only the clicked row is rebound, and it now points at the downloaded copy.
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String e) {
                // Returns early when the view is gone; otherwise it hides the loading state and
                // reports the failure before asking the model to check the URL.
                if(mRootView==null){
                    return;
                }
                mRootView.hideLoading();
                MyLog.log(ValueOfTag.Tag_AliyunOss,"downland image failed"+e,3);
                mRootView.showMessage("文件下载失败");
                // 检测其是否服务器有对应的
                mModel.checkImageExistByUrl(image.getImage_url());
            }

            @Override
            public void onProgress(long progress) {

            }
        });
    }

    /**
     * 将本地文件进行上传处理
     * @param file
     */
    private void showUploadDia(File file,Image image,int position){
        // The file argument is not read here; the caller has already checked it exists. Confirming
        // shows loading and hands off to the two-argument overload.
        MyDialogueUtils cancelUtil = new MyDialogueUtils(context,1);
        cancelUtil.setTitle("文件上传");
        cancelUtil.setBody("该文件存储在本地，您是否要将该文件上传到服务器？");
        cancelUtil.setFoot(InternationalUtils.getString(R.string.ho_cancel),
                InternationalUtils.getString(R.string.ho_sure));
        cancelUtil.showDia();

        cancelUtil.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                mRootView.showLoading();
                showUploadDia(image,position);
            }
        });
    }

    /**
     * TransUploadFile does the upload; both outcomes hide the loading that the dialogue started,
     * and success rebinds the row.
     */
    private void showUploadDia(Image image,int position){
        TransUploadFile transUploadFile = new TransUploadFile();
        transUploadFile.transAndUploadExcutor(image, new IUploadImageStatus() {
            @Override
            public void onSuccess(String url) {
                mRootView.hideLoading();
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String msg) {
                mRootView.hideLoading();
                mRootView.showMessage(msg);
            }

            @Override
            public void onProgress(long pro) {

            }
        });
    }


    /**
     * 处理下载和上传事件
     * @param position
     */
    private void handleDownOrUpload(int position){
        // The uploaded flag chooses the branch: an uploaded file with a local copy only gets a
        // notice, and a missing one downloads at once with no confirmation, unlike showTheFile. A
        // local-only file asks to upload, and a missing local file is reported.
        Image image = mData.get(position).getImage();
        File file = new File(image.getImage_path_trans().replace("file://", ""));
        if(image.getImage_uploadImage()){
            if(new File(image.getImage_path_trans().replace("file://","")).exists()){
                mRootView.showMessage(mApplication.getString(R.string.image_command_uploadImage));
            }else{
                dowanlandTheFile(image,position);
            }
        }else {
            if(!file.exists()) {
                mRootView.showMessage(mApplication.getString(R.string.image_manager_notice_noimage));
                return;
            }
            showUploadDia(file,image,position);
        }
    }
}
