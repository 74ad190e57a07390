package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Image;

/**
 * One attachment on the upload manager screen: the image row, its upload percent and its state text
 * ("begin" while uploading).
 */
public class FileUploadManagerEntity {

    /**
     * The attachment's database row.
     */
    private Image image;
    /**
     * Upload progress, 0 to 100.
     */
    private int percent;
    private String reasult;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getReasult() {
        return reasult;
    }

    public void setReasult(String reasult) {
        this.reasult = reasult;
    }
}
