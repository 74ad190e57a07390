/*
 * Forwards the group, membership, sharing, cloud-visibility and word-query requests of
 * SubjectNetManager to one RealNetManager. That manager is held in a static field and created
 * alongside the proxy on the first getInstance call. All methods except GetOssCode are plain
 * pass-throughs that return nothing and report through their callback or CommonInterface argument.
 * GetOssCode returns a String directly and chooses between two real-manager methods by its type
 * argument.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.real.RealNetManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.proxy.subject.SubjectNetManager;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;

public class ProxyNetManager implements SubjectNetManager {
    /**
     * Shared proxy; it stays null until the first getInstance call.
     */
    private static ProxyNetManager proxyNetManager;
    /**
     * Delegate for every call. It is set only in getInstance, so getInstance must run before any
     * method here is used.
     */
    private static RealNetManager realNetManager;

    /**
     * Creates the proxy and the real manager in the same branch on the first call, then keeps
     * returning that proxy.
     */
    public static ProxyNetManager getInstance() {
        if (proxyNetManager == null) {
            proxyNetManager = new ProxyNetManager();
            realNetManager = new RealNetManager();
        }
        return proxyNetManager;
    }


    @Override
    public void GetShareNoteByCode(String shareCode, CommonInterface<ShareNoteEntity> shareNoteEntityCommonInterface) {
        realNetManager.GetShareNoteByCode(shareCode,shareNoteEntityCommonInterface);
    }

    /**
     * Dispatches on type: 0 calls GetOssCode(type, oldPath) on the real manager. Any other value,
     * for example 1 or -1, calls GetOssFile(oldPath) and drops type. Either way the String is
     * returned as is, so the caller waits as long as the real method takes.
     */
    @Override
    public String GetOssCode(int type, String oldPath) {
        if (type==0){
            return realNetManager.GetOssCode(type,oldPath);
        }else return realNetManager.GetOssFile(oldPath);
    }

    @Override
    public void GetUserType(String url, IntCallback intCallback) {
        realNetManager.GetUserType(url, intCallback);
    }

    /**
     * DelMember, UpgradeUser and DownUser all take an account plus an id and answer through a
     * StringCallback; neither value is checked here.
     */
    @Override
    public void DelMember(String account, String diId, StringCallback stringCallback) {
        realNetManager.DelMember(account, diId, stringCallback);
    }

    @Override
    public void GetDelMember(String account, GetDelMemberAllCallback getDelMemberAllCallback) {
        realNetManager.GetDelMember(account, getDelMemberAllCallback);
    }

    @Override
    public void UpgradeUser(String account, String diIId, StringCallback stringCallback) {
        realNetManager.UpgradeUser(account,diIId,stringCallback);
    }

    @Override
    public void DownUser(String account, String diId, StringCallback stringCallback) {
        realNetManager.DownUser(account, diId, stringCallback);
    }

    @Override
    public void GetGroupMemberNmList(String url, GetGroupMemberAllCallback getGroupMemberAllCallback) {
        realNetManager.GetGroupMemberNmList(url, getGroupMemberAllCallback);
    }

    @Override
    public void EditGroupTitle(String url, String groupTitle, StringCallback stringCallback) {
        realNetManager.EditGroupTitle(url,groupTitle,stringCallback);
    }

    /**
     * This is the only method in this class that takes an IAddDisPose; it is passed along
     * untouched, and the result comes back typed as BaseResultModel<String>.
     */
    @Override
    public void SetGroupUrl_26(IAddDisPose DisPose, String groupId, String imageUrl, CommonInterface<BaseResultModel<String>> commonInterface) {
        realNetManager.SetGroupUrl_26(DisPose, groupId, imageUrl, commonInterface);
    }

    @Override
    public void EditGroupContent(String groupId, String content, StringCallback stringCallback) {
        realNetManager.EditGroupContent(groupId,content,stringCallback);
    }

    /**
     * The int i is forwarded as given; what each value selects is decided by the real manager, and
     * the same holds for SwitchShowGroup below.
     */
    @Override
    public void SwitchUserInviteCode(String url, int i, SwitchUserInviteCodeCallback switchUserInviteCodeCallback) {
        realNetManager.SwitchUserInviteCode(url, i, switchUserInviteCodeCallback);
    }

    @Override
    public void ResetInviteCode(String url, ResetInviteCodeCallback resetInviteCodeCallback) {
        realNetManager.ResetInviteCode(url, resetInviteCodeCallback);
    }

    @Override
    public void SwitchShowGroup(String url, int i, SwitchShowGroupCallback switchShowGroupCallback) {
        realNetManager.SwitchShowGroup(url, i, switchShowGroupCallback);
    }

    /**
     * CheckJoinGroup and JoinInGroupByGroupID work from a group id, while JoinInGroup below takes
     * a URL; both forms are forwarded unchanged.
     */
    @Override
    public void CheckJoinGroup(String groupId, CheckJoinGroupCallback checkJoinGroupCallback) {
        realNetManager.CheckJoinGroup(groupId, checkJoinGroupCallback);
    }

    @Override
    public void JoinInGroupByGroupID(String groupId, JoinInGroupByGroupIDCallback joinInGroupByGroupIDCallback) {
        realNetManager.JoinInGroupByGroupID(groupId, joinInGroupByGroupIDCallback);
    }

    @Override
    public void SearchGroup(String url, SearchGroupCallback callback) {
        realNetManager.SearchGroup(url, callback);
    }

    @Override
    public void CreatGroup(String url, String id, CreatGroupCallback callback) {
        realNetManager.CreatGroup(url, id, callback);
    }

    @Override
    public void ExitGroup(String url, ExitGroupCallback callback) {
        realNetManager.ExitGroup(url, callback);
    }

    @Override
    public void JoinInGroup(String url, JoinInGroupCallback joinInGroupCallback) {
        realNetManager.JoinInGroup(url, joinInGroupCallback);
    }

    @Override
    public void GetGroupMemberAll(String url, GetGroupMemberAllCallback callback) {
        realNetManager.GetGroupMemberAll(url, callback);
    }

    @Override
    public void GetGroupMember(String url, GetGroupMemberCallback callback) {
        realNetManager.GetGroupMember(url, callback);
    }

    @Override
    public void GetGroupList(GetGroupListCallback callback) {
        realNetManager.GetGroupList(callback);
    }

    /**
     * The callback type is the one nested in SubjectNetCloud, so completion here is reported the
     * same way as the cloud proxy's log and upload calls.
     */
    @Override
    public void InsertPersonComplete(long userId, long noteId, long plantPersonId, SubjectNetCloud.SuccessCallback successCallback) {
        realNetManager.InsertPersonComplete(userId, noteId, plantPersonId, successCallback);
    }

    @Override
    public void LoadTeachData(DownlandTeaDataCallback downlandTeaDataCallback) {
        realNetManager.LoadTeachData(downlandTeaDataCallback);
    }

    @Override
    public void GetUserCloudDataDuringTime(GetUserCloudDataDuringTimeCallback getUserCloudDataDuringTimeCallback) {
        realNetManager.GetUserCloudDataDuringTime(getUserCloudDataDuringTimeCallback);
    }

    @Override
    public void LoadUserReviewPlanData(String userEmail, LoadUserReviewPlanDataCallback loadUserReviewPlanDataCallback) {
        realNetManager.LoadUserReviewPlanData(userEmail, loadUserReviewPlanDataCallback);
    }

    @Override
    public void CheckShowTheCloudData(String userEmail, CheckShowTheCloudDataCallback checkShowTheCloudDataCallback) {
        realNetManager.CheckShowTheCloudData(userEmail, checkShowTheCloudDataCallback);
    }

    /**
     * The boolean is forwarded as given; true and false go through the same call.
     */
    @Override
    public void OperateUserCloudPermission(String userEmail, boolean showCloudData, OperateUserCloudPermissionCallback operateUserCloudPermissionCallback) {
        realNetManager.OperateUserCloudPermission(userEmail, showCloudData, operateUserCloudPermissionCallback);
    }

    /**
     * No check is made here for an empty or null word; it goes to the real manager as received.
     */
    @Override
    public void QueryWord(String word, QueryWordCallback callback) {
        realNetManager.QueryWord(word, callback);
    }

}
