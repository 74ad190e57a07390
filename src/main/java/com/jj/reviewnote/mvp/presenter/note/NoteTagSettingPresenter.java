/*
 * Edits a single tag that is stored as an Image record. initView loads the record by id, derives a
 * TagEntity from it with NoteTagPresenter.getYesTag, and shows it. The three colour pickers, the
 * text editor, the copy-link action and the delete action each change that record and then redraw
 * the view. Colours are saved in image_path as the solid, stroke and text colours joined by "###".
 * The tag text is kept in image_path_trans. Each change is written through QueryManager to the
 * image table and to its note links. initView must run first, because context, mImage and
 * tagEntity are set only there.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.example.myutils.common.CommonUtils;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.NoteToActionUtils;
import com.jj.reviewnote.app.futils.richeditor.util.SelectTextColor;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.contract.NoteTagSettingContract;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Image;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteTagSettingPresenter extends BasePresenter<NoteTagSettingContract.Model, NoteTagSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The query manager is taken from QueryManager.getManager() when the field is initialised, not
     * injected, so it is available before initView.
     */
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * The record being edited. It stays null until initView, so every other public method depends
     * on initView having run first.
     */
    private Image mImage;
    private Context context;

    @Inject
    public NoteTagSettingPresenter(NoteTagSettingContract.Model model, NoteTagSettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private TagEntity tagEntity;

    /**
     * IDORg is used as the image id for the lookup. The context is kept so that later dialogs and
     * colour pickers can be shown.
     */
    public void initView(Context context, String IDORg) {
        this.context = context;
        mImage = queryManager.getImageQuery().getImageById(IDORg);
        tagEntity = NoteTagPresenter.getYesTag(mImage);
        mRootView.initContent(tagEntity);
    }

    public void selectStrokeColor() {
        // Opens a colour picker preset to the current stroke colour. On confirm, the entity is
        // updated and the view is redrawn before the new colours are persisted.
        SelectTextColor.getInstance().selectColor(context, "设置边框颜色", tagEntity.getStrokeColor(), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                tagEntity.setStrokeColor(selectedColor);
                mRootView.initContent(tagEntity);
                updateImageColor();
            }
        });
    }

    public void selectSolidColor() {
        // Same flow as the stroke picker, but it reads and writes the solid fill colour.
        SelectTextColor.getInstance().selectColor(context, "设置填充颜色", tagEntity.getSolidColor(), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                tagEntity.setSolidColor(selectedColor);
                mRootView.initContent(tagEntity);
                updateImageColor();

            }
        });
    }

    public void selectTextColor() {
        // Same flow again, for the text colour.
        SelectTextColor.getInstance().selectColor(context, "设置字体颜色", tagEntity.getTextColor(), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                tagEntity.setTextColor(selectedColor);
                mRootView.initContent(tagEntity);
                updateImageColor();
            }
        });
    }

    private void updateImageColor() {
        // Each int colour is concatenated in decimal, in the order solid, stroke, text. For
        // example, solid -65536, stroke -16777216 and text -1 are stored as
        // "-65536###-16777216###-1". Anything that parses this field relies on that order and
        // separator.
        mImage.setImage_path(tagEntity.getSolidColor() + "###" + tagEntity.getStrokeColor() + "###" + tagEntity.getTextColor());
        updateTheTag();

    }

    public void editTagContent() {
        // The body is prefilled with the tag's current text from image_path_trans. The entered
        // text reaches onPositiveClick as content.
        MyDialogueUtils myDialogue = new MyDialogueUtils(context, 2);
        myDialogue.setTitle("编辑标签");
        myDialogue.setBody(mImage.getImage_path_trans(), 30, false);
        myDialogue.setFoot(InternationalUtils.getString(R.string.ho_cancel),
                InternationalUtils.getString(R.string.ho_sure));
        myDialogue.showDia();
        myDialogue.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {
                // The new text is stored and persisted first. Only then are the in-memory entity
                // and the view updated.
                mImage.setImage_path_trans(content);
                updateTheTag();
             tagEntity.setContent(content);
             mRootView.initContent(tagEntity);
            }
        });
    }

    private void updateTheTag() {
        // Updates the image row first, then refreshes the note-with-image links for the same image
        // id.
        queryManager.getImageQuery().update(mImage);
        queryManager.getNoteWithImageQuery().updateNoteWithImageByImageID(mImage.getId());
    }

    public void pastUrl() {
        // Builds an action string from the image id and the tag text. It hands this to
        // CommonUtils.insertPast with the application context, then shows a reminder dialog.
        String content = NoteToActionUtils.creatTagAction(mImage.getId(), mImage.getImage_path_trans());
        CommonUtils.insertPast(mApplication, content);
        NoteToActionUtils.showNoteUrlRemindDia(context);
    }

    public void deleteImage() {
        // Nothing is removed unless the user confirms this dialog.
        MyDialogueUtils myDialogue = new MyDialogueUtils(context, 1);
        myDialogue.setTitle("删除标签");
        myDialogue.setBody("您确定要删除这个标签吗？");
        myDialogue.setFoot(InternationalUtils.getString(R.string.ho_cancel),
                InternationalUtils.getString(R.string.ho_sure));
        myDialogue.showDia();
        myDialogue.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String content) {
                // The record is deleted before killMyself closes the screen.
                deleteImageEx();
                mRootView.killMyself();
            }
        });
    }

    private void deleteImageEx() {
        // The record is flagged as deleted before deleteImageTag receives it. The note links are
        // then removed by image id.
        mImage.setImage_del(true);
        queryManager.getImageQuery().deleteImageTag(mImage);
        queryManager.getNoteWithImageQuery().delNoteWithImageByImageID(mImage.getId());
    }
}
