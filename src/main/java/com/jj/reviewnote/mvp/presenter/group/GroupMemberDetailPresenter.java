/*
 * Shows the detail page for a group member, using either the signed-in user's own data or another
 * member's data fetched over the network. initView reads the "userid" and "groupid" intent extras.
 * A missing userid, or one equal to MyApplication.getAuthor().getUserID(), builds the model
 * locally through mModel.getPersonDetailModel; any other id triggers GetOtherMemberDetail and then
 * initNetUserView. In both paths the PersonDetailModel is produced on the computation scheduler
 * and delivered on the Android main thread to setData, and the loading indicator is hidden after
 * the model is set.
 */
package com.jj.reviewnote.mvp.presenter.group;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.example.myutils.entity.PersonDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.GroupMemberDetailEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.action.ProxyGroupManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.mvp.contract.GroupMemberDetailContract;
import com.melrovan.review.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GroupMemberDetailPresenter extends BasePresenter<GroupMemberDetailContract.Model, GroupMemberDetailContract.View> implements IAddDisPose {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GroupMemberDetailPresenter(GroupMemberDetailContract.Model model, GroupMemberDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void initView(AppCompatActivity activity) {
        String userid = activity.getIntent().getStringExtra("userid");
        String groupid = activity.getIntent().getStringExtra("groupid");
        // Example: with no "userid" extra, or with the signed-in user's own id, the local path
        // runs and initNetUserView is never called.
        if (userid == null || userid.equals(MyApplication.getAuthor().getUserID())) {
            genResultModel();
        } else {
            getMemberDetail(userid, groupid);
            // Called right after the request is started, without waiting for its result.
            mRootView.initNetUserView();
        }
    }

    private void getMemberDetail(String userid, String groupid) {
        mRootView.showLoading();
        // Passing this as the IAddDisPose lets ProxyGroupManager register its own disposables
        // through addDispose2.
        ProxyGroupManager.getInstance().GetOtherMemberDetail(this, userid, groupid, new CommonInterface<BaseResultModel<GroupMemberDetailEntity>>() {
            @Override
            public void onSuccess(BaseResultModel<GroupMemberDetailEntity> result) {
                // The loading indicator shown in getMemberDetail stays visible here; canUserData
                // hides it only after the converted model has been set.
                canUserData(result.getData());
            }

            @Override
            public void onFailed(String errorString) {
                // The loading indicator is hidden when the fetch fails.
                mRootView.hideLoading();
                mRootView.showMessage(errorString);
            }
        });
    }

    /**
     * Runs mModel.getNetData on the computation scheduler so the conversion stays off the main
     * thread, then switches back to the main thread before touching the view. The subscription is
     * handed to addDispose.
     */
    private void canUserData(GroupMemberDetailEntity data) {
        addDispose(Observable.create(new ObservableOnSubscribe<PersonDetailModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<PersonDetailModel> emitter) throws Exception {
                emitter.onNext(mModel.getNetData(data));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PersonDetailModel>() {
            @Override
            public void accept(@NonNull PersonDetailModel model) throws Exception {
                mRootView.setData(model);
                mRootView.hideLoading();
            }
        }));
    }

    private void genResultModel() {
        // Uses the same scheduling as canUserData, but takes the model from
        // mModel.getPersonDetailModel with no network request.
        mRootView.showLoading();
        addDispose(Observable.create(new ObservableOnSubscribe<PersonDetailModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<PersonDetailModel> emitter) throws Exception {
                emitter.onNext(mModel.getPersonDetailModel());
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PersonDetailModel>() {
            @Override
            public void accept(@NonNull PersonDetailModel model) throws Exception {
                mRootView.setData(model);
                mRootView.hideLoading();
            }
        }));
    }

    @Override
    public void addDispose2(Disposable disposable) {
        addDispose(disposable);
    }
}
