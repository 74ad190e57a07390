/*
 * Typed read and write helpers over the default MMKV instance, plus named flags and settings built
 * on them. A missing int reads as 0 and a missing long as -10, the defaults passed to decodeInt
 * and decodeLong.
 */
package com.jj.reviewnote.app.futils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    static String reviewCode = "home_review_code";
    /**
     * Each helper that takes a key parameter shadows this field; only getDeviceIDString reads it.
     */
    public static String key = "oss-device-id";

    /**
     * Stores 100 for true and 889 for false. checkIsTest treats only 100 as true, so an unset key,
     * read as 0, counts as false.
     */
    public static void updateTest(boolean isTest) {
    if (isTest){
        MMKVUtils.saveInt("isTest009488", 100);
    }else {
        MMKVUtils.saveInt("isTest009488", 889);
    }
    }
    /**
     * Same encoding as updateTest under a separate key, read by checkIsShowBlockView.
     */
    public static void updateTestBlockView(boolean isTest) {
        if (isTest){
            MMKVUtils.saveInt("isTest0098", 100);
        }else {
            MMKVUtils.saveInt("isTest0098", 889);
        }
    }

    public static boolean checkIsShowBlockView() {
        return MMKVUtils.getInt("isTest0098") == 100;
    }
    public static boolean checkIsTest() {
        return MMKVUtils.getInt("isTest009488") == 100;
    }


    public static void saveNoteMusicInt(int i) {
        saveInt("notemusic",i);
    }

    public static int getNoteMusicInt() {
        return getInt("notemusic");
    }



    public static void saveInt(String key,int value) {
        MMKV mmkv = getMMKV();
        mmkv.encode(key, value);
    }
    public static void saveLong(String key,long value) {
        MMKV mmkv = getMMKV();
        mmkv.encode(key, value);
    }

    /**
     * The review status stays unset until first saved, so getReviewStatue returns 0 before then.
     */
    public static void updateReviewStatue(int i) {
        saveInt(reviewCode,i);

    }

    public static int getReviewStatue() {
       return getInt(reviewCode);
    }
    public static int getInt(String key) {
        MMKV mmkv = getMMKV();
        return  mmkv.decodeInt(key, 0);
    }

    public static void saveString(String key, String value) {
        MMKV mmkv = getMMKV();
        mmkv.encode(key, value);
    }

    public static String getString(String key) {
        MMKV mmkv = getMMKV();
        return  mmkv.decodeString(key);
    }
    public static String getString(String key,String defaultValue) {
        MMKV mmkv = getMMKV();
        return  mmkv.decodeString(key,defaultValue);
    }

    /**
     * Callers see -10 for a key that was never written.
     */
    public static long getLong(String key) {
        MMKV mmkv = getMMKV();
        return  mmkv.decodeLong(key, -10);

    }
    public static String getDeviceIDString() {
        MMKV mmkv = getMMKV();
        return  mmkv.decodeString(key);
    }

    private static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

}
