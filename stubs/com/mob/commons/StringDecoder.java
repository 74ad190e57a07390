package com.mob.commons;

/**
 * Stand-in for MobSDK's StringDecoder. It does not decode: the encoded text is returned as it is,
 * so the names it stands for are not found and the callers' look-ups fail quietly.
 */
public class StringDecoder {

    public static String decode(String encoded) {
        return encoded;
    }
}
