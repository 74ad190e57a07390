/*
 * Shows the stored attachment records whose path HolderUtils classifies as file type 0, and
 * handles clicks on that list. inItView binds one adapter to the shared mData list. It then
 * queries all file records on the computation scheduler and swaps the filtered result into mData
 * on the main thread. The click listener reads mData by adapter position. A record whose local
 * file is missing but which has the getImage_uploadImage flag set leads to a confirmation
 * dialogue; confirming downloads the file, rewrites and saves its path, and refreshes that row.
 * inItView must run before any click, because it creates the adapter and stores the Context the
 * dialogue needs.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.annotation.SuppressLint;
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
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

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

@ActivityScope
public class AttachVideoPresenter extends BasePresenter<AttachVideoContract.Model, AttachVideoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Set on every inItView call and used by showDownlandDialogue to build its dialogue, so it is
     * null until inItView has run.
     */
    private Context context;
    /**
     * Created on the first inItView call only; later calls reuse it and just refresh its data.
     */
    private AttachMusicAdapter mAdapter;
    /**
     * The same list object the adapter displays and the click handler indexes. It is changed in
     * place with clear and addAll, so the adapter never needs a new reference.
     */
    private List<Image> mData = new ArrayList<>();
    /**
     * Fetched once in the constructor. It serves the attachment query, the note lookup on a click
     * and the record update after a download.
     */
    private QueryManager manager ;
    @Inject
    public AttachVideoPresenter(AttachVideoContract.Model model, AttachVideoContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
    }


    @Override
    public void onDestroy() {
        // Releases the four injected collaborators once the base teardown has run; context,
        // manager, mAdapter and mData keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call clears mData and fills it with a fresh query result, so repeated calls list each
     * attachment once.
     */
    @SuppressLint("CheckResult")
    public void inItView(Context context){
        this.context = context;
        // The listener is registered only together with the new adapter, so repeated inItView
        // calls never attach a second click handler.
        if(mAdapter==null){
            mAdapter = new AttachMusicAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }
        // Each call gets its own list, so one refresh that is still running fills only its own
        // copy.
        final List<Image> need = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on the computation scheduler and fills only the filtered copy; mData is
                // cleared and refilled from it on the main thread, in one addAll call.
                List<Image> data = manager.getImageQuery().getAllFileModules();
                MyLog.log(ValueOfTag.Tag_Attach,""+data.size(),2);
                //仅保留文件类型为 0 的附件
                for (int i = 0; i < data.size() ; i++) {
                    Image image = data.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach,image.getImage_path_trans(),3);
                    // For example, if the query returns five records and two of them map to 0,
                    // need ends with those two, in query order.
                    if(HolderUtils.getFileType(image.getImage_path_trans())==0){
                        need.add(image);
                    }


                }
                // The emitted string only signals that need is filled; the subscriber ignores its
                // value.
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {

                mData.clear();
                mData.addAll(need);
                mAdapter.notifyDataSetChanged();
                // An empty result turns the view's empty-data notice on, and any non-empty result
                // turns it off again.
                if(mData.size()==0){
                    mRootView.showNoteiceData(true);
                }else{
                    mRootView.showNoteiceData(false);

                }
            }
        }));
    }

    private void handlerClcik(){
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {

                String filePath = mData.get(position).getImage_path_trans();
                filePath = filePath.replace("file://","");

                File file = new File(filePath);
                // The local file takes priority: the viewer opens only when the stripped path
                // exists. Otherwise the getImage_uploadImage flag chooses between the download
                // dialogue and a not-found message.
                if(file.exists()){
                    Intent intent = new Intent(mApplication,NoteManagerActivity.class);
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE,3);
                    intent.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION,position);
                    mRootView.launchActivity(intent);
                }else{
                    Image mImage = mData.get(position);
                    if(mImage.getImage_uploadImage()){
                        showDownlandDialogue(mImage, position);
                    }else{
                        mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                    }
                }
            }

            @Override
            public void onPositionThreeClick(View view, int viewType, int position) {

                Intent intent = ToolUtils.getNoteIntent(mApplication);
                // Finds the note linked to the clicked record through the note-image join query
                // and passes that note's id as "noteId".
                intent.putExtra("noteId",manager.getNoteWithImageQuery().getNoteWithImageByImageID(mData.get(position).getId()).getNote().getId());
                mRootView.launchActivity(intent);
            }
        });
    }


    /**
     * Only the positive button starts dowanlandTheFile. The captured image and position make the
     * callback update that same record and row.
     */
    public void showDownlandDialogue(final Image image, final int position){

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("文件下载");
        myDialogueUtils.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {

                dowanlandTheFile(image, position);
            }
        });
    }

    private void dowanlandTheFile(final Image image, final int position){

        mRootView.showLoading();
        // The local copy keeps the file name from the stored path and is placed under
        // DES_PATH/downlandImage.
        final String fileName = MatcherUtils.getFileNameFromPath(image.getImage_path_trans());
        OkGoDownland okGoDownland = new OkGoDownland();
        okGoDownland.downLnadFile(image.getImage_url(), StaticValue.DES_PATH+"/downlandImage",
                fileName, new IDownlandStatus() {
                    @Override
                    public void onSuccess() {

                        if(mRootView!=null){
                            mRootView.showMessage("文件下载成功");
                        }
                        MyLog.log(ValueOfTag.Tag_ImageShow,"downland image success",3);

                        // Points the in-memory record at the downloaded copy, built from the same
                        // directory and file name that were passed to downLnadFile.
                        image.setImage_path_trans("file:///"+StaticValue.DES_PATH+"/downlandImage/"+fileName);
                        // The database update and item refresh run only while the view is still
                        // attached; showMessage above is guarded the same way.
                        if(mRootView!=null){
                            mRootView.hideLoading();
                            // The record is saved before its row is refreshed. notifyItemChanged
                            // uses the position captured at click time, so mData must not have
                            // been reloaded in between.
                            manager.getImageQuery().update(image);
                            mAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(String errroMsg) {

                        MyLog.log(ValueOfTag.Tag_ImageShow,"downland image failed",3);
                        if(mRootView!=null){
                            mRootView.showMessage("文件下载失败");
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
