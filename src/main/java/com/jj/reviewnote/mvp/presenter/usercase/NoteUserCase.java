/*
 * Declares an empty class with no fields or methods.
 */
package com.jj.reviewnote.mvp.presenter.usercase;

public class NoteUserCase {
}
