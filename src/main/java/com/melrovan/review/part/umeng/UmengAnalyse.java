/*
 * Static sign-in and log-out hooks whose bodies are empty, so calls do nothing.
 */
package com.melrovan.review.part.umeng;

public class UmengAnalyse {

    public static void signIn(){
    }

    public static void logOut(){
    }

}
