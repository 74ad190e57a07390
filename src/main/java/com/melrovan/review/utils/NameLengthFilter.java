package com.melrovan.review.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits input to a length in which a Chinese (or other non-ASCII) character counts 2 and any
 * other character 1; a title limit of 24 takes 24 letters or 12 Chinese characters.
 */
public class NameLengthFilter implements InputFilter {

    private final int maxLength;

    public NameLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The budget left after the text outside the replaced range dstart..dend. It is negative
        // when that text alone is already over the limit.
        int keep = maxLength - (length(dest, 0, dstart) + length(dest, dend, dest.length()));
        int used = 0;
        for (int i = start; i < end; i++) {
            used += weight(source.charAt(i));
            // Cuts before the first character that overflows. With a limit of 24 and 20 used,
            // typing "ab中c" keeps "ab中". A deletion has an empty source and passes through
            // unchanged.
            if (used > keep) {
                return source.subSequence(start, i);
            }
        }
        // null keeps the input as typed
        return null;
    }

    private static int length(CharSequence text, int start, int end) {
        int length = 0;
        for (int i = start; i < end; i++) {
            length += weight(text.charAt(i));
        }
        return length;
    }

    private static int weight(char c) {
        // Anything outside ASCII counts 2, so a character made of two chars counts 4.
        return c < 128 ? 1 : 2;
    }
}
