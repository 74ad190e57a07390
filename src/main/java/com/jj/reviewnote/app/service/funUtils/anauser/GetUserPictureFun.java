/*
 * Assembles a UserPictureModel profile of the signed-in author. It holds a pay class read from
 * flags in the user-type integer, an age band from the account creation time, and a week count
 * since a fixed reference time. It also holds review completion from the review-note query and
 * all-time counts of notes and attachments by kind. creatUserPicture calls each helper once and
 * gathers the attachment counts in a scratch model before copying them across.
 * getUsedUploadHistory also saves its result to shared preferences.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

public class GetUserPictureFun extends BaseDao{

    /**
     * Pay classes returned by getUserPayType.
     */
    private int USER_PAY_ALL = 2;
    private int USER_PAY_DYAS = 3;
    private int USER_FREE = 1;

    /**
     * Age bands returned by getUserUsedType, rising with account age.
     */
    private int USED_LEAVE_5_DAY = 1;
    private int USED_LEAVE_30_DAY = 2;
    private int USED_LEAVE_60_DAY = 3;
    private int USED_LEAVE_90_DAY = 4;
    private int USED_LEAVE_180_DAY = 5;

    private int USED_LEAVE_360_DAY = 6;
    private int USED_LEAVE_720_DAY = 7;
    private int USED_LEAVE_MORE_DAY = 8;
    
    //创建用户画像数据
    public UserPictureModel creatUserPicture() {
      UserPictureModel userPictureModel = new UserPictureModel();
      userPictureModel.setUserPayType(getUserPayType());
      userPictureModel.setUserUseType(getUserUsedType());
      userPictureModel.setUserImageHisotry(getUsedUploadHistory());

      userPictureModel.setUserCompletePercent(getCompletePercent());
      userPictureModel.setUserCompleteReviewCount(getCompleteCount());

      UserPictureModel model = getUserPictureOfAttachment();

      userPictureModel.setUserNoteCreatedCount(getNoteCreatedCount());
      userPictureModel.setUserNoteAttachmentCount(model.getUserNoteAttachmentCount());
      userPictureModel.setUserNoteImageCount(model.getUserNoteImageCount());
      userPictureModel.setUserNoteTextCount(model.getUserNoteTextCount());
      userPictureModel.setUserNoteFileCount(model.getUserNoteFileCount());
      userPictureModel.setUserNoteUrlCount(model.getUserNoteUrlCount());

      userPictureModel.setUserNoteFailedImageCount(0);

      return userPictureModel;
    }

    //获取用户支付类型
    private int getUserPayType() {
      // Position 0 of the user type decides paid versus free. Position 4 is checked only for paid
      // users and turns class 2 into 3, so position 4 alone still gives 1.
      boolean isPay = BinaryUtils.getStatueOfInt(MyApplication.getAuthor().getUserType(), 0);
      boolean isCancel = BinaryUtils.getStatueOfInt(MyApplication.getAuthor().getUserType(), 4);
      if (isPay) {
        if (isCancel) return USER_PAY_DYAS;
        else return USER_PAY_ALL;
      } else return USER_FREE;
    }

    //获取用户使用时差
    private int getUserUsedType(){
      String createdTime = MyApplication.getAuthor().getCreatedAt();
      // Creation time is parsed with this exact pattern; elapsed time is then taken against the
      // current clock.
      long c = TimeUtilsNew.getLongFromStrinig(createdTime,"yyyy-MM-dd HH:mm:ss");
      long n = System.currentTimeMillis();
      long l = n - c;

      MyLog.log(ValueOfTag.Tag_AnaUser, "data - " + MyApplication.getAuthor().getCreatedAt() +
              " - " + c +" - "+ n + " - " + l + " - " + l / 86400000L,6);

      // Whole days, truncated, with strict thresholds: exactly 5 days is band 1 and 6 days is band
      // 2. For example, 45 days passes 30 but not 60 and yields 3.
      if (l / 86400000L > 720) return USED_LEAVE_MORE_DAY;
      else if (l / 86400000L > 360) return USED_LEAVE_720_DAY;
      else if (l / 86400000L > 180) return USED_LEAVE_360_DAY;
      else if (l / 86400000L > 90) return USED_LEAVE_180_DAY;
      else if (l / 86400000L > 60) return USED_LEAVE_90_DAY;
      else if (l / 86400000L > 30) return USED_LEAVE_60_DAY;
      else if (l / 86400000L > 5) return USED_LEAVE_30_DAY;
      else return USED_LEAVE_5_DAY;

    }

    //获取用户使用历史
    public int getUsedUploadHistory() {
      // Counts whole weeks between a fixed reference time and now, e.g. 20 days later gives 2, and
      // stores the result under Set_AnaUserHis.
      String str = "2018-06-10 20:20:20";
      long  c = TimeUtilsNew.getLongFromStrinig(str,"yyyy-MM-dd HH:mm:ss");
      long  l = System.currentTimeMillis() - c;
      int historyCount = (int) (l / 604800000L);
      ShareSaveUtils.saveIntInTable("Set_AnaUserHis", historyCount);

      return historyCount;
    }

    //获取完成度
    private int getCompletePercent(){
      // Items counted with argument 1 form the numerator and those with 0 are added to make the
      // total. For example, 3 and 9 give 100*3/12 = 25; multiplying first keeps integer division
      // from dropping to 0.
      int count = manager.getReviewNoteQuery().getAllItemCount(1);
      int allReviewCount =
              manager.getReviewNoteQuery().getAllItemCount(0)+ count;
      // With no review items at all, completion is reported as 100.
      if (allReviewCount == 0) return 100;
      else return (100*  count/ allReviewCount);
    }

    //获取完成复习数据
    private int getCompleteCount(){
      return manager.getReviewNoteQuery().getAllItemCount(1);
    }

    private int getNoteCreatedCount(){
        // Loads the full note list just to take its size.
        return manager.getNoteQuery().getAllNote().list().size();
    }

    // 获取附件计数
    private UserPictureModel getUserPictureOfAttachment(){
      UserPictureModel model = new UserPictureModel();
      // All four counts cover existing attachments with no time window; anything not tagged as
      // file, text or url ends up in the image count by subtraction.
      int all = manager.getImageQuery().getAllExistImages().size();
      int file = manager.getImageQuery().getAllExistFileImages(GetAllFilesNew.FILE_PATHTAG).size();
      int text = manager.getImageQuery().getAllExistFileImages(CreatNoteTPresenter.ADD_TEXT).size();
      int url = manager.getImageQuery().getAllExistFileImages(CreatNoteTPresenter.ADD_URL).size();
      model.setUserNoteAttachmentCount(all);
      model.setUserNoteTextCount(text);
      model.setUserNoteUrlCount(url);

      model.setUserNoteFileCount(file);
      model.setUserNoteImageCount(all-file-text-url);

      return model;
    }


}
