package com.fentenix.interfaces;

import android.app.Activity;

import com.fentenix.interfaces.bean.OrderBean;
import com.fentenix.interfaces.callback.PayCallback;

/**
 * A pay channel (one payment app or service) that carries out an order and reports to the callback.
 */
public interface PayChannelInterface {

    /**
     * The result is reported through payCallback, not by a return value.
     */
    void startPay(Activity activity, OrderBean orderBean, PayCallback payCallback);
}
