/*
 * Describes one top-level entry with a name, an id, an image URL and an IsUse flag, plus the list
 * of SellTypeDetailEntity items under it. The list is held by reference and is null until
 * setSellTypeDetails runs.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class SellTypeEntity {

    private String SellNoteType;
    private String Id;
    private boolean IsUse;
    private String TypeImageUrl;
    /**
     * The only field here whose name starts in lower case. Every other field begins with a capital
     * letter.
     */
    private List<SellTypeDetailEntity> sellTypeDetails;

    public String getSellNoteType() {
        return SellNoteType;
    }

    public void setSellNoteType(String sellNoteType) {
        SellNoteType = sellNoteType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public boolean isUse() {
        return IsUse;
    }

    public void setUse(boolean use) {
        IsUse = use;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object. It can be null,
     * so check before iterating.
     */
    public List<SellTypeDetailEntity> getSellTypeDetails() {
        return sellTypeDetails;
    }

    public void setSellTypeDetails(List<SellTypeDetailEntity> sellTypeDetails) {
        this.sellTypeDetails = sellTypeDetails;
    }

    public String getTypeImageUrl() {
        return TypeImageUrl;
    }

    public void setTypeImageUrl(String typeImageUrl) {
        TypeImageUrl = typeImageUrl;
    }
}
