/*
 * Drives the screen that lists the notes checked in one test record, a Time entity whose id
 * arrives in the intent's "type" extra. initView loads that record's notes, wraps each in a
 * TypeSelectModel, and sorts the wrappers into passed or failed by their image path. It shows the
 * three counts and binds an adapter over mData. The three filter handlers refill mData from
 * allData, failedData or successData and remember the choice, which creatNewTestData forwards when
 * it starts a new test. initContext must run before the popup menu or any launch that builds an
 * intent from context.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ConstantEnmu.NoteReviewSelectType;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.NoteReviewDetailContract;
import com.jj.reviewnote.mvp.presenter.home.ReviewPresenter;
import com.jj.reviewnote.mvp.ui.activity.home.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.home.TestHistoryDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeSelectAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.TypeSelectModel;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.pop.PopListViewUtils;

import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteReviewDetailPresenter extends BasePresenter<NoteReviewDetailContract.Model, NoteReviewDetailContract.View> {

    /**
     * Holds the rows currently displayed; the adapter is built over this list, and the filter
     * handlers change its contents with clear and addAll rather than assigning a new list.
     */
    private List<TypeSelectModel> mData = new ArrayList<>();
    private List<TypeSelectModel> allMData = new ArrayList<>();

    private QueryManager manager = QueryManager.getManager();

    /**
     * allData ends up holding every loaded model, while successData and failedData split those
     * same model objects between them.
     */
    private List<TypeSelectModel>allData = new ArrayList<>();
    private List<TypeSelectModel>successData = new ArrayList<>();
    private List<TypeSelectModel>failedData = new ArrayList<>();

    private TypeSelectAdapter mAdapter;

    /**
     * Starts at the all-notes filter and changes only through the three filter handlers;
     * creatNewTestData sends it on as "testType".
     */
    private NoteReviewSelectType curFilterType = NoteReviewSelectType.AllNOte;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;

    @Inject
    public NoteReviewDetailPresenter(NoteReviewDetailContract.Model model, NoteReviewDetailContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader image, AppManager app) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = app;
    }

    /**
     * Drops the injected references once the screen is destroyed so the presenter no longer holds
     * the Application and the other helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * A lookup that returns null shows an error message instead of opening the menu, so the popup
     * only ever gets a non-null Time.
     */
    public void toTheModelDetailView(Intent intent, View view) {
        String timeID = intent.getStringExtra("type");


        Time time = QueryManager.getManager().getTimeQuery().getTimeEntityById(timeID);
        if (time == null) {
            mRootView.showMessage("参数异常");
        } else {
            showTltleOneOperate(time, view);
        }
    }

    private void showTltleOneOperate(Time time, View view) {
        String[] operate = new String[]{"更多测试记录", "删除当前测试记录"};
        int[] imageId = new int[]{R.drawable.ic_baseline_more_time_24_more_test, R.drawable.ic_baseline_delete_outline_24_red};

        PopListViewUtils popListViewUtils = new PopListViewUtils();
        // Icons pair with labels by index, and the callback matches on the label text itself, so
        // editing a string in operate requires editing the matching comparison too.
        popListViewUtils.showMenu(context, 400, imageId, operate, null, view, new PopListViewUtils.OnPopItemClickInterface() {
            @Override
            public void onItemClick(String curOpereteStr, int position) {
                if (curOpereteStr.equals("删除当前测试记录")) {
                } else if (curOpereteStr.equals("更多测试记录")) {
                    // Passes the record's model id, not the time id, as "data" to the history
                    // screen.
                    Intent intent = new Intent(mApplication, TestHistoryDetailActivity.class);
                    intent.putExtra("data", time.getModelID());
                    mRootView.launchActivity(intent);
                }
            }
        });
    }

    /**
     * 重新创建一条测试记录---跳转到测试主页面
     */
    public void creatNewTestData(Intent intent) {
        // Reuses the same "type" extra as the time id and passes it on as "TimeID", along with the
        // test-in-model review type and the active filter.
        String timeID = intent.getStringExtra("type");
        Intent intentS = new Intent(context, HomeReviewActivity.class);
        intentS.putExtra("type", ReviewPresenter.ReviewType.TestModelInModel);
        intentS.putExtra("TimeID", timeID);
        intentS.putExtra("testType", curFilterType);
        mRootView.launchActivity(intentS);
    }


    public void initView(Intent intent) {
        mRootView.inItHead(R.drawable.menu_back_white,"测试的笔记",R.drawable.ic_outline_filter_alt_24_white,R.drawable.ic_baseline_more_horiz_24);
        String timeID = intent.getStringExtra("type");

        List<NotewithImage> datas = QueryManager.getManager().getNoteWithImageQuery().getTheTimeTestData(timeID);
        for (int i = 0; i < datas.size(); i++) {
            TypeSelectModel model = new TypeSelectModel();
            model.setSelect(false);
            model.setNote(datas.get(i).getNote());
            model.setNotewithImage(datas.get(i));
            initBottomBarViewData(model);
            mData.add(model);
            // allData is rebuilt after every add, so after the loop it matches mData; with no
            // notes the loop never runs and allData stays empty.
            allData.clear();
            allData.addAll(mData);
        }
        // Example: five notes of which two image paths contain "success" give the counts 5, 3
        // failed and 2 passed.
        mRootView.initBottomMsg("全部 " + allData.size(), "未通过 " + failedData.size(), "已通过 " + successData.size());

        mAdapter = new TypeSelectAdapter(mData,440);
        mAdapter.setOnItemClickListenser( new OnItemMutiClickListenser() {
            @Override
            public void onImageTextOperateClick(int position) {
                // position indexes mData, which reflects the active filter, so the note opened is
                // the one visible at that row.
                Intent intent = ToolUtils.getNoteIntent(mApplication);
                intent.putExtra("noteId", mData.get(position).getNote().getId());
                intent.putExtra("position", 0);
                mRootView.launchActivity(intent);
            }

        });
        mRootView.setAdapter(mAdapter);

        refreshRemindMsg();
    }


    private void refreshRemindMsg(){
        // Shows the empty-state message whenever the current filter leaves no rows, for example
        // choosing the failed filter when every note passed.
        mRootView.switchRemindMsg(mData.size()==0);
    }

    /**
     * Puts every model into exactly one list: a path containing "success" anywhere counts as
     * passed, and any other path counts as failed.
     */
    private void initBottomBarViewData(TypeSelectModel model) {
        NotewithImage notewithImage = model.getNotewithImage();
        //设置 测试状态
        String image_path = notewithImage.getImage().getImage_path();
        if (image_path.contains("success")) {
            successData.add(model);
        } else {
            failedData.add(model);
        }
    }

    /**
     * Each filter handler sets the filter, replaces the displayed rows, notifies the adapter and
     * then updates the empty-state message from the new size.
     */
    public void onReviewOneClick() {
        curFilterType = NoteReviewSelectType.AllNOte;
        mData.clear();
        mData.addAll(allData);
        mAdapter.notifyDataSetChanged();
        refreshRemindMsg();
    }

    public void onReviewTwoClick() {
        curFilterType = NoteReviewSelectType.FailedNote;
        mData.clear();
        mData.addAll(failedData);
        mAdapter.notifyDataSetChanged();
        refreshRemindMsg();
    }

    public void onReviewThreeClick() {
        curFilterType = NoteReviewSelectType.SuccessNote;
        mData.clear();
        mData.addAll(successData);
        mAdapter.notifyDataSetChanged();
        refreshRemindMsg();
    }

    public void testCurrentData() {
        // Opens the test screen with no extras, unlike creatNewTestData, which passes the time id,
        // review type and filter.
        Intent intent = new Intent(context, HomeReviewActivity.class);
        mRootView.launchActivity(intent);
    }


    private void delTheTestHis(Time time){
    }

}
