package com.fentenix.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the pay SDK; showing a new one closes the previous one.
 */
public class IPayLoadingDialog {
    private static ProgressDialog dialog;

    public static void showDialog(Activity activity, String message) {
        // The previous dialog is closed first, so at most one is kept and on screen.
        dismissDialog();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // It cannot be cancelled; it stays until dismissDialog is called.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
