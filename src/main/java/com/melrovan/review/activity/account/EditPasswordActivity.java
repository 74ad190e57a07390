/*
 * Lets the signed-in user change their password: the new password must be at least six characters
 * and typed the same twice before the old and new values go to Bmob's updateCurrentUserPassword.
 * The progress bar is shown when reSetPassword starts and hidden on every exit, whether a check
 * fails or the server answers. On success the new password is also saved through
 * SharedPreferencesUtils and the screen closes.
 */
package com.melrovan.review.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class EditPasswordActivity extends BaseTwoActivity {

    @ViewInject(R.id.et_original_password)
    private TextView et_original_password;
    @ViewInject(R.id.et_pwd)
    private TextView et_pwd;
    @ViewInject(R.id.et_pwd_two)
    private TextView et_pwd_two;

    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit_password);

        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ace_xml_editpwd));
        ViewUtils.inject(this);
    }
    public void subTitleOne(View v){

    }
    public void subTitleTwo(View v){

    }
    /**
     * Shows the progress bar first, so checkNewPassword and upDate only have to hide it on each
     * way out.
     */
    public void reSetPassword(View v) {
        progressBar1.setVisibility(View.VISIBLE);
        checkNewPassword();
    }

    /**
     * 检查原密码是否正确,正确后执行密码更新
     */
    private void checkPasswordIsTrue() {
        String originalPassword = et_original_password.getText().toString();
        // The account's email, not its username, is passed as the login name; a failed login shows
        // the old-password error and hides the progress bar.
        String userName = BmobUser.getCurrentUser(this).getEmail();
        BmobUser user = new BmobUser();
        user.setUsername(userName);
        user.setPassword(originalPassword);
        user.login(this, new SaveListener() {
            @Override
            public void onSuccess() {
                upDate();

            }

            @Override
            public void onFailure(int i, String s) {
                Toast.makeText(EditPasswordActivity.this, InternationalUtils.getString(R.string.old_password_error), Toast.LENGTH_SHORT).show();
                progressBar1.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 检查新密码的正确性
     */
    private void checkNewPassword() {
        // Length is checked before equality: "abc12" (5 characters) stops here with the
        // less-than-6 message, while "abc123" typed in both fields passes both checks and goes on
        // to upDate.
        if (et_pwd.getText().toString().length() < 6) {
            Toast.makeText(this, InternationalUtils.getString(R.string.less_6), Toast.LENGTH_SHORT).show();
            progressBar1.setVisibility(View.INVISIBLE);
        } else if (!et_pwd.getText().toString().equals(et_pwd_two.getText().toString())) {
            Toast.makeText(this, InternationalUtils.getString(R.string.second_wrong), Toast.LENGTH_SHORT).show();
            progressBar1.setVisibility(View.INVISIBLE);
        } else {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);//隐藏软键盘
            // The old password is not checked locally; upDate sends it with the new one, and any
            // rejection comes back through upDate's onFailure with the SDK message appended.
            upDate();
        }
    }

    /**
     * 执行密码更新操作
     */
    private void upDate() {
        // Both fields are read at call time, so the text in them now is what gets sent.
        BmobUser.updateCurrentUserPassword(this, et_original_password.getText().toString(), et_pwd.getText().toString(), new UpdateListener() {
            @Override
            public void onSuccess() {
                // The new password is read from the field again and saved locally before the toast
                // and finish.
                SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", et_pwd.getText().toString(), "test");//本地保存一份新密码
                toast(InternationalUtils.getString(R.string.edit_success));
                progressBar1.setVisibility(View.INVISIBLE);
                finish();
            }

            @Override
            public void onFailure(int i, String s) {
                toast(InternationalUtils.getString(R.string.edit_failed) + s);
                progressBar1.setVisibility(View.INVISIBLE);

            }
        });
    }
}
