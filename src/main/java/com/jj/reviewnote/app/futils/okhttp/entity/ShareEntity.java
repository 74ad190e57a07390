/*
 * Describes one share: its Id and ShareUUid, the note ids and note count kept as strings, a URL, a
 * user id, and a ShareTime stored as a long. NoteIds and NoteSize are plain text, so any list or
 * number they hold must be parsed by the caller, and nothing here checks one against the other.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class ShareEntity {
    private String Id;
    private String ShareUUid;
    private String NoteIds;
    private String NoteSize;
    private String Url;
    private String UserID;
    /**
     * Primitive long that reads 0 when never set. No unit is fixed by this class.
     */
    private long ShareTime;
    //自定义，当前用户是否还在分享
    private boolean isSharing;


    public long getShareTime() {
        return ShareTime;
    }

    public void setShareTime(long shareTime) {
        ShareTime = shareTime;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getNoteSize() {
        return NoteSize;
    }

    public void setNoteSize(String noteSize) {
        NoteSize = noteSize;
    }

    public String getNoteIds() {
        return NoteIds;
    }

    public void setNoteIds(String noteIds) {
        NoteIds = noteIds;
    }

    public String getShareUUid() {
        return ShareUUid;
    }

    public void setShareUUid(String shareUUid) {
        ShareUUid = shareUUid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isSharing() {
        return isSharing;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }
}
