/*
 * Reports the user's daily review progress to the server. uploadPersonCompleteVersion first asks
 * the widget to refresh. Then, if the network is available and an author is logged in, it counts
 * that day's review records and sends the totals through ProxyNetManager. The result is only
 * logged.
 */
package com.jj.reviewnote.app.futils;

import android.content.Intent;

import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.utils.TimeUtils;

import de.greenrobot.daoreview.ReviewNote;

public class PersonCompleteUtils {


   /**
    * Created on the first getInstance call and reused afterwards.
    */
   private static PersonCompleteUtils personCompleteUtils;

    public static PersonCompleteUtils getInstance() {
        if (personCompleteUtils == null)
            personCompleteUtils = new PersonCompleteUtils();
        return personCompleteUtils;
    }



    public void uploadPersonCompleteVersion(final ReviewNote reviewNote) {
        // The widget broadcast is sent before the network and login checks, so it goes out even
        // when nothing is uploaded.
        MyApplication.getContext().sendBroadcast(new Intent("com.melrovan.review.UPDATE_WIDGE"));
        if (!WifeStatueUtils.isNetworkAvailable(MyApplication.getContext())) {
            return;
        }
        if (MyApplication.getAuthor() == null)
            return;
        // The day window runs from the start of the review's day to 86400000 ms (24 hours) later.
        long beginTime = TimeUtils.getTimeBeginOfDay(reviewNote.getReviewNote_time());
         ReviewNoteQuery moduleQuery = QueryManager.getManager().getReviewNoteQuery();
        // status 0 = not yet reviewed, 1 = reviewed, both within the same day
        int totalCount = moduleQuery.getReviewDuringData(beginTime, beginTime + 86400000, 0).size() +
                moduleQuery.getReviewDuringData(beginTime, beginTime + 86400000, 1).size();
        // Example: 5 unreviewed plus 3 reviewed records give totalCount 8 and finishCount 3.
        int finishCount = QueryManager.getManager().getReviewNoteQuery().getReviewDuringData(beginTime, beginTime + 86400000, 1)
                .size();
        // Sends the review's own timestamp rather than the day start. Failures are only logged,
        // with no retry.
        ProxyNetManager.getInstance().InsertPersonComplete(reviewNote.getReviewNote_time(), totalCount, finishCount,
                new SubjectNetCloud.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,"success insert person complete", 2);
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,reviewNote.getReviewNote_time()+"", 3);
                    }

                    @Override
                    public void onFailed(String msg) {
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,"Failed insert person complete"+msg, 2);
                    }
                });
    }


}
