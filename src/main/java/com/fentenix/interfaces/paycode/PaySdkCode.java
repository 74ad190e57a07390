package com.fentenix.interfaces.paycode;

/**
 * Turns a query's pay result into the code the web page uses: 0 success, 2 cancel, 3 failure.
 */
public class PaySdkCode {

    public static int getCode(String payResult) {
        if ("PAY_SUCCESS".equals(payResult)) {
            return 0;
        }
        // null and any other text give 3, for example "PAY_FAIL".
        return "PAY_CANCEL".equals(payResult) ? 2 : 3;
    }
}
