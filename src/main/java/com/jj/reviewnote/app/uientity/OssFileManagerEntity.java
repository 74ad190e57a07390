/*
 * A plain holder, built empty or from a name and a time, with the other fields filled by setters.
 * deviceName and deviceID have no setters here, so they stay null unless they are filled some
 * other way.
 */
package com.jj.reviewnote.app.uientity;

/**
 * A database backup file, on the server or on this device; the server also tells which device wrote it.
 */
public class OssFileManagerEntity {

    private String fileName;
    private long creatTime;
    private long size;
    /**
     * True for a backup listed by the server, false for one on this device; it is false until
     * setServer is called.
     */
    private boolean server;
    private String deviceName;
    private String deviceID;

    public OssFileManagerEntity() {
    }

    public OssFileManagerEntity(String fileName, long creatTime) {
        this.fileName = fileName;
        this.creatTime = creatTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isServer() {
        return server;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceID() {
        return deviceID;
    }
}
