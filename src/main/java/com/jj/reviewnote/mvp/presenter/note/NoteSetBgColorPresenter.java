/*
 * Drives a note display settings panel with two lists: a title row of four categories and a body
 * grid of swatches or options for the chosen category. Each title entry is an Image whose
 * image_path holds the category label and whose image_hastrans flag marks the selected title.
 * Tapping a title refills the shared images list and records the label in curType. Body taps are
 * routed by curType to apply a theme, line height, blank color or text size, through the view or a
 * TextReviewAction. initView must run first because it creates the body adapter that the refill
 * methods notify, and intTextAction must be called before line height or blank color taps.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.uientity.NoteThemeEntity;
import com.jj.reviewnote.app.view.Utils.TextReviewAction;
import com.jj.reviewnote.mvp.contract.NoteSetBgColorContract;
import com.jj.reviewnote.mvp.ui.adapter.NoteSetBgAdapter;
import com.jj.reviewnote.mvp.ui.adapter.NoteSetBgTitleAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.activity.helper.UpdateAccountHelper;

import de.greenrobot.daoreview.Image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteSetBgColorPresenter extends BasePresenter<NoteSetBgColorContract.Model, NoteSetBgColorContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NoteSetBgColorPresenter(NoteSetBgColorContract.Model model, NoteSetBgColorContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so a destroyed presenter no
        // longer holds the application, app manager, loader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    ////title
    List<Image> tData = new ArrayList<>();
    /**
     * Created on the first initTitleData call and reused after that. It wraps tData, so changes to
     * that list show once notifyDataSetChanged is called.
     */
    NoteSetBgTitleAdapter noteSetBgTitleAdapter;

    public void initTitleData() {
        if (noteSetBgTitleAdapter == null) {
            noteSetBgTitleAdapter = new NoteSetBgTitleAdapter(tData);
        }
        mRootView.setTitle(noteSetBgTitleAdapter);
        // The titles are filled before the click handler is attached, and both steps need the
        // adapter created just above.
        initNoteTitleData();
        setOnItemClick();
    }

    private void setOnItemClick() {
        noteSetBgTitleAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                // Clearing every flag first means exactly one title is selected once the tapped
                // one is set below.
                for (Image image : tData) {
                    image.setImage_hastrans(false);   //还原所有的TAG
                }
                Image theImage = tData.get(position);
                theImage.setImage_hastrans(true);  //这个标志被选中
                noteSetBgTitleAdapter.notifyDataSetChanged();
                // The label decides which body list to load. contains() matches any title whose
                // text includes the category word.
                String content = theImage.getImage_path();
                if (content.contains("文本主题")) {
                    initThemeData();
                } else if (content.contains("行间距")) {
                    initLineHeightData();
                } else if (content.contains("填空颜色")) {
                    initBlockColor();
                } else if (content.contains("字体大小")) {
                    initTextSizeData();
                }
                // curType is updated only after the body list is refilled. The body click handler
                // reads it to decide what a body position means.
                curType = content;
            }
        });
    }

    private void initNoteTitleData() {
        // Only the first title starts selected, which matches curType's starting value and the
        // theme list that initView loads.
        tData.add(getTitleImage("文本主题", true));
        tData.add(getTitleImage("字体大小", false));
        tData.add(getTitleImage("行间距", false));
        tData.add(getTitleImage("填空颜色", false));
        noteSetBgTitleAdapter.notifyDataSetChanged();
    }

    private Image getTitleImage(String content, boolean has) {
        Image image = new Image();
        image.setImage_path(content);
        image.setImage_hastrans(has);
        return image;
    }


    ///body
    NoteSetBgAdapter adapter;
    /**
     * Starts on the theme category, so body taps made before any title tap are handled as theme
     * picks.
     */
    String curType = "文本主题";
    /**
     * Backing list of the body adapter. Every init*Data method clears and refills this same list
     * in place, so one adapter can show each category.
     */
    List<NoteThemeEntity> images = new ArrayList<>();

    private Context context;

    /**
     * Stores the context that the dialogs and the color picker use later. The click listener is
     * attached only when the adapter is first created, so repeated calls do not register it twice.
     */
    public void initView(Context context) {
        this.context = context;
        if (adapter == null) {
            adapter = new NoteSetBgAdapter(images);
            onItemClick();
        }
        mRootView.setAdapter(adapter);
        initThemeData();
    }

    public void initBlockColor() {
        images.clear();
        // Each entry pairs an ARGB background, a text color and a label. handBlockColorClick maps
        // positions 0 to 3 to actions by index, so reordering these entries changes which color a
        // tap applies.
        images.add(getDefaultColorEntity(0xFFFFC800, 0xFF000000, "黄色"));
        images.add(getDefaultColorEntity(0xFFDA05AA, 0xFFffffff, "紫色"));
        images.add(getDefaultColorEntity(0xFFCFFB13, 0xFF000000, "荧光绿"));
        images.add(getDefaultColorEntity(0xFF03E701, 0xFF000000, "绿色"));
        adapter.notifyDataSetChanged();
    }

    public void initLineHeightData() {
        images.clear();
        // handLineHeightClick maps position 0 to normal height and 1 to middle height; any later
        // position calls setLineHeight.
        images.add(getDefaultColorEntity(0xFFF0693A, 0xFFffffff, "普通间距"));
        images.add(getDefaultColorEntity(0xFF00CF95, 0xFFffffff, "1.5倍间距"));
        images.add(getDefaultColorEntity(0xFF34B0D6, 0xFFffffff, "2倍间距"));
        adapter.notifyDataSetChanged();
    }

    public void initTextSizeData() {
        images.clear();
        // handTextSizeClick maps positions 0, 1 and 2 to resetSize, smallSize and bigSieze on the
        // view.
        images.add(getDefaultColorEntity(0xFFffffff, 0xFFE0981E, "恢复默认"));
        images.add(getDefaultColorEntity(0XFFffffff, 0xFF000000, "缩小"));
        images.add(getDefaultColorEntity(0XFFffffff, 0xFF34B0D6, "放大"));
        adapter.notifyDataSetChanged();
    }

    ///给body 填充条目
    public void initThemeData() {
        images.clear();
        // The two-argument overload names each entry from the current list size, so these fourteen
        // entries are labelled 主题1 to 主题14 in order.
        images.add(getDefaultColorEntity(0xFFFFFFFF, 0xff000000));
        images.add(getDefaultColorEntity(0XFFFAFAFA, 0xff000000));
        images.add(getDefaultColorEntity(0XFFC9C9C9, 0xff000000));
        images.add(getDefaultColorEntity(0xFFCDDEC2, 0xff000000));
        images.add(getDefaultColorEntity(0xFFDFD8BE, 0xff000000));
        images.add(getDefaultColorEntity(0xFFF0EFE2, 0xff000000));

        images.add(getDefaultColorEntity(0xFF84C4A7, 0xffffffff));
        images.add(getDefaultColorEntity(0xFFC079A9, 0xffffffff));

        images.add(getDefaultColorEntity(0xFFFFF0E7, 0xFF544148));
        images.add(getDefaultColorEntity(0XFFEFEBFF, 0xFF8273C5));
        images.add(getDefaultColorEntity(0xFFD4F4EE, 0xFF089C88));

        images.add(getDefaultColorEntity(0xFF6274F0, 0xffffffff));
        images.add(getDefaultColorEntity(0XFF7466D1, 0xffffffff));
        images.add(getDefaultColorEntity(0xFF000000, 0xffffffff));

        // The custom theme must stay last, because handThemeClick treats the last position as the
        // custom entry. With fifteen entries that is index 14.
        images.add(getCustomTheme());

        adapter.notifyDataSetChanged();
    }

    private NoteThemeEntity getDefaultColorEntity(int bgColor) {
        // Uses black text and a fixed label, unlike the numbered two-argument form.
        return getDefaultColorEntity(bgColor, 0xff000000, "主题");
    }

    private NoteThemeEntity getDefaultColorEntity(int bgColor, int textColor) {
        // The number is computed before the entity is added, so an empty list gives 1 and a list
        // of five gives 6.
        return getDefaultColorEntity(bgColor, textColor, "主题" + (images.size() + 1));
    }

    private NoteThemeEntity getDefaultColorEntity(int bgColor, int textColor, String content) {
        NoteThemeEntity entity = new NoteThemeEntity();
        entity.setBgColor(bgColor);
        entity.setTextColor(textColor);
        entity.setText(content);
        return entity;
    }

    //点击响应
    public void onItemClick() {
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onActionClick(int position) {
                //点击进行相应的处理
                if (curType.contains("文本主题")) {
                    handThemeClick(position);
                } else if (curType.contains("行间距")) {
                    handLineHeightClick(position);
                } else if (curType.contains("填空颜色")) {
                    handBlockColorClick(position);
                } else if (curType.contains("字体大小")) {
                    handTextSizeClick(position);
                }
            }
        });
    }

    private void handLineHeightClick(int position) {
        NoteThemeEntity entity = images.get(position);
        // Positions follow the order in initLineHeightData. The stored value is the entry's label
        // text, not its position.
        if (position == 0) {
            textReviewAction.setLineHeightNormal();
        } else if (position == 1) {
            textReviewAction.setLineHeightMiddle();
        } else {
            textReviewAction.setLineHeight();
        }
        MMKVUtils.saveString("Block_Height", entity.getText());
    }

    private void handBlockColorClick(int position) {
        NoteThemeEntity entity = images.get(position);
        // Positions follow the order in initBlockColor. A position past 3 applies nothing but
        // still stores its label.
        if (position == 0) {
            textReviewAction.setYellowBlockColor();
        } else if (position == 1) {
            textReviewAction.setRedBlockColor();
        } else if (position == 2) {
            textReviewAction.setGreenBlockColor();
        } else if (position == 3) {
            textReviewAction.setGreenTwoBlockColor();
        }
        MMKVUtils.saveString("Block_Color", entity.getText());
    }

    /**
     * Set through intTextAction. handLineHeightClick and handBlockColorClick call it directly, so
     * it must be set before either of those categories is tapped.
     */
    TextReviewAction textReviewAction;

    public void intTextAction(TextReviewAction textReviewAction) {
        this.textReviewAction = textReviewAction;
    }

    private void handTextSizeClick(int position) {
        if (position == 0) mRootView.resetSize();
        else if (position == 1) mRootView.smallSize();
        else if (position == 2) mRootView.bigSieze();
    }

    private void handThemeClick(int position) {
        // With the fifteen entries from initThemeData this is position 14. Without the account
        // right, an upgrade prompt is shown instead of the custom color choices.
        if (position == images.size() - 1) {  //自定义点击
            if (!UpdateAccountHelper.checkHasRight()) {
                UpdateAccountHelper.showDialogue(context, "升级成为高级会员，自定义文本背景色，还有更多会员功能等你去发现，赶快试试吧！");
            } else {
                selectColorType();
            }
        } else {
            // Any other swatch is applied to the view directly.
            mRootView.initTextBgColor(images.get(position));
        }
    }

    public void selectColorType() {
        // Offers three rows. Row 0 picks a background color, row 1 picks a text color, and any
        // other row applies the custom entry as it is.
        MyDialogueUtils dia = new MyDialogueUtils(context, 3);
        dia.setTitle("创建一个艾宾浩斯复习模式");
        dia.setBody(new String[]{"选择背景色", "选择字体颜色", "使用主题"});
        dia.clear(true, true);
        dia.showDia();
        dia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int whatView, int group, int child, AlertDialog dialog) {
                if (whatView == 0) {
                    selectColor("选择背景颜色", 0);
                } else if (whatView == 1) {
                    selectColor("选择字体颜色", 1);
                } else {
                    // The last body entry is the custom theme from getCustomTheme, as long as the
                    // theme list is still loaded.
                    mRootView.initTextBgColor(images.get(images.size() - 1));
                }
            }
        });
    }

    private NoteThemeEntity noteThemeEntity;
    /**
     * -1 as an ARGB int is 0xFFFFFFFF, so the picker opens on opaque white.
     */
    private int curSelectColor = -1;

    /**
     * Here curType is the parameter (0 for background, anything else for text) and it shadows the
     * category field. Only the positive button acts; the live selection listener and the cancel
     * button do nothing.
     */
    public void selectColor(String type, final int curType) {
        ColorPickerDialogBuilder
                .with(context)
                .setTitle(type)
                .initialColor(curSelectColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .lightnessSliderOnly()
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("确定", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        handCustomColor(selectedColor, curType);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();

    }

    /**
     * Changes the same noteThemeEntity object that is the last entry of images, so the adapter
     * refresh shows the new swatch. The color is also saved so that getCustomTheme restores it on
     * the next theme load. noteThemeEntity is assigned in getCustomTheme, so the theme list must
     * have loaded once before this runs.
     */
    private void handCustomColor(int selectedColor, int curType) {
        if (curType == 0) {
            noteThemeEntity.setBgColor(selectedColor);
            MMKVUtils.saveInt("custom_note_bg_color", selectedColor);
        } else {
            MMKVUtils.saveInt("custom_note_text_color", selectedColor);
            noteThemeEntity.setTextColor(selectedColor);
        }
        mRootView.initTextBgColor(noteThemeEntity);
        adapter.notifyDataSetChanged();
    }

    private NoteThemeEntity getCustomTheme() {
        int bgColor = MMKVUtils.getInt("custom_note_bg_color");
        // A stored 0 counts as unset and falls back to opaque white. A picked color of 0 (fully
        // transparent black) therefore reads back as this default.
        if (bgColor == 0) bgColor = 0xFFffffff;
        int textColor = MMKVUtils.getInt("custom_note_text_color");
        if (textColor == 0) textColor = 0xFF0094FF;
        // Creates a new entity on each call and keeps it in noteThemeEntity, so later custom picks
        // change the object that the list shows.
        noteThemeEntity = new NoteThemeEntity();
        noteThemeEntity.setText("自定义");
        noteThemeEntity.setBgColor(bgColor);
        noteThemeEntity.setTextColor(textColor);
        return noteThemeEntity;
    }


}
