/*
 * Shows one draggable, resizable overlay block on top of a zoomable image and keeps its rectangle
 * in the database as four integers joined by the separator t. The constructor builds two children:
 * an orange block and a corner handle. onTouchEvent moves the block, resizes it while the handle
 * is pressed, or toggles its visibility on a tap. Positions go both ways between layout margins
 * and image space using curScale and the pan offsets (lasTransWidth, lastTransHeight), measured
 * from the holder centre set by initHolderSize. getPositionString encodes the rectangle per
 * orientation, and transView decodes it back into margins. initHolderSize, initOrientation and a
 * block source (setBlockIamge or initFirst plus saveToSql) must come before transView and
 * savePosition.
 */
package com.jj.reviewnote.app.view.imageblock;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ImageBlockItemView extends ViewGroup {
    private static String Tag = "ImageBlockItemView";
    /**
     * Separator written between the four integers of the stored string; setBlockIamge(Type) passes
     * it to String.split, which reads it as a regular expression.
     */
    public static String t = "XXX";
    View id_block;

    BlockImageScaleView iv_scal_image;
    /**
     * Side in pixels of the square resize handle pinned to the bottom-right corner in onLayout.
     */
    private int scaleImageSize = 80;
    /**
     * Inset of the coloured block from every edge of this view.
     */
    private int blockViewMargin = 0;
    /**
     * Touch point and layout size captured on ACTION_DOWN; moves are measured against them.
     */
    private int mLastX;
    private int mLastY;
    private int mLastHeight;
    private int mLastWidth;

    /**
     * True moves the block and false resizes it; the handle callback clears it and ACTION_UP
     * restores it.
     */
    private boolean isTrans = true;
    /**
     * Set once a move exceeds one pixel, so ACTION_UP can tell a drag from a tap.
     */
    private boolean isDrag = false;
    private ViewDragHelper viewDragHelper;
    //原图的宽高，过去可根据这两个开匹配视图
    private int originSizeWidth = 300;
    /**
     * Image-space rectangle: layout values with the pan offset removed and divided by curScale.
     */
    private int originSizeHeight = 300;
    private int originMarginTop = 300;
    private int originMarginLeft = 300;
    /**
     * Half the holder size, i.e. its centre, from which stored positions are measured.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    float originScal;
    /**
     * Current ratio between layout pixels and image pixels; every conversion divides by it, so it
     * must be non-zero before any touch or save.
     */
    float curScale;

    /**
     * Database record whose type_name holds the encoded rectangle; savePosition and
     * showBlockMessage need it non-null.
     */
    Type curBlockImage;
    public int orientation;
    QueryManager queryManager = QueryManager.getManager();
    String ImageID;
    SubsamplingScaleImageView bigImage;
    //原始的偏移值
    private int saveOriginMarginTop;
    /**
     * Rectangle as last read from or written to the database, already rearranged for the
     * orientation; transView builds margins from it.
     */
    private int saveOriginMarginLeft;
    private int saveOriginWidth;
    private int saveOriginHeight;
    private ViewGroup.MarginLayoutParams layoutParams;
    private float topFix;
    private float leftFix;
    /**
     * Pan offsets of the image in layout pixels, added when placing the block and subtracted when
     * converting back.
     */
    int lastTransHeight = 0;
    int lasTransWidth = 0;
    /**
     * Layout params last applied by transView; testShowTransMessage reports that they are missing
     * while this is null.
     */
    ViewGroup.MarginLayoutParams mlayoutParams;

    public ImageBlockItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        id_block = new View(context);
        id_block.setBackgroundColor(getResources().getColor(R.color.orange));
        addView(id_block);
        iv_scal_image = new BlockImageScaleView(context, null);
        iv_scal_image.setBackground(getResources().getDrawable(R.drawable.image_block_scale_bg));
        iv_scal_image.setImageResource(R.drawable.ic_baseline_unfold_more_24);
        addView(iv_scal_image);
    }

    public void setScalImageViewStatue(boolean statue) {
        if (statue) {
            iv_scal_image.setVisibility(VISIBLE);
        } else {
            iv_scal_image.setVisibility(GONE);
        }
    }

    /**
     * Parses left, top, width and height from the record's type_name. A string with fewer than
     * four parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    public void setBlockIamge(Type openCaseTypeImage) {
        this.curBlockImage = openCaseTypeImage;
        String settingString = curBlockImage.getType_name();
        String[] positions = settingString.split(ImageBlockItemView.t);
        saveOriginMarginLeft = Integer.parseInt(positions[0]);
        saveOriginMarginTop = Integer.parseInt(positions[1]);
        saveOriginWidth = Integer.parseInt(positions[2]);
        saveOriginHeight = Integer.parseInt(positions[3]);
    }

    public void setBlockIamge(int left, int top, int width, int height) {
        saveOriginMarginLeft = left;
        saveOriginMarginTop = top;
        saveOriginWidth = width;
        saveOriginHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Runs on every layout pass, so the children follow each size change from a resize.
        MyLog.log(ValueOfTag.Tag_ImageBlock, Tag, "" + getWidth(), 3);
        //当尺寸改变的时候，需要重新设置位置
        id_block.layout(blockViewMargin, blockViewMargin, getWidth() - blockViewMargin, getHeight() - blockViewMargin);
        // Pins the handle as a scaleImageSize square in the bottom-right corner; with width 200
        // and size 80 it spans 120..200.
        iv_scal_image.layout(getWidth() - scaleImageSize, getHeight() - scaleImageSize, getWidth(), getHeight());
        // A touch on the handle flips isTrans, so the moves this view then receives resize instead
        // of translate.
        iv_scal_image.initTouchListenser(new BlockImageScaleView.GetTouchListenser() {
            @Override
            public void onTouch() {
                isTrans = false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                // Size and params captured here form the base for the whole gesture; scal adds the
                // total delta to them.
                mLastHeight = getLayoutParams().height;
                mLastWidth = getLayoutParams().width;
                layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                break;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to this view. While moving, the view follows the finger, so the
                // delta since the down point is the step since the last event. While resizing, the
                // origin stays put, so it is the total change.
                int dx = x - mLastX;
                int dy = y - mLastY;
                handMove(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
                handActionUp();
                isTrans = true;
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what keeps MOVE and UP events arriving
        // here.
        return true;
    }

    private void handActionUp() {
        // A tap with no real movement toggles the block instead of ending a drag.
        if (!isDrag) {
            switchItemView();
        }
        isDrag = false;
    }

    public void switchItemView() {
        View switchView = id_block;
        float alpha = switchView.getAlpha();
        MyLog.log(ValueOfTag.Tag_ImageBlock, Tag, "alpha" + alpha, 8);
        // Alpha doubles as the shown/hidden flag: below 0.5 it becomes 0.99, otherwise 0.2, and
        // checkIsShow compares against the same 0.5.
        if (alpha < .5) {
            switchView.setAlpha(.99f);
        } else {
            switchView.setAlpha(.2f);
        }
    }

    public boolean checkIsShow() {
        return id_block.getAlpha() > .5;
    }

    public void hidBlock() {
        id_block.setAlpha(.2f);
    }

    private void handMove(int x, int y) {
        // Movement of at most one pixel on both axes is treated as jitter and leaves the gesture a
        // tap.
        if (Math.abs(x) > 1 || Math.abs(y) > 1) {
            isDrag = true;
        }
        if (isTrans) {
            moveBlock(x, y);
        } else {
            scal(x, y);
        }
    }

    private void moveBlock(int x, int y) {
        // Margins grow by the step delta, and the view moves with it, which keeps the next delta a
        // step again.
        layoutParams.topMargin = layoutParams.topMargin + y;
        layoutParams.leftMargin = layoutParams.leftMargin + x;
        setLayoutParams(layoutParams);
        // Converts the new margins to image space before saving, so the stored value does not
        // depend on zoom or pan.
        originMarginLeft = calMarginLeftFromViewToOrgin(layoutParams.leftMargin);
        originMarginTop = calMarginTopFromViewToOrigin(layoutParams.topMargin);
        MyLog.log(ValueOfTag.Tag_ImageBlock, "left _ " + layoutParams.leftMargin, 1);
        MyLog.log(ValueOfTag.Tag_ImageBlock, "top _ " + layoutParams.topMargin, 1);
        //将图片低位更新到数据库
        savePosition();
    }

    private void scal(int x, int y) {
        // Size becomes the down-time size plus the total finger delta. With mLastWidth 200, dx 40
        // and curScale 2, the width is 240 and originSizeWidth is 120.
        layoutParams.width = x + mLastWidth;
        layoutParams.height = y + mLastHeight;
        setLayoutParams(layoutParams);
        originSizeHeight = (int) (layoutParams.height / curScale);
        originSizeWidth = (int) (layoutParams.width / curScale);
        savePosition();
    }

    public int calMarginLeftFromViewToOrgin(int left) {
        // Removes the pan, then undoes the zoom. With left 230, lasTransWidth 30 and curScale 2,
        // the result is 100.
        return ((int) ((left - lasTransWidth) / curScale));
    }

    public int calMarginTopFromViewToOrigin(int top) {
        return (int) ((top - lastTransHeight) / curScale);
    }

    public void initOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * @param top          基于imageview的左上角
     */

    public void initFirst(String imageID, int width, int height, int top, int left, float fixleft, float fixRight, float scal, int lastTransWidth, int lastTransHeight, float originScal) {
        // initTransView and initTrans must run before the conversions below, because those read
        // curScale and the pan offsets.
        this.originScal = originScal;
        ImageID = imageID;
        initFirstPosition(width, height, top, left);
        initTransView(scal);
        initTrans(lastTransWidth, lastTransHeight);
        ViewGroup.MarginLayoutParams melay = new ViewGroup.MarginLayoutParams(width, height);
        melay.leftMargin = left;
        melay.topMargin = top;
        setLayoutParams(melay);
        // These replace the raw values set by initFirstPosition with image-space ones for the
        // given scale and pan.
        originMarginTop = calMarginTopFromViewToOrigin(top);
        originMarginLeft = calMarginLeftFromViewToOrgin(left);
        originSizeWidth = (int) (width / curScale);
        originSizeHeight = (int) (height / curScale);
    }


    private void initTrans(int lastTransWidth, int lastTransHeight) {
        this.lasTransWidth = lastTransWidth;
        this.lastTransHeight = lastTransHeight;
    }

    public void testShowBacaseMessage() {
        int marginTop = originMarginTop;
        int marginLeft = originMarginLeft;
        int height = originSizeHeight;
        int width = originSizeWidth;
        int lastHeight = mLastHeight;
        int lastWidth = mLastWidth;
        float oringinScal = originScal;
        int spWidth = screenWidth;
        int screenHeight = this.screenHeight;
        // Debug dialog listing the image-space fields and the text from testShowTransMessage; its
        // positive button opens showBlockMessage.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(getContext(), 1);
        myDialogueUtils.setTitle("基本信息");
        myDialogueUtils.setBody("MarginTop  " + marginTop + "\n" +
                "MarginLeft  " + marginLeft + "\n" +
                "originSizeHeight  " + height + "\n" +
                "originSizeWidth  " + width + "\n" +
                "mLastHeight  " + lastHeight + "\n" +
                "mLastWidth  " + lastWidth + "\n" +
                "OriginScal  " + oringinScal + "\n" +
                "SpWidth  " + spWidth + "\n" +
                "screenHeight  " + screenHeight + "\n" +
                "\n" +
                " 迁移信息" + "\n\n" +
                testShowTransMessage());
        myDialogueUtils.setFoot("显示迁移信息", "显示原始信息");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value_String) {
                showBlockMessage();
            }

            @Override
            public void onNegetiveClick(String value_String) {
                testShowTransMessage();
            }
        });
    }

    private void showBlockMessage() {
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(getContext(), 1);
        myDialogueUtils.setTitle("block信息");
        // Shows the raw stored string of curBlockImage.
        myDialogueUtils.setBody(curBlockImage.getType_name());
        myDialogueUtils.setFoot("取消", "显示原始信息");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String value_String) {
            }

        });
    }

    private void initFirstPosition(int width, int height, int top, int left) {
        originSizeWidth = width;
        originSizeHeight = height;
        originMarginTop = top;
        originMarginLeft = left;
    }

    private void initFix(float fixleft, float fixRight) {
        leftFix = fixleft;
        topFix = fixRight;
    }

    /**
     * 原始的缩小的比例一样，给初始值
     */
    private void initTransView(float scal) {
        curScale = scal;
    }

    /**
     * Re-encodes the current rectangle into curBlockImage and updates it through the type query.
     * The work is subscribed on the Android main thread, and the emitted value is ignored. It runs
     * on every move step.
     */
    public void savePosition() {
        //将当前位置写入数据库
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                String settingPosition = getPositionString();
                curBlockImage.setType_name(settingPosition);
                queryManager.getTypeQuery().update(curBlockImage);
                emitter.onNext("success");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String string) throws Exception {

                    }
                });


    }

    public void initHolderSize(int width, int height) {
        // Halved so that later calculations work from the holder centre.
        screenWidth = width / 2;
        screenHeight = height / 2;
    }

    private String getPositionString() {
        String settingPosition = "";
        // Left distance from the centre in image units: (screenWidth -
        // originMarginLeft*curScale)/curScale. With 540, 100 and 2 this gives (540-200)/2 = 170.
        int curLeft = (int) ((screenWidth - originMarginLeft * curScale) / curScale);
        // The same measure for the top, written as screenHeight/curScale - originMarginTop. With
        // 960, 50 and 2 it gives 430.
        int curTop = (int) (screenHeight / curScale - originMarginTop);
        if (orientation == 0) {
            // Orientation 0 stores left, top, width and height as computed; the saveOrigin fields
            // are updated so a later transView agrees with the database.
            settingPosition = curLeft + t + curTop + t + originSizeWidth + t + originSizeHeight;
            saveOriginMarginLeft = curLeft;
            saveOriginMarginTop = curTop;
        } else {
            //不同的旋转方向，下面的数值不一样
            if (orientation == 90) {
                // At 90 the top value becomes top, the left value is mirrored and shifted by the
                // width, and width and height swap.
                int fixTop = 0 - curLeft + originSizeWidth;
                settingPosition = curTop + t + fixTop + t + originSizeHeight + t + originSizeWidth;
                saveOriginMarginLeft = curTop;
                saveOriginMarginTop = fixTop;
                saveOriginWidth = originSizeHeight;
                saveOriginHeight = originSizeWidth;
            } else {
                if (orientation == 180) {
                    // At 180 both axes are mirrored and shifted by the block size; the size itself
                    // is unchanged.
                    int fixLeft = 0 - curLeft + originSizeWidth;
                    int fixTop = 0 - curTop + originSizeHeight;
                    settingPosition = fixLeft + t + fixTop + t + originSizeWidth + t + originSizeHeight;
                    saveOriginMarginLeft = fixLeft;
                    saveOriginMarginTop = fixTop;
                } else {
                    if (orientation == 270) {
                        // At 270 the mirrored top becomes left, the plain left becomes top, and
                        // width and height swap.
                        int fixLeft = 0 - curTop + originSizeHeight;
                        settingPosition = fixLeft + t + curLeft + t + originSizeHeight + t + originSizeWidth;
                        saveOriginMarginLeft = fixLeft;
                        saveOriginMarginTop = curLeft;
                        saveOriginWidth = originSizeHeight;
                        saveOriginHeight = originSizeWidth;
                    }
                }
            }
        }
        // Any orientation other than 0, 90, 180 or 270 returns an empty string and leaves the
        // saveOrigin fields unchanged.
        return settingPosition;
    }

    /**
     * 保存初始信息到数据库
     */
    public void saveToSql() {
        String settingPosition = getPositionString();
        // Creates a new record for ImageID and keeps the returned one, so later savePosition calls
        // update it.
        curBlockImage = queryManager.getTypeQuery().saveBlockImage(settingPosition, ImageID);
    }

    /**
     * 放大这些view，使其与image view具有相同的比例
     */
    public void scaleViews(float scal, SubsamplingScaleImageView siv) {
        this.bigImage = siv;
        this.curScale = scal;
        // Resizes from the image-space size only; margins are left for transView.
        int width = (int) (originSizeWidth * scal);
        int height = (int) (originSizeHeight * scal);
        ViewGroup.MarginLayoutParams melay = (ViewGroup.MarginLayoutParams) getLayoutParams();
        melay.width = width;
        melay.height = height;
        setLayoutParams(melay);
    }

    /**
     * 根据缩放比例和偏移值设置块的位置
     */
    public void transView(float curScale, int lasTransWidth, int lastTransHeight,SubsamplingScaleImageView siv) {
        // The curScale parameter shadows the field, so this call does not change the scale used by
        // later conversions.
        this.bigImage = siv;
        this.lastTransHeight = lastTransHeight;
        this.lasTransWidth = lasTransWidth;
        ViewGroup.MarginLayoutParams melay = (ViewGroup.MarginLayoutParams) getLayoutParams();
        //由于图片的旋转方向的不同，下面的布局值也不一样
        if (orientation == 0) {
            // Inverse of the orientation-0 encoding. With saveLeft 170, curScale 2, centre 540 and
            // pan 30, it gives 540-340+30 = 230, which converts back to 100 and then to 170 again.
            melay.leftMargin = (int) (screenWidth - saveOriginMarginLeft * curScale + lasTransWidth);
            melay.topMargin = (int) (screenHeight - saveOriginMarginTop * curScale) + lastTransHeight;
        } else {
            if (orientation == 90) {
                // For 90 the stored top, scaled and minus the scaled stored height, gives the left
                // margin, and the stored left gives the top.
                melay .leftMargin = (int) (screenWidth + saveOriginMarginTop * curScale + lasTransWidth - saveOriginHeight * curScale);
                melay .topMargin = (int) (screenHeight - saveOriginMarginLeft * curScale) + lastTransHeight;
            } else {
                if (orientation == 180) {
                    // For 180 the mirrored stored values are added back from the centre, minus the
                    // scaled block size.
                    melay .leftMargin = (int) (screenWidth + saveOriginMarginLeft * curScale + lasTransWidth - originSizeWidth*curScale);
                    melay .topMargin = (int) ((int) (screenHeight + saveOriginMarginTop * curScale) + lastTransHeight - originSizeHeight * curScale);
                } else {
                    if (orientation == 270) {
                        // For 270 the stored top gives the left margin, and the stored left, minus
                        // the stored width, gives the top.
                        melay .leftMargin = (int) (screenWidth - saveOriginMarginTop * curScale + lasTransWidth);
                        melay .topMargin = (int) (screenHeight - saveOriginWidth * curScale + lastTransHeight +saveOriginMarginLeft*curScale);
                    }
                }
            }
        }
        // Kept for the debug dialogs; it shares the object applied on the next line.
        mlayoutParams = melay;
        setLayoutParams(melay);
    }

    public String testShowTransMessage() {
        StringBuilder message = new StringBuilder();
        if (mlayoutParams == null) {
            return "mlayoutParams 为空";
        } else {
            message.append("curScale  " + curScale + "\n")
                    .append("originScal  " + originScal + "\n")
                    .append("\n")
                    .append("leftMargin  " + mlayoutParams.leftMargin + "\n")
                    .append("originMarginLeft  " + originMarginLeft + "\n")
                    .append("lasTransWidth  " + lasTransWidth + "\n")
                    .append("leftFix  " + leftFix + "\n")
                    .append("\n")
                    .append("topMargin  " + mlayoutParams.topMargin + "\n")
                    .append("originMarginTop  " + originMarginTop + "\n")
                    .append("lastTransHeight  " + lastTransHeight + "\n")
                    .append("topFix  " + topFix + "\n");
            return message.toString();
        }
    }
}
