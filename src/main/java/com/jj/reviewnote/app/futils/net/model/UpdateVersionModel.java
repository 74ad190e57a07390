package com.jj.reviewnote.app.futils.net.model;

/**
 * The newest app version on the server: its version code, what is new, and where to get it.
 * Field names are the JSON keys.
 */
public class UpdateVersionModel {

    /**
     * These names are the JSON keys, so renaming a field stops it from being filled.
     */
    private int Version;
    private String Msg;
    private String Url;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
