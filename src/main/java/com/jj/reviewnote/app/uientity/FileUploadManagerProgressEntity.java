/*
 * Reports an upload item's position and progress, and optionally a total size, for progress
 * updates.
 */
package com.jj.reviewnote.app.uientity;

public class FileUploadManagerProgressEntity {
    private int position;
    private int percent;

    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    private int allSize;

    /**
     * This two-argument form leaves allSize at 0, so a reader cannot tell a missing size from a
     * real zero.
     */
    public FileUploadManagerProgressEntity(int position,int progress) {
        this.position=position;
        // The progress argument is stored unchecked as percent, so any int value, including one
        // outside 0 to 100, passes through.
        this.percent = progress;
    }
    public FileUploadManagerProgressEntity(int position,int progress,int allSize) {
        this.position=position;
        this.percent = progress;
        this.allSize=allSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

}
