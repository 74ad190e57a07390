/*
 * Flags the images of deleted notes as deleted and removes their migrated local copies, then moves
 * each image still waiting for migration into the backup folder and records where it went.
 * transImage always runs the cleanup before the migration. Stored image paths carry a
 * seven-character prefix that getImageFilePath strips before any file is touched.
 */
package com.melrovan.review.cloud.worker.imagediscipule;

import android.os.Environment;

import com.jj.reviewnote.app.futils.DelImageUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class TransImageWorker extends BaseDao{

    private String desFile= Environment.getExternalStorageDirectory().toString()
            +"/review/backup/";

    public void transImage(){
        Timber.tag(ValueOfTag.Tag_ImageComand).i("--- Begin tans image!");
        deleteImage();
        transImageExcuter();
    }

    /**
     * 删除已删除笔记所对应的本地图片
     */
    private void deleteImage(){
        List<Note> allDeletedNote = manager.getNoteQuery().getDeletedNote();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ 笔记删除，需要删除本地的笔记数目__"+allDeletedNote.size());
        for (Note note:allDeletedNote){
            // Every link row of a deleted note gives one image; operateImage ignores a null image.
            List<NotewithImage> list=manager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
            for (NotewithImage notewithImage:list){
                operateImage(notewithImage.getImage());
            }
        }
    }

    private void operateImage(Image image){
        if (image==null) return;
        // The row is written only when the deleted flag actually changes.
        if (!image.getImage_del()) {
            image.setImage_del(true);
            manager.getImageQuery().update(image);
        }
        // Only migrated images whose md5 does not contain FILE_PATHTAG lose their file; the file
        // removed is the one at image_path_trans, with its first seven characters dropped.
        if (image.getImage_hastrans()&&!image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){// 网络图片不删除本地文件
            File backImage=new File(getImageFilePath(image.getImage_path_trans()));// 本地图片
            if (backImage.exists()){
                backImage.delete();
            }
        }
    }

    /**
     * 迁移本地数据，并将迁移设计为true
     */
    private void transImageExcuter(){
        List<Image> allNeedTransImage=manager.getImageQuery().getNeedTransIamge();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ 需要迁移的笔记数目__" +allNeedTransImage.size() );
        for (Image image:allNeedTransImage){
            // This returns from the whole method, so no image listed after the first tagged one is
            // migrated in this run.
            if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){// 遇到网络图片时停止迁移
                return;
            }
            File f=new File(getImageFilePath(image.getImage_path()));
            // A missing or zero-length file is skipped and its image stays unmigrated, so it is
            // offered again next time.
            if (f.exists()&&(f.length()>0)){
                // New name is the old name plus a short UUID plus ".rename", e.g. "a.jpg" becomes
                // "a.jpg" + id + ".rename".
                String s=f.getName()+ UUIDUtils.getShortUUId()+".rename";
                BackUpUtils backUpUtils=new BackUpUtils();
                backUpUtils.transImage(f, s,true);
                image.setImage_hastrans(true);
                image.setImage_path_trans("file://"+desFile+s);
                manager.getImageQuery().update(image);
                MyLog.log(ValueOfTag.Tag_ImageComand,"Trans image success__"+image.getId(),4);
                // The original file is deleted only after the new path has been saved.
                deleteImage(getImageFilePath(image.getImage_path()));
            }
        }
    }

    private void deleteImage(String imageFilePath){
        DelImageUtils imageUtils=new DelImageUtils(context);
        imageUtils.deleteImage(imageFilePath);//删除图片

    }
    /**
     * 获取文件中图片路径
     **/
    private String getImageFilePath(String path) {
        // Shorter paths get a fixed placeholder instead of making substring throw.
        if (path.length() < 7) return "ther has no url";
        return path.substring(7, path.length()).toString();
    }
}
