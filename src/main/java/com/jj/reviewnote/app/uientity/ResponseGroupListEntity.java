package com.jj.reviewnote.app.uientity;

import java.util.List;

/**
 * The groups the user belongs to, as the server answers.
 */
public class ResponseGroupListEntity {

    /**
     * Null until filled from the server's answer.
     */
    private List<GroupEntity> groupEntityList;

    public List<GroupEntity> getGroupEntityList() {
        return groupEntityList;
    }
}
