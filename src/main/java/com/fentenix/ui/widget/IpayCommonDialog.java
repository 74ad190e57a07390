/*
 * Wraps the platform AlertDialog.Builder. The message and up to two buttons go straight to it. The
 * centring choice is kept here and applied to the message view once the dialog has been shown.
 */
package com.fentenix.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The pay SDK's message dialog with up to two buttons.
 */
public class IpayCommonDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Only read in show(); false leaves the platform's default message alignment.
         */
        private boolean messageCenter;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setMessageCenter(boolean messageCenter) {
            this.messageCenter = messageCenter;
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            // The message view is looked up after builder.show(), which creates and shows the
            // dialog so its content views exist. The null check covers a dialog whose layout has
            // no such view.
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            if (messageCenter && message != null) {
                message.setGravity(Gravity.CENTER);
            }
            return dialog;
        }
    }
}
