/*
 * Reads and writes the signed-in author's taken string in ShareSaveUtils storage, keyed by that
 * author's email plus "_taken".
 */
package com.jj.reviewnote.app.futils.okhttp;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.ShareSaveUtils;

public class TakenUtils {

    public static String getCurrentTaken() {
        MyUserServer author = MyApplication.getAuthor();
        if (author != null) {
            // An email E gives the storage key E_taken, so each account keeps its own value.
            String taken = ShareSaveUtils.getStringFromTable(author.getEmail()+"_taken");
            return taken;
        }
        // With no author, a fixed literal is returned without reading storage.
        return "YOUR_DEFAULT_TAKEN";
    }

    public static void saveTaken(String taken) {
        MyUserServer author = MyApplication.getAuthor();
        // With no author, the value is not stored, since there is no email to build the key from.
        if (author != null) {
            ShareSaveUtils.saveStringInTable(author.getEmail()+"_taken", taken);
        }
    }
}
