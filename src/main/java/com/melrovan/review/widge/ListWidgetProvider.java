/*
 * Grid widget provider that runs a paged list of review notes through a round trip with the
 * collection factory in ListWidgetService. Button and cell clicks arrive here as broadcasts. Each
 * one stores what happened in shared preferences, chiefly an integer under "direction" plus the
 * tapped positions, and then calls notifyAppWidgetViewDataChanged, which makes the factory read
 * those values in onDataSetChanged. The factory answers with its own broadcasts (UPDATE_TITLE,
 * COMPLETE, UNCOMPLETE, SHOW_NOTE_DETAIL), which this class turns into partial view updates or an
 * activity launch. Each value must therefore be stored before the notify or broadcast that
 * consumes it.
 */
package com.melrovan.review.widge;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.home.HomeTActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class ListWidgetProvider extends AppWidgetProvider {

    public static final String BT_RIGHT_ACTION = "com.melrovan.review.BT_RIGHT_ACTION";
    public static final String BT_LEFT_ACTION = "com.melrovan.review.BT_LEFT_ACTION";
    public static final String COLLECTION_VIEW_ACTION = "com.skywang.test.COLLECTION_VIEW_ACTION";
    public static final String COLLECTION_VIEW_EXTRA = "com.skywang.test.COLLECTION_VIEW_EXTRA";
    public static final String COLLECTION_VIEW_EXTRAS = "com.skywang.test.COLLECTION_VIEW_EXTRAS";
    public static final String COLLECTION_VIEW_JUDGE = "com.skywang.test.COLLECTION_VIEW_JUDGE";
    public static final String SHOW_NOTE_DETAIL = "com.melrovan.review.SHOW_NOTE_DETAIL";
    public static final String UPDATE_WIDGE = "com.melrovan.review.UPDATE_WIDGE" ;
    public static final String COMPLETE = "com.melrovan.review.COMPLETE";
    public static final String UNCOMPLETE = "com.melrovan.review.UNCOMPLETE";
    public static final String UPDATE_TITLE = "com.melrovan.review.UPDATE_TITLE";
    public static final String TEXT_ACTION = "com.melrovan.review.TEXT_ACTION";
    private static final String TAG = "SKYWANG";

    /**
     * Returns a new object on every call; no shared instance is kept, and the system creates its
     * own receiver instances to deliver broadcasts.
     */
    public static ListWidgetProvider getInstance() {
        return new ListWidgetProvider();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The whole layout, its click wiring and the grid adapter are rebuilt for every instance
        // id passed in.
        defaultAppWidget(context, appWidgetIds, appWidgetManager);

    }

    /**
     * Wires one freshly inflated layout per widget id: the two arrow buttons and the refresh
     * button send broadcasts back to this provider, the header opens HomeTActivity, and the grid
     * is bound to ListWidgetService. Every PendingIntent uses request code 0, so they are told
     * apart only by their action or target component.
     */
    private void defaultAppWidget(Context context, int[] appWidgetIds, AppWidgetManager appWidgetManager) {
        for (int i : appWidgetIds) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            Intent intent = new Intent().setAction(BT_RIGHT_ACTION);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.bt_right, pendingIntent);
            Intent intent3 = new Intent().setAction(UPDATE_WIDGE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i);
            PendingIntent pendingIntent3 = PendingIntent.getBroadcast(context, 0,intent3,PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.bt_refresh, pendingIntent3);
            Intent intent2 = new Intent(context,HomeTActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i);
            PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0,intent2,0);
            PendingIntent.getBroadcast(context, 0,intent2,PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.tv_head, pendingIntent2);
            Intent intent5 = new Intent().setAction(BT_LEFT_ACTION);
            intent5.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i);
            PendingIntent pendingIntent5 = PendingIntent.getBroadcast(context, 0,intent5,PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.bt_left, pendingIntent5);
            Intent serviceIntent = new Intent(context, ListWidgetService.class);
            // The grid's cells come from the factory that ListWidgetService returns for this
            // intent, which carries no widget id.
            rv.setRemoteAdapter(R.id.gridview,serviceIntent);
            Intent itemIntent  = new Intent();
            itemIntent.setAction(COLLECTION_VIEW_ACTION);
            itemIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i);
            PendingIntent pendingIntent1  = PendingIntent.getBroadcast(context, 0,itemIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            // A grid cell cannot own a PendingIntent. Instead, this template is merged with each
            // cell's fill-in intent from getViewAt, so a tap arrives as COLLECTION_VIEW_ACTION
            // carrying the cell's position and COLLECTION_VIEW_JUDGE.
            rv.setPendingIntentTemplate(R.id.gridview, pendingIntent1);
            appWidgetManager.updateAppWidget(i, rv);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        final AppWidgetManager appWidgetManager
                = AppWidgetManager.getInstance(context.getApplicationContext());
        // Falls back to 0 when the broadcast has no widget id extra.
        int widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // 通知appWidgetManager 更新gridView
        if(action.equals(COLLECTION_VIEW_ACTION)) {
            // Positions are saved first so that the factory, prompted by the notify below, finds
            // them in onDataSetChanged.
            listViewOnClick(intent, context);
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetID, R.id.gridview);
        }else if(action.equals(BT_LEFT_ACTION)){
            // -1 and 1 tell the factory to page to the previous or next note type; the factory
            // wraps around at both ends.
            SharedPreferencesUtils.saveInfoInt(context,"direction",-1,"direction");
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetID, R.id.gridview);
        }else if(action.equals(BT_RIGHT_ACTION)){
            SharedPreferencesUtils.saveInfoInt(context,"direction",1,"direction");
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetID, R.id.gridview);
        }else if(action.equals(UPDATE_TITLE)){
            // Sent by the factory after it has saved the current type name under "title".
            changeView(context,appWidgetManager);
        }else if(action.equals(SHOW_NOTE_DETAIL)){
            // Sent by the factory when the right part of a cell is tapped; the note id comes from
            // shared preferences, not from this intent.
            openDetailNote(context);
        }else if(action.equals(UPDATE_WIDGE)){
            updateWidge(context);
        }else if(action.equals(COMPLETE)){
            // COMPLETE and UNCOMPLETE come from the factory when it has no page of notes left, or
            // has a page to show, respectively.
            completeTask(context,appWidgetManager);
        }else if(action.equals(UNCOMPLETE)){
            unCompleteTask(context,appWidgetManager);
        }else if(action.equals(TEXT_ACTION)){
           Toast.makeText(context,"text",Toast.LENGTH_SHORT).show();
        }

    }

    private void openDetailNote(Context context) {
        // Reads the id the factory's listViewClick saved under the same names.
        String noteId = SharedPreferencesUtils.getInfo(context,"noteId","noteId");
        MyLog.log(ValueOfTag.Tag_Widge,"getNoteID_"+noteId,3);
        Intent intent = ToolUtils.getNoteIntent(context);
        intent.putExtra("noteId",noteId);
        intent.putExtra("type",1);
        // Needed because a receiver's context is not an Activity and has no task for the new
        // activity to join.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only one of the two position extras is present on a tap. A tap on the cell body sets
     * COLLECTION_VIEW_EXTRA with judge 0, and a tap on its right area sets COLLECTION_VIEW_EXTRAS
     * with judge 1; the absent one defaults to 0. All three values are stored for the factory's
     * listViewClick.
     */
    private void listViewOnClick(Intent intent, Context context) {
        int postion1 = intent.getIntExtra(ListWidgetProvider.COLLECTION_VIEW_EXTRA, 0);
        int postion2 = intent.getIntExtra(ListWidgetProvider.COLLECTION_VIEW_EXTRAS, 0);
        int clickPosition = intent.getIntExtra(ListWidgetProvider.COLLECTION_VIEW_JUDGE, 0);
        // direction 0 marks the coming data refresh as a cell tap rather than paging or a reload.
        SharedPreferencesUtils.saveInfoInt(context,"direction",0,"direction");
        SharedPreferencesUtils.saveInfoInt(context,"widge",clickPosition,"clickPosition");
        SharedPreferencesUtils.saveInfoInt(context,"rightPosition",postion2,"rightPosition");
        SharedPreferencesUtils.saveInfoInt(context,"leftPosition",postion1,"leftPosition");
    }

    /**
     * The title travels through shared preferences because the UPDATE_TITLE broadcast carries no
     * extras.
     */
    private void changeView(Context context,AppWidgetManager appWidgetManager) {
        String title = SharedPreferencesUtils.getInfo(context, "title","title");
        // A fresh layout holding only this change. Applied as a partial update, it leaves the grid
        // adapter and click wiring from defaultAppWidget in place, whereas a full update with it
        // would replace them.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        rv.setTextViewText(R.id.tv_head,title);
        ComponentName componentName = new ComponentName(context, ListWidgetProvider.class);
        // Partially updates every instance of this widget, changing only the header text.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), rv);
    }
    /**
     * Shows the done marker and a fixed header text on every instance; reached when the factory
     * has no note type with notes left.
     */
    private void completeTask(Context context,AppWidgetManager appWidgetManager) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        rv.setViewVisibility(R.id.tv_complete,View.VISIBLE);
        rv.setTextViewText(R.id.tv_head,"复习笔记");
        ComponentName componentName = new ComponentName(context, ListWidgetProvider.class);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), rv);
    }
    /**
     * Hides the done marker and shows the right arrow again once the factory has notes to display;
     * the header text is left to UPDATE_TITLE.
     */
    private void unCompleteTask(Context context,AppWidgetManager appWidgetManager) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        rv.setViewVisibility(R.id.tv_complete,View.INVISIBLE);
        rv.setViewVisibility(R.id.bt_right,View.VISIBLE);
        ComponentName componentName = new ComponentName(context, ListWidgetProvider.class);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), rv);
    }
    /**
     * Refresh button handler: direction 2 makes the factory reset to the first type and reload
     * notes from the database. Every id of this provider is notified, not just the tapped one.
     */
    private void updateWidge(Context context){
        Log.d(TAG, "updateWidge" );
        SharedPreferencesUtils.saveInfoInt(context,"direction",2,"direction");

        AppWidgetManager appWidgetManager
                = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ListWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gridview);

    }
}
