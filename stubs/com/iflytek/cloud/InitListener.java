package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's InitListener: told when the speech engine is ready (0) or failed (an
 * error code).
 */
public interface InitListener {

    void onInit(int code);
}
