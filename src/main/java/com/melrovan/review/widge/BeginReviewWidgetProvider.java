/*
 * Home-screen widget provider that, for each widget instance being updated, inflates one layout
 * and makes its single button launch HomeSplanshNewActivity with a typeId extra holding the string
 * "null". It then pushes that layout to the instance. Incoming broadcasts go straight to the base
 * class, which dispatches them to onUpdate and the other lifecycle callbacks.
 */
package com.melrovan.review.widge;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.jj.reviewnote.mvp.ui.activity.home.HomeSplanshNewActivity;
import com.melrovan.review.R;

public class  BeginReviewWidgetProvider extends AppWidgetProvider {

    public static final String BT_REFRESH_ACTION = "com.melrovan.reivew.BT_REFRESH_ACTION";
    public static final String COLLECTION_VIEW_ACTION = "com.skywang.test.COLLECTION_VIEW_ACTION";
    public static final String COLLECTION_VIEW_EXTRA = "com.skywang.test.COLLECTION_VIEW_EXTRA";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        for (int i = 0; i < appWidgetIds.length; i++) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widge_begin_review);
            Intent intent = new Intent(context, HomeSplanshNewActivity.class);
            intent.putExtra("typeId","null");
            // Request code 0 with no flags means every instance shares one PendingIntent identity,
            // so a later call returns the existing one with its first extras; those extras never
            // differ here.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            rv.setOnClickPendingIntent(R.id.re_widge_add, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);
    }
}
