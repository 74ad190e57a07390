/*
 * Holds two shared color values as ints; both fields are mutable statics.
 */
package com.jj.reviewnote.app.utils;

public class ValueOfColor {

    public static int gray=-6250336;

    public static int red=-65536;
}
