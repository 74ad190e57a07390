/*
 * Member row with user id, user name, head image and a done-task value, all Strings with plain
 * getters and setters.
 */
package com.jj.reviewnote.app.uientity;

public class GroupDoneMemberEntity {
    private String UserID;
    private String UserName;
    private String HeadImage;
    /**
     * Held as a String, so any count or status for the task arrives as text and must be parsed by
     * the reader.
     */
    private String DoneTask;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        // The parameter shares the field's name, so this.UserID is needed to reach the field.
        this.UserID = UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public String getDoneTask() {
        return DoneTask;
    }

    public void setDoneTask(String DoneTask) {
        this.DoneTask = DoneTask;
    }
}
