/*
 * Rounds doubles half-up through BigDecimal, and formats an int amount in hundredths as a price
 * string.
 */
package com.jj.reviewnote.app.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    //获取数字小数点后一位,四舍五入
    public static Double getData(Double data){

        // new BigDecimal(double) uses the exact binary value, so 2.25 rounds to 2.3 but 0.15,
        // stored slightly below, rounds to 0.1.
        return  new BigDecimal(data).setScale(1,BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    //获取数字小数点后指定位数,四舍五入
    public static Double getData(Double data,int weishu){

        return  new BigDecimal(data).setScale(weishu,BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }

    //数字做展示价格
    public static String showPriceFromInt(int priceInt){


        // valueOf(priceInt, 2) divides by 100, and doubleValue drops trailing zeros, so 1250 gives
        // "12.5" and 1200 gives "12.0".
        return "" + BigDecimal.valueOf(priceInt, 2).setScale(2, BigDecimal.ROUND_DOWN)
                .doubleValue(); //保留两位小数
    }


}
