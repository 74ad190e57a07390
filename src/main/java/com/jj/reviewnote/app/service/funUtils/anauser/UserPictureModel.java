/*
 * Holds a user profile snapshot: pay class, age band, week history, review completion, and counts
 * of notes and attachments split by kind. creatUserPicture fills it. GetUserBuyModelFun,
 * GetUserOperationFun and GetUserPerOperationFun rebuild it from the author's stored JSON through
 * GsonUtils and copy its values into cloud table records.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

public class UserPictureModel {

  /**
   * 1 free, 2 paid, 3 paid with the cancel flag, as set by getUserPayType.
   */
  private int userPayType;

  /**
   * Age band from 1 to 8, where a higher band means an older account.
   */
  private int userUseType;

  /**
   * Whole weeks since a fixed reference time, as computed by getUsedUploadHistory.
   */
  private int userImageHisotry;

  /**
   * Percentage from 0 to 100, stored as a float although getCompletePercent produces a truncated
   * integer.
   */
  private float userCompletePercent;

  /**
   * Number of review items that getCompletePercent counts as its numerator.
   */
  private int userCompleteReviewCount;

  private int userNoteCreatedCount;

  /**
   * Attachment total. The image, text, file and url counts are its parts, and the image count is
   * the remainder after the other three.
   */
  private int userNoteAttachmentCount;
  private int userNoteImageCount;

  private int userNoteTextCount;
  private int userNoteFileCount;
  private int userNoteUrlCount;

  /**
   * creatUserPicture always sets this to 0.
   */
  private int userNoteFailedImageCount;


  public int getUserNoteUrlCount() {
    return userNoteUrlCount;
  }

  public void setUserNoteUrlCount(int userNoteUrlCount) {
    this.userNoteUrlCount = userNoteUrlCount;
  }

  public int getUserNoteFileCount() {
    return userNoteFileCount;
  }

  public void setUserNoteFileCount(int userNoteFileCount) {
    this.userNoteFileCount = userNoteFileCount;
  }

  public int getUserPayType() {
    return userPayType;
  }

  public void setUserPayType(int userPayType) {
    this.userPayType = userPayType;
  }

  public int getUserUseType() {
    return userUseType;
  }

  public void setUserUseType(int userUseType) {
    this.userUseType = userUseType;
  }

  public int getUserImageHisotry() {
    return userImageHisotry;
  }

  public void setUserImageHisotry(int userImageHisotry) {
    this.userImageHisotry = userImageHisotry;
  }

  public float getUserCompletePercent() {
    return userCompletePercent;
  }

  public void setUserCompletePercent(float userCompletePercent) {
    this.userCompletePercent = userCompletePercent;
  }

  public int getUserCompleteReviewCount() {
    return userCompleteReviewCount;
  }

  public void setUserCompleteReviewCount(int userCompleteReviewCount) {
    this.userCompleteReviewCount = userCompleteReviewCount;
  }

  public int getUserNoteCreatedCount() {
    return userNoteCreatedCount;
  }

  public void setUserNoteCreatedCount(int userNoteCreatedCount) {
    this.userNoteCreatedCount = userNoteCreatedCount;
  }

  public int getUserNoteAttachmentCount() {
    return userNoteAttachmentCount;
  }

  public void setUserNoteAttachmentCount(int userNoteAttachmentCount) {
    this.userNoteAttachmentCount = userNoteAttachmentCount;
  }

  public int getUserNoteImageCount() {
    return userNoteImageCount;
  }

  public void setUserNoteImageCount(int userNoteImageCount) {
    this.userNoteImageCount = userNoteImageCount;
  }

  public int getUserNoteTextCount() {
    return userNoteTextCount;
  }

  public void setUserNoteTextCount(int userNoteTextCount) {
    this.userNoteTextCount = userNoteTextCount;
  }

  public int getUserNoteFailedImageCount() {
    return userNoteFailedImageCount;
  }

  public void setUserNoteFailedImageCount(int userNoteFailedImageCount) {
    this.userNoteFailedImageCount = userNoteFailedImageCount;
  }

}
