/*
 * Declares the network contract for share codes, user type, group management, cloud-data
 * permission and timing, review-plan loading, reports, teacher data and word lookup. Group
 * management covers creating, joining, searching, editing, member roles, visibility and invite
 * codes. Most methods return void and answer through a dedicated nested callback that extends
 * BaseFailedInterface. GetShareNoteByCode and SetGroupUrl_26 use CommonInterface instead, and
 * InsertPersonComplete borrows SubjectNetCloud.SuccessCallback. GetOssCode is the only method that
 * returns its value directly.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.futils.okhttp.BaseResultModel;
import com.jj.reviewnote.app.futils.okhttp.entity.CheckShowCloudDataEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.DownlandTeaEntity;
import com.jj.reviewnote.app.futils.okhttp.entity.ShareNoteEntity;
import com.jj.reviewnote.app.futils.okhttp.v2.IAddDisPose;
import com.jj.reviewnote.app.proxy.subject.base.BaseFailedInterface;
import com.jj.reviewnote.app.proxy.subject.base.CommonInterface;
import com.jj.reviewnote.app.uientity.GroupDetailMemberAllListEntity;
import com.jj.reviewnote.app.uientity.GroupDetailMemberEntity;
import com.jj.reviewnote.app.uientity.GroupEntity;
import com.jj.reviewnote.app.uientity.QueryWorldEntity;
import com.jj.reviewnote.app.uientity.ResponseGroupListEntity;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

/**
 * Each nested callback is its own type, even where two have the same onSuccess shape. A callback
 * of one kind therefore cannot be passed where another is expected.
 */
public interface SubjectNetManager {

    /**
     * 查找文件上传的标签
     *
     * @param type 文件类型
     */
    String GetOssCode(int type, String time);

    /**
     * 根据分享码 获取笔记
     */
    void GetShareNoteByCode(String code, CommonInterface<ShareNoteEntity> back);

    /**
     * 读取当先用户的类型...
     */
    void GetUserType(String userId, IntCallback back);

    /**
     * 新建群组..
     */
    void CreatGroup(String name, String intro, CreatGroupCallback back);


    /**
     * The reply arrives as a String through ResetInviteCodeCallback.
     */
    void ResetInviteCode(String groupID, ResetInviteCodeCallback back);

    /**
     * 获取群组列表..
     *
     */
    void GetGroupList(GetGroupListCallback back);

    /**
     * JoinInGroup and JoinInGroupByGroupID both deliver a GroupEntity, but through two distinct
     * callback types.
     */
    void JoinInGroup(String groupId, JoinInGroupCallback back);

    void SearchGroup(String groupkey, SearchGroupCallback back);

    void JoinInGroupByGroupID(String groupID, JoinInGroupByGroupIDCallback back);

    /**
     * The reply is a boxed Integer, so unboxing a null value throws.
     */
    void CheckJoinGroup(String groupID, CheckJoinGroupCallback back);

    void EditGroupTitle(String gainID, String newTitle, StringCallback back);

    /**
     * This delivers the same GroupDetailMemberAllListEntity as GetGroupMemberAll, but through
     * GetDelMemberAllCallback.
     */
    void GetDelMember(String gainID, GetDelMemberAllCallback back);

    void EditGroupContent(String gainID, String newContent, StringCallback back);

    void GetGroupMember(String gainID, GetGroupMemberCallback back);

    /**
     * GetGroupMemberNmList and GetGroupMemberAll share both their callback type and their result
     * type.
     */
    void GetGroupMemberNmList(String gainID, GetGroupMemberAllCallback back);

    void GetGroupMemberAll(String gainID, GetGroupMemberAllCallback back);

    void ExitGroup(String gainID, ExitGroupCallback back);

    /**
     * DelMember, DownUser and UpgradeUser share one shape: a target user, a group id and a
     * StringCallback.
     */
    void DelMember(String targetId, String gainID, StringCallback back);

    void DownUser(String targetId, String gainID, StringCallback back);

    void UpgradeUser(String targetId, String gainID, StringCallback back);

    /**
     * show and enable are plain ints, so the allowed values are not fixed by these signatures.
     */
    void SwitchShowGroup(String gainID, int show, SwitchShowGroupCallback back);

    void SwitchUserInviteCode(String gainID, int enable, SubjectNetManager.SwitchUserInviteCodeCallback back);

