/*
 * Plain holder filled either by the contact listener before saveMessage or by InviteMessgeDao from
 * a row; id is the row id.
 */
package com.jj.reviewnote.app.futils.im.domain;

/**
 * A contact request kept in the local database. The status is stored as its ordinal.
 */
public class InviteMessage {

    /**
     * Saved rows hold the ordinal, so constants added only at the end leave the meaning of old
     * rows unchanged.
     */
    public enum InviteMessageStatus {
        //收到好友邀请
        BEINVITEED,
        //对方同意了我的邀请
        BEAGREED,
        //我同意了对方的邀请
        AGREED
    }

    private int id;
    private String from;
    private String reason;
    /**
     * Set in milliseconds by the contact listener; rows are sorted by it.
     */
    private long time;
    /**
     * Null until set; saveMessage calls ordinal() on it.
     */
    private InviteMessageStatus status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public InviteMessageStatus getStatus() {
        return status;
    }

    public void setStatus(InviteMessageStatus status) {
        this.status = status;
    }
}
