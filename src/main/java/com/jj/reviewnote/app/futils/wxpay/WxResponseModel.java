package com.jj.reviewnote.app.futils.wxpay;

/**
 * The prepaid order the server made for a WeChat payment: the fields a pay request is built from.
 */
public class WxResponseModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The order's package value, which a pay request sends as packageValue.
     */
    private String packageData;
    private String noncestr;
    /**
     * Kept as a string, the form the pay request takes.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageData() {
        return packageData;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
