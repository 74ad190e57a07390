package com.jj.reviewnote.app.uientity.sell;

import java.util.List;

/**
 * A handled (closed) sell item: its title, text and the notes it covered.
 */
public class HandDetailEntity {

    private String title;
    private String longContent;
    private List<ShowSellNoteEntitys> sellNoteHandles;

    public String getTitle() {
        return title;
    }

    public String getLongContent() {
        return longContent;
    }

    public List<ShowSellNoteEntitys> getSellNoteHandles() {
        return sellNoteHandles;
    }
}
