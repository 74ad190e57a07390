/*
 * Keeps integer counters in shared preferences under the four key constants, which
 * GetUserPerOperationFun reads back. saveData reads the current value and writes the updated one.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.melrovan.review.utils.ShareSaveUtils;

public class RecordOperationFun {

  public static String SP_REVIEW_TIMES = "SP_REVIEW_TIMES";
  public static String SP_REVIEW_NOTE_COUNT = "SP_REVIEW_NOTE_COUNT";
  public static String SP_OPEN_NOTE = "SP_OPEN_NOTE";
  public static String SP_OPEN_TIME = "SP_OPEN_TIME";

  // isOpen true adds one, false doubles the stored value
  public void saveData(String sp,boolean isOpen){
    int data = getData(sp);
    ShareSaveUtils.saveIntInTable(sp,data + (isOpen? 1:data));
  }

  private int getData(String sp){
    return ShareSaveUtils.getIntFromTable(sp);
  }

}
