/*
 * Builds a list screen of notes to revisit. The launching intent picks one of three sources: a
 * per-type scan, notes whose images carry a test-failed tag, or notes with a review tag (forget,
 * mistake, delay, skip) fetched through ProxyGroupManager. Each loader does its query work on a
 * computation thread. Back on the main thread it notifies the adapter that wraps mData, hides the
 * loading view and toggles the empty-state view. initAdapter must run before handLoadData, because
 * every loader and the click handler use the adapter. Item clicks and toSelectNote pass the
 * current notes to the next screen through static fields rather than the intent.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.functionUtils.note.NoteTestFailedTypeScanUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.HomeTestNote;
import com.jj.reviewnote.app.uientity.ReviewHardEntity;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.contract.NoteTestFailedContract;
import com.jj.reviewnote.mvp.presenter.type.TypeTDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTSelectActivity;
import com.jj.reviewnote.mvp.ui.adapter.TestFailedAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteTestFailedPresenter extends BasePresenter<NoteTestFailedContract.Model, NoteTestFailedContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Backing list given to the adapter. Loaders refill this same instance with clear and addAll
     * instead of reassigning it, and then notify the adapter that was built with it.
     */
    List<HomeTestNote> mData = new ArrayList<>();
    /**
     * Created once by initAdapter and null until then, so no loader may run before that call.
     */
    private TestFailedAdapter testFailedAdapter;

    @Inject
    public NoteTestFailedPresenter(NoteTestFailedContract.Model model, NoteTestFailedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after the base class teardown.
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
     * The adapter is built and bound to the view only on the first call, so repeated calls keep
     * the same adapter. The click listener is set again on every call.
     */
    public void initAdapter() {
        if (testFailedAdapter == null) {
            testFailedAdapter = new TestFailedAdapter(mData);
            mRootView.setAdapter(testFailedAdapter);
        }
        handItemClick();
    }

    /**
     * The showData extra wins: when present it becomes the header and the type scan is loaded.
     * Otherwise the type extra picks the header and the loader, mapping delay, mistake, forget and
     * skip4 to review tag codes 2, 1, 0 and 3. A type matching none of the five strings sets no
     * header and loads nothing.
     */
    public void handLoadData(Intent intent) {
        String showData = intent.getStringExtra("showData");
        if (showData != null) {
            mRootView.setHeadMsg(showData);
            loadTheTypeScanData();
        } else {
            String type = intent.getStringExtra("type");
            if (type.equals("test")) {
                mRootView.setHeadMsg("测试未通过的笔记");
                loadTestFailedData();
            } else if (type.equals("delay")) {
                mRootView.setHeadMsg("推迟的笔记");
                loadNoteReviewTagData(2);
            } else if (type.equals("mistake")) {
                mRootView.setHeadMsg("模糊的笔记");
                loadNoteReviewTagData(1);
            } else if (type.equals("forget")) {
                mRootView.setHeadMsg("遗忘的笔记");
                loadNoteReviewTagData(0);
            } else if (type.equals("skip4")) {
                mRootView.setHeadMsg("跳过4+ 的笔记");
                loadNoteReviewTagData(3);
            }
        }
    }

    /**
     * 加载按类型统计的测试未通过笔记。
     */
    private void loadTheTypeScanData() {
        // The scan runs on a computation thread; mData is refilled and the adapter is notified
        // only on the main thread afterwards.
        final List<HomeTestNote> items = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // The emitted string carries no data; it only signals that items is complete.
                items.addAll(new NoteTestFailedTypeScanUtils().getTestFailedTypeScanData());
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mData.clear();
                        mData.addAll(items);
                        testFailedAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        handRemindMsg();
                    }
                }));
    }

    /**
     * 将当前列表中的笔记交给选择笔记页面
     */
    public void toSelectNote() {
        Intent intent = new Intent(mApplication, TypeTSelectActivity.class);
        // The notes travel through a static field, not the intent, so the field is set before the
        // launch. It holds a snapshot of mData taken at this moment.
        TypeTDetailPresenter.listNoteT = getCurNotes();
        mRootView.launchActivity(intent);
    }

    /**
     * 加载最近30天内遗忘(0)、模糊(1)、推迟(2)、跳过4+(3)的笔记
     *
     * @param type 复习标记类型
     */
    private void loadNoteReviewTagData(final int type) {
        mRootView.showLoading();
        // Cutoff timestamp 30 days before now: 86,400,000 ms per day times 30 is 2,592,000,000 ms.
        // That is past the int range, which is why the long literal is needed.
        long finishTime = System.currentTimeMillis() - 86400000L * 30;
        // Passes this presenter as the IAddDisPose, so the request's subscription is registered
        // through addDispose2. On success the raw entities go to loadReviewTagData for conversion
        // off the main thread.
        ProxyGroupManager.getInstance().loadDuringReviewDataByType(this, type,
                finishTime, new CommonInterface<BaseResultModel<List<ReviewHardEntity>>>() {
                    @Override
                    public void onSuccess(BaseResultModel<List<ReviewHardEntity>> model) {
                        loadReviewTagData(model.getData(), type);
                    }

                    @Override
                    public void onFailed(String errorMeg) {
                        // On failure the list and the empty-state view stay as they were. Only the
                        // loading view is hidden and a network message is shown.
                        mRootView.hideLoading();
                        mRootView.showMessage("网路异常，请检查网络！");
                    }
                });
    }

    /**
     * Turns fetched review entities into rows on a computation thread, because loadReviewData runs
     * one database lookup per entity, then swaps them into mData on the main thread. On error the
     * loading view is hidden and the empty-state view refreshed, while mData keeps its previous
     * rows.
     */
    public void loadReviewTagData(final List<ReviewHardEntity> list, final int type) {
        final List<HomeTestNote> homeNotes = new ArrayList<>();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                homeNotes.addAll(loadReviewData(list, type));
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mData.clear();
                        mData.addAll(homeNotes);
                        testFailedAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        handRemindMsg();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mRootView.hideLoading();
                        handRemindMsg();
                    }
                }));
    }

    private void handRemindMsg() {
        // Shows the empty-state view exactly when no rows are loaded, so it must run after mData
        // has been refilled.
        mRootView.switchHomeRemindView(mData.size() == 0);
    }

    /**
     * Looks up each entity's note by id and keeps the input order, skipping ids with no note and
     * notes flagged deleted. Example: three entities whose second note is deleted yield two rows.
     * Each row is tagged with the given type and uses the entity's add time as its test time. Runs
     * synchronously on the caller's thread.
     */
    public List<HomeTestNote> loadReviewData(List<ReviewHardEntity> list, int type) {
        List<HomeTestNote> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ReviewHardEntity entity = list.get(i);
            Note note1 = QueryManager.getManager().getNoteQuery().getNoteEntityById(entity.getNoteID());
            if (note1 != null && !note1.getNote_del()) {
                HomeTestNote testNote = new HomeTestNote(note1);
                testNote.setViewType(TestFailedAdapter.reviewType);
                testNote.setTagType(type);
                testNote.setTestTime(entity.getAddTimeLong());
                result.add(testNote);
            }
        }
        return result;
    }

    /**
     * Here the worker step itself refills mData through loadTestFailedDataEx. The main-thread
     * callback only notifies the adapter and updates the views.
     */
    private void loadTestFailedData() {
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                loadTestFailedDataEx();
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        testFailedAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        handRemindMsg();
                    }
                }));
    }

    private void loadTestFailedDataEx() {
        // Images carrying the test-failed tag drive the whole list.
        List<Image> images = QueryManager.getManager().getImageQuery().getTestFailedTag();
        //加载该类型下的笔记
        List<HomeTestNote> items = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            // One image may link to several notes, and a note linked to two tagged images produces
            // two rows, one per link.
            List<NotewithImage> testFailedNoteIDList = QueryManager.getManager().getNoteWithImageQuery().getNoteWithImageEentityByImageId(image.getId());
            // A null link list is skipped the same way as an empty one.
            if (testFailedNoteIDList != null) {
                for (NotewithImage notewithImage : testFailedNoteIDList) {
                    if (notewithImage.getNote().getNote_del()) {
                        continue;
                    }
                    HomeTestNote testNote = new HomeTestNote(notewithImage.getNote());
                    testNote.setViewType(TestFailedAdapter.testType);
                    // The link's sort value becomes the row's test time.
                    testNote.setTestTime(notewithImage.getNotewithImage_sort());
                    items.add(testNote);
                }
            }
        }
        // mData is replaced only after the whole scan finishes, so a query that throws part way
        // leaves the old rows in place.
        mData.clear();
        mData.addAll(items);
    }


    /**
     * Both callbacks do the same thing. They snapshot the current notes into a static field, then
     * open the note by id with its list position and a type extra of 13. The position indexes that
     * snapshot, which follows mData order.
     */
    private void handItemClick() {
        testFailedAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onFastNoteClick(Note note, int position) {
                ValueOfConstant.homeTestFailedNotes = getCurNotes();
                Intent intent = ToolUtils.getNoteIntentWithNoteID(mApplication, note.getId());
                intent.putExtra("position", position);
                intent.putExtra("type", 13);
                mRootView.launchActivity(intent);
            }

            @Override
            public void onReviewTag(Note note, int position) {
                ValueOfConstant.homeTestFailedNotes = getCurNotes();
                Intent intent = ToolUtils.getNoteIntentWithNoteID(mApplication, note.getId());
                intent.putExtra("position", position);
                intent.putExtra("type", 13);
                mRootView.launchActivity(intent);
            }
        });
    }

    /**
     * Builds a fresh list of the underlying notes in mData order, or an empty list when nothing is
     * loaded.
     */
    private List<Note> getCurNotes() {
        List<Note> notes = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            notes.add(mData.get(i).getNote());
        }
        return notes;
    }

    /**
     * Exposes the base class's addDispose through IAddDisPose, so outside helpers such as
     * ProxyGroupManager can register their subscriptions with this presenter.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
