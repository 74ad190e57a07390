/*
 * Registers a new account from a name, email and password form, then chains several asynchronous
 * steps. The order is: cloud sign-up, then saving an IM profile, then creating the IM account on a
 * background thread. After that it resets the local data managers, seeds the local database if it
 * has no types, offers to transfer existing data, and opens the home screen. The progress dialog
 * `dia` is shown when sign-up starts. It is dismissed either on sign-up failure or once the
 * database step finishes. The inherited `operate` and `manager` objects are reset repeatedly so
 * later queries go through the reset instances.
 */
package com.melrovan.review.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import cn.bmob.v3.listener.SaveListener;

import com.hyphenate.chat.EMClient;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.im.ImFunctionUtils;
import com.jj.reviewnote.app.futils.im.db.DbOpenHelper;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.worker.CloudManager;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.utils.BackUpUtils;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Registration screen whose steps run as callbacks, each one starting the next, so every path ends
 * either in a failure toast or in `enterHome`.
 */
public class RegisterActivity extends BaseBackFinishActivity {

    @ViewInject(R.id.et_name)
    private EditText et_name;

    @ViewInject(R.id.et_account)
    private EditText et_account;

    @ViewInject(R.id.et_pwd)
    private EditText et_pwd;

    /**
     * Created in onCreate, so it is non-null before `register` can show it.
     */
    private DialogueUtils dia;

    @ViewInject(R.id.btn_login)
    private Button btn_login;

