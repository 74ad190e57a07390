package com.hyphenate.easeui.utils;

import com.google.gson.Gson;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;

/**
 * Stand-in for the chat module's GetNoteMessageModelUtils: reads the note out of a text message
 * body's string form (txt:"...json...").
 */
public class GetNoteMessageModelUtils {
    private static final String PREFIX = "txt:\"";

    public static NoteMessageModel getNoteMessageModel(String body) {
        String json = body.trim();
        if (json.startsWith(PREFIX) && json.endsWith("\"")) {
            json = json.substring(PREFIX.length(), json.length() - 1);
        }
        return new Gson().fromJson(json, NoteMessageModel.class);
    }
}
