/*
 * Loads today's review details through ProxyGroupManager and turns the list into four strings for
 * the view. These are the item count, the average skip count, and two results that
 * TimeDifferenceCalculator works out from the items' add times. The presenter passes itself as the
 * IAddDisPose, so the request's Disposable is kept through addDispose2.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.functionUtils.home.TimeDifferenceCalculator;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.CompleteDetail;
import com.jj.reviewnote.mvp.contract.CompleteResultContract;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 完成的数据展示页
 */
@ActivityScope
public class CompleteResultPresenter extends BasePresenter<CompleteResultContract.Model, CompleteResultContract.View>
        implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompleteResultPresenter(CompleteResultContract.Model model, CompleteResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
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
     * Only a successful reply reaches initPercent.
     */
    public void loadTheCompleteMsg() {
        ProxyGroupManager.getInstance().loadTodayReviewDetailOnlyForTime(this, new CommonInterface<BaseResultModel<List<CompleteDetail>>>() {
            @Override
            public void onSuccess(BaseResultModel<List<CompleteDetail>> listBaseResultModel) {
                initPercent(listBaseResultModel.getData());
            }

            @Override
            public void onFailed(String message) {
                // On failure only the message is shown and initPercent never runs, so the view
                // keeps its earlier values.
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * One pass sums getSkipTimes into allCount and copies each item's getAddTimeLong into states
     * in list order. For example, skip times 1, 2 and 4 give allCount 7 and an average of 2.333…,
     * formatted as "2.3", parsed back to 2.3 and shown as "2.3". A whole average of 2 comes out as
     * "2.0".
     */
    private void initPercent(List<CompleteDetail> data) {
        int allCount = 0;
        long[] states = new long[data.size()];
        for (int i = 0; i < data.size(); i++) {
            CompleteDetail completeDetail = data.get(i);
            allCount += completeDetail.getSkipTimes();
            states[i] = completeDetail.getAddTimeLong();
        }
        // An empty list gives 0 instead of dividing by zero. The view then gets "0" for the count
        // and "0.0" for the average.
        double result = data.size() > 0 ? allCount / (double) data.size() : 0;
        String itemCount = data.size() + "";
        // 固定用点作小数点，以便下面能解析回数值
        String itemOkCount = String.format(Locale.US, "%.1f", result);
        String item1state = itemOkCount;
        // Parsing back to a double lets Double's own text form, not the format string, fix the
        // final text of the average.
        double v = Double.parseDouble(item1state);
        item1state = v + "";
        String item2state = TimeDifferenceCalculator.calculateAverageFormatted(states);
        String item3state = TimeDifferenceCalculator.calculateAverageFormattedAll(states);
        // Arguments go in this order: item count, average skips, then the two add-time results.
        mRootView.initCompleteMsg(itemCount, item1state, item2state, item3state);
    }

    /**
     * Forwards each Disposable from the request to BasePresenter's addDispose.
     */
    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
