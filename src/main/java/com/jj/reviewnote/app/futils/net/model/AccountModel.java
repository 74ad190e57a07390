/*
 * Holds a user account's identity, email-verification flag, profile dates and URLs, flow totals,
 * account type and end value. Through its password subclass it reaches callers as ResultModel.Data
 * after OkGoUtils parses a reply. The fields are private, so this class reads and writes them only
 * through the accessors below.
 */
package com.jj.reviewnote.app.futils.net.model;

public class AccountModel {

    private String UserEmail;
    private String UserId;
    private String Id;
    private String UserName;
    /**
     * A primitive, so it reads false until it is set.
     */
    private boolean UserEmailValied;
    /**
     * The dates are kept as plain strings, and nothing here parses them or checks their format.
     */
    private String UserDataCreatDate;
    private String UserDataUpdateDate;
    private String UserDataUrl;
    private String UserDataImageUrl;
    private String UserDataFrom;
    /**
     * These are boxed Doubles, so they stay null when never set, and unboxing one without a check
     * throws NullPointerException.
     */
    private Double UserAccountAllFlow;
    private Double UserAccountUsedFlow;
    /**
     * The primitive int and long fields default to 0 when not set.
     */
    private int UserAccountType;
    private long UserAccountEnd;

    public String getId() {
        return Id;
    }

    /**
     * The parameter names differ from the fields only in case, so plain assignment reaches the
     * field without this.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public boolean isUserEmailValied() {
        return UserEmailValied;
    }

    public void setUserEmailValied(boolean UserEmailValied) {
        this.UserEmailValied = UserEmailValied;
    }

    public String getUserDataCreatDate() {
        return UserDataCreatDate;
    }

    public void setUserDataCreatDate(String UserDataCreatDate) {
        this.UserDataCreatDate = UserDataCreatDate;
    }

    public String getUserDataUpdateDate() {
        return UserDataUpdateDate;
    }

    public void setUserDataUpdateDate(String UserDataUpdateDate) {
        this.UserDataUpdateDate = UserDataUpdateDate;
    }

    public String getUserDataUrl() {
        return UserDataUrl;
    }

    public void setUserDataUrl(String UserDataUrl) {
        this.UserDataUrl = UserDataUrl;
    }

    public String getUserDataImageUrl() {
        return UserDataImageUrl;
    }

    public void setUserDataImageUrl(String UserDataImageUrl) {
        this.UserDataImageUrl = UserDataImageUrl;
    }

    public String getUserDataFrom() {
        return UserDataFrom;
    }

    public void setUserDataFrom(String UserDataFrom) {
        this.UserDataFrom = UserDataFrom;
    }

    public Double getUserAccountAllFlow() {
        return UserAccountAllFlow;
    }

    public void setUserAccountAllFlow(Double UserAccountAllFlow) {
        this.UserAccountAllFlow = UserAccountAllFlow;
    }

    public Double getUserAccountUsedFlow() {
        return UserAccountUsedFlow;
    }

    public void setUserAccountUsedFlow(Double UserAccountUsedFlow) {
        this.UserAccountUsedFlow = UserAccountUsedFlow;
    }

    public int getUserAccountType() {
        return UserAccountType;
    }

    public void setUserAccountType(int UserAccountType) {
        this.UserAccountType = UserAccountType;
    }

    public long getUserAccountEnd() {
        return UserAccountEnd;
    }

    public void setUserAccountEnd(long UserAccountEnd) {
        this.UserAccountEnd = UserAccountEnd;
    }
    /**
     * This int overload widens into the long field. A call with an int argument, such as
     * setUserAccountEnd(5), picks this overload and stores 5L, the same result the long version
     * gives.
     */
    public void setUserAccountEnd(int UserAccountEnd) {
        this.UserAccountEnd = UserAccountEnd;
    }

}