    /**
     * This is the only method here that takes an IAddDisPose and wraps its reply in
     * BaseResultModel.
     */
    void SetGroupUrl_26(IAddDisPose dis, String groupId, String pkgUrl, CommonInterface<BaseResultModel<String>> back);

    /**
     * 获取指定用户是否显示云端数据
     */
    void CheckShowTheCloudData(String userId, SubjectNetManager.CheckShowTheCloudDataCallback back);

    /**
     * 获取用户云端数据的时间
     */
    void GetUserCloudDataDuringTime(SubjectNetManager.GetUserCloudDataDuringTimeCallback back);

    /**
     * 加载用户的复习计划数据
     *
     * @param stamp
     */
    void LoadUserReviewPlanData(String stamp, SubjectNetManager.LoadUserReviewPlanDataCallback back);

    /**
     * 生成报告...
     */
    void InsertPersonComplete(long start, long end, long total, SubjectNetCloud.SuccessCallback back);

    /**
     * 老师数据...
     */
    void LoadTeachData(SubjectNetManager.DownlandTeaDataCallback back);

    /**
     * 查询指定单词..
     */
    void QueryWord(String word, SubjectNetManager.QueryWordCallback back);

    /**
     * 修改指定用户的云端权限
     */
    void OperateUserCloudPermission(String userId, boolean isOpen, SubjectNetManager.OperateUserCloudPermissionCallback back);

    interface CheckShowTheCloudDataCallback extends BaseFailedInterface {
        void onSuccess(CheckShowCloudDataEntity show);
    }

    /**
     * The cloud-data time arrives as a long, named show.
     */
    interface GetUserCloudDataDuringTimeCallback extends BaseFailedInterface {
        void onSuccess(long show);
    }

    interface LoadUserReviewPlanDataCallback extends BaseFailedInterface {
        void onSuccess(List<ReviewNote> show);
    }

    interface DownlandTeaDataCallback extends BaseFailedInterface {
        void onSuccess(List<DownlandTeaEntity> show);
    }

    interface QueryWordCallback extends BaseFailedInterface {
        void onSuccess(QueryWorldEntity show);
    }

    interface GetGroupListCallback extends BaseFailedInterface {
        void onSuccess(ResponseGroupListEntity detail);
    }

    interface GetGroupMemberCallback extends BaseFailedInterface {
        void onSuccess(GroupDetailMemberEntity detail);
    }

    interface GetGroupMemberAllCallback extends BaseFailedInterface {
        void onSuccess(GroupDetailMemberAllListEntity detail);
    }

    interface JoinInGroupCallback extends BaseFailedInterface {
        void onSuccess(GroupEntity detail);
    }

    interface ExitGroupCallback extends BaseFailedInterface {
        void onSuccess();
    }

    interface CreatGroupCallback extends BaseFailedInterface {
        void onSuccess(GroupEntity detail);
    }

    interface SearchGroupCallback extends BaseFailedInterface {
        void onSuccess(List<GroupEntity> searhc);
    }

    interface JoinInGroupByGroupIDCallback extends BaseFailedInterface {
        void onSuccess(GroupEntity searhc);
    }

    /**
     * groupid is a boxed Integer, so a null reply throws if it is unboxed to int.
     */
    interface CheckJoinGroupCallback extends BaseFailedInterface {
        void onSuccess(Integer groupid);
    }

    interface StringCallback extends BaseFailedInterface {
        void onSuccess(String des);
    }

    /**
     * This has the same onSuccess(String) shape as StringCallback and the two callbacks below, but
     * it is a separate type.
     */
    interface SwitchShowGroupCallback extends BaseFailedInterface {
        void onSuccess(String des);
    }

    interface SwitchUserInviteCodeCallback extends BaseFailedInterface {
        void onSuccess(String des);
    }

    interface ResetInviteCodeCallback extends BaseFailedInterface {
        void onSuccess(String des);
    }

    interface IntCallback extends BaseFailedInterface {
        void onSuccess(int type);
    }

    interface GetDelMemberAllCallback extends BaseFailedInterface {
        void onSuccess(GroupDetailMemberAllListEntity detail);
    }

    interface OperateUserCloudPermissionCallback extends BaseFailedInterface {
        void onSuccess(String type);
    }
}
