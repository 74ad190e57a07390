/*
 * Holds one step of the cloud sync log. It has plain fields with getters and setters and no logic
 * of its own. CloudLogHelper fills a new instance for each step and appends it to the shared step
 * list.
 */
package com.jj.reviewnote.app.futils.cloud.logUtils;

public class CloudStatusDetailEntity {

    private String cloudEntity;//同步类型表

    private int cloudCount; //同步到记录数

    private boolean cloudStatue; //成功表示

    private long stamp;//记录时间

    private String cloudData;//同步记录

    /**
     * Filled only by the error path; success records leave it null.
     */
    private String errMessage;

    /**
     * CloudLogHelper writes 100, 200, 201 or 202 here, or whatever code the caller gives for an
     * error.
     */
    private int code;//监测记录

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isCloudStatue() {
        return cloudStatue;
    }

    public void setCloudStatue(boolean cloudStatue) {
        this.cloudStatue = cloudStatue;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public int getCloudCount() {
        return cloudCount;
    }

    public void setCloudCount(int cloudCount) {
        this.cloudCount = cloudCount;
    }

    public String getCloudData() {
        return cloudData;
    }

    public void setCloudData(String cloudData) {
        this.cloudData = cloudData;
    }

    public String getCloudEntity() {
        return cloudEntity;
    }

    public void setCloudEntity(String cloudEntity) {
        this.cloudEntity = cloudEntity;
    }
}
