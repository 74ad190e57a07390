/*
 * Drives the review plan screen for one note. It loads the note, asks a remote proxy for
 * per-review status records and keeps them in a static map, then reads the note's plan entries
 * from the local database and hands them to a list adapter. The adapter is given the
 * listReviewNote object itself, so later updates clear and refill that list in place and notify
 * the adapter. listReviewNoteOrigin keeps the current plan so it can be restored after older
 * entries are toggled on. initView must run first, and loadTheReviewDetail leads to initView2,
 * which creates the adapter the other methods use.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CurReviewStatueUIModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NotePlanContract;
import com.jj.reviewnote.mvp.ui.adapter.NoteReviewPlanDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.SwitchModelUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NotePlanPresenter extends BasePresenter<NotePlanContract.Model, NotePlanContract.View> implements IAddDisPose {
    private QueryManager queryManager;
    private Note note;
    NoteReviewPlanDetailAdapter adapter;
    List<ReviewNote> listReviewNote;//显示在效果上的计划list
    List<ReviewNote> listReviewNoteOrigin = new ArrayList<>();//未经处理的计划list
    private boolean isLoadOldData = false;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;

    /**
     * Being static, its entries outlive this presenter and are shared by every instance.
     */
    public static Map<String, CurReviewStatueUIModel> map = new HashMap<>();//网络数据源

    @Inject
    public NotePlanPresenter(NotePlanContract.Model model, NotePlanContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.queryManager = QueryManager.getManager();
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Expects the id to match at least one note and keeps the first match; an empty result makes
     * get(0) throw.
     */
    public void initView(Context context, String notePetPath) {
        this.context = context;
        List<Note> list = queryManager.getNoteQuery().getNoteById(notePetPath).list();
        note = list.get(0);
    }

    /**
     * Both lists hold the same ReviewNote objects, so the gaps that calcDuring writes show up in
     * the origin copy as well.
     */
    private void initView2() {
        listReviewNote = queryManager.getReviewNoteQuery().getReviewNotePlan(note.getId()).list();
        listReviewNoteOrigin.addAll(listReviewNote);
        adapter = new NoteReviewPlanDetailAdapter(calcDuring(listReviewNote));
        mRootView.setAdapter(adapter);
        handItemClick();
        setEndTime();
        reSetTitle();
    }

    private void handItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int index) {
                // Taps do nothing unless MMKVUtils.checkIsTest() returns true. The index points
                // into listReviewNote, which may include older entries while they are shown.
                if (!MMKVUtils.checkIsTest()) {
                    return;
                }
                ReviewNote reviewNote = listReviewNote.get(index);
                // Marks the entry as not done and saves it, then rebuilds the list from the
                // database so the view reflects the change.
                reviewNote.setReviewNote_done(0);
                QueryManager.getManager().getReviewNoteQuery().update(reviewNote);
                reLoadData();
            }
        });
    }


    /**
     * Sets the remind value of every entry after the first to the gap, in seconds, between the
     * start of its day and the start of the previous entry's day. The first entry is left as is.
     * For example, entries on consecutive days give 86,400,000 ms / 1000 = 86400. The same list is
     * returned.
     */
    private List<ReviewNote> calcDuring(List<ReviewNote> list) {
        long during;
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                during = (TimeUtilsNew.getTimeBeginOfDay(list.get(i).getReviewNote_time()) - TimeUtilsNew.getTimeBeginOfDay(list.get(i - 1).getReviewNote_time())) / 1000;
                list.get(i).setReviewNote_remind((int) during);
            }
        }
        return list;
    }

    /**
     * Uses the first current plan entry's time as the cutoff, or now when the shown list is empty.
     * The header shows the clock icon if any older entries exist before that cutoff, and the clear
     * icon otherwise.
     */
    public void reSetTitle() {
        long time;
        if (listReviewNote.size() == 0) {
            time = System.currentTimeMillis();
        } else {
            time = listReviewNoteOrigin.get(0).getReviewNote_time();
        }
        if (queryManager.getReviewNoteQuery().getReviewNotePlanOld(note.getId(), time).size() > 0) {
            mRootView.inItHead(R.drawable.menu_back_white, "复习计划", R.drawable.ic_baseline_query_builder_24);
        } else {
            mRootView.inItHead(R.drawable.menu_back_white, "复习计划", R.mipmap.ic_clear);
        }
    }

    public void loadOlderReviews() {
        long time;
        // Alternate calls switch between showing older entries followed by the current plan and
        // showing the current plan only.
        if (!isLoadOldData) {
            if (listReviewNote.size() == 0) {
                time = System.currentTimeMillis();
            } else {
                time = listReviewNoteOrigin.get(0).getReviewNote_time();
            }
            List<ReviewNote> listOld = queryManager.getReviewNoteQuery().getReviewNotePlanOld(note.getId(), time);
            listReviewNote.clear();
            listReviewNote.addAll(listOld);
            listReviewNote.addAll(listReviewNoteOrigin);
            adapter.notifyDataSetChanged();
            isLoadOldData = true;
        } else {
            listReviewNote.clear();
            listReviewNote.addAll(listReviewNoteOrigin);
            adapter.notifyDataSetChanged();
            isLoadOldData = false;
        }
    }

    /**
     * When the switch finishes, the plan is read again and a success message is shown. The begin
     * and cancel callbacks do nothing here.
     */
    public void switchReviewModel() {
        SwitchModelUtils switchModelUtils = new SwitchModelUtils();
        switchModelUtils.showSwitchDiaWithRemind(context, this.note, new SwitchModelUtils.OnSwitchModelListenser() {
            @Override
            public void onDone() {
                reLoadData();
                mRootView.showMessage("复习计划修改成功");
            }

            @Override
            public void onBeginGenerateReviewPlan() {

            }

            @Override
            public void onCancel() {


            }
        });
    }

    /**
     * Refills both lists in place so the adapter, which holds listReviewNote, sees the new data.
     * The toggle is reset because only the current plan is loaded.
     */
    private void reLoadData() {
        List<ReviewNote> list = calcDuring(queryManager.getReviewNoteQuery().getReviewNotePlan(note.getId()).list());
        listReviewNoteOrigin.clear();
        listReviewNote.clear();
        listReviewNote.addAll(list);
        listReviewNoteOrigin.addAll(listReviewNote);
        adapter.notifyDataSetChanged();
        isLoadOldData = false;
        reSetTitle();
    }

    /**
     * If no end time exists for the note's type, the view's end-time text is left unchanged.
     */
    public void setEndTime() {
        String typeId = note.getTypeId();
        Image image = queryManager.getImageQuery().getEndTimeOfType(typeId);
        if (image == null) {
            return;
        }
        String s = "截止到" + TimeUtilsNew.getAllStringTimelByLong(image.getImage_time());
        mRootView.setEndTime(s);

    }

    /**
     * initView2 runs whether the request succeeds or fails, so the plan list is always built; on
     * success the status map is filled first.
     */
    public void loadTheReviewDetail() {
        ProxyGroupManager.getInstance().loadTheNoteReviewDetail(this, note.getId(), new CommonInterface<BaseResultModel<List<CurReviewStatueUIModel>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<CurReviewStatueUIModel>> listBaseResultModel) {
                handTheReviewData(listBaseResultModel.getData());
                initView2();
            }

            @Override
            public void onFailed(String message) {
                mRootView.showMessage(message);
                initView2();
            }
        });
    }

    /**
     * A record whose addTimeString is already a key replaces the earlier one; nothing here removes
     * entries.
     */
    private void handTheReviewData(List<CurReviewStatueUIModel> data) {
        for (int i = 0; i < data.size(); i++) {
            CurReviewStatueUIModel uiModel = data.get(i);
            MyLog.log(ValueOfTag.Tag_Home_Filter, uiModel.addTimeString, 6);
            map.put(uiModel.addTimeString, uiModel);
        }
    }

    /**
     * Passes the proxy's subscriptions to BasePresenter's addDispose so they are tracked with this
     * presenter's own disposables.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
