package com.jj.reviewnote.app.futils.cloud.logUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The record of one cloud sync run, uploaded as JSON when the run ends: when it ran, how long it took
 * (-1 when it failed), who and which device, and the steps CloudLogHelper noted.
 */
public class CloudStatueEntity {

    private String beginTime;
    private String endTime;
    /**
     * -1 marks a failed run, so it must not be read as a duration.
     */
    private long castTime;
    private String userEmail;
    private String device;
    private List<CloudStatusDetailEntity> cloudSteps = new ArrayList<>();

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCastTime(long castTime) {
        this.castTime = castTime;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Returns the list itself, not a copy; steps are added through it.
     */
    public List<CloudStatusDetailEntity> getCloudSteps() {
        return cloudSteps;
    }
}
