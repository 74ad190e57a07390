package com.example.myutils.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting. Amounts are kept in fen (1/100 yuan) and shown in yuan with two decimals,
 * e.g. 1999 is shown as 19.99.
 */
public class MoneyUtils {

	/**
	 * "1999" gives "19.99"; "-50" gives "-0.50".
	 */
	public static String getPointStringByString(String fen) {
		// Throws NumberFormatException on blank or non-numeric input. Fractional fen round half
		// up: "12.5" becomes 0.125, shown as "0.13".
		return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * Same as getPointStringByString with "x" in place of the point, so the caller can split
	 * yuan and fen: "1999" gives "19x99".
	 */
	public static String getPointStringByStringSp(String fen) {
		// Only the one decimal point is replaced, so a sign stays: "-50" gives "-0x50".
		return getPointStringByString(fen).replace(".", "x");
	}

	/**
	 * 1999 gives "￥19.99".
	 */
	public static String getMoneyShowData(int fen) {
		return getMoneyShowData(String.valueOf(fen));
	}

	public static String getMoneyShowData(String fen) {
		return "￥" + getPointStringByString(fen);
	}
}
