package com.jj.reviewnote.app.uientity;

import java.util.List;

/**
 * The dictionary answer for one word: its explanation lines, each already HTML.
 */
public class QueryWorldEntity {

    /**
     * Each line is HTML already; escaping it again would show the tags.
     */
    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
