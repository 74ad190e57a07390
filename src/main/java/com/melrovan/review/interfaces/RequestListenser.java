/*
 * Generic callback that reports a typed result on success, or failure without details.
 */
package com.melrovan.review.interfaces;

public interface RequestListenser<T> {
    public void onSuccess(T result);
    public void onFailed();
}
