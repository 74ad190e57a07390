package com.jj.reviewnote.app.uientity;

import java.util.List;

/**
 * Search results of one type: the type id, its name and the hits in it.
 */
public class SearchResultNoteAllData {

    /**
     * The type id. It has no getter, so callers read the field.
     */
    public String key;
    public String name;
    public List<SearchResultModel> typeNoteData;

    public String getName() {
        return name;
    }

    public List<SearchResultModel> getTypeNoteData() {
        return typeNoteData;
    }
}
