/*
 * Pairs one PureNote with the list of PureImage records that belong to it. Both fields are null
 * until set, and nothing here converts either one to a database type.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import java.util.List;

public class DownlandTeaEntity {
    private PureNote sqlNoteModel;

    private List<PureImage> sqlIMageModels;

    public PureNote getSqlNoteModel() {
        return sqlNoteModel;
    }

    public void setSqlNoteModel(PureNote sqlNoteModel) {
        this.sqlNoteModel = sqlNoteModel;
    }

    /**
     * Returns the list that setSqlIMageModels stored, by reference, so edits through it change
     * this object.
     */
    public List<PureImage> getSqlIMageModels() {
        return sqlIMageModels;
    }

    public void setSqlIMageModels(List<PureImage> sqlIMageModels) {
        this.sqlIMageModels = sqlIMageModels;
    }
}
