/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.jj.reviewnote.app.utils;

public class Spare {
}
