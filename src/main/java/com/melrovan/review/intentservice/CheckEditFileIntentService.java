/*
 * Checks local image files against their stored MD5 values so that edited files get uploaded
 * again. onHandleIntent runs on the service's worker thread and only logs a start marker. editFile
 * loads images from the image query and finds each one's local file by stripping a prefix from the
 * stored path. When a stored tagged MD5 no longer contains the file's current hash, it clears the
 * upload flag and saves the new tagged hash through BaseDao.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.MD5Utils;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.util.List;

public class CheckEditFileIntentService extends IntentService {

    public CheckEditFileIntentService() {
        super("CheckEditFileIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        MyLog.log(ValueOfTag.Tag_ImageComand,"Begin---CheckEditFileIntentService ",2);
    }

    private void editFile(){
        List<Image> images = QueryManager.getManager().getImageQuery().get20UploadExistImages();
        for (Image image:images){
            // A stored path shorter than 9 characters becomes "", and File("").exists() is false,
            // so that record is skipped.
            File imageFile = new File(getImageFilePath(image.getImage_path_trans()));
            if(!imageFile.exists()){
                continue;
            }
            String md5 = MD5Utils.getFileMD5(imageFile);
            // Only records whose MD5 carries the path tag are compared; null or untagged values
            // are left alone.
            if(image.getImage_md5()!=null && image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
                // contains() is used because the stored value is tag+md5, so an unchanged file
                // still matches its own hash.
                if(!image.getImage_md5().contains(md5)){
                    MyLog.log(ValueOfTag.Tag_ImageComand,"Find-FileNoteSame--"+image.getImage_path_trans(),5);
                    // file edited
                    image.setImage_uploadImage(false);
                    // The tag is put back in front so the next pass still treats this record as
                    // tagged.
                    image.setImage_md5(GetAllFilesNew.FILE_PATHTAG+md5);
                    BaseDao.manager.getImageQuery().update(image);
                }
            }
        }
        MyLog.log(ValueOfTag.Tag_ImageComand,"End--CheckEditFileIntentService",2);

    }

    // strips the 7-character scheme prefix from the stored path
    private String getImageFilePath(String image_path) {
        // Requiring at least 9 characters leaves at least 2 after the strip; for example, a
        // 9-character path yields its last 2 characters.
        if (image_path.length() < 9)
        {
            return "";
        }
        String newImagePath = image_path.substring(7, image_path.length()).toString();
        return newImagePath;
    }
}
