package com.jj.reviewnote.app.uientity;

import java.util.List;

/**
 * Wraps a list of GroupDoneMemberEntity under member. It is stored by reference and null until
 * set.
 */
public class GroupDetailMemberEntity {
    private List<GroupDoneMemberEntity> member;

    public List<GroupDoneMemberEntity> getMember() {
        return member;
    }

    public void setMember(List<GroupDoneMemberEntity> member) {
        this.member = member;
    }
}
