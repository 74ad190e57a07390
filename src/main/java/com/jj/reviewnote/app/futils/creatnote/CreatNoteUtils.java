/*
 * Lets the user pick images for a note and turns the picked result into tagged path strings. It
 * also sorts typed text into an action, a URL or plain text. selectImage opens either the
 * PictureSelector gallery (request code 188) or the system picker (SELECT_IMAGE_REQUEST_CODE).
 * handLocalSelectImage reads the system picker's Intent and resolves content URIs through
 * getRealPathFromURI. It prefixes each path with CreatNoteTModel.IMAGE_PATH_TAG.
 * handAddContentToImage reports its result through a callback, sometimes only after a dialog is
 * confirmed.
 */
package com.jj.reviewnote.app.futils.creatnote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

//图片选择，命名


public class CreatNoteUtils implements CreatNoteInterface {
    /**
     * Results come back under 12 from the system picker but under 188 from the library gallery.
     */
    public static final int SELECT_IMAGE_REQUEST_CODE = 12;

    /**
     * 选图
     * <p>
     * 能够跳转到对应的activity,根据 activity的回调，便能够进行图片的处理
     */
    public void selectImage(AppCompatActivity activity) {
        // This setting decides which picker opens, and so which request code the result arrives
        // with.
        if (CustomUtils.checkSelectImageUseMine()) {
            // 1. 启动 ，初始化数据
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_myown_style)
                    .maxSelectNum(CreatNoteTPresenter.MAX_IMAGES)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选
                    .compressGrade(3)
                    .isZoomAnim(true)
                    .setOutputCameraPath("/review/CameraImage")
                    .compressMode(1)
                    .glideOverride(160, 160)
                    .forResult(188);
        } else {
            //打开系统相册
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Asks the system picker for multiple images; the result handling below reads either
            // the single data URI or the clip data.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            activity.startActivityForResult(intent, SELECT_IMAGE_REQUEST_CODE);
        }
    }


    /**
     * 图片添加
     */
    public List<String> handLocalSelectImage(Activity activity, Intent data) {
        String imagePath = "";//图片地址
        // A multi-select from the system picker arrives as ClipData with no single data URI, so
        // each clip item is resolved on its own.
        if (data.getData() == null && data.getClipData() != null) {
            List<String> clipImages = new ArrayList<>();
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                Uri uri = data.getClipData().getItemAt(i).getUri();
                String uriString = uri.toString();
                String path = uriString.contains("content") ? getRealPathFromURI(activity, uri) : uriString.replace("file://", "");
                clipImages.add(CreatNoteTModel.IMAGE_PATH_TAG + path);
            }
            return clipImages;
        }
        // Single pick: the same content-or-file rule is applied to the lone data URI.
        if (data.getDataString().contains("content"))
            imagePath = getRealPathFromURI(activity, data.getData());
        else {
            imagePath = data.getDataString().replace("file://", "");
        }
        List<String> images = new ArrayList<>();
        // This branch always returns a list with exactly one tagged path.
        images.add(CreatNoteTModel.IMAGE_PATH_TAG + imagePath);
        return images;
    }

    /**
     * Resolves a URI to a file path through the DATA column of the first row the content resolver
     * returns. When there is no cursor, the URI's own path is used instead.
     */
    private String getRealPathFromURI(Activity activity, Uri contentUri) {
        Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // With no rows the URI's own path is used as well.
            if (!cursor.moveToFirst()) return contentUri.getPath();

            // The value is read from the first row only, since the cursor was moved there above.
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        }
    }


    /**
     * An empty name fails at once. An action string succeeds at once with the filtered text plus
     * ADD_URL. A URL opens a dialog and yields filtered text + ADD_URL + the display text the user
     * enters. Any other text opens a confirm dialog and yields name + ADD_TEXT. In the two dialog
     * branches the callback is called only from onPositiveClick.
     */
    public void handAddContentToImage(String name, Context context, SubjectNetCloud.SuccessStringCallback successStringCallback) {
        if (name.length() == 0) {
            successStringCallback.onFailed("内容不可以为空");
            return;
        }
        // The action check runs on the raw name, before HTML filtering.
        if (NoteToActionUtils.checkIsAction(name)) {
            successStringCallback.onSuccess(MatcherUtils.filterHtmlCode(name) + CreatNoteTPresenter.ADD_URL);
        } else {
            // URL matching runs on the HTML-filtered text.
            if (MatcherUtils.matchUrl(MatcherUtils.filterHtmlCode(name))) {
                MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
                myDialogueUtils.setTitle("设置链接显示文本");
                myDialogueUtils.setBody(20);
                myDialogueUtils.setFoot(context.getString(com.lxj.xpopup.R.string.cancel), context.getString(R.string.ho_sure));
                myDialogueUtils.showDiaNoCancel();
                myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String disPlay) {
                        successStringCallback.onSuccess(MatcherUtils.filterHtmlCode(name) + CreatNoteTPresenter.ADD_URL + disPlay);
                    }
                });

            } else {
                MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
                myDialogueUtils.setTitle(context.getString(R.string.base_day_tian));
                myDialogueUtils.setBody(context.getString(R.string.creat_note_to_moudle));
                myDialogueUtils.setFoot(context.getString(com.lxj.xpopup.R.string.cancel), context.getString(R.string.creat_note_trans));
                myDialogueUtils.showDiaNoCancel();
                myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String disPlay) {
                        // Unlike the other branches, this result uses the unfiltered name.
                        successStringCallback.onSuccess(name + CreatNoteTPresenter.ADD_TEXT);
                    }
                });
            }
        }
    }

}
