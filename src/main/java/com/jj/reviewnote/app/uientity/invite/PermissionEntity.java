package com.jj.reviewnote.app.uientity.invite;

/**
 * One right an invite grants: its name and what it gives.
 */
public class PermissionEntity {

    private String title;
    /**
     * What the right gives; title is its name.
     */
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
