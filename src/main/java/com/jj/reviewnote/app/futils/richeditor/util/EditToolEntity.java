package com.jj.reviewnote.app.futils.richeditor.util;

/**
 * One tool of the rich editor's tool bar.
 */
public class EditToolEntity {
}
