/*
 * Collection service whose factory feeds the note grid of ListWidgetProvider. The factory loads
 * review notes from a window around today and groups those still to be shown by note type into
 * DataModel pages. It exposes one page at a time: positionShowNote is the page index, and data
 * holds the titles of that page's notes. Each onDataSetChanged reads the "direction" value the
 * provider stored and then handles a cell tap, reloads from the database, or pages left or right.
 * Results go back to the provider as broadcasts, with the title and a note id passed through
 * shared preferences.
 */
package com.melrovan.review.widge;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.widge.helper.DataModel;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListWidgetService extends RemoteViewsService {

    private static final String TAG = "SKYWANG";

    public ListWidgetService() {
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d(TAG, "GridWidgetService");
        // The intent is the one given to setRemoteAdapter; the factory reads the widget id from
        // it.
        return new GridRemoteViewsFactory(this, intent);
    }

    /**
     * Its state lives only as long as the system keeps this factory; when it is recreated,
     * onCreate reloads from the database and starts again at the first page.
     */
    private class GridRemoteViewsFactory implements RemoteViewsFactory {
        private Context mContext;

        /**
         * One map per cell of the current page, holding the note title under TEXT_ITEM; it is null
         * until onCreate runs.
         */
        private ArrayList<HashMap<String, Object>> data;
        private int mAppWidgetId;

        private String IMAGE_ITEM = "imgage_item";
        private String TEXT_ITEM = "text_item";
        private String[] arrText = { "Picture 1", "Picture 2", "Picture 3",
                "Picture 4", "Picture 5", "Picture 6", "Picture 7",
                "Picture 8", "Picture 9" };
        private int[] arrImages = new int[] { R.drawable.ic_home_check,
                R.drawable.ic_home_check, R.drawable.ic_home_check,
                R.drawable.ic_home_check, R.drawable.ic_home_check,
                R.drawable.ic_home_check, R.drawable.ic_home_check,
                R.drawable.ic_home_check, R.drawable.ic_home_check };
        private QueryManager manager;
        private List<ReviewNote> listReviewNote = new ArrayList<>();
        private List<Type> listType = new ArrayList<>();
        /**
         * Pages in display order, one entry per type that still has at least one note after
         * filtering. A page's note list and data share indexes, so a cell position picks the
         * matching ReviewNote.
         */
        private List<DataModel> listDataModel = new ArrayList<>();
        private List<Type> listShowType = new ArrayList<>();
        private int direction;
        private int positionShowNote = 0;
        private OperationDao operate;

        public GridRemoteViewsFactory(Context context, Intent intent) {
            LogUtils.i("direction"+direction);
            mContext = context;
            // The provider's adapter intent carries no widget id, so this falls back to
            // INVALID_APPWIDGET_ID.
            mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.d(TAG, "GridRemoteViewsFactory mAppWidgetId:" + mAppWidgetId);
            operate = OperationDao.getOperation();
            manager = QueryManager.getManager();
        }


        @Override
        public RemoteViews getViewAt(int position) {
            LogUtils.i("getViewAt");
            RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                    R.layout.w_grid_view_item);
            // getCount returns data.size(), so no cell is requested for an empty page; this check
            // also keeps an empty list from being indexed.
            if(data.size()!=0){
                rv.setTextViewText(R.id.itemText, (String) data.get(position)
                        .get(TEXT_ITEM));
            }

            // 下面代码用于，点击GridView item时，触发fillinIntent。
            final Intent fillInIntent1 = new Intent();
            // Each cell gets two fill-in intents on different child views, and the system merges
            // the one for the tapped view into the provider's template. A body tap carries the
            // position in COLLECTION_VIEW_EXTRA with judge 0, while a tap on re_right carries it
            // in COLLECTION_VIEW_EXTRAS with judge 1.
            fillInIntent1.putExtra(ListWidgetProvider.COLLECTION_VIEW_EXTRA, position);
            // 判断是点左边还是点右边
            fillInIntent1.putExtra(ListWidgetProvider.COLLECTION_VIEW_JUDGE,0);
            rv.setOnClickFillInIntent(R.id.itemLayout, fillInIntent1);
            // 判断是点左边还是点右边
            final Intent fillInIntent2 = new Intent();
            fillInIntent2.putExtra(ListWidgetProvider.COLLECTION_VIEW_EXTRAS, position);
            fillInIntent2.putExtra(ListWidgetProvider.COLLECTION_VIEW_JUDGE,1);
            rv.setOnClickFillInIntent(R.id.re_right, fillInIntent2);
            return rv;
        }

        @Override
        public void onCreate() {
            LogUtils.i("oncreat");
            // Stores 200 so that onDataSetChanged leaves the data loaded here as it is until a
            // click stores another value.
            SharedPreferencesUtils.saveInfoInt(mContext,"direction",200,"direction");
            data = new ArrayList<HashMap<String, Object>>();
            initGridViewData();
        }

        @Override
        public int getCount() {
            LogUtils.i("getCount");
            return data.size();
        }

        @Override
        public long getItemId(int position) {
            LogUtils.i("getitemID");
            return position;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null makes the host use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public void onDataSetChanged() {
            LogUtils.i("onDatesetChange");
            Log.d(TAG, "onDataSetChanged");
            // Codes: 0 is a cell tap, 2 is a refresh from the database, 200 means nothing new
            // since onCreate, and anything else (-1 or 1 from the arrows) pages through
            // listDataModel.
            direction = SharedPreferencesUtils.getInfoInt(mContext,"direction","direction");
            LogUtils.i("direction"+direction);
            if(direction==0){
                listViewClick();
            }else if(direction==2){
                positionShowNote = 0;
                initGridViewData();
            }else if(direction==200){
            }else {
                rightOrLeftClick();
            }

        }

        @Override
        public void onDestroy() {
            data.clear();
        }

        private void initGridViewData() {
            positionShowNote = 0;
            Log.d(TAG, "initGridViewData");
            // The window runs from the start of the day two days back to the start of tomorrow.
            // With today starting at T, timeBegin is T − 172,800,000 ms and timeEnd is T +
            // 86,400,000 ms.
            long timeBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())-1000L * 60 * 60 * 24*2;
            long timeEnd = timeBegin + 1000L * 60 * 60 * 24 *3;
            // Each type is queried on its own, so a type with no notes in the window produces no
            // page.
            listType = (manager.getTypeQuery().getAllType()).list();
            listDataModel.clear();
            for (Type type : listType) {
                listReviewNote = manager.getReviewNoteQuery().
                        getHomeReviewData(timeBegin,timeEnd, type.getId(), 0).
                        list();
                if (listReviewNote.size() > 0) {
                    List<ReviewNote> listRes = new ArrayList<>();
                    DataModel data = new DataModel();
                    for(ReviewNote listResNote:listReviewNote){
                        // Drops the notes that checkRestData flags; if none remain, the type gets
                        // no page.
                        if(checkRestData(listResNote)){
                            continue;
                        }else{
                            listRes.add(listResNote);
                        }
                    }

                    if(listRes.size()==0){
                        // Nothing left to show for this type; move on to the next one.
                        continue;
                    }

                    data.setType(type);
                    data.setListReviewNote(listRes);
                    LogUtils.i("每个类别的数据"+listRes.size());
                    listDataModel.add(data);
                }
            }
            // Builds the grid from page 0, since positionShowNote was reset at the start.
            inItData();

        }

        //检查是不是出列表
        private boolean checkRestData(ReviewNote reviewNote){
            // True only for a note whose own time falls between the start of today and now while
            // its review time is still in the future, such as a note made this morning whose first
            // review is due tomorrow. Such notes are left out of the grid.
            long noteTime = reviewNote.getNote().getNote_time();
            long nowDate = System.currentTimeMillis();
            if(noteTime<nowDate&&reviewNote.getNote().getNote_time()>TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())){
                //得到复习笔记
                if(reviewNote.getReviewNote_time()>System.currentTimeMillis()){
                    return true;
                }
            }
            return false;
        }

        /**
         * GridView初始化数据
         */
        private void inItData() {
            if (listDataModel.size() != 0) {
                // Assumes positionShowNote is a valid index; every caller resets or wraps it
                // first.
                List<ReviewNote> listReviewNote = listDataModel.get(positionShowNote).getListReviewNote();
                data.clear();
                for (ReviewNote reviewNote : listReviewNote) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // Each ReviewNote is expected to match a stored Note; get(0) throws when the
                    // lookup finds none.
                    Note note = manager.getNoteQuery().
                            getNoteById(reviewNote.getNoteId()).list().get(0);
                    map.put(TEXT_ITEM, note.getNote_title());
                    data.add(map);
                }
                LogUtils.i("dataSize" + data.size());
                // The title and UNCOMPLETE let the provider restore the header and the arrow; with
                // no pages left, COMPLETE shows the done marker instead.
                updateTitle();
                mContext.sendBroadcast(new Intent(ListWidgetProvider.UNCOMPLETE));
            } else {
                data.clear();
                mContext.sendBroadcast(new Intent(ListWidgetProvider.COMPLETE));

            }
        }

        /**
         * Marks the tapped note as done in the database, drops it from the page, and removes the
         * page once it is empty. An emptied later page is removed and the display returns to page
         * 0, while an emptied page 0 is removed in place so the next page moves into slot 0. For
         * example, with three pages and the last note of page 2 done, two pages remain and page 0
         * is shown.
         */
        private void deletListViewItem(int leftPosition) {
            ReviewNote reviewNote = listDataModel.get(positionShowNote).getListReviewNote()
                    .get(leftPosition);
            reviewNote.setReviewNote_done(1);
            manager.getReviewNoteQuery().update(reviewNote);
            listDataModel.get(positionShowNote).getListReviewNote().remove(leftPosition);
            if (listDataModel.get(positionShowNote).getListReviewNote().size() == 0) {
                if (positionShowNote != 0) {
                    listDataModel.remove(positionShowNote);
                    positionShowNote = 0;
                } else if (listDataModel.size() != 0) {
                    listDataModel.remove(positionShowNote);
                }
            }
            inItData();
        }


        /**
         * The provider's UPDATE_TITLE handler reads this saved name, since the broadcast itself
         * carries none.
         */
        private void updateTitle() {
            String title = listDataModel.get(positionShowNote).getType().getType_name();
            SharedPreferencesUtils.saveInfo(mContext,"title",title, "title");
            mContext.sendBroadcast(new Intent(ListWidgetProvider.UPDATE_TITLE));
        }

        private void rightOrLeftClick() {
            int length = listDataModel.size();
            if(direction==1) {
                positionShowNote +=1;
            }else if(direction==-1){
                positionShowNote -=1;
            }

            // Wraps around at both ends: with 3 pages, right from page 2 gives 3, which becomes 0,
            // and left from page 0 gives -1, which becomes 2. With no pages the index can go out
            // of range, but inItData then takes its empty branch and indexes nothing.
            positionShowNote =  positionShowNote==-1?length-1:positionShowNote;
            positionShowNote = positionShowNote==length?0:positionShowNote;

            inItData();
            // 没有类别时没有标题可显示
            if (length != 0) {
                updateTitle();
            }
        }
        /**
         * Dispatches on the stored judge value: 0 completes the note at leftPosition, and anything
         * else saves the id of the note at rightPosition for the provider's detail launch. Both
         * positions index the current page, so the page must not have changed since the tap.
         */
        private void listViewClick() {
            int rightPosition = SharedPreferencesUtils.getInfoInt(mContext,
                    "rightPosition","rightPosition");;
            int leftPosition = SharedPreferencesUtils.getInfoInt(mContext,
                    "leftPosition","leftPosition");;
            int clickPosition = SharedPreferencesUtils.getInfoInt(mContext,
                    "widge","clickPosition");
            if(clickPosition == 0){
                deletListViewItem(leftPosition);
            }else{
                mContext.sendBroadcast(new Intent(ListWidgetProvider.SHOW_NOTE_DETAIL));
                String noteId = listDataModel.get(positionShowNote).getListReviewNote().
                        get(rightPosition).getNoteId();
                SharedPreferencesUtils.saveInfo(mContext,"noteId",noteId,"noteId");
                MyLog.log(ValueOfTag.Tag_Widge,listDataModel.get(positionShowNote).getListReviewNote().
                        get(rightPosition).getNoteId(),2);
            }
        }


    }
}
