/*
 * Integer codes for the entries of the home left section.
 */
package com.jj.reviewnote.app.futils;

public class HomeLeftType {

    public static int STAR_NOTE = 2;
    public static int RECENT_NOTE = 0;
    public static int CREAT_NOTO = 1;

    public static int MORE_ACTION = 3;
}
