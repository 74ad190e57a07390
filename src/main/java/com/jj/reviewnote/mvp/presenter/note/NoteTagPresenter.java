/*
 * Shows every tag record, marks which tags are attached to one note, and lets the user toggle an
 * attachment, open a tag's settings or create a new tag. Tags are Image rows from getAllTagImage.
 * allTagImage keeps them in the same order as the TagEntity list given to the view, so one click
 * position indexes both. Attached tags take colors parsed from the tag's image_path, and
 * unattached ones get a fixed grey outline. Toggling writes through QueryManager and posts an
 * EventBus event; creating a tag inserts a record and rebuilds the list.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.view.TagListView;
import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.mvp.contract.NoteTagContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class NoteTagPresenter extends BasePresenter<NoteTagContract.Model, NoteTagContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NoteTagPresenter(NoteTagContract.Model model, NoteTagContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    private Context context;
    /**
     * Taken from QueryManager.getManager() when the presenter is constructed and used for every
     * note, tag and link query.
     */
    private QueryManager queryManager = QueryManager.getManager();
    private Note curNote;
    private List<Image> allTagImage = new ArrayList<>();

    public void initView(Context context, final TagListView tagListView, String noteId) {
        this.context = context;
        // Tags are shown before the null check, so a missing note still gets a full list of
        // unattached tags. Only attaching the click handlers depends on the note existing.
        curNote = queryManager.getNoteQuery().getNoteEntityById(noteId);
        initTag();   //先进行标签展示
        if (curNote == null) return;
        tagListView.addOnItemClick(new OnItemMutiClickListenser() {
            @Override
            public void onImageTextClick(int position) {
                if (curNote == null) handFromTypeClick(tagListView, position);
                else handItemClick(tagListView, position);
            }

            @Override
            public void onImageUrlClick(int position) {
                //进入tag 的设置页面
                Intent intent = new Intent(context, NoteTagSettingActivity.class);
                // Passes the id of the tag at the clicked position, which relies on allTagImage
                // matching the order on screen.
                intent.putExtra("imageid", allTagImage.get(position).getId());
                mRootView.launchActivity(intent);
            }
        });

    }

    private void handItemClick(TagListView tagListView, int position) {
        //点击条目，校验tag，
        String tagImageId = allTagImage.get(position).getId();
        // A non-empty result means the note already carries this tag.
        List<NotewithImage> notewithImages = queryManager.getNoteWithImageQuery().checkHasTheTag(curNote.getId(), tagImageId);
        TagEntity tagEntity = new TagEntity();
        if (notewithImages.size() > 0) { //有相应的标签，可以移除这个标签
            tagEntity = getNotTag();
            tagEntity.setContent(allTagImage.get(position).getImage_path_trans());
            NotewithImage notewithImage = notewithImages.get(0);
            // The link is flagged as deleted and updated rather than removed. Only the first
            // matching link is flagged.
            notewithImage.setNotewithImage_del(true);
            queryManager.getNoteWithImageQuery().update(notewithImage);
        } else {
            tagEntity = getYesTag(allTagImage.get(position));
            // Otherwise a new link between the note and the tag is inserted, and the tag is
            // redrawn in its own colors.
            queryManager.getNoteWithImageQuery().insertTag(curNote, allTagImage.get(position));
        }
        tagListView.updateItem(position, tagEntity);
        // Posted after every toggle with the tag Ev_update_tag, so subscribers to that tag can
        // react.
        EventBus.getDefault().post("success", "Ev_update_tag");

    }

    public void initTag() {
        // Replaces allTagImage with a fresh query result, which keeps its positions aligned with
        // the entity list built below.
        allTagImage = queryManager.getImageQuery().getAllTagImage();
        List<TagEntity> tagEntities = new ArrayList<>();
        TagEntity tagEntity;
        for (Image image : allTagImage) {
            tagEntity = new TagEntity();
            tagEntity.setContent(image.getImage_path_trans());
            // Without a note, every tag is drawn unattached and no link query is made.
            if (curNote == null) {
                tagEntity = getNotTag();
                tagEntity.setContent(image.getImage_path_trans());
                tagEntities.add(tagEntity);
                continue;
            }
            List<NotewithImage> notewithImage = queryManager.getNoteWithImageQuery().checkHasTheTag(curNote.getId(), image.getId());
            if (notewithImage.size() > 0) {   //有标签
                tagEntity = getYesTag(image);
            } else {
                tagEntity = getNotTag();
            }
            tagEntity.setContent(image.getImage_path_trans());
            tagEntities.add(tagEntity);
        }
        mRootView.initTags(tagEntities);
    }

    private TagEntity getNotTag() {
        TagEntity tagEntity = new TagEntity();
        tagEntity.setStrokeColor(0xFFC3C3C5);
        // The fill 0x00FFFFFF has zero alpha, so an unattached tag shows only its grey outline and
        // text.
        tagEntity.setSolidColor(0x00FFFFFF);
        tagEntity.setTextColor(0xFFA3A3A3);
        return tagEntity;
    }

    public static TagEntity getYesTag(Image image) {
        TagEntity tagEntity = new TagEntity();
        String content = image.getImage_path();
        // image_path holds three decimal ints joined by ###: fill, stroke and text, in that order.
        // addTagEx writes -16739073###0###-1, which parses back to 0xFF0094FF, 0 and 0xFFFFFFFF.
        String[] color = content.split("###");
        if (color.length == 3) {
            tagEntity.setSolidColor(getColor(color[0]));
            tagEntity.setStrokeColor(getColor(color[1]));
            tagEntity.setTextColor(getColor(color[2]));
        } else {
            // Any other number of parts gives opaque black for all three colors.
            tagEntity.setSolidColor(getColor(""));
            tagEntity.setStrokeColor(getColor(""));
            tagEntity.setTextColor(getColor(""));
        }

        tagEntity.setContent(image.getImage_path_trans());
        return tagEntity;
    }

    private static int getColor(String color) {
        if (color == null || color.length() == 0) return 0xFF000000;
        // parseInt reads signed decimals, so the negative values of opaque colors convert back
        // correctly. Non-numeric text makes parseInt throw NumberFormatException.
        return Integer.parseInt(color);
    }

    /*
    *  弹出编辑框，输入新标签的名称
    * */
    public void addTag() {
        // The dialog's positive callback receives a string, which becomes the new tag's name.
        // Cancelling adds nothing.
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
        dialogueUtils.setTitle("创建标签");
        dialogueUtils.setBody(30);
        dialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.ho_sure));
        dialogueUtils.showDia();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                addTagEx(s);
            }
        });

    }

    //进行标签的添加
    private void addTagEx(String tagName) {
        Image image = new Image();
        // These fields mark the Image row as a tag: image_url carries the tag type and
        // image_path_trans holds the visible name.
        image.setImage_md5(CreatNoteTModel.AutoAdd);
        image.setImage_hastrans(true);
        image.setImage_uploadImage(true);
        image.setImage_size(0.0);
        image.setImage_path_trans(tagName);
        // Default colors are stored as decimal ints joined by ###, giving -16739073###0###-1,
        // which getYesTag parses back into fill, stroke and text.
        image.setImage_path(0XFF0094FF+"###"+0+"###"+0XFFffffff);
        image.setImage_url(CreatNoteTModel.IMAGE_TYPE_TAG);
        image.setId(UUIDUtils.getUUId());
        image.setImage_time(System.currentTimeMillis());
        queryManager.getImageQuery().insertExcutor(image);
        // Reloads all tags so the new one appears and allTagImage stays aligned with the view.
        initTag();

    }

    private void handFromTypeClick(TagListView tagListView, int position) {
        //这里不处理
    }

}
