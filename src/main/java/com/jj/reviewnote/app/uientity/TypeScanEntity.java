/*
 * Holds one count, the note total for a type, defaulting to 0.
 */
package com.jj.reviewnote.app.uientity;

public class TypeScanEntity {
    private int allTypeNoteSize;

    public int getAllTypeNoteSize() {
        return allTypeNoteSize;
    }

    public void setAllTypeNoteSize(int allTypeNoteSize) {
        this.allTypeNoteSize = allTypeNoteSize;
    }
}
