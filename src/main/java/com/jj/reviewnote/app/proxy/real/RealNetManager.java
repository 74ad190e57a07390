/*
 * Wraps the app's review-server endpoints in Retrofit requests and reports each outcome to a
 * callback supplied by the caller. Most methods read the signed-in user's ID from
 * MyApplication.getAuthor() when they are called and send it as the first argument. The
 * asynchronous methods enqueue a Call and sort the reply three ways: an HTTP success with result
 * code 1 passes the body's data to onSuccess, an HTTP error or a business refusal goes to onFailed
 * with text, and a transport failure goes to onFailed with the throwable's message or a fixed
 * text. GetOssCode and GetOssFile instead block on execute() and return an empty string on any
 * failure. SetGroupUrl_26 alone goes through UserFilterNetworkApi and an observer rather than the
 * shared reviewApi field.
 */
package com.jj.reviewnote.app.proxy.real;

import android.util.Log;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.ReviewApi;
import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.futils.okhttp.TakenUtils;
import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandReviewNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeachDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.PureNote;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.BaseObserver;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.futils.okhttp.v2.UserFilterNetworkApi;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.GroupDetailMemberAllListEntity;
import com.jj.reviewnote.app.uientity.GroupDetailMemberEntity;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.uientity.QueryWorldEntity;
import com.jj.reviewnote.app.uientity.ResponseGroupListEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

import de.greenrobot.daoreview.Note;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Apart from the reviewApi handle, the class keeps no state between calls, and every request
 * object is built fresh inside the method that sends it. An asynchronous method returns as soon as
 * its Call is enqueued. Its callback is then invoked once, from Retrofit's onResponse or
 * onFailure, and each path inside those handlers calls exactly one callback method.
 */
public class RealNetManager implements SubjectNetManager {
    //实例化网络请求API
    ReviewApi reviewApi =  ReviewApiUtils.getReviewApi();
    @Override
    public void GetShareNoteByCode(String shareCode, CommonInterface<ShareNoteEntity> shareNoteEntity) {
        // The user ID is read when the request is built, so the request carries whichever author
        // MyApplication holds at that moment.
        reviewApi.GetShareModel(MyApplication.getAuthor().getUserID(),shareCode).enqueue(new Callback<BaseResultModel<ShareNoteEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<ShareNoteEntity>> call, Response<BaseResultModel<ShareNoteEntity>> response) {
                // The && short-circuits, so body() is read only after isSuccessful(). Retrofit
                // leaves body() null for non-2xx responses, so this order prevents a null
                // dereference on an HTTP error.
                if (response.isSuccessful()&&response.body().getResultCode()==1) {//网络请求成功&&业务成功
                    shareNoteEntity.onSuccess(response.body().getData());
                } else {//网络请求失败或业务失败
                    // The same branch serves HTTP errors and business refusals. A refusal gives
                    // the body's result text, and an HTTP error gives response.toString().
                    shareNoteEntity.onFailed(response.isSuccessful() ? response.body().getResultData() : response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<ShareNoteEntity>> call, Throwable t) {
                // Retrofit calls onFailure for connection errors, timeouts and bodies it cannot
                // convert. In all of these cases the throwable is dropped and the caller receives
                // a fixed message, whereas most methods below forward t.getMessage().
                shareNoteEntity.onFailed("服务器打盹了");
            }
        });
    }

