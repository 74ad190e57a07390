/*
 * Bundles what one invitee carries: a list of PermissionEntity items, a list of
 * InviteDetailMessage items and an invite code string. All three start null. Each setter stores
 * the reference it is given, so later changes to a passed list show through the getter.
 */
package com.jj.reviewnote.app.uientity.invite;

import java.util.List;

/**
 * 被邀请人类，包含权限信息和邀请描述信息
 */
public class InviteUserEntity {
    private List<PermissionEntity> permissionEntities;
    private List<InviteDetailMessage> inviteDetailMessages;

    public List<PermissionEntity> getPermissionEntities() {
        return permissionEntities;
    }

    public void setPermissionEntities(List<PermissionEntity> permissionEntities) {
        this.permissionEntities = permissionEntities;
    }

    public List<InviteDetailMessage> getInviteDetailMessages() {
        return inviteDetailMessages;
    }

    public void setInviteDetailMessages(List<InviteDetailMessage> inviteDetailMessages) {
        this.inviteDetailMessages = inviteDetailMessages;
    }
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
