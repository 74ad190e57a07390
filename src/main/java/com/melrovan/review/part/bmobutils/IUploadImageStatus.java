package com.melrovan.review.part.bmobutils;

/**
 * Outcome of one upload: the remote URL on success, a reason on failure, and the percent done on
 * the way; callers that show no progress need not override onProgress.
 */
public interface IUploadImageStatus {

    void onSuccess(String url);

    void onFailed(String reason);

    /**
     * progress is in percent. The default does nothing with it.
     */
    default void onProgress(long progress) {
    }
}
