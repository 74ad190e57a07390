/*
 * Runs the payment and recharge flows behind a single shared hub. `startPay` or `startCharge`
 * stores the order and checks that any needed client app is installed. It then asks the gateway
 * for an order and, depending on the response's `Invoke` value, opens `WebActivity`, starts a
 * channel built by `HubFactory`, or goes straight to a result query. `OrderPayCallback` turns
 * channel outcomes into result queries or handler messages, and the two query callbacks post the
 * final outcome to `handler`. The fields `orderBean`, `payIndex`, `payCallback` and `payOrderRsp`
 * carry state between these steps, so `setHandler` must be called before any flow that posts a
 * message.
 */
package com.fentenix.sdk.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fentenix.log.Logger;
import com.fentenix.interfaces.PayChannelInterface;
import com.fentenix.interfaces.bean.OrderBean;
import com.fentenix.interfaces.bean.cashier.CashierPricing;
import com.fentenix.interfaces.callback.PayCallback;
import com.fentenix.interfaces.callback.QueryResultCallback;
import com.fentenix.interfaces.network.HttpReqTask;
import com.fentenix.interfaces.network.framwork.Response;
import com.fentenix.interfaces.network.protocol.request.QueryChargeListRequest;
import com.fentenix.interfaces.network.protocol.response.ErrorRsp;
import com.fentenix.interfaces.network.protocol.response.PayOrderRsp;
import com.fentenix.interfaces.network.protocol.response.QueryChargeListRsp;
import com.fentenix.interfaces.network.protocol.response.QueryRsp;
import com.fentenix.interfaces.network.protocol.schemas.PayTypesSchema;
import com.fentenix.interfaces.paycode.PaySdkCode;
import com.fentenix.interfaces.task.QueryChargeResult;
import com.fentenix.interfaces.task.QueryPayResult;
import com.fentenix.network.IHttpReqTaskListener;
import com.fentenix.ui.res.ResourceUtil;
import com.fentenix.ui.widget.IPayLoadingDialog;
import com.fentenix.ui.widget.IpayCommonDialog;
import com.fentenix.utils.PackageUtil;
import com.fentenix.utils.StatisticsUtil;
import com.fentenix.utils.PayTypeUtil;
import com.fentenix.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SdkMainPayHub {
    static final String TAG = SdkMainPayHub.class.getSimpleName();

    private static SdkMainPayHub instance = null;

    /**
     * Creates the hub lazily under the class lock. Because `onDestroy` clears `instance`, the next
     * call after it builds a fresh hub with all order state empty.
     */
    public static synchronized SdkMainPayHub getInstance() {
        if (instance == null) {
            instance = new SdkMainPayHub();
        }

        return instance;
    }

    /**
     * Holds the most recent order given to `startPay` or `startCharge`. `restartPay`,
     * `restartCharge`, the 5512 dialog, cancel handling and `reportPayEvent` all read it later.
     */
    private OrderBean orderBean;
    /**
     * Kept only so that `restartPay` can pass the same index again.
     */
    private int payIndex;

    /**
     * Set only by `callWebPay`, and read only by `onWebPayCallback`, so web results reach the
     * callback of the last web launch.
     */
    private PayCallback payCallback;

    /**
     * Every outcome of a flow is delivered as a message to this handler. Each `obtainMessage` or
     * `sendMessage` call needs it set first.
     */
    Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Drops the singleton and tears down three other singletons. An object already held keeps its
     * fields, but `getInstance` stops returning it.
     */
    public void onDestroy() {
        instance = null;

        HubFactory.getInstance().destroy();
        SdkMainAccount.getInstance().destroy();
        UpdateConfigInfo.getInstance().destroy();
    }


    /**
     * 支付回调
     */
    private class OrderPayCallback implements PayCallback {
        private Activity activity;
        /**
         * Decides whether a successful or cancelled channel result is checked through the recharge
         * query or the pay query.
         */
        private boolean charge = false;//是否是充值

        public OrderPayCallback(Activity activity, boolean charge) {
            this.activity = activity;
            this.charge = charge;
        }

        /**
         * Does not trust the channel's success report directly: it queries the server using the
         * `payOrderRsp` stored on a code-0 response. If none was stored, the query overload
         * returns without doing anything.
         */
        @Override
        public void onPaySuccess() {
            Logger.debug(TAG, "---this is pay success---");
            IPayLoadingDialog.dismissDialog();
            //action after pay success
            queryOrder(activity, charge, payOrderRsp);
        }

        /**
         * Reports a `pay_fail` event, then posts message 90502 carrying the channel's text.
         */
        @Override
        public void onPayFail(String msg) {
            Logger.debug(TAG, "---this is pay fail---");
            IPayLoadingDialog.dismissDialog();

            reportPayEvent("pay_fail");
            handler.obtainMessage(90502, msg).sendToTarget();
        }

        /**
         * Handles a cancel in three ways depending on the stored order's pay type. Game card and
         * recharge card types only close the loading dialog and post nothing. The type matched by
         * `isWechat` still queries the server for the real result. Every other type, or a null
         * `orderBean`, reports `pay_cancel` and posts 90504 with the localized cancel text.
         */
        @Override
        public void onPayCancel(int type) {
            Logger.debug(TAG, "---this is pay cancel---");
            IPayLoadingDialog.dismissDialog();
            //如果支付方式是点卡支付则不进入orderQuery直接返回
            if (orderBean != null && (PayTypeUtil.isGameCard(orderBean.getPayTypeKey()) || PayTypeUtil.isRechargeCard(orderBean.getPayTypeKey()))) {
                Logger.debug(TAG, "gameCard、rechargeCard 、click return");
            } else if (orderBean != null && PayTypeUtil.isWechat(orderBean.getPayTypeKey())) {
                queryOrder(activity, charge, payOrderRsp);
            } else {
                reportPayEvent("pay_cancel");

                String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_cancel"));
                handler.obtainMessage(90504, msg).sendToTarget();
            }
        }
    }

    /**
     * orderRsp 是支付网关请求的响应结果
     */
    PayOrderRsp payOrderRsp;

    /**
     * 点击支付后,检查所需客户端是否已安装
     */
    public boolean onOrderPre(Activity activity, String payTypeKey) {
        // Returns true straight away for any pay type other than the two that need a client app.
        // For those two it returns true only when the app's package is installed. Otherwise it
        // shows a one-button dialog and returns false, so the caller skips the order request.
        boolean result = false;
        String ok = activity.getString(ResourceUtil.getStringId(activity, "ipay_confirm"));
        if (PayTypeUtil.isWechat(payTypeKey)) {
            result = PackageUtil.isInstalled(activity, "com.tencent.mm");
            if (result) return result;
            String title = activity.getString(ResourceUtil.getStringId(activity, "ipay_wechat_install_new_client_tips"));
            IpayCommonDialog.Builder builder = new IpayCommonDialog.Builder(activity).setMessageCenter(true).setMessage(title);
            builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        } else if (PayTypeUtil.isQQ(payTypeKey)) {
            result = PackageUtil.isInstalled(activity, "com.tencent.mobileqq");
            if (result) return result;
            String title = activity.getString(ResourceUtil.getStringId(activity, "ipay_qq_install_new_client_tips"));
            IpayCommonDialog.Builder builder = new IpayCommonDialog.Builder(activity).setMessageCenter(true).setMessage(title);
            builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            return true;
        }

        return false;
    }

    /**
     * request order start pay channel
     */
    private void requestOrder(final Activity activity, final OrderBean orderBean, final PayCallback payCallback) {
        // A null order does nothing: no dialog is shown and no callback is called.
        if (orderBean == null) {
            return;
        }

        String loadingTitleFormat = ResourceUtil.getString(activity, "ipay_common_loading");
        String loadingTitle = String.format(loadingTitleFormat, orderBean.getPayChannel().Name);
        // The pay type keys "tc" and "gc" replace the channel-name loading title with the recharge
        // loading text.
        if ("tc".equals(orderBean.getPayTypeKey()) || "gc".equals(orderBean.getPayTypeKey())) {
            loadingTitle = ResourceUtil.getString(activity, "ipay_common_loading_charge");
        }

        IPayLoadingDialog.showDialog(activity, loadingTitle);
        // Calls back into the listener below. `onPostExecute` decodes the gateway response and
        // picks the next step from its `RetCode`.
        HttpReqTask.getInstance().order(orderBean, new IHttpReqTaskListener() {
            @Override
            public void dismissPD() {
                IPayLoadingDialog.dismissDialog();
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onError(JSONObject result) {
                IPayLoadingDialog.dismissDialog();
                Logger.error(TAG, "order request: response callback--->onError()!!!");

                // On a transport error the only feedback is a toast, shown when the error body
                // carries a message. The pay callback is not called, so no fail event or handler
                // message follows.
                ErrorRsp errorRsp = Response.decodeJson(ErrorRsp.class, result);
                if (errorRsp != null && !TextUtils.isEmpty(errorRsp.getErrorMsg())) {
                    ToastUtil.showToast(activity, errorRsp.getErrorMsg());
                }
            }

            @Override
            public void onPostExecute(JSONObject jsonObject) {
                Logger.info(TAG, "onOrder response result: ", jsonObject.toString());
                IPayLoadingDialog.dismissDialog();

                int retCode = -1;
                PayOrderRsp orderRsp = Response.decodeJson(PayOrderRsp.class, jsonObject);
                if (orderRsp != null) {
                    retCode = orderRsp.getmHeader().RetCode;
                    // When the response carries client config, its version is stored under
                    // "config_version". `commit()` writes it synchronously before the flow goes
                    // on.
                    if (orderRsp.clientCfg != null) {
                        // The config version sent back by the server is stored in the
                        // "fentenix_config" preferences under "config_version".
                        SharedPreferences sp = activity.getSharedPreferences("fentenix_config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("config_version", orderRsp.clientCfg.cfgversion);
                        editor.commit();
                    }

                    // Logs a statistics event with the pay type and return code. The event name
                    // depends on whether the order is a recharge.
                    Map<String, String> paramPairs = new HashMap<String, String>();
                    paramPairs.put("paytype", String.valueOf(orderBean.getPayType()));
                    paramPairs.put("code", String.valueOf(retCode));
                    StatisticsUtil.onEvent((orderBean.isCharge() ? "recharge_pay_interface" : "pay_interface"), paramPairs);
                } else {
                    // An undecodable response is treated as a network failure through
                    // `payCallback`. With `OrderPayCallback` that means a `pay_fail` event and
                    // message 90502.
                    String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_tips_network_exception_retry"));
                    if (payCallback != null) {
                        payCallback.onPayFail(msg);
                    }
                    Logger.error(TAG, "orderRsp is null");
                    return;
                }


                switch (retCode) {
                    case 0://下单成功
                        // Keeps the successful response so that later queries, such as after
                        // `onPaySuccess`, can read its `TT` and `OT`.
                        payOrderRsp = orderRsp;
                        // `Invoke` "NO" means no channel is launched and the result is queried
                        // right away.
                        if ("NO".equals(orderRsp.Invoke)) {
                            queryOrder(activity, orderBean.isCharge(), orderRsp.TT, orderRsp.OT);
                            return;
                        }
                        // Without `PayParam` there is nothing to hand to a channel, so the order
                        // fails with the channel-maintenance text.
                        if (TextUtils.isEmpty(orderRsp.PayParam)) {
                            if (payCallback != null) {
                                payCallback.onPayFail(activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_chanel_maintain_other")));
                            }
                        } else {
                            // Copies the gateway's parameters, hidden flag, channel and order id
                            // into the bean before the web page or SDK channel receives it.
                            orderBean.setPayParam(orderRsp.PayParam);
                            orderBean.setHidden(orderRsp.isHidden);
                            orderBean.setPayOrderChannel(orderRsp.Channel);
                            orderBean.setOrderId(orderRsp.ID);
                            // "WEB" and "DAT" open the web flow. "SDK" and any other value,
                            // including null, use `callSdkPay`.
                            if ("WEB".equals(orderRsp.Invoke) || "DAT".equals(orderRsp.Invoke)) {
                                callWebPay(activity, orderBean, payCallback);
                            } else if ("SDK".equals(orderRsp.Invoke)) {
                                callSdkPay(activity, orderBean, payCallback);
                            } else {
                                callSdkPay(activity, orderBean, payCallback);
                            }
                        }
                        break;
                    // Queries using the bean's `TT` and the `OT` of whatever response an earlier
                    // code-0 reply stored, or an empty string if none was stored.
                    case 5513:
                        String failTT = orderBean.getTT();
                        String failOT = payOrderRsp != null ? payOrderRsp.OT : "";
                        queryOrder(activity, orderBean.isCharge(), failTT, failOT);
                        break;
                    // For these codes the return code itself becomes the message `what`, with the
                    // server's error text as the object.
                    case 5515:
                    case 5521:
                    case 6201:
                        handler.obtainMessage(retCode, orderRsp.getmHeader().ErrMsg).sendToTarget();
                        break;
                    case 5512:
                        // Lets the user choose between placing the order again and querying the
                        // result.
                        on512Call(activity, orderBean.isCharge(), orderRsp.getmHeader().ErrMsg);
                        break;
                    default:
                        // Any other code only shows the server's error text in a long toast.
                        ToastUtil.showLongToast(activity, orderRsp.getmHeader().ErrMsg);
                        break;
                }

            }

        });

    }

    /**
     * RetCode 为 5512 时,提示用户重新支付或继续查询
     */
    public void on512Call(final Activity activity, final boolean isCharge, String msg) {
        String retry = activity.getString(ResourceUtil.getStringId(activity, "ipay_retry_pay"));
        String query = activity.getString(ResourceUtil.getStringId(activity, "ipay_continue_query"));

        // Retry restarts the flow that matches `isCharge`, using the stored `orderBean` and, for
        // payments, `payIndex`.
        new IpayCommonDialog.Builder(activity).setMessageCenter(true).setMessage(msg).setPositiveButton(retry, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isCharge) {
                    restartCharge(activity);
                } else {
                    restartPay(activity);
                }
                dialog.dismiss();
            }
        }).setNegativeButton(query, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds a bare response holding only the stored order's `TT`. If that is empty,
                // `queryOrder` falls back to the `TT` from `CashierPricing`.
                PayOrderRsp rsp = new PayOrderRsp();
                rsp.TT = orderBean.getTT();
                queryOrder(activity, isCharge, rsp);
            }
        }).show();
    }

    /**
     * Stores `payCallback` so that `onWebPayCallback` can report the page's result later. The
     * loading dialog is left open until that result or a failure closes it.
     */
    public void callWebPay(Activity activity, OrderBean orderBean, PayCallback payCallback) {
        this.payCallback = payCallback;

        String loadingTitleFormat = ResourceUtil.getString(activity, "ipay_common_loading");
        String loadingTitle = String.format(loadingTitleFormat, orderBean.getPayChannel().Name);

        IPayLoadingDialog.showDialog(activity, loadingTitle);
        try {
            Intent i = new Intent(activity, WebActivity.class);
            i.putExtra("PARAM_URL", orderBean.getPayParam());
            i.putExtra("PARAM_ORDER_BEAN", orderBean);
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // If `WebActivity` cannot be started, the callback receives the manifest-tips text.
            payCallback.onPayFail(activity.getString(ResourceUtil.getStringId(activity, "ipay_tips_android_mani_fest")));
        }
    }


    /**
     * Unlike `callWebPay`, this does not store `payCallback`. The channel receives the callback
     * directly and reports through it.
     */
    public void callSdkPay(Activity activity, OrderBean orderBean, PayCallback payCallback) {

        String loadingTitleFormat = ResourceUtil.getString(activity, "ipay_common_loading");
        String loadingTitle = String.format(loadingTitleFormat, orderBean.getPayChannel().Name);

        IPayLoadingDialog.showDialog(activity, loadingTitle);

        // Builds the channel from the bean's channel name and entry.
        PayChannelInterface channel = HubFactory.getInstance().creatPayChannel(orderBean.getPayChannelName(), orderBean.getPayChannelEntry());

        if (channel != null) {
            channel.startPay(activity, orderBean, payCallback);

        } else {
            String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_type_load_fail_tips"));
            // When no channel could be created, message 90502 is posted directly, not through the
            // callback, so no `pay_fail` event is reported.
            handler.obtainMessage(90502, msg).sendToTarget();
        }
    }


    /**
     * Marks the order as a payment and stores it, along with the index, for `restartPay`. The
     * order is requested only when `onOrderPre` allows it.
     */
    public void startPay(Activity activity, OrderBean orderBean, int index) {
        if (this.payIndex != index) {
            payIndex = index;
        }

        orderBean.setCharge(false);
        this.orderBean = orderBean;

        if (onOrderPre(activity, orderBean.getPayTypeKey())) {
            OrderPayCallback orderPayCallback = new OrderPayCallback(activity, false);
            requestOrder(activity, orderBean, orderPayCallback);
        }
    }

    /**
     * 查询支付结果
     */
    public void queryOrder(Activity activity, boolean isCharge, PayOrderRsp orderRsp) {
        // A null response skips the query entirely.
        if (orderRsp != null)
            queryOrder(activity, isCharge, orderRsp.TT, orderRsp.OT);
    }

    public void queryOrder(Activity activity, boolean isCharge, String TT, String OT) {
        // Falls back to the `TT` held by `CashierPricing` when the caller has none. For example,
        // the 5512 query with an empty order `TT` uses that value.
        if (TextUtils.isEmpty(TT)) {
            TT = CashierPricing.getInstance().getTT();
        }

        if (isCharge) {
            queryChargeOrder(activity, TT, OT);
        } else {
            queryPayOrder(activity, TT, OT);
        }
    }

    /**
     * 查询支付结果
     */
    public void queryPayOrder(Activity activity, String TT, String OT) {
        // Each query uses a new `QueryPayResult` and a new callback bound to the given activity.
        new QueryPayResult(activity).queryResult(TT, OT, new PayOrderQuery(activity));
    }

    /**
     * 支付查询结果回调
     */
    private class PayOrderQuery implements QueryResultCallback {

        Activity activity;

        public PayOrderQuery(Activity activity) {
            this.activity = activity;
        }

        /**
         * A non-null result posts message 90500 from `MessageCreate`, with the success text and
         * the app response signature, then reports `pay_success`. A null result counts as failure
         * and posts 90502.
         */
        @Override
        public void onSuccess(QueryRsp rsp) {
            Logger.debug(TAG, "---this is pay query success---");
            IPayLoadingDialog.dismissDialog();

            if (rsp != null) {
                String appRespSign = rsp.getAppRespSign();
                Message m = MessageCreate.createMessage(90500, activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_success")), appRespSign);

                handler.sendMessage(m);
                reportPayEvent("pay_success");
            } else {
                String failmsg = activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_fail"));
                handler.obtainMessage(90502, failmsg).sendToTarget();
            }
        }

        @Override
        public void onFail(QueryRsp rsp) {
            IPayLoadingDialog.dismissDialog();

            String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_fail"));
            if (rsp != null) {
                if (rsp.getAccountInfo() != null) {
                    CashierPricing.getInstance().notifyAccountSchema(rsp.getAccountInfo());
                }
                if (rsp.getPayTypesSchemaList() != null) {
                    CashierPricing.getInstance().notifyPayTypeSchema(rsp.getPayTypesSchemaList());
                }
                msg = rsp.getErrMsg();
                Logger.debug(TAG, " pay fail: onQueryPayResultFail"
                        + "(retCode:[" + PaySdkCode.getCode(rsp.getPayResult())
                        + "],errMsg:[" + rsp.getErrMsg() + "])");
                if ("PAY_CANCEL".equals(rsp.getPayResult())) {
                    reportPayEvent("pay_cancel");
                } else {
                    reportPayEvent("pay_fail");
                }
            }

            handler.obtainMessage(90502, msg).sendToTarget();
        }

        /**
         * Cancelling the query posts nothing and leaves any dialog state as it is.
         */
        @Override
        public void onCancelQuery() {
        }
    }

    /**
     * 查询充值结果
     */
    public void queryChargeOrder(Activity activity, String TT, String OT) {
        new QueryChargeResult(activity).queryResult(TT, OT, new ChargeOrderQuery(activity));
    }

    /**
     * 充值查询结果回调
     */
    private class ChargeOrderQuery implements QueryResultCallback {
        Activity activity;

        public ChargeOrderQuery(Activity activity) {
            this.activity = activity;
        }

        /**
         * Refreshes the `CashierPricing` account and pay-type data when present, then posts 90300
         * with the recharge-success text, even if `rsp` is null.
         */
        @Override
        public void onSuccess(QueryRsp rsp) {
            Logger.debug(TAG, "---this is pay query success---");
            IPayLoadingDialog.dismissDialog();
            if (rsp != null) {
                if (rsp.getAccountInfo() != null) {
                    CashierPricing.getInstance().notifyAccountSchema(rsp.getAccountInfo());
                }
                if (rsp.getPayTypesSchemaList() != null) {
                    CashierPricing.getInstance().notifyPayTypeSchema(rsp.getPayTypesSchemaList());
                }
            }

            String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_recharge_success"));
            handler.obtainMessage(90300, msg).sendToTarget();
        }

        /**
         * Posts 90504 with the server's error text, or the recharge-fail text when there is no
         * response. No statistics event is reported here.
         */
        @Override
        public void onFail(QueryRsp rsp) {
            IPayLoadingDialog.dismissDialog();
            String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_recharge_fail"));
            if (rsp != null) {
                msg = rsp.getErrMsg();
            }
            handler.obtainMessage(90504, msg).sendToTarget();
        }

        @Override
        public void onCancelQuery() {
        }
    }

    /**
     * Needs an earlier `startPay` or `startCharge`, because it reuses the stored bean, including
     * the fields copied into it from the last gateway response.
     */
    public void restartPay(Activity activity) {
        startPay(activity, orderBean, payIndex);
    }

    public void restartCharge(Activity activity) {
        startCharge(activity, orderBean);
    }

    /**
     * Same as `startPay` but flags the bean as a recharge, so results go through the recharge
     * query and the recharge statistics event.
     */
    public void startCharge(Activity activity, OrderBean orderBean) {
        orderBean.setCharge(true);
        this.orderBean = orderBean;

        if (onOrderPre(activity, orderBean.getPayTypeKey())) {
            OrderPayCallback orderPayCallback = new OrderPayCallback(activity, true);
            requestOrder(activity, orderBean, orderPayCallback);
        }
    }

    /**
     * Sends the event with a "paytype" entry only when a type id is known. Otherwise the parameter
     * map is empty.
     */
    private void reportPayEvent(String events) {
        Map<String, String> paramPairs = new HashMap<String, String>();
        String payTypeId = getPayTypeId();
        if (!TextUtils.isEmpty(payTypeId)) paramPairs.put("paytype", payTypeId);
        StatisticsUtil.onEvent(events, paramPairs);
    }

    /**
     * A stored order whose channel has ID 7 yields "7". With no order or no channel, the result is
     * the empty string.
     */
    private String getPayTypeId() {
        String typeId = "";
        if (orderBean != null) {
            PayTypesSchema payChannel = orderBean.getPayChannel();
            if (payChannel != null) {
                typeId = String.valueOf(payChannel.ID);
            }
        }
        return typeId;
    }

    /**
     * Maps the web page's result code onto the stored callback. For example, code 2 becomes
     * `onPayCancel(-1)`, which then follows the pay-type cancel rules. Codes 4 and 5 bypass the
     * callback and post 90601 or 90602 with install tips. Any unknown code is a generic failure.
     * Nothing happens if no web payment stored a callback.
     */
    public void onWebPayCallback(Activity activity, int code) {
        IPayLoadingDialog.dismissDialog();
        if (payCallback == null)
            return;

        switch (code) {
            case 0:
                payCallback.onPaySuccess();
                break;
            case 2://取消
                payCallback.onPayCancel(-1);
                break;
            case 3://失败
                payCallback.onPayFail(activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_chanel_maintain_other")));
                break;
            case 4:
                String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_install_new_client_tips"));
                handler.obtainMessage(90601, msg).sendToTarget();
                break;
            case 5:
                String msgw = activity.getString(ResourceUtil.getStringId(activity, "ipay_wechat_install_new_client_tips"));
                handler.obtainMessage(90602, msgw).sendToTarget();
                break;
            default:
                payCallback.onPayFail(activity.getString(ResourceUtil.getStringId(activity, "ipay_pay_fail")));
                break;
        }
    }

    /**
     * Loads the recharge options list. On a zero return code it publishes the charge infos under
     * `LOAD_CHARGE_LIST`.
     */
    public void gotoCharge(final Activity activity) {
        IPayLoadingDialog.showDialog(activity, activity.getString(ResourceUtil.getStringId(activity, "ipay_common_loading")));
        QueryChargeListRequest request = new QueryChargeListRequest();
        HttpReqTask.getInstance().queryChargeList(request, new IHttpReqTaskListener() {

            @Override
            public void dismissPD() {
                IPayLoadingDialog.dismissDialog();
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onError(JSONObject result) {
                // A transport error only closes the loading dialog, with no message to the user.
                IPayLoadingDialog.dismissDialog();
            }

            @Override
            public void onPostExecute(JSONObject response) {
                IPayLoadingDialog.dismissDialog();

                QueryChargeListRsp chargeListRsp = Response.decodeJson(QueryChargeListRsp.class, response);

                if (chargeListRsp != null && chargeListRsp.getmHeader().RetCode == 0) {
                    //success
                    NotifyCenter.getInstance().notify(NotifyCode.LOAD_CHARGE_LIST, chargeListRsp.getChargeInfos());
                } else {
                    //fail
                    String msg = activity.getString(ResourceUtil.getStringId(activity, "ipay_tips_network_exception_retry"));
                    // Prefers the server's error text and uses the network-retry text only when
                    // the body could not be decoded.
                    if (chargeListRsp != null) {
                        msg = chargeListRsp.getmHeader().ErrMsg;
                    }
                    ToastUtil.showLongToast(activity, msg);
                }
            }
        });
    }
}
