/*
 * Member row with user id, user name, head image and subtitle, all Strings with plain accessors
 * that stay null until set.
 */
package com.jj.reviewnote.app.uientity;

public class GroupDetailMemberAllEntity {
    private String UserID;
    private String UserName;
    private String HeadImage;

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    /**
     * Declared after its accessors. Its setter can assign without this because the parameter
     * subTitle differs from the field in case.
     */
    private String SubTitle;

    public String getUserID() {
        return UserID;
    }

    /**
     * The parameter has the field's exact name, so this.UserID is needed to reach the field.
     */
    public void setUserID(String UserID) {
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
}
