/*
 * Builds one list of text items for the view. It combines ADD_TEXT attachment entries with a
 * made-up Image for each note from getNoDelAllNote that still has text after HTML is filtered out,
 * then sorts everything with Image2Comparator. initView must be called first: it stores the
 * Context and creates the adapter over mData and its click listener once. It then loads on a
 * computation thread and replaces mData on the main thread. Clicks open NoteManagerActivity,
 * TextReviewActivity with the item's raw content, or the owning note.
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
import com.jj.reviewnote.app.futils.Comparetor.Image2Comparator;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.jj.reviewnote.mvp.ui.adapter.AttachTextAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachTextPresenter extends BasePresenter<AttachTextContract.Model, AttachTextContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private AttachTextAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never replaced;
     * click positions index into it.
     */
    private List<Image> mData = new ArrayList<>();
    private QueryManager manager;
    private Context context;
    private int menuType;

    private int clickPosition;

    @Inject
    public AttachTextPresenter(AttachTextContract.Model model, AttachTextContract.View rootView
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


    public void initView(Context context) {
        this.context = context;
        // Adapter and listener are set up once; the load below runs on every call.
        if (mAdapter == null) {
            mAdapter = new AttachTextAdapter(mData);
            //设置适配器和点击监听
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        // The reload fills a separate list that replaces the contents on the main thread, so
        // repeated calls do not duplicate entries.
        final List<Image> loaded = new ArrayList<>();
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Attachment entries are added first, but the sort below decides the final order
                // of both kinds.
                loaded.addAll(manager.getImageQuery().getAttachList(CreatNoteTPresenter.ADD_TEXT));
                List<Note> textList = manager.getNoteQuery().getNoDelAllNote();
                //把有文字内容的笔记转换成列表项
                for (int i = 0; i < textList.size(); i++) {
                    Note tempNote = textList.get(i);
                    // Filtering and trimming are used only to decide whether to include the note;
                    // the item keeps the raw content. For example, content made only of tags and
                    // spaces filters to an empty string, so the note is skipped.
                    String filterText = MatcherUtils.filterHtmlCode(tempNote.getNote_content()).trim();
                    if (filterText.length() > 0) {
                        Image image = new Image();
                        // The made-up item reuses Image fields: the path holds the note content,
                        // the id is the note id, and the md5 is ADD_TEXT followed by note. The
                        // third-position click checks that md5 value.
                        image.setImage_path_trans(tempNote.getNote_content());
                        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
                        image.setId(tempNote.getId());
                        image.setImage_time(tempNote.getNote_time());
                        loaded.add(image);
                    }
                }
                //时间排序
                Collections.sort(loaded, new Image2Comparator());
                emitter.onNext("-data-");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //刷新列表
                mData.clear();
                mData.addAll(loaded);
                // The adapter is notified before the view null check, so the list refreshes even
                // when the empty notice cannot be updated.
                mAdapter.notifyDataSetChanged();
                //判断是否有数据
                if (mRootView == null) return;
                if (mData.size() == 0) {
                    mRootView.showNoteiceData(true);
                } else {
                    mRootView.showNoteiceData(false);
                }
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(consumer);

    }


    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int groupPosition, int position) {
                Intent intent1 = new Intent(mApplication, NoteManagerActivity.class);
                // Sends NOTEMANAGER_TYPE 0 with the row index into mData; the music list sends 2
                // instead.
                intent1.putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, 0);
                intent1.putExtra(NoteManagerPresenter.NOTEMANAGER_POSITION, position);
                mRootView.launchActivity(intent1);
            }

            @Override
            public void onPositionTwoClick(View v, int grouPosition, int position) {
                Intent intent5 = new Intent(mApplication, TextReviewActivity.class);
                // Passes the raw content, either note HTML or the attachment's path text, under
                // the extra key data.
                intent5.putExtra("data", mData.get(position).getImage_path_trans());
                mRootView.launchActivity(intent5);
            }

            @Override
            public void onPositionThreeClick(View view, int groupPosition, int position) {
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                // A substring test on the md5 field: items made from notes already hold the note
                // id and send it directly. Any other item is an attachment, and its owning note is
                // found through the image link.
                if (mData.get(position).getImage_md5().contains("note")) {
                    intent.putExtra("noteId", mData.get(position).getId());
                } else {
                    Note getNote = manager.getNoteWithImageQuery()
                            .getNoteWithImageByImageID(mData.get(position).getId()).getNote();
                    intent.putExtra("noteId", getNote.getId());
                }
                mRootView.launchActivity(intent);
            }
        });
    }


}
