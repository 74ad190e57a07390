/*
 * HTML underline tags that mark highlighted blocks in shown and hidden styles, plus regex-escaped
 * forms for pattern matching.
 */
package com.jj.reviewnote.app.utils;

public class ConstantData {

    //高亮块状的标记
    public static String blockShowString  = "<u style=\"color: rgb(0, 0, 0); background-color: rgb(255, 255, 0);\">";
    public static String blockFilterStringBegin  = "<u>";
    public static String blockFilterStringEnd  = "</u>";
    /**
     * Parentheses are escaped so this string can be used as a regex pattern.
     */
    public static String blockShowStringReg = "<u style=\"color: rgb\\(0, 0, 0\\); background-color: rgb\\(255, 255, 0\\);\">";

    /**
     * Text color equals background color, so the underlined text is not visible.
     */
    public static String blockHidString = "<u style=\"color: rgb(255, 200, 0); background-color: rgb(255, 200, 0);\">";
    public static String blockHidStringReg = "<u style=\"color: rgb\\(255, 200, 0\\); background-color: rgb\\(255, 200, 0\\);\">";

}
