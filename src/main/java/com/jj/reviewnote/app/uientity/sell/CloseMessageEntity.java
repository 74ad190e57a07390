/*
 * Holds the result of a check together with its failure message and the user's real name and Ali
 * account strings.
 */
package com.jj.reviewnote.app.uientity.sell;

/**
 * 查看关闭信息
 */
public class CloseMessageEntity {
    /**
     * Exposed through isCheck and setCheck, so the bean property name is check. It reads false
     * until set.
     */
    private boolean isCheck;
    private String checkFailedMessage;

    /**
     * Null until setCheckFailedMessage is called; nothing here ties it to the check flag.
     */
    public String getCheckFailedMessage() {
        return checkFailedMessage;
    }

    public void setCheckFailedMessage(String checkFailedMessage) {
        this.checkFailedMessage = checkFailedMessage;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserAliAccount() {
        return userAliAccount;
    }

    public void setUserAliAccount(String userAliAccount) {
        this.userAliAccount = userAliAccount;
    }

    private String userRealName;
    private String userAliAccount;
}
