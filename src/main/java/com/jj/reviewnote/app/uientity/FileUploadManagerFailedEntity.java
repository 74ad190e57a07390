/*
 * Pairs the position of a failed upload item with its failure message. The constructor sets both,
 * and setters can replace either later.
 */
package com.jj.reviewnote.app.uientity;

public class FileUploadManagerFailedEntity {

    private int position;

    public String getFailedMessage() {
        return failedMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }

    private String failedMessage;

    public FileUploadManagerFailedEntity(int curProgressId, String msg) {
        // The constructor argument curProgressId is stored as position, which getPosition returns.
        position = curProgressId;
        failedMessage=msg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
