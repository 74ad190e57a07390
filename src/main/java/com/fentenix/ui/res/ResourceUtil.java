package com.fentenix.ui.res;

import android.content.Context;

/**
 * Finds the pay SDK's resources by name in the app's package.
 */
public class ResourceUtil {

    /**
     * getIdentifier gives 0 when the app's package has no string resource of this name.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String getString(Context context, String name) {
        return context.getString(getStringId(context, name));
    }
}
