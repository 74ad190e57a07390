/*
 * Adds per-period counters for notes, attachments by kind, reviews and note opens to the user
 * profile fields.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

public class UserOperationModel extends UserPictureModel{

  private int perCreatNoteCount;
  private int perUncompleteNoteCount;
  private int perCompleteNoteCount;
  private int perCreatImageCount;
  private int perCreatTextCount;
  private int perCreatFileCount;
  private int reviewTimesCount;
  private int reviewNoteCount;
  private int perOpenNoteClock;
  private int perOpenTimesCount;

}
