package com.melrovan.review.part.bmobutils;

/**
 * Outcome of an account update on the server.
 */
public interface IUpdataAccount {

    void onSuccess();

    /**
     * Called instead of onSuccess when the update did not go through.
     */
    void onFailed(String reason);
}
