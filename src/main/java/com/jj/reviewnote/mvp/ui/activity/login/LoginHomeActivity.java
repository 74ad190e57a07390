/*
 * Login entry screen: it offers sign-in, registration or continuing with the user's own account.
 * The last path checks storage permission, then initHome prepares the local note database before
 * opening the home screen. initHome resets operate, manager and BaseDao and counts the stored
 * types. With no types it downloads a starting database, and on failure writes default data. Once
 * the observable emits, the consumer broadcasts INIENT_FINISH, hides the progress dialog, starts
 * HomeTActivity and finishes.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.login.LoginActivity;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LoginHomeActivity extends BaseBackFinishActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sits before setContentView, since Android accepts window features only until the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login_home);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.bg);
    }

    @Override
    public void back() {
        // Sends the same INIENT_FINISH broadcast that initHome sends on entering home, then closes
        // this screen.
        sendBroadcast(new Intent(INIENT_FINISH));
        finish();
    }

    @Override
    public void subTitleOne(View v) {
    }

    @Override
    public void subTitleTwo(View v) {
    }

    public void loginIn(View v) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void register(View v) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void qqLogin(View v) {

    }

    public void wbLogin(View v) {

    }

    public void weixinLogin(View v) {

    }

    /**
     * 使用自己的账号
     */
    public void customUserClick(View v) {
        // Permission granted leads to initHome; refusal logs the current user out through
        // ProxyNetUerManager.
        new PermissionUtils().checkPermission(LoginHomeActivity.this, "您好，软件需要获取手机存储的读写权限，来创建笔记和访问笔记",
                "获取权限失败，软件可能无法使用！非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {
                        initHome();
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        ProxyNetUerManager.getInstance().logOut();
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void initHome() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // The three resets run before the type count below, so the count is read through
                // freshly reset query objects.
                operate.reSetOperation();
                manager.reSetQueryManager();
                BaseDao.resetData();
                /**
                 * 检测当前的数据库是否已经存在，如果已经存在则不创建
                 */
                if (manager.getTypeQuery().getAllType().list().size()==0){
                    // The progress dialog appears only on the download path; finishConsumer hides
                    // it, as does the denied branch.
                    MyUIUtils.showProgressDia(LoginHomeActivity.this);
                    // RxPermissions emits a single true only when both storage permissions are
                    // granted.
                    Observable<Boolean> requestPermisionObservable = new RxPermissions(LoginHomeActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                    requestPermisionObservable.subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                DownlandDatabaseUtils.downOriginDatabase(LoginHomeActivity.this, new RequestListenser<Integer>() {
                                    @Override
                                    public void onSuccess(Integer integer) {
                                        // A second reset after the download makes the following
                                        // queries read the newly downloaded data.
                                        operate.reSetOperation();
                                        manager.reSetQueryManager();
                                        BaseDao.resetData();
                                        initData();
                                        emitter.onNext("next");
                                    }

                                    @Override
                                    public void onFailed() {
                                        // On a failed download, default data is written instead
                                        // and the flow still continues to the home screen.
                                        new FirstInitData(LoginHomeActivity.this).putData();
                                        emitter.onNext("next");
                                    }
                                });
                            }else {
                                // No value is emitted here, so finishConsumer never runs and the
                                // user stays on this screen with only the toast.
                                MyUIUtils.hideProgressDia();
                                toast("您好！我们需要获取读写存储的权限，从而初始化您的笔记数据！");
                            }
                        }
                    });
                }else {
                    emitter.onNext("next");
                }
            }
        });
        Consumer<String> finishConsumer = new Consumer<String>() {
            @Override
            public void accept(String next) throws Exception {
                sendBroadcast(new Intent(INIENT_FINISH));
                MyUIUtils.hideProgressDia();
                Intent intent = new Intent(LoginHomeActivity.this, HomeTActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // Both subscribing and observing happen on the main thread, so the dialog, the permission
        // request and the activity start all run on the UI thread.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(finishConsumer);
    }

    private void initData() {
        /**
         * 将导入笔记的复习时间设为略早于当前时间
         */
        List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().laodAll();
        // Subtracting 100 ms means that at a clock of 1,000,000 every note is stamped 999,900.
        // Each note is then written back one by one through the review note query.
        long currentTime = System.currentTimeMillis()-100;
        for (ReviewNote reviewNote : reviewNotes) {
            reviewNote.setReviewNote_time(currentTime);
            manager.getReviewNoteQuery().update(reviewNote);
        }
    }


}
