/*
 * Declares three RxJava Retrofit endpoints: reading sale-rate data, listing the user's note
 * shares, and stopping a share by its code.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.example.myutils.entity.SellDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Unlike ReviewApi, none of these methods sends taken or a user id in the query; StopShreNote
 * sends only the share code.
 */
public interface UerFilterApi {
     /**
     * 查看出售概率信息
     */
    @GET("Teach/GetSellData2")
    Observable<BaseResultModel<List<SellDataEntity>>> GetSellData();
    /**
     * 停止分享
     */
    @GET("UserFilter/StopShreNote")
    Observable<BaseResultModel<String>> StopShreNote(@Query("code") String code);
    /**
     * 查看我的分享信息
     */
    @GET("UserFilter/GetMyShareNote")
    Observable<BaseResultModel<List<ShareEntity>>> GetMyShareNote();
}
