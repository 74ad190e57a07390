package com.melrovan.review.value;

/**
 * Build switches and the starting database a new account is given.
 */
public class ValueTest {

    /** Test screens are shown only in a test build. */
    public static final boolean IS_TEST = false;
    /** Payments go through Bmob. */
    public static final boolean IS_BMOB = true;

    /** The starting database: its object key in the file store, and its URL. */
    public static final String ORIGIN_DATABASE_NAME = "data/sb53.database.180105";
    /**
     * The URL ends in the same key, so changing the name changes both the key and the URL.
     */
    public static final String ORIGIN_DATABASE = "https://oss-files.example/" + ORIGIN_DATABASE_NAME;
}
