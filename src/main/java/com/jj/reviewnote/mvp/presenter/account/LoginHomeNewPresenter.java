/*
 * Runs the start of the home flow: it shows a privacy-policy dialog until the user accepts it, and
 * prepares local data before moving to the home screen. initCustomHome resets the shared DAO
 * singletons, then downloads an initial database when no types exist or goes straight to
 * HomeTActivity. After a successful download the DAO state is reset again and every review note's
 * time is set just before now; if the download fails, FirstInitData supplies data instead. Both
 * paths record a home-entry flag and close this screen, and loading is hidden without this class
 * ever showing it.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.mvp.contract.LoginHomeNewContract;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginHomeNewPresenter extends BasePresenter<LoginHomeNewContract.Model, LoginHomeNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Policy text given to the dialog as HTML; being public and static, it can be read without a
     * presenter instance.
     */
    public static String SecretContent = "<p>为了遵守国家的法律规定及监督规定，也为了向您提供服务及提升服务质量，我们需要向您说明以下政策内容。</p><p><br></p><p>&nbsp;1. 适用范围，相关词语含义；</p><p> 2. 我们如何使用您的个人信息；</p><p>3. 您对个人信息享有控制权;</p><p> 4. 服务的提供和终止；</p><p>5. 用户行为规范；<br></p><p>6. 了解 <a href=\"http://www.notes-site.example:801/web/secret.html\" target=\"_blank\">《用户隐私政策》</a>。</p>";

    /**
     * DAO singletons obtained at construction; their reset methods are called before each round of
     * queries.
     */
    private OperationDao operate = OperationDao.getOperation();
    private QueryManager manager = QueryManager.getManager();

    @Inject
    public LoginHomeNewPresenter(LoginHomeNewContract.Model model, LoginHomeNewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Zero stored types triggers the download; one or more skips straight to enterHome.
     */
    public void initCustomHome(AppCompatActivity appCompatActivity){

        operate.reSetOperation();
        manager.reSetQueryManager();
        BaseDao.resetData();

        if (manager.getTypeQuery().getAllType().list().size() == 0){
            downlandDatabase(appCompatActivity);
        }else {
            enterHome(appCompatActivity);
        }

    }

    public void showPrivateMessage(Context context){

        // Accepting stores 1000 under isShowPrivate, and once that value is present the method
        // returns without a dialog. Rejecting closes the screen without saving, so the dialog
        // appears again on the next call.
        if(MMKVUtils.getInt("isShowPrivate") == 1000)return;

        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle("隐私政策");
        myDialogueUtils.setBodyHtml(SecretContent);
        myDialogueUtils.setFoot("不同意", "同意");
        myDialogueUtils.setColour(false);
        myDialogueUtils.showDiaNoCancel();

        MyDialogueUtilsListenser myDialogueUtilsListenser = new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                MMKVUtils.saveInt("isShowPrivate", 1000);
            }

            @Override
            public void onNegetiveClick(String text) {
                mRootView.killMyself();
            }
        };

        myDialogueUtils.registerListenser(myDialogueUtilsListenser);
    }


    //下载初始数据
    private void downlandDatabase(final AppCompatActivity appCompatActivity){

        //下载云数据库
        DownlandDatabaseUtils.downOriginDatabase(appCompatActivity, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // After the download the DAO singletons are reset again, so initDatabase queries
                // through fresh state rather than what was prepared before the download.
                operate.reSetOperation();
                manager.reSetQueryManager();
                BaseDao.resetData();
                initDatabase();
                mRootView.hideLoading();

                enterHome(appCompatActivity);

            }

            @Override
            public void onFailed() {
                // FirstInitData.putData is the fallback when the download fails, and the home
                // screen opens either way.
                new FirstInitData(appCompatActivity).putData();
                mRootView.hideLoading();

                enterHome(appCompatActivity);
            }
        });
    }

    private void enterHome(AppCompatActivity activity){

        // Records 100 under Sp_CustomEnterHome, launches HomeTActivity and closes this screen, in
        // that order.
        ShareSaveUtils.saveIntInTable("Sp_CustomEnterHome", 100);
        Intent goHome = new Intent(activity, HomeTActivity.class);
        mRootView.launchActivity(goHome);
        mRootView.killMyself();
    }

    /**
     * Sets every review note's time to 100 ms before now and saves each note with its own update
     * call. For example, at now = 1,000,000 ms each note gets 999,900; with no notes the loop does
     * nothing.
     */
    private void initDatabase(){
        List<ReviewNote> list = manager.getReviewNoteQuery().laodAll();
        long time = System.currentTimeMillis() - 100;
        for(ReviewNote note : list){
            note.setReviewNote_time(time);
            manager.getReviewNoteQuery().update(note);
        }
    }

}
