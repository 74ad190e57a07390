package com.fentenix.utils;

/**
 * Tells the kind of a pay type from its key: "gc" game card, "tc" recharge card, keys starting
 * with "wx" WeChat and with "qq" QQ.
 */
public class PayTypeUtil {

    /**
     * Exact match only; null gives false.
     */
    public static boolean isGameCard(String payTypeKey) {
        return "gc".equals(payTypeKey);
    }

    public static boolean isRechargeCard(String payTypeKey) {
        return "tc".equals(payTypeKey);
    }

    /**
     * Prefix match, so any key starting with "wx" counts; null gives false.
     */
    public static boolean isWechat(String payTypeKey) {
        return payTypeKey != null && payTypeKey.startsWith("wx");
    }

    public static boolean isQQ(String payTypeKey) {
        return payTypeKey != null && payTypeKey.startsWith("qq");
    }
}
