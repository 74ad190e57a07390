/*
 * Shows a short toast in the receiving context for every broadcast it gets, and does nothing else.
 */
package com.melrovan.review.intentservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AutoBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
    }
}
