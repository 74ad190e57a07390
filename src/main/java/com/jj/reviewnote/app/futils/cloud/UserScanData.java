/*
 * Sends a JSON summary of the signed-in user's local content counts to the cloud.
 * upLoadUserVersion returns early when there is no author or when CustomUtils reports it is not
 * yet time to upload. Otherwise it builds the payload with getUserImage and passes it to
 * ProxyNetCloudManager together with the author's email. Only a successful upload stores the
 * current time, under the key "Tag_UserImage"; a failure is just logged.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.okhttp.entity.UserScanVersion;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

public class UserScanData {

    public void upLoadUserVersion() {
        MyUserServer author = MyApplication.getAuthor();
        if (author ==null){
            return;
        }
        // Throttle check: when it says no, nothing is sent and no time is saved.
        if (!CustomUtils.isTimeUploadUserImage()){
            MyLog.log(ValueOfTag.Tag_UserImage,"Upload user image no time",1);
            return;
        }
        ProxyNetCloudManager.getInstance().uploadUserImage(author.getEmail(), getUserImage(), new SubjectNetCloud.SuccessCallback(){

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_UserImage,"Upload user image success",1);
                // Failures skip this write, so the last stored time stays that of the last
                // success.
                ShareSaveUtils.saveLongInTable("Tag_UserImage",System.currentTimeMillis());
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_UserImage,"Upload user image failed_"+msg,1);
            }
        });
    }

    private String getUserImage() {
        QueryManager queryManager = QueryManager.getManager();

        int urlCount = queryManager.getImageQuery().getAllUrlModules().size();
        int fileCount = queryManager.getImageQuery().getAllFileModules().size();
        int textCount = queryManager.getImageQuery().getAllTextModules().size();
        int allCount = queryManager.getImageQuery().getAllNote().size();

        UserScanVersion userScanVersion = new UserScanVersion();
        userScanVersion.setImageAllCount(allCount);
        // Photo count is derived, not queried: with 10 notes in all, 2 URL, 1 file and 3 text
        // modules it is 10-2-1-3 = 4.
        userScanVersion.setImagePhotCount(allCount-urlCount-fileCount-textCount);
        userScanVersion.setImageFileCount(fileCount);
        userScanVersion.setImageTextCount(textCount);
        userScanVersion.setImageUrlCount(urlCount);
        // Counted through the note query, separately from the image-query totals above.
        int noteCount = queryManager.getNoteQuery().getAllNotes().size();
        userScanVersion.setNoteCount(noteCount);
        return GsonUtils.objectToJson(userScanVersion);
    }
}
