/*
 * Holds one search hit as an int type code and three slots for a Note, a Type and an Image entity.
 * The class does not tie the type code to which slot is filled, so callers must keep the two
 * consistent.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

public class SearchResultModel {


    /**
     * Defaults to 0, and this class gives its values no meaning.
     */
    private int type;
    private Note searchNote;

    private Type searchType;
    private Image searchImage;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Note getSearchNote() {
        return searchNote;
    }

    public void setSearchNote(Note searchNote) {
        this.searchNote = searchNote;
    }

    public Type getSearchType() {
        return searchType;
    }

    public void setSearchType(Type searchType) {
        this.searchType = searchType;
    }

    public Image getSearchImage() {
        return searchImage;
    }

    public void setSearchImage(Image searchImage) {
        this.searchImage = searchImage;
    }
}
