/*
 * Presenter for sign-up. It validates the form, asks the user to confirm the email, creates the
 * account, and then prepares the local database before telling the view sign-up succeeded. After
 * sign-up succeeds, a stored table value chooses between offering to bind the current local data
 * (trandData) and downloading a starting database (downlandDatabase). Every path after sign-up
 * success, including the failure branches of the download and the transfer, ends in enterHome,
 * which switches OperationDao to the user's email and calls regiestSuccess. The activity passed to
 * register is kept in a field and used by the later callbacks.
 */
package com.jj.reviewnote.mvp.presenter.account;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.RegiestNewContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.ValueTest;

import de.greenrobot.daoreview.ReviewNote;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegiestNewPresenter extends BasePresenter<RegiestNewContract.Model, RegiestNewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by register and read by the sign-up success callback, so a later register call replaces
     * the activity used for database setup.
     */
    private AppCompatActivity appCompatActivity;

    @Inject
    public RegiestNewPresenter(RegiestNewContract.Model model, RegiestNewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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

    public void register(AppCompatActivity appCompatActivity, String userName, String account, String pwd) {
        this.appCompatActivity = appCompatActivity;
        // The keyboard is hidden before validation, so it closes even when a check fails.
        KeyboardUtils.hideSoftInput(appCompatActivity);
        // Checks run in this order and stop at the first failure, each with its own message: empty
        // name, empty email, email format, empty password, then length.
        if (userName.equals("")) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_text_name));
            return;
        }
        if (account.equals("")) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_text_email));
            return;
        }
        if (!MatcherUtils.mathcEmail(account)) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_email_error));
            return;
        }
        if (pwd.equals("")) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_text_pwd));
            return;
        }
        // Allowed length is 6 to 30 inclusive: "abc12" (5 characters) is rejected here, a
        // 30-character password passes, and 31 characters are rejected below.
        if (pwd.length() < 6) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_pwd_length));
            return;
        }
        if (pwd.length() > 30) {
            mRootView.showMessage(InternationalUtils.getString(R.string.log_too_long));
            return;
        }
        // Nothing is sent until the user confirms the email shown in this dialog; only the
        // positive choice is handled here.
        MyDialogueUtils dia = new MyDialogueUtils(appCompatActivity, 1);
        dia.setTitle("请核对一下邮箱是否正确");
        dia.setBody("\n\n" + account + "\n\n");
        dia.setFoot("邮箱有误", "确认无误");
        dia.setColour(false);
        dia.showDia();
        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String et) {
                regiestReal(userName, pwd, account);
            }
        });
    }

    private void regiestReal(String userName, String pwd, String account) {
        // Loading is hidden only in onFailed; on success it stays up through the database setup
        // that follows.
        mRootView.showLoading();
        MyUserServer user = new MyUserServer();
        user.setUsername(userName);
        user.setFlowCount(0D);
        user.setPassword(pwd);
        // The same password is written to both setPassword and setUserPwd.
        user.setUserPwd(pwd);
        // The new account gets fixed starting values for type, counters and times, and
        // ValueTest.ORIGIN_DATABASE as its data URL.
        user.setUserType(14);
        user.setAllFlowCount(2048D);
        user.setEndTime(0L);
        user.setEmail(account);
        user.setImageUrl("http://avatars.example/image/headImage.png");
        user.setDataUrl(ValueTest.ORIGIN_DATABASE);
        user.setReSetFlowTime(0L);
        ProxyNetUerManager.getInstance().userSignUp(user, new SubjectNetUserManager.UserSignUpStatue() {
            @Override
            public void onSuccess() {
                // The password is saved to shared preferences before database setup begins.
                SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", pwd, "test");
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "regiest_success", 1);
                // appCompatActivity here is the field set in register, because regiestReal has no
                // parameter of that name.
                initDtaBase(appCompatActivity);
            }

            @Override
            public void onFailed(String errorMessage) {
                toast(errorMessage);
                mRootView.hideLoading();
            }
        });

    }

    //如果用户是自定义数据库模式。那么应该先询问用户，要不要继续绑定，如果选择不绑定。应当下载ORIGIN数据库，如果已经是ORIGIN数据库，那么就应该更新笔记的时间
    private void initDtaBase(AppCompatActivity appCompatActivity) {
        int currentDataBase = ShareSaveUtils.getIntFromTable("Sp_CustomEnterHome");
        // Only the stored value 100 leads to the bind dialog; any other value goes straight to the
        // download.
        if (currentDataBase == 100) {
            showBindCustomUserDatabaseDia(appCompatActivity);
        } else {
            //下载数据库
            downlandDatabase(appCompatActivity);
        }
    }

    private void showBindCustomUserDatabaseDia(AppCompatActivity appCompatActivity) {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(appCompatActivity, 1);
        myDialogueUtils.setTitle(mApplication.getString(R.string.regiest_title));
        myDialogueUtils.setBody(mApplication.getString(R.string.regiest_body));
        // Binding (positive) copies local data through trandData; declining (negative) falls back
        // to downloading.
        myDialogueUtils.setFoot(mApplication.getString(R.string.regiest_unbind), mApplication.getString(R.string.regiest_bind));
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String et) {
                trandData();
            }

            @Override
            public void onNegetiveClick(String et) {
                downlandDatabase(appCompatActivity);
            }
        });
        myDialogueUtils.showDia();
    }

    private void downlandDatabase(AppCompatActivity appCompatActivity) {
        DownlandDatabaseUtils.downOriginDatabase(appCompatActivity, new RequestListenser<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                // Both singletons are reset before QueryManager.getManager() is read again, so the
                // checks below work on the reset manager.
                OperationDao.getOperation().reSetOperation();
                QueryManager.getManager().reSetQueryManager();
                //如果没有类别，重新添加默认类别。
                QueryManager manager = QueryManager.getManager();
                // ================== start =================更新笔记时间=====
                if (manager.getTypeQuery().getAllTypeLocal().size() == 0) {
                    FirstInitData firstInitData = new FirstInitData(appCompatActivity);
                    firstInitData.putData();
                } else {
                    List<ReviewNote> list = manager.getReviewNoteQuery().laodAll();
                    long time = System.currentTimeMillis() - 100;
                    for (ReviewNote ntoe : list) {
                        ntoe.setReviewNote_time(time);
                        manager.getReviewNoteQuery().update(ntoe);
                    }
                }
                //=================== end =========================
                enterHome();
            }

            @Override
            public void onFailed() {
                // When the download fails, default data is seeded the same way and the flow still
                // reaches enterHome.
                FirstInitData firstInitData = new FirstInitData(appCompatActivity);
                firstInitData.putData();
                enterHome();
            }
        });
    }

    private void trandData() {
        // The transfer source is the database path named "temp" in the application context.
        File file = MyApplication.getContext().getDatabasePath("temp");
        BackUpUtils backUpUtils = new BackUpUtils();
        backUpUtils.transToDatabaseFolder(file, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String message, int num) {
                // A failed transfer shows the given message and a retry notice, then still
                // continues to enterHome.
                mRootView.showMessage(message);
                mRootView.showMessage("绑定失败，请重试");
                enterHome();
            }

            @Override
            public void onSuccess() {
                // Only OperationDao is reset here, whereas the download path also resets
                // QueryManager.
                OperationDao.getOperation().reSetOperation();
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "trand_data_success", 5);
                enterHome();
            }
        });
    }

    private void enterHome() {
        // Depends on the proxy having a current user at this point; that user's email selects
        // which data OperationDao works on.
        OperationDao.getOperation().sWitchOperation(ProxyNetUerManager.getInstance().getCurrentUser().getEmail());
        mRootView.regiestSuccess();
    }

    private void toast(String title) {
        // Uses the Application context with LENGTH_LONG; in this class it shows only sign-up
        // failures.
        Toast.makeText(mApplication, title, Toast.LENGTH_LONG).show();
    }
}
