/*
 * Declares an empty public class with no fields or methods.
 */
package com.jj.reviewnote.app.futils.richeditor;

public class RichTest {
}
