/*
 * Application class that holds the app context and the shared user/count state, and sets up
 * third-party services at process start. onCreate runs first: it stores the context, initialises
 * MMKV storage, conditionally starts the speech engine, configures OkGo and sets up
 * FileDownloader. Static getters depend on that setup: getContext throws until onCreate has stored
 * the context. getTableName combines the current user from ProxyNetUerManager with the count
 * stored by setCount.
 */
package com.melrovan.review;

import android.content.Context;
import android.support.annotation.NonNull;

import com.iflytek.cloud.SpeechUtility;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.MyBaseApplication;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.functionutils.CloudUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.tencent.mmkv.MMKV;

public class MyApplication extends MyBaseApplication
{

    private static Context context;

    private static MyUserServer author;
    /**
     * Count set through setCount and passed, together with the current user, to CloudUtils to
     * build the table name.
     */
    public static long data;

    public static void setAuthor(MyUserServer author0)
    {
        author = author0;
    }

    @NonNull
    public static Context getContext()
    {
        // Fails fast with an explicit exception instead of handing callers a null context before
        // onCreate has run.
        if (context == null)
        {
            if (context == null)
            {
                throw new IllegalStateException("Application context is null! Check MyApplication initialization."); // 添加明确错误提示
            }
        }
        return context;
    }

    public static MyUserServer getAuthor()
    {
        return ProxyNetUerManager.getInstance().getCurrentUser();
    }

    public static void setCount(int count)
    {
        data = count;
    }

    public static String getTableName()
    {
        return CloudUtils.getTableName(getAuthor(), data);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Stored before any other setup so that code run during the initialisers below can already
        // call getContext.
        context = getApplicationContext();

        //MMKV
        MMKV.initialize(this);

        //初始化语音引擎
        String stringFromTable = ShareSaveUtils.getStringFromTable("TTS_Person_Voice_XF");
        MyLog.log(ValueOfTag.Tag_TTS, "stringFromTable" + stringFromTable, 1);
        // The speech engine starts only when the stored value is not the literal text "null" and
        // is exactly 8 characters long; otherwise speech stays uninitialised.
        if (!stringFromTable.equals("null") && stringFromTable.length() == 8)
        {
            SpeechUtility.createUtility(this, "appid=" + stringFromTable);
        }
        initOkGo();
        FileDownloader.setup(this);
    }

    /**
     * 初始化OkGo
     */
    private void initOkGo()
    {
        OkGo.init(this);
        try
        {
            // 60 * 1000 ms is 60000 ms, so connect, read and write each time out after one minute.
            OkGo.getInstance()
                    .debug("OkGo")
                    .setConnectTimeout(60 * 1000)
                    .setReadTimeOut(60 * 1000)
                    .setWriteTimeOut(60 * 1000);
        } catch (Exception e)
        {
            // A configuration failure is only printed, so application startup continues with
            // OkGo's defaults.
            e.printStackTrace();
        }
    }

}
