package com.melrovan.review.part.okgo;

/**
 * Outcome of one file download, reported on the main thread.
 */
public interface IDownlandStatus {

    /**
     * Called after the whole body is in the file.
     */
    void onSuccess();

    void onError(String message);
}
