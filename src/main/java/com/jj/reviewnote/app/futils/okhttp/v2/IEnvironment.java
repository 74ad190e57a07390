/*
 * Declares two getters, getForma and getTest, returning server address strings.
 */
package com.jj.reviewnote.app.futils.okhttp.v2;

public interface IEnvironment {
    String getForma();
    String getTest();
}
