/*
 * Holds NoteReviewSelectType, an enum with three values naming note subsets.
 */
package com.jj.reviewnote.app.utils;

public class ConstantEnmu {


    public enum NoteReviewSelectType {
        AllNOte,
        FailedNote,

        SuccessNote
    }

}
