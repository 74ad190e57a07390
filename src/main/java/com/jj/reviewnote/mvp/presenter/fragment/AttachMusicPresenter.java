/*
 * Shows a list of stored file entries and lets the user open or download them. Only entries whose
 * HolderUtils type code is 1 are listed, and they appear in an AttachMusicAdapter. inItView must
 * run first: it saves the Context, creates the adapter over the shared mData list, and attaches
 * the click listener once. It then reloads the entries on a computation thread and swaps them into
 * mData on the main thread. A second-position click opens NoteManagerActivity if the local file
 * exists; otherwise it offers a download for uploaded entries or shows a not-found message. A
 * third-position click opens the owning note.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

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
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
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
public class AttachMusicPresenter extends BasePresenter<AttachMusicContract.Model, AttachMusicContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Taken once in the constructor and used to load entries, find the owning note, and save the
     * new path after a download.
     */
    private QueryManager manager;
    private AttachMusicAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned; click
     * positions index straight into it.
     */
    private List<Image> mData = new ArrayList<>();
    /**
     * Set by inItView and used for the download dialog, so showDownlandDialogue needs inItView to
     * have run first.
     */
    private Context context;

    @Inject
    public AttachMusicPresenter(AttachMusicContract.Model model, AttachMusicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.manager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void inItView(Context context) {
        this.context = context;
        // The null check means adapter setup and listener registration happen once, while the
        // reload below runs on every call.
        if (mAdapter == null) {
            mAdapter = new AttachMusicAdapter(mData);
            //设置适配器和点击监听
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }
        //获取音频文件
        final List<Image> music = new ArrayList<Image>();
        addDispose(Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        List<Image> allFils = manager.getImageQuery().getAllFileModules();
                        for (int i = 0; i < allFils.size(); i++) {
                            Image image = allFils.get(i);
                            MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                            int type = HolderUtils.getFileType(image.getImage_path_trans());
                            // Only type code 1 is kept, in query order; for example, entries with
                            // codes 1, 0, 1 put the first and third into music.
                            if (type == 1) {
                                music.add(image);
                            }
                        }
                        // The consumer ignores the emitted string; it only signals that music is
                        // complete.
                        emitter.onNext("success");
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Runs on the main thread, where it is allowed to refresh the adapter and
                        // toggle the empty-state notice. mData is cleared first, so every call to
                        // inItView replaces the audio entries.
                        mData.clear();
                        mData.addAll(music);
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            mRootView.showNoteiceData(true);
                        } else {
                            mRootView.showNoteiceData(false);
                        }
                    }
                })
        );


    }

    private void handlerClcik() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {

            @Override
            public void onPositionTwoClick(View v, int grouPosition, int position) {
                String music_path = mData.get(position).getImage_path_trans().replace("file://", "");
                File file = new File(music_path);
                //判断文件是否存在，不存在则从网上下载
                if (file.exists()) {
                    Intent intent2 = new Intent(mApplication, NoteManagerActivity.class);
                    // Sends the value 2 under NOTEMANAGER_TYPE and the clicked row index under
                    // NOTEMANAGER_POSITION; the index is a position in this presenter's mData.
                    intent2.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 2);
                    intent2.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, position);
                    mRootView.launchActivity(intent2);
                } else {
                    Image temp = mData.get(position);
                    // Only entries with the uploaded flag get the download offer; the download
                    // reads the entry's getImage_url.
                    if (temp.getImage_uploadImage()) {
                        showDownlandDialogue(temp, position);
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                    }
                }
            }

            @Override
            public void onPositionThreeClick(View view, int groupPosition, int position) {
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                // Finds the note link by the entry id and follows it to the note; this requires a
                // link with a note to exist for every listed entry.
                intent.putExtra("noteId", manager.getNoteWithImageQuery()
                        .getNoteWithImageByImageID(mData.get(position).getId()).getNote().getId());
                mRootView.launchActivity(intent);

            }
        });
    }


    /**
     * Only the positive-click callback is handled here; it starts the download for this entry and
     * row.
     */
    public void showDownlandDialogue(Image url, int position) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("文件下载");
        dialogueUtils.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String name) {
                dowanlandTheFile(url, position);
            }
        });

    }

    //下载文件
    private void dowanlandTheFile(final Image image, final int position) {
        // Both download callbacks hide this loading indicator.
        mRootView.showLoading();
        // The file keeps the name taken from its current path and is saved in the downlandImage
        // folder under StaticValue.DES_PATH.
        String fileName = MatcherUtils.getFileNameFromPath(image.getImage_path_trans());
        String filePath = StaticValue.DES_PATH + "/downlandImage";
        OkGoDownland downland = new OkGoDownland();
        downland.downLnadFile(image.getImage_url(), filePath, fileName, new IDownlandStatus() {
            @Override
            public void onSuccess() {
                // Checked before the success message uses the view, so it protects all the steps
                // that follow.
                if (mRootView == null) return;
                mRootView.showMessage("文件下载成功");
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                image.setImage_path_trans("file:///" + filePath + "/" + fileName);
                mRootView.hideLoading();
                // Persisting the path lets the next inItView reload see the local copy.
                // notifyItemChanged redraws only the stored row, so that row must still match the
                // entry.
                manager.getImageQuery().update(image);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String message) {
                // Only fixed text is logged and shown; the message argument is not used.
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed", 3);
                mRootView.hideLoading();
                mRootView.showMessage("文件下载失败");
            }
        });
    }
}
