/*
 * Gathers app-wide static values: mutable lists and maps that screens use to hand notes and
 * selections to each other, request and result codes, storage keys, home-screen quick-entry data
 * and prices shown as text. None of the mutable fields is synchronized or reset automatically, so
 * a value set by one screen stays until another caller changes it or the process ends.
 * HomeFastData rows and HomeFastIcon entries line up by index, seven of each, and getMyStarTitle
 * maps a stored position to a label.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.uientity.HomeSortEntity;
import com.jj.reviewnote.app.view.TypeScanProgressView;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.ToastUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ValueOfConstant {
    /**
     * Starts true and is a plain static, so any caller can change it at runtime.
     */
    public static boolean isBuildDebug=true;
    /**
     * Empty until a note id is stored.
     */
    public static String HomeCountDownNoteID="";
    private static int curPosition;//note 的当前位置position
    /**
     * Starts as an empty list, but setNoteList can replace it with null or with a list shared with
     * the caller.
     */
    private static List<Note> noteList= new ArrayList<>();//add 页面传递过来的数据
    /**
     * Holds strong references to the activities until clearNoteDetailActivity empties the list.
     */
    private static List<NoteDetailActivity> noteDetailActivities=new ArrayList<>();
    /**
     * Null until some caller assigns it, so readers must check for null.
     */
    public static List<Note> recentCreatNote;//用于获取最新创建的笔记

    //全部笔记的排序范围
    public static int TypeWithTypeSortRequest=3435;
    /**
     * Null until assigned, like the list below it.
     */
    public static List<Note> typeWithTypeNoteList;//全部笔记（带有类别的）
    public static List<Note> typeWithTypeNoteListAllType;//全部类别笔记（笔记类别间巡查用）

    /**
     * Null until assigned; nothing here fills it.
     */
    public static List<Note> homeTestFailedNotes;
    /**
     * Starts in edit mode.
     */
    public static boolean isNoteEditModel = true;


    /**
     * Null until the home screen stores its scan data.
     */
    public static TypeScanProgressView.TagData typScanData;//首页标签检测需求
    /**
     * Returns the live list rather than a copy, so changes made by the caller show up for every
     * other reader.
     */
    public static List<Note> getNoteList() {
        return noteList;
    }

    public static void setNoteList(List<Note> noteList) {
        ValueOfConstant.noteList = noteList;
    }

    public static void putNoteDetailActivity(NoteDetailActivity activity) {
        // No check for duplicates or null; the same activity can be added twice and counts twice
        // in the size.
        noteDetailActivities.add(activity);
    }

    public static int getNoteDetailActivitySize() {
        return noteDetailActivities.size();
    }

    public static void clearNoteDetailActivity(){
        noteDetailActivities.clear();
    }

    /**
     * Reads index 0, so it throws IndexOutOfBoundsException when the list is empty; otherwise it
     * only shows a toast saying whether that entry is null, and it finishes nothing.
     */
    public static void killBeforeNoteDetailItem(){
        NoteDetailActivity activity=noteDetailActivities.get(0);
        if(activity!=null){
            ToastUtils.toast("the activity set null!");
        }else
        {
            ToastUtils.toast("the activity is null!");
        }
    }

    /**
     * Holds 0 until setCurPosition is called.
     */
    public static int getCurPosition() {
        return curPosition;
    }

    public static void setCurPosition(int curPosition) {
        ValueOfConstant.curPosition = curPosition;
    }


    /**
     * Used as a storage key name, not as data.
     */
    public static String MMKV_SearchConditionHis="SearchConditionHis";//数据保存
    public static List<Type> sortType=new ArrayList<>();


    //Save recent select，
    public static String homeSearchCondition="";
    /**
     * Both maps start empty and are shared by every caller; put on an existing key overwrites its
     * count.
     */
    public static HashMap<String,Integer> recentRead=new HashMap<>();
    public static HashMap<String,Integer> recentReadHas=new HashMap<>();

    public static String PopListTag="0x0094ffxx";
    /**
     * Storage key name for the chosen request mode, whose values are the Action_ constants below.
     */
    public static String Temp_Model="Temp_Model";//模式选择，用于记录请求模式

    /**
     * The four Action_ values are 1 to 4, each distinct, so a stored mode maps back to exactly one
     * constant.
     */
    public static final long Action_Type = 0x01;//模式选择，用于记录请求模式，Type
    public static final long Action_Note = 0x02;//模式选择，用于记录请求模式，note
    public static final long Action_Tag = 0x03;//模式选择，用于记录请求模式，note
    public static final long Action_Test = 0x04;//模式选择，用于记录请求模式，note


    /**
     * Request codes are matched when a result comes back, so each must differ from the others used
     * by the same screen.
     */
    public static final int IMAGE_EDIT_REQUEST_CODE = 0x302F;
    public static final int Note_Detail_Forget = 0x000D;//添加的note的detailupdate
    public static final int Note_Detail_Remeber = 0x000C;//添加的note的detailupdate
    public static final int NOTE_DETAIL_TEXT_REQUEST_CODE=0x4c7;
    public static final int NOTE_DETAIL_EDIT_REQUEST_CODE=0x4d3;//详情编辑
    public static final int Note_Start_Flag= 0x8634;//tea 的开始请求flag
    /**
     * A note type value, not a request code, though it sits among them.
     */
    public static final int Note_Tea_Type =100;//tea 的类别
    public static final int ORIGIN_SCAL = 400;


    public static final String FileUrlHead="http://images.example/";
    /**
     * Computed once during class initialization, so a later change to the path that PathUtils
     * returns does not reach this field.
     */
    public static final String LocalDatabasePath= PathUtils.getDataBasePath();


    //Settings
    public static final int SwitchOpen = 0X00;
    /**
     * Open is 0 and close is 0x64, that is 100.
     */
    public static final int SwitchClose = 0x64;



    //Search
    public static final int  SearchResultNoteWithTitle=1;
    /**
     * The search result kinds run 1 to 4, each distinct.
     */
    public static final int  SearchResultNoteWithModel=2;
    public static final int  SearchResultType=3;
    public static final int  SearchResultTag=4;
    /**
     * Starts empty and is shared; the caller must clear it between searches.
     */
    public static List<String> QueryWordResult=new ArrayList<>();

    //Fast_Product
    public static String[][] HomeFastData={
            {"tea","教程","显示笔记的教程","0"},
            {"type","类别","类别和标签界面","0"},
            {"model","模式","模式界面","1"},
            {"group","小组","小组界面","2"},
            {"share","获取分享","获取用户分享的笔记","4"},
            {"customSet","设置","设置界面","4"},
            {"allNote","所有笔记","显示所有笔记","4"}
    };
    //首页模式对应图片数据
    public static int[] HomeFastIcon = new int[]{
            R.drawable.ic_baseline_local_library_24_home_tea,
            R.drawable.ic_baseline_dashboard_24_fast,
            R.drawable.ic_baseline_games_24_model_fast,
            R.drawable.ic_baseline_group_24_group_fast,
            R.drawable.ic_baseline_share_24_fast_home,
            R.drawable.ic_baseline_settings_24_set_fast,
            R.drawable.ic_baseline_work_24_all_note,
    };
    //首页
    public static String HomeLeft_Position="HomeLeft_Position";
    /**
     * Text for calendar entries, not a storage key.
     */
    public static String Calendar_SubTitle="FROM  艾宾浩斯复习笔记";
    public static String getMyStarTitle() {
        String myStar;
        // The value stored under HomeLeft_Position selects the label: 0 favorites, 1 recent, 2
        // new, 3 more; any other value, such as 5, falls back to the label for 0.
        int diff=MMKVUtils.getInt(HomeLeft_Position);
        switch (diff){
            case 0:
                myStar="收藏";
                break;
            case 1:
                myStar="最近";
                break;
            case 2:
                myStar="新建";
                break;
            case 3:
                myStar="更多";
                break;
            default:
                myStar="收藏";
                break;
        }
        return myStar;
    }
    /**
     * Null until assigned; as a LinkedHashMap it keeps the order in which entries were put.
     */
    public static LinkedHashMap<String, HomeSortEntity> HomeFilerData;

    //user设置
        public static String UserDataImageUrl="UserDataImageUrl";
        /**
         * Like UserDataImageUrl above, a storage key name rather than a URL value.
         */
        public static String UserDataUrl="UserDataUrl";

        //支付价格
        public static String Note_Price_6Mon="￥35 / 6个月";
        /**
         * Display strings only; the amount is embedded in text, not kept as a number.
         */
        public static String Note_Price_12Mon="￥55 / 12个月";
        public static String Note_Price_Forever="￥129 / 永久会员";

        /**
         * Same value as the other request codes' role, kept as a mutable int rather than final.
         */
        public static int NoteDetailAddTextRequest=111;
        public static String noteEditModelData="";

        /**
         * Both positions start at 0 until a list screen stores them.
         */
        public static int FHasDoneItemPosition;
        public static int FNeedDoneItemPosition;

        /**
         * Storage tag name under which the delayed-review time is saved.
         */
        public static String delayReview="delay";//保存延迟复习状态时间复习 的标签名
        /**
         * -1 marks no review status set yet.
         */
        public static int FLAG_STATUE=-1;//复习的状态

        /**
         * Result codes set after a test or review step; the Code_Detail_ values run 1 to 7, each
         * distinct.
         */
        public static final int Code_HomeRemeber= 0x0015;//测试完成的code
        public static final int Code_ReviewRemeber= 0x001F;//复习页面滑动删除code
        public static final int Code_ReviewSkip= 0x0020;//复习按键左滑跳过code
        public static final int Code_Detail_Remeber= 0x0001;//测试完成的code
        public static final int Code_Detail_Skip= 0x0002;//测试完成的code
        public static final int Code_Detail_Forget= 0x0003;//测试完成的code
        public static final int Code_Detail_Delay= 0x0004;//测试完成的code
        public static final int Code_Detail_Replan= 0x0005;//测试完成的code
        public static final int Code_Detail_Stop= 0x0006;//测试完成的code
        public static final int Code_Detail_Mistake= 0x0007;//测试完成的code


        /**
         * Request code used when opening the analysis screen, distinct from the codes above.
         */
        public static final int TSelectIntentTest=0x01B8;//跳转AnaNote时的code
}
