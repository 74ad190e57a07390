/*
 * Starts a WeChat payment. It asks ProxyNetUerManager for prepay data for the given amount, copies
 * the returned fields into a WXPayUtils builder and hands the built request to toWXPayNotSign with
 * the caller's context. The first overload only shows a toast on failure. The second also reports
 * the outcome through a SuccessCallback.
 */
package com.jj.reviewnote.app.futils.wxpay;

import android.content.Context;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.utils.ToastUtils;

public class PayExcuterUtils {




    public static void payMoney(Context context, String money) {
        SubjectNetUserManager.WxPrepayListenser wxPrepayListenser = new SubjectNetUserManager.WxPrepayListenser() {
            @Override
            public void onPrepaySuccess(WxResponseModel model) {
                WXPayUtils.WXPayBuilder payBuilder = new WXPayUtils.WXPayBuilder();
                payBuilder.setAppId(model.getAppid())
                        .setPartnerId(model.getPartnerid())
                        .setPrepayId(model.getPrepayid())
                        .setPackageValue(model.getPackageData())
                        .setNonceStr(model.getNoncestr())
                        .setTimeStamp(model.getTimestamp())
                        .setSign(model.getSign())
                        .build()
                        .toWXPayNotSign(context);
            }

            @Override
            public void onPrepayFailed(String err) {
                // Failure is shown only as a toast, and the caller gets no notice.
                ToastUtils.toast("交易失败：" + err);
            }
        };
        ProxyNetUerManager.getInstance().wxPayMoney(money, wxPrepayListenser);
    }



    public static void payMoney(Context context, String money, SubjectNetCloud.SuccessCallback successCallback) {
        SubjectNetUserManager.WxPrepayListenser wxPrepayListenser = new SubjectNetUserManager.WxPrepayListenser() {
            @Override
            public void onPrepaySuccess(WxResponseModel model) {

                // A null model is reported as success without any payment request being built.
                if(model==null){
                    successCallback.onSuccess();
                    return;
                }

                WXPayUtils.WXPayBuilder payBuilder = new WXPayUtils.WXPayBuilder();
                payBuilder.setAppId(model.getAppid())
                        .setPartnerId(model.getPartnerid())
                        .setPrepayId(model.getPrepayid())
                        .setPackageValue(model.getPackageData())
                        .setNonceStr(model.getNoncestr())
                        .setTimeStamp(model.getTimestamp())
                        .setSign(model.getSign())
                        .build()
                        .toWXPayNotSign(context);
                // onSuccess runs as soon as the request has been handed to toWXPayNotSign, before
                // any payment result is seen here.
                successCallback.onSuccess();
            }

            @Override
            public void onPrepayFailed(String err) {
                ToastUtils.toast("交易失败：" + err);
                // The callback message adds the error straight after the text, with no colon,
                // unlike the toast.
                successCallback.onFailed("交易失败"+err);
            }
        };
        ProxyNetUerManager.getInstance().wxPayMoney(money, wxPrepayListenser);
    }

}
