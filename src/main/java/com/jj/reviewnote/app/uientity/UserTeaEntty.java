package com.jj.reviewnote.app.uientity;

/**
 * One tutorial article: title, summary, its group tag and the page to open.
 */
public class UserTeaEntty {

    private String title;
    private String subTitle;
    /**
     * Articles with the same tag are grouped together.
     */
    private String tag;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
