/*
 * Success or failure callback with no result value; failure carries a message.
 */
package com.jj.reviewnote.app.proxy.subject.base;

/**
 * 功能：网络回调基础类
 */

public interface BaseInterface {
    void  onSuccess();
    void  onFailed(String str);

}
