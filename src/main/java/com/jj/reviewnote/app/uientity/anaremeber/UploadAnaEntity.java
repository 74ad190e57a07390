/*
 * Carries one set of counts and flags for an upload: a type string, part, task, content and image
 * sizes, a duringLastDay value, content and image block info, a review status code, review times
 * and an update flag. The fields are plain and independent, each with a getter and setter, and
 * they start as 0, false or null.
 */
package com.jj.reviewnote.app.uientity.anaremeber;

public class UploadAnaEntity {
    private String type;
    private int partSize;
    private int allTaskSize;

    private int contentSize;
    private int imageSieze;
    /**
     * The boolean is read with isUpdate and written with setUpdate.
     */
    private boolean isUpdate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAllTaskSize() {
        return allTaskSize;
    }

    public void setAllTaskSize(int allTaskSize) {
        this.allTaskSize = allTaskSize;
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    /**
     * Reads a field declared further down, which Java allows because field declarations are
     * visible inside every method of the class.
     */
    public int getDuringLastDay() {
        return duringLastDay;
    }

    public void setDuringLastDay(int duringLastDay) {
        this.duringLastDay = duringLastDay;
    }

    public boolean isHasContentBlock() {
        return hasContentBlock;
    }

    public void setHasContentBlock(boolean hasContentBlock) {
        this.hasContentBlock = hasContentBlock;
    }

    public int getImageBlockSize() {
        return imageBlockSize;
    }

    public void setImageBlockSize(int imageBlockSize) {
        this.imageBlockSize = imageBlockSize;
    }

    public int getImageSieze() {
        return imageSieze;
    }

    public void setImageSieze(int imageSieze) {
        this.imageSieze = imageSieze;
    }

    public int getPartSize() {
        return partSize;
    }

    public void setPartSize(int partSize) {
        this.partSize = partSize;
    }

    public int getReviewStatue() {
        return reviewStatue;
    }

    public void setReviewStatue(int reviewStatue) {
        this.reviewStatue = reviewStatue;
    }

    public int getReviewTimes() {
        return reviewTimes;
    }

    public void setReviewTimes(int reviewTimes) {
        this.reviewTimes = reviewTimes;
    }

    /**
     * These five fields sit after their accessors but belong to the same object as the fields
     * declared above.
     */
    private int duringLastDay;
    private boolean hasContentBlock;
    private int imageBlockSize;
    private  int  reviewStatue;
    private int reviewTimes;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
