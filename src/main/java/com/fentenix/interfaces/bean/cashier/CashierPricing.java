package com.fentenix.interfaces.bean.cashier;

import com.fentenix.interfaces.network.protocol.schemas.PayTypesSchema;

import java.util.List;
import java.util.Map;

/**
 * The cashier's current state: its transaction token, the account data and the offered pay types
 * as last told by the server.
 */
public class CashierPricing {
    private static CashierPricing instance;

    private String TT;
    private Map<String, String> accountInfo;
    private List<PayTypesSchema> payTypes;

    /**
     * One shared cashier for the process.
     */
    public static synchronized CashierPricing getInstance() {
        if (instance == null) {
            instance = new CashierPricing();
        }
        return instance;
    }

    public String getTT() {
        return TT;
    }

    public void notifyAccountSchema(Map<String, String> accountInfo) {
        // Kept as passed, not copied, so later changes by the caller show here.
        this.accountInfo = accountInfo;
    }

    public void notifyPayTypeSchema(List<PayTypesSchema> payTypes) {
        // Same for the list; passing null replaces the last value.
        this.payTypes = payTypes;
    }
}
