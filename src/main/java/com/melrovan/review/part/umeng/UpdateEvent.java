/*
 * Static checkUpdate hook taking a Context; its body is empty, so it does nothing.
 */
package com.melrovan.review.part.umeng;

import android.content.Context;

public class UpdateEvent {
  public static  void  checkUpdate(final Context context){
  }


}
