/*
 * Exposes the application Context, the OperationDao and the QueryManager as shared static fields,
 * filled once when the class first loads.
 */
package com.melrovan.review.utils;

import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

public   class BaseDao   {
     static public OperationDao operate;
     static public QueryManager manager;
     static public Context context;


    static {
        context= MyApplication.getContext();
        operate=OperationDao.getOperation();//数据库操作对象
        manager=QueryManager.getManager();//查询管理者

    }

    /**
     * Re-fetches both singletons so the fields match what getOperation and getManager return now;
     * context stays as loaded.
     */
    public static  void resetData(){
        operate=OperationDao.getOperation();
        manager=QueryManager.getManager();
    }
}
