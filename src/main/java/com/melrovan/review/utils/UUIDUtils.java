package com.melrovan.review.utils;

import java.util.UUID;

/**
 * Random ids for entities, messages and file names.
 */
public class UUIDUtils {

    public static String getUUId() {
        return UUID.randomUUID().toString();
    }

    /** 16 hex digits of a random UUID. */
    public static String getShortUUId() {
        // The 13th hex digit is the fixed UUID version digit, so these 16 digits hold 60 random
        // bits.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    /** 8 hex digits of a random UUID. */
    public static String getVeryShortUUId() {
        // Holds 32 random bits; about 77,000 ids give even odds of a repeat.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }
}
