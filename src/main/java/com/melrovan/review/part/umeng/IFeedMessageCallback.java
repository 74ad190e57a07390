/*
 * Receives the unread feedback count that getMessageCount delivers asynchronously.
 */
package com.melrovan.review.part.umeng;

public interface IFeedMessageCallback {

    void getCount(  int in);
}
