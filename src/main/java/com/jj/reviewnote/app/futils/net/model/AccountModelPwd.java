/*
 * Adds a password string to the account fields, and ResultModel.Data uses this type.
 */
package com.jj.reviewnote.app.futils.net.model;

public class AccountModelPwd extends AccountModel{

    private String UserPwd;

    public String getUserPwd() {
        return UserPwd;
    }

    public void setUserPwd(String UserPwd) {
        this.UserPwd = UserPwd;
    }

}
