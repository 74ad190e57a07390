/*
 * Parses the user-model JSON held by the signed-in author into a UserPictureModel and copies its
 * pay class, age band, week history, completion figures and note and attachment counts into a
 * Table2429 record. The author must already carry that JSON, because the parsed model is used
 * without a null check.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.jj.reviewnote.app.utils.GsonUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.Table2429;
import com.melrovan.review.utils.BaseDao;

public class GetUserOperationFun extends BaseDao{

    public Table2429 getUserOperation(){
      UserPictureModel pictureModel =
              GsonUtils.jsonToBean(MyApplication.getAuthor().getUserModel(), UserPictureModel.class);
      Table2429 table2429 = new Table2429();

      table2429.setUserUseType(pictureModel.getUserUseType());
      table2429.setUserPayType(pictureModel.getUserPayType());
      table2429.setUserHistory(pictureModel.getUserImageHisotry());
      table2429.setuCompleteP(pictureModel.getUserCompletePercent());
      table2429.setuComplete(pictureModel.getUserCompleteReviewCount());

      // creatUserPicture fills these fields with all-time totals, unlike the seven-day counts in
      // GetUserPerOperationFun.
      table2429.setUserCreate(pictureModel.getUserNoteCreatedCount());
      table2429.setuAttacthC(pictureModel.getUserNoteAttachmentCount());
      table2429.setuNoteImageC(pictureModel.getUserNoteImageCount());
      table2429.setuNoteFile(pictureModel.getUserNoteFileCount());
      table2429.setuNoteText(pictureModel.getUserNoteTextCount());
      table2429.setuNoteUrl(pictureModel.getUserNoteUrlCount());

      return table2429;
    }

}
