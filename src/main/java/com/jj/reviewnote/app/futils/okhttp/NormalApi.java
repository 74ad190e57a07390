package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Server calls that need no signed-in user.
 */
public interface NormalApi {
    /**
     * 下载教程数据
     */
    @GET("Teach/LoadTeachData")
    Observable<BaseResultModel<DownlandTeachDataEntity>> LoadTeachData();
}
