/*
 * Wraps a list of GroupDetailMemberAllEntity under member. The setter stores the reference it is
 * given, and the getter returns null until set.
 */
package com.jj.reviewnote.app.uientity;

import java.util.List;

public class GroupDetailMemberAllListEntity {
    private List<GroupDetailMemberAllEntity> member;

    public List<GroupDetailMemberAllEntity> getMember() {
        return member;
    }

    public void setMember(List<GroupDetailMemberAllEntity> member) {
        this.member = member;
    }
}
