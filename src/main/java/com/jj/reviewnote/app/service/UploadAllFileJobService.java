/*
 * Declares UploadAllFileJobService as a plain class with no members.
 */
package com.jj.reviewnote.app.service;

public class UploadAllFileJobService  {
}
