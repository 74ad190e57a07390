/*
 * Builds a Table2430 activity snapshot from three sources. Pay class, age band and history come
 * from the author's stored user-model JSON. Note and attachment counts come from database queries
 * over the last seven days. Review and open figures come from integers that RecordOperationFun
 * keeps in shared preferences. The image count and the per-hour figure are derived from the other
 * fields once they have been set, so those setters must run first.
 */
package com.jj.reviewnote.app.service.funUtils.anauser;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.Table2430;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;

public class GetUserPerOperationFun extends BaseDao {

    public Table2430 getUserPerOperation(){
      UserPictureModel pictureModel =
              GsonUtils.jsonToBean(MyApplication.getAuthor().getUserModel(), UserPictureModel.class);

      Table2430 table2430 = new Table2430();

      table2430.setUserPayType(pictureModel.getUserPayType());
      table2430.setUserUseType(pictureModel.getUserUseType());
      table2430.setUserHistory(pictureModel.getUserImageHisotry());

      table2430.setpNoteCreat(getCreatNote());
      table2430.setpAllAttach(getAllImageAttach());
      table2430.setpNoteFile(getImageFilter(GetAllFilesNew.FILE_PATHTAG));
      table2430.setpNoteText(getImageFilter(CreatNoteTPresenter.ADD_TEXT));
      table2430.setpNoteUrl(getImageFilter(CreatNoteTPresenter.ADD_URL));
      // Images are whatever remains after file, text and url attachments are removed; e.g. 10
      // attachments with 2 files, 1 text and 1 url give 6.
      table2430.setpNoteImage(table2430.getpAllAttach()-table2430.getpNoteFile()-
              table2430.getpNoteText()-table2430.getpNoteUrl());

      table2430.setReviewCount(getReviewTimesCount());
      table2430.setReviewNoteCount(getReviewNoteCount());
      table2430.setpOpenTimes(getOpenTimeCount());
      // A zero open count yields 0 instead of dividing by zero; otherwise integer division
      // truncates, e.g. a stored total of 7 over 2 opens gives 3.
      table2430.setPerHourClick(table2430.getpOpenTimes() == 0 ? 0 :
              getAllHourTimeUser()/table2430.getpOpenTimes());

      return table2430;
    }

    // 最近7天
    private int getCreatNote(){
      long end = System.currentTimeMillis();
      // 604800000 ms is 7 × 24 × 3600 × 1000, so the window runs from one week ago to now.
      long start = end - 604800000L;
      return manager.getNoteQuery().getCreatNoteDate(start,end).list().size();
    }

    private int getImageFilter(String type){
        long end = System.currentTimeMillis();
        // Same one-week window, counting only existing attachments with the given type tag.
        long start = end - 604800000L;
        return manager.getImageQuery().getAllExistFileImagesDuring(type,start,end).size();
    }

    private int getAllImageAttach(){
        long end = System.currentTimeMillis();
        // Untyped form of the same query; its size is the total that the typed counts are
        // subtracted from.
        long start = end - 604800000L;
        return manager.getImageQuery().getAllExistFileImagesDuring(start,end).size();
    }

    /**
     * These getters read back the counters that RecordOperationFun.saveData maintains under the
     * same keys.
     */
    private int getReviewTimesCount(){
      return ShareSaveUtils.getIntFromTable(RecordOperationFun.SP_REVIEW_TIMES);
    }

    private int getReviewNoteCount(){
       return ShareSaveUtils.getIntFromTable(RecordOperationFun.SP_REVIEW_NOTE_COUNT);
    }
    private int getOpenTimeCount(){
    return ShareSaveUtils.getIntFromTable(RecordOperationFun.SP_OPEN_NOTE);
    }

    private int getAllHourTimeUser(){
        return  ShareSaveUtils.getIntFromTable(RecordOperationFun.SP_OPEN_TIME);
    }

}
