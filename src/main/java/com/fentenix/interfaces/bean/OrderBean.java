/*
 * A Serializable holder for one order. Every field is a String, a primitive or the Serializable
 * PayTypesSchema, which keeps the whole bean serializable. Only charge and payParam can be both
 * set and read here; hidden, payOrderChannel and orderId can only be set, and the rest can only be
 * read.
 */
package com.fentenix.interfaces.bean;

import com.fentenix.interfaces.network.protocol.schemas.PayTypesSchema;

import java.io.Serializable;

/**
 * An order being paid: the chosen pay type and channel, and what the order request answered.
 */
public class OrderBean implements Serializable {
    private String payTypeKey;
    private int payType;
    /**
     * Adding a field whose type is not Serializable would make serializing the bean fail.
     */
    private PayTypesSchema payChannel;
    private String payChannelName;
    private String payChannelEntry;
    private boolean charge;
    private String TT;
    private String payParam;
    private boolean hidden;
    private String payOrderChannel;
    private String orderId;

    public String getPayTypeKey() {
        return payTypeKey;
    }

    public int getPayType() {
        return payType;
    }

    public PayTypesSchema getPayChannel() {
        return payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public String getPayChannelEntry() {
        return payChannelEntry;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public String getTT() {
        return TT;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPayOrderChannel(String payOrderChannel) {
        this.payOrderChannel = payOrderChannel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
