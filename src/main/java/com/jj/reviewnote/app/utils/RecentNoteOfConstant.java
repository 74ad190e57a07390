/*
 * Keeps two bounded histories of note ids in MMKV, one for recent reads and one for actions, each
 * stored as a JSON list of RecentNote entries under its own key. Each operation reloads the whole
 * list from its JSON string, changes it and writes it back, so the methods keep no copy between
 * calls. Readers sort entries newest first. For Note lists, they look up each id through
 * QueryManager and skip ids that are no longer found.
 */
package com.jj.reviewnote.app.utils;

import com.google.gson.reflect.TypeToken;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentNoteOfConstant {

    /**
     * MMKV key for the recent-read history; the action history uses the key below. The key values
     * must stay the same, or stored histories can no longer be reached.
     */
    private static final String RecentNote117 = "RecentNote117";
    private static final String ActionNote118 = "ActionNote118";

    private List<RecentNote> recentNotes = new ArrayList<>();
    /**
     * Static, so a single value is shared by every instance and every caller.
     */
    public static String Recent_Read_Note_Id = "";

    /**
     * Clearing stores an empty string, which every loader treats as an empty list.
     */
    public void clearActions(){
        MMKVUtils.saveString(ActionNote118,"");
    }

    public void clearRecentNotes(){
        MMKVUtils.saveString(RecentNote117,"");
    }

    public void putActionNote(String id) {
        putNote(id,ActionNote118);
    }

    public void putRecentNote(String id) {
        putNote(id,RecentNote117);
    }

    public void removeRecentNoteByTime(long time) {
        removeItemByTime(RecentNote117, time);
    }

    /**
     * Drops every entry whose addTime equals time exactly and keeps the rest in stored order. A
     * blank stored value is treated as an empty list.
     */
    private void removeItemByTime(String root, long time) {
        List<RecentNote> items = new ArrayList<>();
        Type type = new TypeToken<List<RecentNote>>() {
        }.getType();
        String result = MMKVUtils.getString(root);
        if (result == null || result.trim().length() == 0) {
            items = new ArrayList<>();
        } else {
            items = GsonUtils.jsonToList(result, type);
        }
        List<RecentNote> items_rem = new ArrayList<>();
        for (int x = 0; x < items.size(); x++) {
            RecentNote recentNote = items.get(x);
            if (recentNote.getAddTime() != time) {
                items_rem.add(recentNote);
            }
        }
        MMKVUtils.saveString(root, GsonUtils.objectToJson(items_rem));
    }

    /**
     * Loads the list, sorts it oldest first, and appends id with the current time unless id is
     * already the newest entry, so opening the same note repeatedly adds nothing. Only consecutive
     * repeats are skipped; an id seen earlier is added again.
     */
    private void putNote(String id, String root){
        List<RecentNote> items = new ArrayList<>();
        Type type = new TypeToken<List<RecentNote>>() {
        }.getType();
        String old_items_string = MMKVUtils.getString(root);
        if (old_items_string == null || old_items_string.trim().length() == 0) {
            items = new ArrayList<>();
        } else {
            items = GsonUtils.jsonToList(old_items_string, type);
        }
        Collections.sort(items, new Comparator<RecentNote>() {
            @Override
            public int compare(RecentNote a, RecentNote b) {
                return Long.compare(a.getAddTime(), b.getAddTime());
            }
        });
        if (items.size() > 0 && items.get(items.size() - 1).getNoteID().equals(id)) {
            return;
        }
        RecentNote recentNote = new RecentNote();
        recentNote.setNoteID(id);
        recentNote.setAddTime(System.currentTimeMillis());
        items.add(recentNote);
        // Caps the list at 120 entries: after the append, a list of 121 loses index 0, which is
        // the oldest entry after the ascending sort.
        if (items.size() >= 121) {
            items.remove(0);
        }
        MMKVUtils.saveString(root, GsonUtils.objectToJson(items));
    }

    public List<Note> getRecentNoteList() {
        return getRecentNotes(RecentNote117);
    }

    /**
     * Returns the raw entries of the recent-read history, newest first, without looking up any
     * notes.
     */
    public List<RecentNote> getRecentNoteDataList() {
        List<RecentNote> items = new ArrayList<>();
        Type type = new TypeToken<List<RecentNote>>() {
        }.getType();
        String old_items_string = MMKVUtils.getString(RecentNote117);
        if (old_items_string == null || old_items_string.trim().length() == 0) {
            items = new ArrayList<>();
        } else {
            items = GsonUtils.jsonToList(old_items_string, type);
        }
        Collections.sort(items, new Comparator<RecentNote>() {
            @Override
            public int compare(RecentNote t1, RecentNote t) {
                return Long.compare(t.getAddTime(), t1.getAddTime());
            }
        });
        return items;
    }

    public List<Note> getActionNoteList() {
        return getRecentNotes(ActionNote118);
    }

    /**
     * Sorted newest first, then one note query runs for each stored id. Notes deleted since they
     * were recorded are skipped, so the result can be shorter than the stored list.
     */
    private List<Note> getRecentNotes(String root) {
        List<RecentNote> items = new ArrayList<>();
        Type type = new TypeToken<List<RecentNote>>() {
        }.getType();
        String old_items_string = MMKVUtils.getString(root);
        if (old_items_string == null || old_items_string.trim().length() == 0) {
            return new ArrayList<>();
        } else {
            items = GsonUtils.jsonToList(old_items_string, type);
        }
        Collections.sort(items, new Comparator<RecentNote>() {
            @Override
            public int compare(RecentNote t1, RecentNote t) {
                return Long.compare(t.getAddTime(), t1.getAddTime());
            }
        });
        List<Note> noteList = new ArrayList<>();
        for (int x = 0; x < items.size(); x++) {
            RecentNote recentNote = items.get(x);
            Note note = QueryManager.getManager().getNoteQuery().getNoteEntityById(recentNote.getNoteID());
            if (note != null) {
                noteList.add(note);
            }
        }
        return noteList;
    }

    /**
     * Entry stored in the JSON histories: a note id and the System.currentTimeMillis time it was
     * recorded. addTime also serves as the match key for removal.
     */
    public class RecentNote {
        private String noteID;
        private long addTime;


        public String getNoteID() {
            return noteID;
        }

        public void setNoteID(String noteID) {
            this.noteID = noteID;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }
    }
}
