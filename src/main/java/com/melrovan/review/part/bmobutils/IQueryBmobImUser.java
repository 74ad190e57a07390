package com.melrovan.review.part.bmobutils;

import com.melrovan.review.cloud.bean.MyImUser;

/**
 * Outcome of looking up a chat user's public profile by email.
 */
public interface IQueryBmobImUser {

    void onSuccessFindUser(MyImUser myImUser);

    /**
     * Also called, with "no user", when no profile has the email.
     */
    void onFindError(String error);
}
