/*
 * Lists saved link attachments and lets the user open a link in the in-app web view, open the note
 * that owns it, or run an action derived from its text. inItView creates the adapter and listener
 * only once, shows loading, and loads every URL record off the main thread into a fresh local
 * list. On the main thread it then replaces mData, hides loading, and toggles the empty notice.
 * The click handlers index into mData by adapter position, so they read whatever the last reload
 * stored there.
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
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.CustomWebViewActivity;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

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

/**
 * 关于 链接
 *
 */

@ActivityScope
public class AttachLinkPresenter extends BasePresenter<AttachLinkContract.Model, AttachLinkContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Set in inItView and passed to NoteToActionUtils when an action intent is built.
     */
    private Context context;
    private QueryManager manager;
    private AttachLinkAdapter mAdapter;
    /**
     * The adapter holds this same list, so updates happen in place, followed by a notify call.
     */
    private List<Image> mData = new ArrayList<>();

    @Inject
    public AttachLinkPresenter(AttachLinkContract.Model model, AttachLinkContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appMgr) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appMgr;
        manager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @SuppressLint("CheckResult")
    public void inItView(Context context) {
        this.context = context;
        if (mAdapter == null) {
            mAdapter = new AttachLinkAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }
        // The consumer below hides this indicator once the results are shown.
        mRootView.showLoading();
        // A new list is made on each call; it is filled on the computation thread and read on the
        // main thread only after onNext.
        final List<Image> urlModules = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                urlModules.addAll(manager.getImageQuery().getAllUrlModules());
                // The emitted string only signals that loading has finished; the consumer ignores
                // its value.
                e.onNext("success");


            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Results replace the contents of the list the adapter holds on the main thread, so
                // a repeated call lists each link once.
                mData.clear();
                mData.addAll(urlModules);
                mAdapter.notifyDataSetChanged();
                mRootView.hideLoading();
                if (mData.size() == 0) {
                    mRootView.showNoteiceData(true);
                } else {
                    mRootView.showNoteiceData(false);
                }
            }
        }));
    }

    /*
    * set adapter listener
    * */
    private void handlerClcik() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int position) {
                // The stored path is split on the ADD_URL pattern, treated as a regular
                // expression, with a limit of -1. urls[0] is the text before the first match, or
                // the whole string if there is no match; e.g. for text "A", marker, "B", the page
                // opened is "A".
                String[] urls = mData.get(position).getImage_path_trans().split(CreatNoteTPresenter.ADD_URL, -1);
                Intent intent = new Intent(mApplication, CustomWebViewActivity.class);
                intent.putExtra("url", urls[0]);
                mRootView.launchActivity(intent);

            }

            @Override
            public void onPositionThreeClick(View v, int type, int position) {
                Intent intent1 = ToolUtils.getNoteIntent(mApplication);
                // Resolves the note in two steps: the image id gives its note-with-image link, and
                // the link's note gives the id passed as "noteId".
                intent1.putExtra("noteId", manager.getNoteWithImageQuery().getNoteWithImageByImageID(mData.get(position).getId()).getNote().getId());
                mRootView.launchActivity(intent1);
            }

            @Override
            public void onActionClick(int position) {
                //根据内容生成对应操作的 Intent
               Intent intent = NoteToActionUtils.genActionIntent(context,mData.get(position).getImage_path_trans() );
                // When no action can be derived from the text, a message is shown instead of
                // launching anything.
                if(intent!=null){
                    mRootView.launchActivity(intent);
                }else {
                    mRootView.showMessage("目标为空");
                }

            }
        });
    }
}