    @Override
    public String GetOssCode(int planId, String authorCaipuID) {

        try {
            // The whole BaseResultModel is parsed here, but only its data field leaves this
            // method.
            Response<BaseResultModel<String>> response = reviewApi.GetOssDatabaseTaken(MyApplication.getAuthor().getUserID(),authorCaipuID).execute();
            if(response.isSuccessful()&&response.body().getResultCode()==1){
                return response.body().getData();
            }else{
                // A business refusal also produces an empty string. For example, HTTP 200 with
                // result code 0 returns "", exactly as a network error does, so callers cannot
                // tell the two apart.
                return "";
            }
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Uses the same blocking execute() pattern as GetOssCode, but sends a share code to
     * GetOssFileTaken. On success it returns the data string, and on an HTTP error, a business
     * refusal or an IOException it returns "".
     */
    public String GetOssFile(String shareCode) {
        try {
            Response<BaseResultModel<String>> response =
                reviewApi.GetOssFileTaken(MyApplication.getAuthor().getUserID(),shareCode).execute();
            if(response.isSuccessful()&&response.body().getResultCode()==1){
                return response.body().getData();
            }else{
                return "";
            }
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void GetUserType(String groupId, IntCallback intCallback) {
        reviewApi.GetUserType(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<Integer>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Integer>> call, Response<BaseResultModel<Integer>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        // Successful replies are logged at INFO under the group tag before the
                        // callback runs, so the body's toString output appears in the log on every
                        // success.
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        intCallback.onSuccess(response.body().getData());
                    }else{
                        intCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    intCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Integer>> call, Throwable t) {
                // Throwable.getMessage() can return null, so onFailed may receive null here. The
                // same applies to every handler that forwards t.getMessage().
                intCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void DelMember(String groupId, String memberId, StringCallback stringCallback) {
        reviewApi.DelGroupUser(MyApplication.getAuthor().getUserID(),groupId,memberId).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        stringCallback.onSuccess(response.body().getData());
                    }else{
                        stringCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    stringCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                stringCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void GetDelMember(String groupId, GetDelMemberAllCallback getDelMemberAllCallback) {
        reviewApi.GetDelMemberList(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<GroupDetailMemberAllListEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call, Response<BaseResultModel<GroupDetailMemberAllListEntity>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        getDelMemberAllCallback.onSuccess(response.body().getData());
                    }else{
                        getDelMemberAllCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    getDelMemberAllCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call, Throwable t) {
                getDelMemberAllCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void UpgradeUser(String groupId, String memberId, StringCallback stringCallback) {
        reviewApi.UpgradeUser(MyApplication.getAuthor().getUserID(),groupId,memberId).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        stringCallback.onSuccess(response.body().getData());
                    }else{
                        stringCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    stringCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                stringCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void DownUser(String groupId, String memberId, StringCallback stringCallback) {
        reviewApi.DownUser(MyApplication.getAuthor().getUserID(),groupId,memberId).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        stringCallback.onSuccess(response.body().getData());
                    }else{
                        stringCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    stringCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                stringCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void GetGroupMemberNmList(String groupId, GetGroupMemberAllCallback getGroupMemberAllCallback) {
        reviewApi.GetGroupMemberNmList(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<GroupDetailMemberAllListEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call, Response<BaseResultModel<GroupDetailMemberAllListEntity>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        getGroupMemberAllCallback.onSuccess(response.body().getData());
                    }else{
                        getGroupMemberAllCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    getGroupMemberAllCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call, Throwable t) {
                getGroupMemberAllCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void EditGroupTitle(String groupId, String title, StringCallback stringCallback) {
        reviewApi.SetGroupTitle(MyApplication.getAuthor().getUserID(),groupId,title).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        stringCallback.onSuccess(response.body().getData());
                    }else{
                        stringCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    stringCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                stringCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void SetGroupUrl_26(IAddDisPose iAddDisPose, String raw, String s1, CommonInterface<BaseResultModel<String>> baseResultModelCommonInterface) {
        UserFilterNetworkApi.getService(ReviewApi.class)
                .SetGroupUrl_26(raw, s1).compose(UserFilterNetworkApi.getInstance()
                .applySchedulers(new BaseObserver<BaseResultModel<String>>(iAddDisPose,baseResultModelCommonInterface)));
    }

    @Override
    public void EditGroupContent(String groupId, String content, StringCallback stringCallback) {
        reviewApi.SetGroupContent(MyApplication.getAuthor().getUserID(),groupId,content).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        stringCallback.onSuccess(response.body().getData());
                    }else{
                        stringCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    stringCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                stringCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void SwitchUserInviteCode(String groupId, int showOrNot,SwitchUserInviteCodeCallback switchUserInviteCodeCallback) {
        reviewApi.SwitchUserInviteCode(MyApplication.getAuthor().getUserID(),groupId,showOrNot).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        switchUserInviteCodeCallback.onSuccess(response.body().getData());
                    }else{
                        switchUserInviteCodeCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    switchUserInviteCodeCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                switchUserInviteCodeCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void ResetInviteCode(String groupId, ResetInviteCodeCallback resetInviteCodeCallback) {
        reviewApi.ResetInviteCode(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        resetInviteCodeCallback.onSuccess(response.body().getData());
                    }else{
                        resetInviteCodeCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    resetInviteCodeCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                resetInviteCodeCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void SwitchShowGroup(String groupId, int showType, SwitchShowGroupCallback switchShowGroupCallback) {
        reviewApi.SwitchShowGroup(MyApplication.getAuthor().getUserID(),groupId,showType).enqueue(new Callback<BaseResultModel<String>>() {
            @Override
            public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        switchShowGroupCallback.onSuccess(response.body().getData());
                    }else{
                        switchShowGroupCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    switchShowGroupCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                switchShowGroupCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void CheckJoinGroup(String groupId, CheckJoinGroupCallback checkJoinGroupCallback) {
        reviewApi.CheckJoinTheGroup(MyApplication.getAuthor().getUserID(),groupId)
                .enqueue(new Callback<BaseResultModel<Integer>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<Integer>> call, Response<BaseResultModel<Integer>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getResultCode()==1){
                                MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                                checkJoinGroupCallback.onSuccess(response.body().getData());
                            }else{
                                checkJoinGroupCallback.onFailed(response.body().getResultData());
                            }
                        }else{
                            checkJoinGroupCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<Integer>> call, Throwable t) {
                        checkJoinGroupCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void JoinInGroupByGroupID(String groupId, SubjectNetManager.JoinInGroupByGroupIDCallback joinInGroupByGroupIDCallback) {
        reviewApi.JoinInGroupByGroupID(MyApplication.getAuthor().getUserID(),groupId).
                enqueue(new Callback<BaseResultModel<GroupEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<GroupEntity>> call, Response<BaseResultModel<GroupEntity>> response) {
                if(response.isSuccessful()){
                    if(response.body().getResultCode()==1){
                        MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                        joinInGroupByGroupIDCallback.onSuccess(response.body().getData());
                    }else{
                        joinInGroupByGroupIDCallback.onFailed(response.body().getResultData());
                    }
                }else{
                    joinInGroupByGroupIDCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<GroupEntity>> call, Throwable t) {
                joinInGroupByGroupIDCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void SearchGroup(String queryString, SubjectNetManager.SearchGroupCallback searchGroupCallback) {
        reviewApi.SearchGroup(MyApplication.getAuthor().getUserID(),queryString).
                enqueue(new Callback<BaseResultModel<List<GroupEntity>>>() {

                    @Override
                    public void onResponse(Call<BaseResultModel<List<GroupEntity>>> call, Response<BaseResultModel<List<GroupEntity>>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getResultCode()==1){
                                MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                                searchGroupCallback.onSuccess(response.body().getData());
                            }else{
                                searchGroupCallback.onFailed(response.body().getResultData());
                            }
                        }else{
                            searchGroupCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<List<GroupEntity>>> call, Throwable t) {
                        searchGroupCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void CreatGroup(String title, String content, SubjectNetManager.CreatGroupCallback creatGroupCallback) {
        reviewApi.CreatGroup(MyApplication.getAuthor().getUserID(),title,content).
                enqueue(new Callback<BaseResultModel<GroupEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<GroupEntity>> call, Response<BaseResultModel<GroupEntity>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getResultCode()==1){
                                MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                                creatGroupCallback.onSuccess(response.body().getData());
                            }else{
                                creatGroupCallback.onFailed(response.body().getResultData());
                            }
                        }else{
                            creatGroupCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<GroupEntity>> call, Throwable t) {
                        creatGroupCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void ExitGroup(String groupId, SubjectNetManager.ExitGroupCallback exitGroupCallback) {
        reviewApi.ExitGroup(MyApplication.getAuthor().getUserID(),groupId).
                enqueue(new Callback<BaseResultModel<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getResultCode()==1){
                                MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                                // Only success is reported; any payload the server put in the data
                                // field is not forwarded.
                                exitGroupCallback.onSuccess();
                            }else{
                                exitGroupCallback.onFailed(response.body().getResultData());
                            }
                        }else{
                            exitGroupCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                        exitGroupCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void JoinInGroup(String invitationCode, SubjectNetManager.JoinInGroupCallback joinInGroupCallback) {
        reviewApi.JoinInGroup(MyApplication.getAuthor().getUserID(),invitationCode).
                enqueue(new Callback<BaseResultModel<GroupEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<GroupEntity>> call, Response<BaseResultModel<GroupEntity>> response) {
                        if(response.isSuccessful()){
                            if(response.body().getResultCode()==1){
                                MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                                joinInGroupCallback.onSuccess(response.body().getData());
                            }else{
                                joinInGroupCallback.onFailed(response.body().getResultData());
                            }
                        }else{
                            joinInGroupCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<GroupEntity>> call, Throwable t) {
                        joinInGroupCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void GetGroupMemberAll(String groupId, SubjectNetManager.GetGroupMemberAllCallback getGroupMemberAllCallback) {
        reviewApi.GetGroupMemberAll(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<GroupDetailMemberAllListEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call,
                                   Response<BaseResultModel<GroupDetailMemberAllListEntity>> response) {
                if(response.isSuccessful()&&response.body().getResultCode()==1){
                    MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                    getGroupMemberAllCallback.onSuccess(response.body().getData());
                }else{
                    getGroupMemberAllCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<GroupDetailMemberAllListEntity>> call, Throwable t) {
                getGroupMemberAllCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void GetGroupMember(String groupId, SubjectNetManager.GetGroupMemberCallback getGroupMemberCallback) {
        reviewApi.GetGroupMember(MyApplication.getAuthor().getUserID(),groupId).enqueue(new Callback<BaseResultModel<GroupDetailMemberEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<GroupDetailMemberEntity>> call, Response<BaseResultModel<GroupDetailMemberEntity>> response) {
                if(response.isSuccessful()&&response.body().getResultCode()==1){
                    MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                    getGroupMemberCallback.onSuccess(response.body().getData());
                }else{
                    getGroupMemberCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<GroupDetailMemberEntity>> call, Throwable t) {
                getGroupMemberCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void GetGroupList(SubjectNetManager.GetGroupListCallback getGroupListCallback) {
        reviewApi.GetUserGroupList(MyApplication.getAuthor().getUserID()).enqueue(new Callback<BaseResultModel<ResponseGroupListEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<ResponseGroupListEntity>> call, Response<BaseResultModel<ResponseGroupListEntity>> response) {
                if(response.isSuccessful()&&response.body().getResultCode()==1){
                    MyLog.log(ValueOfTag.Tag_Group_Person_Complete,response.body().toString(), Log.INFO);
                    getGroupListCallback.onSuccess(response.body().getData());
                }else{
                    getGroupListCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<ResponseGroupListEntity>> call, Throwable t) {
                getGroupListCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void InsertPersonComplete(long i1, long i2, long i3, SubjectNetCloud.SuccessCallback successCallback) {
        reviewApi.InsertPersonComplete(MyApplication.getAuthor().getUserID(),i1,i2,i3)
                .enqueue(new Callback<BaseResultModel<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                        if(response.isSuccessful()){
                            successCallback.onSuccess();
                        }else{
                            successCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                        successCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void LoadTeachData(DownlandTeaDataCallback successCallback) {
        reviewApi.LoadTeachData().enqueue(new Callback<BaseResultModel<DownlandTeachDataEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<DownlandTeachDataEntity>> call, Response<BaseResultModel<DownlandTeachDataEntity>> response) {
                if(response.isSuccessful()&&response.body().getResultCode()==1){
                    MyLog.log(ValueOfTag.Tag_DataCloud,response.body().toString(), Log.INFO);
                    // If the body's data field were null, the second getData() would throw inside
                    // onResponse. The callback only receives the inner value.
                    successCallback.onSuccess(response.body().getData().getData());
                }else{
                    successCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<DownlandTeachDataEntity>> call, Throwable t) {
                successCallback.onFailed(t.getMessage());

            }
        });
    }

    @Override
    public void GetUserCloudDataDuringTime(GetUserCloudDataDuringTimeCallback getUserCloudDataDuringTimeCallback) {
        reviewApi.GetUserCloudDataDuringTime(MyApplication.getAuthor().getEmail()).enqueue(new Callback<BaseResultModel<Long>>() {
            @Override
            public void onResponse(Call<BaseResultModel<Long>> call, Response<BaseResultModel<Long>> response) {
                if(response.isSuccessful()&&response.body().getResultCode()==1){
                    getUserCloudDataDuringTimeCallback.onSuccess(response.body().getData());
                }else{
                    getUserCloudDataDuringTimeCallback.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<Long>> call, Throwable t) {
                getUserCloudDataDuringTimeCallback.onFailed(t.getMessage());
            }
        });
    }

    @Override
    public void LoadUserReviewPlanData(String objectName, LoadUserReviewPlanDataCallback loadUserReviewPlanDataCallback) {
        reviewApi.LoadUserReviewPlanData(TakenUtils.getCurrentTaken(),objectName)
                .enqueue(new Callback<BaseResultModel<DownlandReviewNoteEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<DownlandReviewNoteEntity>> call, Response<BaseResultModel<DownlandReviewNoteEntity>> response) {
                        if(response.isSuccessful()&&response.body().getResultCode()==1){
                            loadUserReviewPlanDataCallback.onSuccess(response.body().getData().getData());
                        }else{
                            loadUserReviewPlanDataCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<DownlandReviewNoteEntity>> call, Throwable t) {
                        loadUserReviewPlanDataCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void CheckShowTheCloudData(String userId,
                                      CheckShowTheCloudDataCallback checkShowTheCloudDataCallback) {
        reviewApi.CheckShowTheCloudData(userId)
                .enqueue(new Callback<BaseResultModel<CheckShowCloudDataEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<CheckShowCloudDataEntity>> call, Response<BaseResultModel<CheckShowCloudDataEntity>> response) {
                        if(response.isSuccessful()&&response.body().getResultCode()==1){
                            checkShowTheCloudDataCallback.onSuccess(response.body().getData());
                        }else{
                            checkShowTheCloudDataCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<CheckShowCloudDataEntity>> call, Throwable t) {
                        checkShowTheCloudDataCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void OperateUserCloudPermission(String groupId,
                                           boolean isShowGroup,
                                           OperateUserCloudPermissionCallback operateUserCloudPermissionCallback) {
        reviewApi.OperateUserCloudPermission(groupId,isShowGroup)
                .enqueue(new Callback<BaseResultModel<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultModel<String>> call, Response<BaseResultModel<String>> response) {
                        if (response.isSuccessful() && response.body().getResultCode() == 1) {
                            operateUserCloudPermissionCallback.onSuccess(response.body().getData());
                        } else {
                            operateUserCloudPermissionCallback.onFailed(response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultModel<String>> call, Throwable t) {
                        operateUserCloudPermissionCallback.onFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void QueryWord(String word, QueryWordCallback queryWordCallback) {
        reviewApi.QueryWorld(word).enqueue(new Callback<BaseResultModel<QueryWorldEntity>>() {
            @Override
            public void onResponse(Call<BaseResultModel<QueryWorldEntity>> call, Response<BaseResultModel<QueryWorldEntity>> response) {
                // Handling the HTTP error first and returning early keeps the code after it from
                // touching body(), which Retrofit leaves null for non-2xx replies.
                if(!response.isSuccessful()) {
                    queryWordCallback.onFailed("请求失败~");
                    return;
                }
                if(response.body().getResultCode()==1){
                    queryWordCallback.onSuccess(response.body().getData());
                }else{
                    queryWordCallback.onFailed(response.body().getResultData());
                }
            }

            @Override
            public void onFailure(Call<BaseResultModel<QueryWorldEntity>> call, Throwable t) {
                // The throwable's message is written to the log at DEBUG, and only a fixed text
                // reaches the caller, so transport detail is kept in the log.
                MyLog.log(ValueOfTag.Tag_DataCloud,t.getMessage(),Log.DEBUG);
                queryWordCallback.onFailed("服务器异常~");
            }
        });
    }

    /**
     * Builds a new list by calling each PureNote's convertNote in iteration order, so the output
     * order and size match the input. An empty list gives an empty list, and a null list throws
     * NullPointerException in the for-each.
     */
    private List<Note> convertNote(List<PureNote> pureNotes){
        List<Note> notes = new ArrayList<>();
        for(PureNote pureNote : pureNotes){
            notes.add(pureNote.convertNote());
        }
        return  notes;
    }
}
