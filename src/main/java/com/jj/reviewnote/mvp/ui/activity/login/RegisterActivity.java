/*
 * Registration screen: it checks name, email and password, signs the user up through
 * ProxyNetUerManager, then prepares the local database and opens the home screen. After signup it
 * saves the password and resets the operation objects. initDtaBase then runs off the main thread:
 * with no stored types it downloads a starting database, and on failure writes default data. Next,
 * showTransCustomDataDialogue offers to import a temp database file if it is large enough.
 * enterHome switches the operation to the user's email and starts HomeTActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.PermissionUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.BackUpUtils;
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
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.UUIDUtils;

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

public class RegisterActivity extends BaseBackFinishActivity {

    /**
     * These four fields are filled by ViewUtils.inject in onCreate and stay null until then.
     */
    @ViewInject(R.id.et_name)
    private EditText et_name;
    @ViewInject(R.id.et_account)
    private EditText et_account;
    @ViewInject(R.id.et_pwd)
    private EditText et_pwd;
    @ViewInject(R.id.btn_login)
    private Button btn_login;

    private DialogueUtils dia;
    /**
     * Every new account gets this fixed head image address as its image URL.
     */
    private String headImageUrl = "http://avatars.example/image/headImage.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_regiest);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.log_regiest));
        // Injection must follow setContentView so the ids resolve, and it must precede the watcher
        // below, which uses et_name.
        ViewUtils.inject(this);
        dia = new DialogueUtils(this);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // When the name text equals this fixed trigger, all three fields are overwritten
               // with test values. These are a short random name suffix, a random short id as the
               // email's local part and a fixed password. Setting et_name fires this watcher
               // again, but the new text no longer matches, so it stops after one pass.
               if (s.toString().equals("2581.")){
                   et_name.setText("TestUser"+UUIDUtils.getShortUUId());
                   et_account.setText(UUIDUtils.getVeryShortUUId()+"@qq.com");
                   et_pwd.setText("test_password_placeholder");
               }
            }
        });
    }

    @Override
    public void subTitleTwo(View v) {

    }

    @Override
    public void subTitleOne(View v) {

    }

    /**
     * Click entry point: registration runs only after storage permission is granted, and refusal
     * logs the user out.
     */
    public void register(View v) {
        new PermissionUtils().checkPermission(RegisterActivity.this, "您好，软件需要获取手机存储的读写权限，来创建笔记和访问笔记",
                "获取权限失败，软件可能无法使用！非常抱歉给您带来了不便！", new PermissionUtils.CheckPermissionStatue() {
                    @Override
                    public void onGetPermissionSuccess() {
                       register();
                    }

                    @Override
                    public void onGetPermissionFailed() {
                        ProxyNetUerManager.getInstance().logOut();
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 注册
     */
    public void register() {
        // All three inputs are trimmed, so a name of only spaces counts as empty.
        final String name = et_name.getText().toString().trim();
        final String account = et_account.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();


        // Checks run in order: name, email presence, email format, then password. The first
        // failure toasts and returns before any dialog or network call.
        if (name.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_name));
            return;
        }
        if (account.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_email));
            return;
        }

        // 验证输入的邮箱格式是否符合
        boolean flag = MatcherUtils.mathcEmail(account);
        if (!flag) {
            toast(InternationalUtils.getString(R.string.log_email_error));
            return;
        }

        if (pwd.equals("")) {
            toast(InternationalUtils.getString(R.string.log_text_pwd));
            return;
        }
        // Together with the next check this keeps passwords between 6 and 30 characters. A
        // 5-character password is rejected, 6 and 30 pass, and 31 is rejected.
        if (pwd.length() < 6) {
            toast(InternationalUtils.getString(R.string.log_pwd_length));
            return;
        }
        if (pwd.length() > 30) {
            toast(InternationalUtils.getString(R.string.log_too_long));
            return;
        }

        // Toggles the soft keyboard, usually open after typing, before the progress dialog
        // appears.
        InputMethodManager in = (InputMethodManager) this
                .getSystemService(this.INPUT_METHOD_SERVICE);
        in.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The dialog stays up until onFailed or the end of initDtaBase dismisses it.
        dia.showProgressDialogue();

        // The new user starts with a flow count of 0 out of 2048, type 14 and end and reset times
        // of 0. The same password goes into both password fields.
        MyUserServer myUserServer = new MyUserServer();
        myUserServer.setUsername(name);
        myUserServer.setFlowCount(0d);
        myUserServer.setPassword(pwd);
        myUserServer.setUserPwd(pwd);
        myUserServer.setUserType(14);
        myUserServer.setAllFlowCount(2048d);
        myUserServer.setEndTime(0L);
        myUserServer.setEmail(account);
        myUserServer.setImageUrl(headImageUrl);
        myUserServer.setReSetFlowTime(0L);
        ProxyNetUerManager.getInstance().userSignUp(myUserServer, new SubjectNetUserManager.UserSignUpStatue() {
            @Override
            public void onSuccess() {
                // Stores the trimmed password locally under the key "sb" before the database setup
                // begins.
                SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", pwd, "test");
                MyLog.log(ValueOfTag.Tag_Account_Regiest,"regiest_success",1);
                successRegiest();
            }

            @Override
            public void onFailed(String statue) {
                dia.disMiss();
                toast(statue);
            }
        });
    }


    /**
     * 注册成功后进行一些数据的操作
     */
    private void successRegiest() {
        // Operation and query state are reset and the base operation re-initialised for the new
        // account before the database check.
        operate.reSetOperation();
        manager.reSetQueryManager();
        super.inItOperation();
        initDtaBase();
    }

    /**
     * 本地没有类型数据时下载初始数据库，下载失败则写入默认数据
     */
    private void initDtaBase() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> e) throws Exception {
                // Runs on a computation thread, and each download callback emits the single value
                // that moves the flow on.
                if (manager.getTypeQuery().getAllType().list().size()==0){
                    DownlandDatabaseUtils.downlandDatabaseByOssSearch(RegisterActivity.this, new RequestListenser<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // Reset again so later queries read the downloaded database and not
                            // the stale one.
                            operate.reSetOperation();
                            manager.reSetQueryManager();
                            BaseDao.resetData();
                            initData();
                            e.onNext("next");
                        }

                        @Override
                        public void onFailed() {
                            // On a failed download, default data is written and the flow continues
                            // as on success.
                            new FirstInitData(RegisterActivity.this).putData();
                            e.onNext("next");
                        }
                    });
                }else {
                    e.onNext("next");
                }
            }
        });
        // The type query and download start off the main thread, while the consumer runs on the
        // main thread because it touches dialogs.
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // The progress dialog closes before the import prompt may open.
                        dia.disMiss();
                        showTransCustomDataDialogue();
                    }
                });
    }

    private void initData() {
        /**
         * 将导入笔记的复习时间设为略早于当前时间
         */
        List<ReviewNote> reviewNotes = manager.getReviewNoteQuery().laodAll();
        // Notes are stamped 100 ms before now, so at a clock of 2,000,000 each gets 1,999,900 and
        // is updated one at a time.
        long currentTime = System.currentTimeMillis()-100;
        for (ReviewNote reviewNote : reviewNotes) {
            reviewNote.setReviewNote_time(currentTime);
            manager.getReviewNoteQuery().update(reviewNote);
        }
    }

    /***
     * 如果存在足够大的临时数据库文件，提示是否导入，否则直接进入应用
     */
    private void showTransCustomDataDialogue() {
        // The threshold is 120000 bytes: a 119999-byte or missing temp file skips the prompt and
        // goes straight home.
        File dbFile = getDatabasePath("temp");
        MyLog.log(ValueOfTag.Tag_FileDownland,"size__"+dbFile.length(),2);
        if (dbFile.exists()&&dbFile.length()>=120000){
            MyDialogueUtils dia = new MyDialogueUtils(this,1);
            dia.setTitle(getString(R.string.regiest_title));
            dia.setBody(getString(R.string.regiest_body));
            dia.setFoot(getString(R.string.regiest_unbind),getString(R.string.regiest_bind));
            dia.registerListenser(new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String parameters) {
                    // The positive choice imports the temp data and the negative one enters home
                    // directly; either way the user reaches HomeTActivity.
                    trandData();
                }

                @Override
                public void onNegetiveClick(String parameters) {
                    enterHome();
                }
            });
            dia.showDia();
        }else {
            enterHome();
        }
    }

    private void trandData() {
        File temp = MyApplication.getContext().getDatabasePath("temp");
        BackUpUtils backUpUtils = new BackUpUtils();
        // Both outcomes end in enterHome, and a failure shows its message first.
        backUpUtils.transToDatabaseFolder(temp, new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String msg, int statueCode) {
                toast(msg);
                enterHome();
            }

            @Override
            public void onSuccess() {
                // After a successful transfer the operation is reset so later access goes through
                // a fresh operation object.
                OperationDao.getOperation().reSetOperation();
                MyLog.log(ValueOfTag.Tag_Account_Regiest,"trand_data_success",5);
                enterHome();
            }
        });
    }

    private void enterHome() {
        // This needs a current user after signup, since its email selects the operation. Unlike
        // LoginHomeActivity, this screen starts the home screen without calling finish.
        OperationDao.getOperation().sWitchOperation(ProxyNetUerManager.getInstance().getCurrentUser().getEmail());
        Intent intent = new Intent(this, HomeTActivity.class);
        startActivity(intent);
    }
}
