/*
 * Contract for starting an image pick from an activity and turning the returned Intent into a list
 * of image entries.
 */
package com.jj.reviewnote.app.futils.creatnote;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public interface CreatNoteInterface {
    /**
     * 选图
     *
     */
    public void selectImage(AppCompatActivity activity);

    /**
     * 图片添加
     */
    List<String> handLocalSelectImage(Activity activity, Intent data);

}
