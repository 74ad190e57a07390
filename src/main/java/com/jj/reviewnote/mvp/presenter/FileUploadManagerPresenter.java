/*
 * Shows one row per image whose id is in a stored, separator-joined id string, and keeps each
 * row's upload percent and result text current from event-bus events. initView creates the adapter
 * once, then on the computation thread splits the stored string, looks up each image and builds a
 * fresh row list. On the main thread that list replaces mData's contents, the adapter is notified,
 * and stored failure messages are applied. Both event handlers and the click handler address rows
 * by their index in mData, so row order is the order the ids appear in the stored string.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.service.UploadAllFileService;
import com.jj.reviewnote.app.uientity.FileUploadManagerEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.ui.adapter.FileUploadManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class FileUploadManagerPresenter extends BasePresenter<FileUploadManagerContract.Model, FileUploadManagerContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Taken from the static manager at construction; it is used both on the computation thread
     * during a reload and on the main thread when a row is clicked.
     */
    private QueryManager queryManager;


    /**
     * The adapter is given this same list instance once, so reloads clear and refill it in place
     * instead of assigning a new list.
     */
    private List<FileUploadManagerEntity> mData = new ArrayList<>() ;
    /**
     * Stays null until the first initView call, which creates it together with the click listener.
     */
    private FileUploadManagerAdapter mAdapter ;
    @Inject
    public FileUploadManagerPresenter(FileUploadManagerContract.Model model, FileUploadManagerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager() ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected collaborators after the base class has done its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initView(){

        // Only the first call builds and attaches the adapter and registers the click listener;
        // later calls just reload the rows.
        if (mAdapter == null){
            mAdapter = new FileUploadManagerAdapter(mData);
            mRootView.setAdapter(mAdapter);

            addOnItemClick();
        }

        // Rows are built in a separate list in the background and swapped into mData on the
        // main thread when the reload posts its result.
        final List<FileUploadManagerEntity> loaded = new ArrayList<>();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {

                // This is the same separator-joined format that getFailedMessage reads for failure
                // texts, split by the upload service's tag.
                String command = MMKVUtils.getString("FileUploadManager_Data");

                MyLog.log(ValueOfTag.Tag_FileUploadManager,"Command___"+command,Log.DEBUG);
                // A stored string without the separator counts as holding no ids, so an empty list
                // is published and the reload clears any rows already shown.
                if (!command.contains(UploadAllFileService.SPID_TAG)){
                    emitter.onNext("success") ;
                    return;
                }

                // String.split treats the tag as a regex and drops trailing empty pieces, so with
                // tag T the string "12T34T" yields ["12", "34"], giving two rows.
                String[] commands = command.split(UploadAllFileService.SPID_TAG) ;
                for (int i = 0 ; i < commands.length ; i ++){

                    String image_id = commands[i] ;
                    MyLog.log(ValueOfTag.Tag_FileUploadManager,"Command__ID__"+image_id,Log.INFO);

                    // If the lookup or anything else in this loop throws, Observable.create routes
                    // the exception to the error consumer, and mData keeps its previous rows.
                    Image image = queryManager.getImageQuery().getImageById(image_id) ;
                    FileUploadManagerEntity fileUploadManagerEntity = new FileUploadManagerEntity() ;
                    fileUploadManagerEntity .setImage(image);
                    // Every row starts with "begin" as its result text; getFailedMessage only
                    // redraws rows whose stored message differs from the current text.
                    fileUploadManagerEntity .setReasult("begin");
                    // Images already marked as uploaded start at 100 percent and all others at 0,
                    // until progress events change them.
                    if (image.getImage_uploadImage()){
                        fileUploadManagerEntity .setPercent(100);
                    }else {
                        fileUploadManagerEntity .setPercent(0);
                    }

                    // The new list is filled on the computation thread; mData and the adapter are
                    // updated only afterwards on the main thread.
                    loaded.add(fileUploadManagerEntity) ;

                }

                // A single value marks the end of the work; its content is ignored by the
                // consumer.
                emitter.onNext("success") ;
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        mData.clear();
                        mData.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                        // Failure texts are applied only after the new rows are in place, because
                        // getFailedMessage stops at mData.size().
                        getFailedMessage(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable t) throws Exception {
                        // The error is only logged, and the list keeps showing whatever rows it
                        // held before.
                        MyLog.log(ValueOfTag.Tag_FileUploadManager,"Load failed "+t.getMessage(),Log.ERROR);
                    }
                }) ;
    }


    private void addOnItemClick(){

        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                Intent intent = ToolUtils.getNoteIntent(mApplication) ;

                // Finds the note linked to the clicked row's image and passes that note's id to
                // the note screen as "noteId".
                intent.putExtra("noteId",queryManager.getNoteWithImageQuery().getNoteWithImageByImageID(
                        mData.get(position).getImage().getId()).getNote().getId()) ;

                mRootView.launchActivity(intent);
            }
        });

    }




    /**
     * 获取上传进度
     */
    @Subscriber(tag = "Ev_FileUploadProgress")
    public void getProgress(FileUploadManagerProgressEntity entity ){

        MyLog.log(ValueOfTag.Tag_FileUploadManager,entity.getPosition()+"--receive--"+entity.getPercent(),Log.VERBOSE);
        // Positions outside the loaded rows are ignored; for example, an event for position 5
        // while 3 rows are loaded changes nothing.
        if (entity.getPosition() < 0 || entity.getPosition() >= mData.size()){
            return;
        }
        mData.get(entity.getPosition()).setPercent(entity.getPercent());

        // Only the affected row is redrawn, not the whole list.
        mAdapter.notifyItemChanged(entity.getPosition());
    }

    /**
     *  获取错误信息
     */
    @Subscriber(tag = "Ev_FileUploadFailed")
    public void getFailedMessage(FileUploadManagerFailedEntity entity ){

        // Holds one message per row, joined with the same separator as the id string and in the
        // same order.
        String commom = ShareSaveUtils.getStringFromTable("FileUploadManager_FailedMessage");

        // Without the separator there are no messages to apply, so no row changes.
        if (!commom.contains(UploadAllFileService.SPID_TAG)){
           return;
        }

        MyLog.log(ValueOfTag.Tag_FileUploadManager,"getData"+commom,Log.DEBUG);

        String[] commoms = commom.split(UploadAllFileService.SPID_TAG) ;

        // The loop stops at whichever list is shorter; with 3 messages and 2 rows, only indices 0
        // and 1 are checked.
        for (int i = 0 ; i < commoms.length && i < mData.size() ; i ++){

            // Only rows whose text changed are redrawn. Message i belongs to row i; messages
            // beyond the loaded rows are skipped.
            if (mData.get(i)!= null && !mData.get(i).getReasult().equals(commoms[i])){
               mData.get(i) .setReasult(commoms[i]);
               mAdapter.notifyItemChanged(i);
            }
        }
    }

}
