package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

/**
 * Another group member as the server tells it: head image, name, registration time and the daily
 * review counts, newest first. Field names are the JSON keys.
 */
public class GroupMemberDetailEntity {
    /**
     * Gson fills these by field name, so renaming one, even the misspelt UserRegiest, stops that
     * value being read and leaves it null.
     */
    private String UserHead;
    private String UserName;
    private String UserRegiest;
    /**
     * Null when the answer has no Data key; one entry per day, newest first.
     */
    private List<GroupMemberCompleteEntity> Data;

    public String getUserHead() {
        return UserHead;
    }

    public void setUserHead(String userHead) {
        UserHead = userHead;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserRegiest() {
        return UserRegiest;
    }

    public void setUserRegiest(String userRegiest) {
        UserRegiest = userRegiest;
    }

    public List<GroupMemberCompleteEntity> getData() {
        return Data;
    }

    public void setData(List<GroupMemberCompleteEntity> data) {
        Data = data;
    }
}
