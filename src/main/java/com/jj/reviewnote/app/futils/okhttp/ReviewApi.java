/*
 * Declares the Retrofit endpoints the app uses to talk to the review-note server. They cover cloud
 * backup of notes, types, images and review models, plus updates, logs, groups, sharing and
 * account changes. Each method maps to a path relative to the base URL that
 * ReviewApiUtils.getReviewApi gives the Retrofit instance, so this interface supplies only paths,
 * query keys and bodies, and the Gson converter registered there decodes each response into a
 * BaseResultModel around the payload type in the signature. Backup data uses three forms per kind:
 * Hand...Data checks with a stamp and a needUpload int, Downland... fetches with a stamp, and
 * Upload... pushes a body, with an ...Insert variant that also sends a stamp. All but one method
 * return a Retrofit Call that the caller must execute or enqueue; SetGroupUrl_26 returns an RxJava
 * Observable instead.
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.jj.reviewnote.app.futils.net.model.AccountModelPwd;
import com.jj.reviewnote.app.futils.net.model.UpdateVersionModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandImageEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewModelEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewTimeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTypeEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.uientity.GroupDetailMemberAllListEntity;
import com.jj.reviewnote.app.uientity.GroupDetailMemberEntity;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.uientity.QueryWorldEntity;
import com.jj.reviewnote.app.uientity.ResponseGroupListEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewApi {

    /**
     * Retrofit treats a static Content-Type header as the body's media type, so this body is sent
     * as application/json whatever MediaType the RequestBody was built with. Only taken travels in
     * the URL, and the image list is the body. Unlike UploadImageListInsert below, no stamp is
     * sent.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadImageList")
    Call<BaseResultModel<Long>> UploadImageList(@Query("taken") String taken,@Body RequestBody bodyImage);

    /**
     * Insert variant of the image upload: it sends the same kind of body but adds a stamp query
     * next to taken. Because stamp is a boxed Long, passing null makes Retrofit omit the
     * parameter, so the URL carries only taken. A stamp of 1500 gives ?taken=...&stamp=1500.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadImageListInsert")
    Call<BaseResultModel<Long>> UploadImageListInsert(@Query("taken") String taken, @Query("stamp") Long stamp, @Body RequestBody bodyImage);

    /**
     * Full-list upload for review modes, with only taken in the URL and the list as a JSON body.
     * The path ends in ModeList while its insert partner ends in ModelListInsert. Each path string
     * is sent exactly as written, so editing either one changes the URL that is called.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewModeList")
    Call<BaseResultModel<Long>> UploadReviewModeList(@Query("taken") String taken,@Body RequestBody bodyModel);

    /**
     * Insert partner of UploadReviewModeList: it adds a stamp query, which is left out of the URL
     * when null, and returns a BaseResultModel carrying a Long, like the other upload calls.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewModelListInsert(@Query("taken") String taken, @Query("stamp") Long stamp, @Body RequestBody bodyModel);

    /**
     * Full-list upload for review-time models. It takes the same shape as the image and
     * review-mode uploads: taken as a query, the list as the body, forced to application/json by
     * the header.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewTimeModeList")
    Call<BaseResultModel<Long>> UploadReviewTimeModeList(@Query("taken") String taken,@Body RequestBody bodyModel);

    /**
     * Insert partner of UploadReviewTimeModeList, adding a boxed stamp query that disappears from
     * the URL when null.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewTimeModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewTimeModelListInsert(@Query("taken") String taken, @Query("stamp") Long stamp, @Body RequestBody bodyModel);


    /**
     * Full-list upload for review-note models, with taken in the query and a JSON body.
     * DownlandReviewNoteModelList reads the matching data back down.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewNoteModeList")
    Call<BaseResultModel<Long>> UploadReviewNoteModeList(@Query("taken") String taken,@Body RequestBody bodyModel);

    /**
     * Insert partner of UploadReviewNoteModeList. As with the other Insert calls, stamp is a Long
     * object rather than the primitive long used by the Hand and Downland calls, so only these can
     * leave it out.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadReviewNoteModelListInsert")
    Call<BaseResultModel<Long>> UploadReviewNoteModelListInsert(@Query("taken") String taken, @Query("stamp") Long stamp, @Body RequestBody bodyModel);

    /**
     * 查看最新版本
     * @return
     */
    @GET("Teach/CheckUpdate")
    Call<BaseResultModel<UpdateVersionModel>> CheckUpdate();

    /**
     * 查看用户是否有权限查看云数据
     * @param email
     * @return
     */
    @GET("AccountManager/CheckCloudPermission")
    Call<BaseResultModel<String>> CheckCloudPermission(@Query("taken") String taken, @Query("email") String email);

    /**
     * 操作用户云权限
     * @param email
     * @return
     */
    @GET("Teach/OperateUserCloudPermission")
    Call<BaseResultModel<String>> OperateUserCloudPermission(@Query("email") String email, @Query("isOpenPermission") boolean isOpenPermission);

    /**
     * 查看是否有权限查看云数据
     * @param email
     * @return
     */
    @GET("Teach/CheckShowTheCloudData")
    Call<BaseResultModel<CheckShowCloudDataEntity>> CheckShowTheCloudData(@Query("email") String email);

    /**
     * 查看用户当前资料是否更新
     *
     * @param taken
     * @return
     */
    @GET("CommonManager/GetReloadCommand")
    Call<BaseResultModel<String>> GetReloadCommand(@Query("taken") String taken);

    /**
     * Keyed by email instead of taken. The JSON body carries the version data, and the result
     * holds a String rather than the Long returned by the backup uploads.
     */
    @Headers("Content-Type:application/json")
    @POST("AccountManager/UploadUserVersion")
    Call<BaseResultModel<String>> UploadUserVersion(@Query("email") String email, @Body RequestBody body);

    /**
     * The Java parameter is named text but is sent under the query key word, so QueryWorld("abc")
     * requests Teach/QueryWorld?word=abc, with the value URL-encoded by Retrofit.
     */
    @GET("Teach/QueryWorld")
    Call<BaseResultModel<QueryWorldEntity>> QueryWorld(@Query("word") String text);

    /**
     * Returns the same DownlandReviewNoteEntity payload type as DownlandReviewNoteModelList, but
     * it sends a noteID query next to taken instead of a stamp.
     */
    @GET("CommonManager/LoadUserReviewPlanData")
    Call<BaseResultModel<DownlandReviewNoteEntity>> LoadUserReviewPlanData(@Query("taken") String taken, @Query("noteID") String noteID);

    /**
     * 获取云备份权限时间
     *
     * @param email
     * @return
     */
    @GET("Teach/GetUserCloudDataDuringTime")
    Call<BaseResultModel<Long>> GetUserCloudDataDuringTime(@Query("email") String email);


    /**
     * 上传图片
     *
     * @param body
     * @return
     */
    @POST("UserNoteManager/UploadUserSqlImage")
    Call<BaseResultModel<String>> uploadUserSqlImageData(@Query("taken") String taken, @Body RequestBody body);

    /**
     * 查询笔记数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandNoteData")
    Call<BaseResultModel<String>> HandNoteData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    /**
     * 查询类别数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandTypeData")
    Call<BaseResultModel<String>> handNoteTypeData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    /**
     * 请求图片数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandImageData")
    Call<BaseResultModel<String>> HandImageData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);



    /**
     * 请求复习模式数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandReviewModelData")
    Call<BaseResultModel<String>> HandReviewModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    /**
     * 请求自定义模式数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandReviewNoteModelData")
    Call<BaseResultModel<String>> HandReviewNoteModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);

    /**
     * 请求自定义模式时间数据是否有变动，该功能属于云备份功能
     *
     * @param taken
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/HandReviewTimeModelData")
    Call<BaseResultModel<String>> HandReviewTimeModelData(@Query("taken") String taken, @Query("stamp") long stamp, @Query("needUpload") int needUpload);


    /**
     * 上传所有类别数据
     */

    @POST("UserNoteManager/UploadTypeList")
    Call<BaseResultModel<Long>> uploadAllTypes(@Query("taken") String taken, @Body RequestBody body);

    /**
     * 下载图片数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandImageList")
    Call<BaseResultModel<DownlandImageEntity>> DownlandImageList(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 下载笔记数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandNoteList")
    Call<BaseResultModel<DownlandNoteEntity>> downlandNoteList(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 下载最新的类别数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandTypeList")
    Call<BaseResultModel<DownlandTypeEntity>> downlandTypelist(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 查询并下载复习模式数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandReviewModelList")
    Call<BaseResultModel<DownlandReviewModelEntity>> DownlandReviewModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 查询并下载自定义模式数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandReviewNoteModelList")
    Call<BaseResultModel<DownlandReviewNoteEntity>> DownlandReviewNoteModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 查询并下载自定义模式时间数据
     *
     * @param stamp
     * @return
     */
    @GET("UserNoteManager/DownlandReviewTimeModelList")
    Call<BaseResultModel<DownlandReviewTimeEntity>> DownlandReviewTimeModelList(@Query("taken") String taken, @Query("stamp") long stamp);

    /**
     * 手机插入类别数据
     */
    @POST("UserNoteManager/UploadTypeListInsert")
    Call<BaseResultModel<Long>> insertTypelist(@Query("taken") String taken, @Query("stamp") long stamp, @Body RequestBody body);


    /**
     * 上传最新的笔记数据
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteList")
    Call<BaseResultModel<Long>> uploadNoteList(@Query("taken") String taken, @Body RequestBody body);

    /**
     * Insert partner of uploadNoteList: same JSON body, with a boxed stamp query that Retrofit
     * omits when null.
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteListInsert")
    Call<BaseResultModel<Long>> uploadNoteListInsert(@Query("taken") String taken, @Query("stamp") Long stamp, @Body RequestBody body);


    /**
     * 手机插入某一条笔记数据
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/UploadNoteEntity")
    Call<BaseResultModel<Long>> uploadNoteEntity(@Query("taken") String taken, @Body RequestBody body);


    /**
     * 手机端上传日志信息
     */
    @Headers("Content-Type:application/json")
    @POST("UserNoteManager/InertLogDataFromDevices")
    Call<BaseResultModel<String>> insertLog(@Query("taken") String taken, @Query("action") String action, @Body RequestBody body);

    /**
     * 手机端上传日志信息
     */
    @Headers("Content-Type:application/json")
    @POST("Teach/InertLogDataLarge")
    Call<BaseResultModel<String>> insertNormalLog(@Query("taken") String taken, @Query("action") String action, @Body RequestBody body);

    /**
     * 记录复习计划数据
     *
     * @param userID
     * @param time
     * @param allCount
     * @param doneCount
     * @return
     */
    @GET("Teach/InsertPersonComplete")
    Call<BaseResultModel<String>> InsertPersonComplete(@Query("userID") String userID, @Query("time") long time, @Query("allCount") long allCount, @Query("doneCount") long doneCount);

    /**
     * 网络加载教程数据
     *
     * @return
     */
    @GET("Teach/LoadTeachData")
    Call<BaseResultModel<DownlandTeachDataEntity>> LoadTeachData();

    /**
     * 获得云端存储价格
     *
     * @return
     */
    @GET("Teach/LoadThePrice")
    Call<BaseResultModel<Long>> LoadThePrice();

    /**
     * 创建新圈子
     *
     * @param userID
     * @param title
     * @param content
     * @return
     */
    @GET("Group/CreatGroup")
    Call<BaseResultModel<GroupEntity>> CreatGroup(@Query("userid") String userID, @Query("title") String title, @Query("content") String content);

    /**
     * 根据条件搜索圈子
     *
     * @param userID
     * @param content
     * @return
     */
    @GET("Group/SearchGroup")
    Call<BaseResultModel<List<GroupEntity>>> SearchGroup(@Query("userid") String userID, @Query("condition") String content);

    /**
     * 判断用户是否已经在某圈子中
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/CheckJoinTheGroup")
    Call<BaseResultModel<Integer>> CheckJoinTheGroup(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 根据输入的圈子邀请码加入指定圈子
     *
     * @param userID
     * @param inviteCode
     * @return
     */
    @GET("Group/JoinInGroup")
    Call<BaseResultModel<GroupEntity>> JoinInGroup(@Query("userID") String userID, @Query("invite") String inviteCode);

    /**
     * 根据圈子ID加入指定圈子
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/JoinInGroupByGroupID")
    Call<BaseResultModel<GroupEntity>> JoinInGroupByGroupID(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 获取用户的圈子列表
     *
     * @param userID
     * @return
     */
    @GET("Group/GetUserGroupList")
    Call<BaseResultModel<ResponseGroupListEntity>> GetUserGroupList(@Query("userID") String userID);

    /**
     * 用户退出圈子
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/ExitGroup")
    Call<BaseResultModel<String>> ExitGroup(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 获取用户在该圈子中的身份
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/GetUserType")
    Call<BaseResultModel<Integer>> GetUserType(@Query("userID") String userID, @Query("groupid") String groupID);


    /**
     * 获取圈子成员列表
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/GetGroupMember")
    Call<BaseResultModel<GroupDetailMemberEntity>> GetGroupMember(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 获取圈子成员列表(所有数据)
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/GetGroupMemberAll")
    Call<BaseResultModel<GroupDetailMemberAllListEntity>> GetGroupMemberAll(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 重置圈子邀请码
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/ResetInviteCode")
    Call<BaseResultModel<String>> ResetInviteCode(@Query("userid") String userID, @Query("groupid") String groupID);

    /**
     * 用户邀请码显隐
     *
     * @param userID
     * @param groupID
     * @param show
     * @return
     */
    @GET("Group/SwitchUserInviteCode")
    Call<BaseResultModel<String>> SwitchUserInviteCode(@Query("userID") String userID, @Query("groupid") String groupID, @Query("show") int show);


    /**
     * 用户圈子显隐
     *
     * @param userID
     * @param groupID
     * @param show
     * @return
     */
    @GET("Group/SwitchShowGroup")
    Call<BaseResultModel<String>> SwitchShowGroup(@Query("userID") String userID, @Query("groupid") String groupID, @Query("show") int show);

    /**
     * 圈主移除成员
     *
     * @param manager
     * @param delUserID
     * @param groupID
     * @return
     */
    @GET("Group/DelGroupUser")
    Call<BaseResultModel<String>> DelGroupUser(@Query("manager") String manager, @Query("userid") String delUserID, @Query("groupid") String groupID);


    /**
     * 获取被移除出圈子的成员列表
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/GetDelMemberList")
    Call<BaseResultModel<GroupDetailMemberAllListEntity>> GetDelMemberList(@Query("userID") String userID, @Query("groupid") String groupID);

    /**
     * 管理员恢复圈子成员
     *
     * @param manager
     * @param delUserID
     * @param groupID
     * @return
     */
    @GET("Group/DownUser")
    Call<BaseResultModel<String>> DownUser(@Query("manager") String manager, @Query("userid") String delUserID, @Query("groupid") String groupID);

    /**
     * 升级圈子成员
     *
     * @param manager
     * @param upUserID
     * @param groupID
     * @return
     */
    @GET("Group/UpgradeUser")
    Call<BaseResultModel<String>> UpgradeUser(@Query("manager") String manager, @Query("userid") String upUserID, @Query("groupid") String groupID);

    /**
     * 获取黑名单
     *
     * @param userID
     * @param groupID
     * @return
     */
    @GET("Group/GetGroupMemberNmList")
    Call<BaseResultModel<GroupDetailMemberAllListEntity>> GetGroupMemberNmList(@Query("userID") String userID, @Query("groupid") String groupID);


    /**
     * 设置圈名
     */
    @GET("Group/SetGroupTitle")
    Call<BaseResultModel<String>> SetGroupTitle(@Query("userID") String userID, @Query("groupid") String groupID, @Query("title") String title);


    /**
     * 设置圈宣
     */
    @GET("Group/SetGroupContent")
    Call<BaseResultModel<String>> SetGroupContent(@Query("userID") String userID, @Query("groupid") String groupID, @Query("content") String title);

    /**
     * 设置圈头像地址
     */
    @GET("Group/SetGroupUrl_26")
    Observable<BaseResultModel<String>> SetGroupUrl_26(@Query("groupid") String groupid, @Query("url") String url);


    /**
     * 获取OSS文件上传凭证
     */
    @GET("UserFilter/GetOssFileTaken")
    Call<BaseResultModel<String>> GetOssFileTaken(@Query("userid") String userid, @Query("content") String content);

    /**
     * 获取OSS数据库上传凭证
     */
    @GET("UserFilter/GetOssDatabaseTaken")
    Call<BaseResultModel<String>> GetOssDatabaseTaken(@Query("userid") String userid, @Query("content") String content);

    /**
     * 修改名称
     */
    @GET("login/ReName")
    Call<BaseResultModel<String>> ReName(@Query("userObjectID") String userObjectID, @Query("userName") String userName);

    /**
     * 发送分享信息
     */
    @POST("UserFilter/ShareNote")
    Call<BaseResultModel<String>> ShareNote(@Query("userid") String userid, @Query("url") String code, @Query("noteSize") String noteSize,@Body RequestBody body);

    /**
     * 查看分享的笔记信息
     */
    @GET("UserFilter/GetShareModel")
    Call<BaseResultModel<ShareNoteEntity>> GetShareModel(@Query("userid") String userid, @Query("code") String code);


    /**
     * 更新账户消息
     *
     * @param userObjectId
     * @param key
     * @param parm
     */
    @GET("login/UpdateAccount")
    Call<BaseResultModel<AccountModelPwd>> UpdateAccount(@Query("userObjectId") String userObjectId, @Query("key") String key, @Query("value") String parm);
}
