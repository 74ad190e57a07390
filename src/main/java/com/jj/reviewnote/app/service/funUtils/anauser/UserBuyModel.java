/*
 * Adds price, buy time and purchase content to the user profile fields.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

public class UserBuyModel extends UserPictureModel{

  private int price;
  private String buyTime;
  private String priceBuyContent;


}
