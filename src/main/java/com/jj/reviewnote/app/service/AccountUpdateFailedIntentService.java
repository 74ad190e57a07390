/*
 * Retries recording a paid plan for the signed-in user when a plan price is remembered locally but
 * the account does not show it as bought. It reads the remembered price from ShareSaveUtils and
 * sends a purchase record flagged as failed through ProxyNetUerManager. Without waiting for that
 * save, it also asks PayWorker to apply the plan matching the price. The local marker is reset to
 * 0 only when the record save succeeds, so a failed save leaves it in place for the next run of
 * the service.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.service.funUtils.anauser.GetUserBuyModelFun;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.bean.Table2431;
import com.melrovan.review.cloud.worker.accountdisciple.PayWorker;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * 功能：购买服务更新失败数据库
 */

public class AccountUpdateFailedIntentService extends IntentService {

    public AccountUpdateFailedIntentService() {
        super("AccountUpdateFailedIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service", 4);
        updateTheUser();
    }

    private void updateTheUser() {
        // With no signed-in user there is no email to build the marker key from, so nothing is
        // done.
        MyUserServer user = MyApplication.getAuthor();
        if (user==null){

            return;

        }
        // isBuy is the flag BinaryUtils reads from the user type at index 0; all work below runs
        // only when it is false.
        boolean isBuy = BinaryUtils.getStatueOfInt(user.getUserType(), 0) ;

        // Price remembered for this email. Any value other than the three plan prices, such as 0
        // after a successful save, skips both blocks below.
        int buyBefore = ShareSaveUtils.getIntFromTable("test_data_" + user.getEmail());
        if ((buyBefore==IPayHelper.Pay_Month_6_Price || buyBefore==IPayHelper.Pay_Year_1_Price || buyBefore==IPayHelper.Pay_ManyYearPrice) && !isBuy) {
            Table2431 buyModel = new GetUserBuyModelFun().getBuyModel(buyBefore);
            buyModel.setIsFailed(1);
            ProxyNetUerManager.getInstance().saveDataToserver(buyModel, new SubjectNetUserManager.SaveStatue() {
                @Override
                public void onSuccess() {
                    // Resets the marker so a later run finds 0 and skips this work; the key is
                    // rebuilt from the current author, not from the captured user.
                    ShareSaveUtils.saveIntInTable("test_data_" + MyApplication.getAuthor().getEmail(), 0);
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "recordBuySuccess_ok_0", 2);
                }

                @Override
                public void onFailed(String str) {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "recordBuyFailed_failed" + str, 2);
                }
            });
        }
        // Example: buyBefore equal to Pay_Year_1_Price with isBuy false saves the failed record
        // above and then calls payYear. Each plan price leads to exactly one PayWorker method.
        if (buyBefore==IPayHelper.Pay_Month_6_Price && !isBuy){
            new PayWorker().payMonth(new PayWorker.PayStatueListenser() {
                @Override
                public void onSuccess() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Success", 5);
                }

                @Override
                public void onFailed() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Failed", 5);
                }
            });

        }else if (buyBefore==IPayHelper.Pay_Year_1_Price && !isBuy ){
            new PayWorker().payYear(new PayWorker.PayStatueListenser() {
                @Override
                public void onSuccess() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Success", 5);
                }

                @Override
                public void onFailed() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Failed", 5);
                }
            });

        }else if (buyBefore==IPayHelper.Pay_ManyYearPrice && !isBuy ){

            new PayWorker().payMnayYear(new PayWorker.PayStatueListenser() {
                @Override
                public void onSuccess() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Success", 5);

                }

                @Override
                public void onFailed() {
                    MyLog.log(ValueOfTag.Tag_AccountUpdate, "start_Update_Account_Service_Failed", 5);
                }
            });

        }
    }
}
