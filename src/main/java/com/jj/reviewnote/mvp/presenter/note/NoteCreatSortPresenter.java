/*
 * Lets the user reorder and delete the image blocks of the note held in
 * NoteCreatHPresenter.curNote. initData loads that note's NotewithImage rows into mData, which
 * backs a drag-sortable adapter shown either as a three-column grid or a single column. Switching
 * layouts drops the adapter, rebuilds it in the other form and reloads. Deleting flags the block's
 * Image after a confirmation dialog and removes it from the list. saveSort writes each item's list
 * index as its sort value on a background thread, then closes the screen on the main thread.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteCreatSortContract;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortTwoAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class NoteCreatSortPresenter extends BasePresenter<NoteCreatSortContract.Model, NoteCreatSortContract.View> {

    /**
     * Current on-screen ordering; the adapter is built over this list and saveSort turns its order
     * into stored sort values.
     */
    private ArrayList<NotewithImage> mData = new ArrayList<>();
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private CreatNoteSortTwoAdapter mSortAdapter;
    /**
     * True while the grid layout is active; switchSortModel reads it to choose the other layout.
     */
    private boolean isGrid = true;
    private QueryManager queryManager;
    private Context context;

    @Inject
    public NoteCreatSortPresenter(NoteCreatSortContract.Model model, NoteCreatSortContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    public void showSortThreeRecycleView() {
        // Grid form with three columns; the adapter is created and given to the view only when
        // none exists, so a later call just refreshes.
        isGrid = true;
        if (mSortAdapter == null) {
            mSortAdapter = new CreatNoteSortTwoAdapter(mData);
            mRootView.setSortAdapter(mSortAdapter, 3);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }

    public void showSortOneRecycleView() {
        // Single-column form, built with an extra true adapter argument and a span of 1.
        isGrid = false;
        if (mSortAdapter == null) {
            mSortAdapter = new CreatNoteSortTwoAdapter(mData, true);
            mRootView.setSortAdapter(mSortAdapter, 1);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }

    private void handleSortItemClick() {
        // The adapter reports each drag as a pair of positions in mData, and every move is logged
        // under the note tag.
        mSortAdapter.onMoveListenser(new CreatNoteSortTwoAdapter.MoveListenser() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-toPosition" + toPosition);
                Collections.swap(mData, fromPosition, toPosition);
                NotewithImage fromImage = mData.get(fromPosition);
                mData.set(fromPosition, mData.get(toPosition));
                mData.set(toPosition, fromImage);
            }
        });

        // An item click from the adapter goes to deleteImage with that item's position.
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int id, int position) {
                deleteImage(position);
            }
        });
    }

    public void initContext(Context context) {
        this.context = context;
    }

    private void deleteImage(int position) {
        // Requires initContext to have run, since the dialog is built on context.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 1);
        dialogueUtils.setTitle("删除模块");
        dialogueUtils.setBody("您确定要删除当前模块吗？删除之后不可以恢复！");
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel), "删除");
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                // The list may have changed since the click, so a position now past the end is
                // ignored rather than read. With three items, a stale position 3 simply returns.
                if (position >= mData.size()) {
                    return;
                }
                NotewithImage notewithImage = mData.get(position);
                Image image = notewithImage.getImage();
                // The Image is flagged as deleted and saved rather than removed, and this code
                // does not update the NotewithImage row itself; only the in-memory list drops the
                // entry.
                image.setImage_del(true);
                QueryManager.getManager().getImageQuery().update(image);
                mData.remove(position);
                mSortAdapter.notifyDataSetChanged();
                mRootView.isShowRemindText(mData.size() == 0);
            }
        });
    }

    public void initData() {
        // Requires curNote to be set and an adapter to exist, so one of the show methods must run
        // first; the list is refilled in place, keeping the adapter's list current.
        mData.clear();
        Note curNote = NoteCreatHPresenter.curNote;
        List<NotewithImage> datas = queryManager.getNoteWithImageQuery().getNoteShowData(curNote.getId());
        mData.addAll(datas);
        mSortAdapter.notifyDataSetChanged();
        mRootView.isShowRemindText(mData.size() == 0);
    }

    public void switchSortModel() {
        // Nulling the adapter forces the show method to build a new one with the other column
        // count, and that method also attaches the listeners the new adapter needs.
        this.mSortAdapter = null;
        if (isGrid == true) {
            showSortOneRecycleView();
        } else {
            showSortThreeRecycleView();
        }
        // The new adapter starts from freshly loaded rows, so any order changed by dragging but
        // not yet saved is replaced by what the query returns.
        initData();
    }


    public void saveSort() {
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Sort values are the zero-based list positions: items A, B, C in that order get
                // 0, 1, 2. Each item also has its update flag set to false before it is written.
                int i = 0;
                for (NotewithImage notewithImage : mData) {
                    notewithImage.setNotewithImage_sort(i);
                    notewithImage.setNotewithImage_update(false);
                    queryManager.getNoteWithImageQuery().updateExcutor(notewithImage);
                    i++;
                }
                // A single success value is emitted after all the writes, and its arrival on the
                // main thread closes the screen.
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.killMyself();
                    }
                })
        );
    }
}
