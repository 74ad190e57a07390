/*
 * Declares an empty class with no fields or methods.
 */
package com.jj.reviewnote.app.futils.net.model;

public class MyUserServerAccount {
}