    /**
     * Default avatar address written to both the server user and the IM profile.
     */
    private String headImageUrl = "http://images.example/image/headImage.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_regiest);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.log_regiest));
        // Runs after setContentView so the annotated fields can find their views in the inflated
        // layout.
        ViewUtils.inject(this);
        dia = new DialogueUtils(this);
    }

    /**
     * Checks run in order and the first failure shows its toast and stops. Input is trimmed, so "
     * abcde  " counts as 5 characters and fails the minimum; passwords of 6 to 30 characters pass.
     */
    public void register(View v) {
        final String name = et_name.getText().toString().trim();
        final String account = et_account.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();
        if (name.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_name));
        } else if (account.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_email));
        } else if (!MatcherUtils.mathcEmail(account)) {
            toast(InternationalUtils.getString(R.string.log_email_error));
        } else if (pwd.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_pwd));
        } else if (pwd.length() < 6) {
            toast(InternationalUtils.getString(R.string.log_pwd_length));
        } else if (pwd.length() > 30) {
            toast(InternationalUtils.getString(R.string.log_too_long));
        } else {
            //关闭键盘
            InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard before the progress dialog covers the form.
            imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            dia.showProgressDialogue();
            // A new user starts with zero flow count, end time and reset time, user type 6 and the
            // default avatar. The password is stored in two fields.
            final MyUserServer u = new MyUserServer();
            u.setUsername(name);
            u.setFlowCount(0d);
            u.setPassword(pwd);
            u.setUserPwd(pwd);
            u.setUserType(6);
            u.setEndTime(0l);
            u.setEmail(account);
            u.setImageUrl(headImageUrl);
            u.setReSetFlowTime(0l);
            ProxyNetUerManager.getInstance().userSignUp(u, new SubjectNetUserManager.UserSignUpStatue() {
                @Override
                public void onSuccess() {
                    SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", pwd, "test");
                    // The last argument numbers the registration steps in the log, from 1 here to
                    // 5 after the data transfer.
                    MyLog.log(ValueOfTag.Tag_Account_Regiest, "regiest_success", 1);
                    // The dialog stays visible here; it is dismissed only after the database step.
                    regiestImUser(u);
                }

                @Override
                public void onFailed(String msg) {
                    // On failure the dialog closes and the server message is appended to the
                    // toast; no local state has changed yet.
                    dia.disMiss();
                    toast(InternationalUtils.getString(R.string.failed_regiest) + msg);
                }
            });

        }
    }

    /**
     * Builds the IM profile from the server user's email and username, with all progress counters
     * set to zero.
     */
    private void regiestImUser(final MyUserServer myUserServer) {
        final MyImUser myImUser = new MyImUser();
        myImUser.setEmail(myUserServer.getEmail());
        myImUser.setNike(myUserServer.getUsername());
        myImUser.setHeadImageUrl(headImageUrl);
        myImUser.setCompletePercent(0);
        myImUser.setNoteCount(0);
        myImUser.setReviewTime(0);
        BmobImUserUtils.saveImUser(myImUser, new SaveListener() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "save_IM_Success", 2);
                // Continues to the overload that creates the IM account for the same email.
                regiestImUser(myUserServer.getEmail());
            }

            @Override
            public void onFailure(int code, String msg) {
                // If the profile save fails, local setup still completes, but IM account creation
                // is skipped.
                successRegiest();
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "regiest_IM_Error_", 2);
            }
        });
    }

    /**
     * The IM username is derived from the email through MatcherUtils.
     */
    public void regiestImUser(final String email) {
        // 注册是耗时操作，所以要在子线程中完成
        final Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                String username = MatcherUtils.getImUserNameByEmail(email);
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "username" + username, 3);
                try {
                    // 调用sdk注册方法
                    DbOpenHelper.clearInstance();
                    EMClient.getInstance().createAccount(username, "IM_PASSWORD_PLACEHOLDER");
                } catch (final Exception e1) {
                    e1.printStackTrace();
                    MyLog.log(ValueOfTag.Tag_Account_Regiest, "regiestImUserFailed", 3);
                }
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // The helper instance is cleared again before the IM utilities are initialised on
                // the main thread.
                DbOpenHelper.clearInstance();
                new ImFunctionUtils().init(RegisterActivity.this);
                successRegiest();
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "regiestImUserSuccess", 4);
            }
        });
    }

    private void successRegiest() {
        // Resets both managers and then reinitialises through the base class before initDtaBase
        // queries the database.
        operate.reSetOperation();
        manager.reSetQueryManager();
        super.inItOperation();
        initDtaBase();
    }

    private void initDtaBase() {
        final Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> e) throws Exception {
                // Zero types means the local database is empty, which triggers the initial
                // download.
                int size = manager.getTypeQuery().getAllType().list().size();
                //本地没有类型数据时下载初始数据库
                if (size == 0) {
                    // The emitter is held open until one of these callbacks fires, so the consumer
                    // waits for the download or the fallback to finish.
                    DownlandDatabaseUtils.downOriginDatabase(RegisterActivity.this, new RequestListenser<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // Once the downloaded database is in place, the managers and BaseDao
                            // are reset again so they read it, and then review times are reset.
                            operate.reSetOperation();
                            manager.reSetQueryManager();
                            BaseDao.resetData();
                            initData();
                            e.onNext("next");
                        }

                        @Override
                        public void onFailed() {
                            // If the download fails, FirstInitData fills in default data instead.
                            new FirstInitData(RegisterActivity.this).putData();
                            e.onNext("next");
                        }
                    });
                } else {
                    e.onNext("next");
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Every branch above reaches this point, so the dialog always closes before the
                // transfer prompt appears.
                dia.disMiss();
                showTransCustomDataDialogue();
            }
        });
    }

    //将所有复习笔记的时间设为当前时间
    private void initData() {
        // Loads every review note and updates each one individually.
        List<ReviewNote> reviewNotes = operate.getReviewNoteDao().loadAll();
        // Uses 100 ms before now; for example, if now is 1,000,000, every note gets 999,900.
        long time = System.currentTimeMillis() - 100l;
        for (ReviewNote reviewNote : reviewNotes) {
            reviewNote.setReviewNote_time(time);
            operate.getReviewNoteDao().update(reviewNote);
        }
    }

    /**
     * No subtitle actions exist on this screen, so both handlers are empty.
     */
    @Override
    public void subTitleOne(View v) {

    }

    @Override
    public void subTitleTwo(View v) {

    }

    private void enterHome() {
        // Logs in again with the new account before opening the home screen; this activity is not
        // finished here.
        CloudManager.getInstance().reLogin();
        Intent intent = new Intent(this, HomeTActivity.class);
        startActivity(intent);
    }

    private void showTransCustomDataDialogue() {
        // A positive click transfers existing data first, while a negative click goes straight
        // home.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(this, 1);
        dialogueUtils.setTitle(getString(R.string.regiest_title));
        dialogueUtils.setBody(getString(R.string.regiest_body));
        dialogueUtils.setFoot(getString(R.string.regiest_unbind), getString(R.string.regiest_bind));
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                trandData();
            }

            @Override
            public void onNegetiveClick(String text) {
                enterHome();
            }
        });
        dialogueUtils.showDia();
    }

    //转移数据
    private void trandData() {

        // The database file named "temp" in the app's database directory is passed as the transfer
        // source.
        final File back = MyApplication.getContext().getDatabasePath("temp");
        new BackUpUtils().transDatabase(back, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String msg, int code) {
                // On failure the message is shown and the user still goes home, so a failed
                // transfer never blocks entry.
                toast(msg);
                enterHome();
            }

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Account_Regiest, "trand_data_success", 5);
                enterHome();
            }
        });
    }

}
