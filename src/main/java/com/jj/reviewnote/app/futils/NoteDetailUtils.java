/*
 * Turns review entries into note copies and finds a note's index in such a list. Two public static
 * lists hold review data that callers set and read.
 */
package com.jj.reviewnote.app.futils;

import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailUtils {

    public static List<ReviewData> showReviewData;
    public static List<ReviewData> showReviewDoneData;

    /**
     * Returns 0 both for a match at the first index and for no match, so callers cannot tell a
     * missing id apart.
     */
    public static  int getPosition(String noteId, List<Note> result) {
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getId().equals(noteId))
                return i;
        }
        return 0;

    }

    public static List<Note> getNoteListFromReviewData(List<ReviewData> showReviewData) {
        List<Note> result = new ArrayList<>();
        for (ReviewData data : showReviewData) {
            // Only type 1 entries produce notes, and entries whose note no longer exists are
            // skipped. Each note is cloned, so the type-id overwrite with the review entry's id
            // lands on the copy rather than on the queried object.
            if (data.getType() == 1) {
                Note note = QueryManager.getManager().getNoteQuery().getNoteEntityById(data.getNoteId());
                if (note != null) {
                    Note temp = (Note) note.clone();
                    temp.setTypeId(data.getReviewNoteId());
                    result.add(temp);
                }
            }
        }
        return result;
    }


}
