package com.hyphenate.exceptions;

/**
 * Stand-in for the Hyphenate IM SDK's HyphenateException: a call the local IM store refused.
 */
public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        // Has no error code, unlike Hyphenate's exception.
        super(description);
    }
}
