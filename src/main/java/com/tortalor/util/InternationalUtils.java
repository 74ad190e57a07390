/*
 * Reads a string resource by id through the resources of the given context.
 */
package com.tortalor.util;

import android.content.Context;

public class InternationalUtils {
    public static String getString(int id, Context context){
        return context.getResources().getString(id);
    }
}
