/*
 * Builds a Table2431 purchase record for the given price from the signed-in author. It copies the
 * author, email and usage band, and adds the device brand and model from the platform build info.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import android.os.Build;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.Table2431;

public class GetUserBuyModelFun {


  public Table2431 getBuyModel(int price){
    Table2431 table2431 = new Table2431();
    table2431.setIsFailed(0);
    table2431.setAuthor(MyApplication.getAuthor());
    table2431.setEmail(MyApplication.getAuthor().getEmail());
    // With no stored user-model JSON, the band falls back to 1, the value GetUserPictureFun gives
    // accounts up to 5 days old.
    if (MyApplication.getAuthor().getUserModel()!=null){
      UserPictureModel userModel =
          GsonUtils.jsonToBean(MyApplication.getAuthor().getUserModel(), UserPictureModel.class);
      table2431.setUserUsedType(userModel.getUserUseType());
    }
    else table2431.setUserUsedType(1);

    table2431.setPrice(price);
    table2431.setDeviceLogo(Build.BRAND);
    table2431.setDeviceName(Build.MODEL);

    return table2431;
  }

}
