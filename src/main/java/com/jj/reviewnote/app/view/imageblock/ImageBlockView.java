/*
 * Shows one image in a zoomable ScalImageView and lays rectangular block views
 * (ImageBlockItemView) over it, stored in the database under the image ID. initSuccessView loads
 * the image, restores a saved rotation keyed by the stripped path, and wires the listeners. Once
 * the image loads, the base scale and center are recorded and the blocks are rebuilt from the
 * database. Later scale and center changes are passed to every block so it follows the image. A
 * tap with little movement reaches switchBlockShow, which toggles the blocks under the point, or
 * posts "Ev_ShowContentClick" when none is hit. Child 0 is the inflated layout, and every later
 * child is a block view.
 */
package com.jj.reviewnote.app.view.imageblock;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.app.futils.MMKVUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ImageBlockView extends RelativeLayout {
    /**
     * Found in the inflated layout, and public so callers can set options on it directly.
     */
    public ScalImageView bigImageView;
    /**
     * Set by initNoteDetailSetting; when true, blocks are not built on load and touch handling
     * changes.
     */
    private boolean isNoteDetail = false;
    /**
     * Last pixel offsets computed in transAllViewf; new blocks receive them so they start at the
     * current pan.
     */
    private int lasTransWidth = 0;
    private int lastTransHeight = 0;
    /**
     * Returned from onInterceptTouchEvent, so while true this layout takes touch events away from
     * the block children.
     */
    boolean isShowModel = true;
    private List<ImageBlockItemView> listBlock = new ArrayList<>();
    /**
     * Size of the image view captured in onMeasure; it centers new blocks and is the origin for
     * saved block offsets.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Latest scale from image load or onScaleChanged; it multiplies stored block sizes and
     * offsets.
     */
    private float curScale = 0;
    /**
     * Read only by testShowFixMessage.
     */
    int leftFix = 0;
    int topFix = 0;
    /**
     * Key used to load blocks and passed to each new block; set by initSuccessView(id, path).
     */
    private String imageID;
    /**
     * 当前图片路径
     */
    private String curImagePath;

    public ImageBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_image_block, this);
        bigImageView = (ScalImageView) contentView.findViewById(R.id.bigImageView);
    }

    /***
     * 旋转图片90度，并保存方向
     */
    public void turnImage(int degree) {
        // Each turn subtracts 90 from a value kept near 360000, so it stays positive: 360000 - 90
        // = 359910, and 359910 % 360 = 270.
        imageOrientation -= 90;
        int shotrOrien = getOrientation();
        bigImageView.setOrientation(shotrOrien);
        bigImageView.setMaxScale(10f);
        // The image is set again after setOrientation, so it is shown with the new angle.
        bigImageView.setImage(ImageSource.uri(curImagePath));
        // The saved value is keyed by curImagePath, and initSuccessView reads it with the same
        // stripped path.
        ShareSaveUtils.saveIntInTable(curImagePath, shotrOrien);
    }

    public int imageOrientation = 0;

    public int getOrientation() {
        // Java's % keeps the sign of the left operand, so the 360000 base set in initSuccessView
        // keeps this in 0..359 for up to 4000 turns.
        return imageOrientation % 360;
    }

    public void logPaht() {
        MyLog.log(ValueOfTag.Tag_ImageBlock_fix, "path " + curImagePath,11);
    }

    /**
     * Stays null until initErrorView or initSuccessView runs.
     */
    public Boolean isLoadImageFailed;

    public void initErrorView() {
        isLoadImageFailed = true;
        // Tapping the error image posts the same event as tapping an area with no block.
        bigImageView.setImage(ImageSource.resource(R.drawable.image_failed));
        bigImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("success", "Ev_ShowContentClick");
            }
        });
    }

    public void initSuccessView(String id,String path) {
        imageID=id;
        initSuccessView(path);
    }

    /**
     * Zoom stays on but pan is off; because onImageLoaded checks isNoteDetail, calling this before
     * the image finishes loading keeps blocks from being built.
     */
    public void initNoteDetailSetting() {
        bigImageView.setZoomEnabled(true);
        bigImageView.setPanEnabled(false);
        bigImageView.setFocusableInTouchMode(false);
        isNoteDetail = true;
    }

    /**
     * Reuses curImagePath, so an earlier call with a path must have set it.
     */
    public void initSuccessView() {
        initSuccessView(curImagePath);
    }

    public void initSuccessView(String path) {

        MyLog.log(ValueOfTag.Tag_ImageShow, "path-MyImageBrowerFragment-" + path,4);
        isLoadImageFailed = false;
        this.curImagePath = path.replace("addImage", "").replace(CreatNoteTModel.IMAGE_PATH_TAG, "").replace("file://", "");

        // curImagePath is stored even when the image view is missing.
        if (bigImageView == null) return;

        int orientation = ShareSaveUtils.getIntFromTable(curImagePath);
        MyLog.log(ValueOfTag.Tag_ImageBlock_fix, "path " + path,11);
        MyLog.log(ValueOfTag.Tag_ImageBlock_fix, "orig" + orientation,15);
        // A value of -1 means no orientation was saved for this path.
        if (orientation != -1) {
            bigImageView.setOrientation(orientation);
            // 360000 is a multiple of 360, so a saved 90 gives 360090, getOrientation still
            // returns 90, and later -90 turns stay positive.
            imageOrientation = 360000 + orientation;
        } else {
            imageOrientation = 360000;
        }
        bigImageView.setImage(ImageSource.uri(curImagePath));
        bigImageView.animateScale(1f);
        // ScalImageView keeps one callback, so this replaces any earlier one.
        bigImageView.addOnActionUpCallback(new ScalImageView.OnActionUpCallback() {
            @Override
            public void onClick(int x, int y) {
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__onClick",6);
                //点击图片
                switchBlockShow(x, y);
            }
        });
        bigImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                if (isNoteDetail) return;

                // Scale and center right after loading; transAllViewf measures the pan against
                // originPointF.
                originScal = bigImageView.getScale();
                curScale = originScal;
                originPointF = bigImageView.getCenter();
                // Blocks are rebuilt only now, because curScale is known only after loading.
                refreshBlockViews();
            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            @Override
            public void onImageLoadError(Exception e) {

            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });
        bigImageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int ori) {
                curScale = newScale;
                MyLog.log(ValueOfTag.Tag_ImageBlock, "scale_" + "_" + newScale + "__origin__" + ori,3);
                //放大程度变化
                scaleAllView(curScale);
            }

            @Override
            public void onCenterChanged(PointF newCenter, int ori) {
                //随图片放大缩小，变换
                MyLog.log(ValueOfTag.Tag_ImageBlock, "onCenterChanged_" + "_" + newCenter,1);
                transAllViewf(newCenter);
            }

        });
    }


    /**
     * Removes the block children, then recreates them from the database.
     */
    public void refreshBlockViews() {
        clearAllSubViews();
        generateAllBlockView();
    }

    public void scaleAllView(float cur) {
        for (ImageBlockItemView v : listBlock) {
            v.scaleViews(cur, bigImageView);
        }
    }

    private float originScal = 0;
    private PointF originPointF;

    /**
     * The offset is the center's shift in source pixels times the current scale, negated: a center
     * moving from x=500 to x=520 at scale 2 gives tranWidth = -40, so blocks move 40 px left.
     */
    public void transAllViewf(PointF curPiont) {
        PointF curCenter = bigImageView.getCenter();
        //放大后距离原点的距离
        int tranWidth = (int) -((curCenter.x - originPointF.x) * curScale);
        //1倍距离左边的像素
        int originLeft = (int) (bigImageView.getSWidth() * originScal / 2);
        //变化后距离左边的像素
        int curLeft = -(int) (bigImageView.getSWidth() * curScale / 2);

        lasTransWidth = curLeft + originLeft + tranWidth;
        lasTransWidth = tranWidth;


        int transHeight = (int) -((curCenter.y - originPointF.y) * curScale);

        int originH = (int) (bigImageView.getSHeight() * originScal / 2);
        int curH = (int) (bigImageView.getSHeight() * curScale / 2);

        lastTransHeight = transHeight;

        // Every block receives the same scale and offsets and places itself from them.
        for (ImageBlockItemView v : listBlock) {
            v.transView(curScale, lasTransWidth, lastTransHeight, bigImageView);
        }
    }

    /**
     * Blocks receive the opposite flag.
     */
    public void isShowModel(boolean isShow) {
        isShowModel = isShow;
        for (ImageBlockItemView v : listBlock) {
            v.setScalImageViewStatue(!isShow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // In note detail this view intercepts everything, so blocks never get touches;
        // onTouchEvent then returns false and ancestors handle the event.
        if (isNoteDetail) return true;
        // Stops ancestors from intercepting the rest of this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return isShowModel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isNoteDetail) return false;
        // Forwards the event to the first child of the inflated layout, so that view still gets
        // the gesture while the blocks are intercepted.
        return ((ViewGroup) this.getChildAt(0)).getChildAt(0).dispatchTouchEvent(event);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup mViewGroup = (ViewGroup) getParent();
        if (mViewGroup != null) {
            // Records the image view's size for placing blocks.
            screenWidth = bigImageView.getWidth();
            screenHeight = bigImageView.getHeight();
        }
    }

    /**
     * 添加空图片块
     */
    public void addEmptyImageBlock() {
        // New block is a square with side 20% of the view width, centered: in a 1080×1920 view,
        // side 216, top 852, left 432.
        ImageBlockItemView itemView = new ImageBlockItemView(getContext(), null);

        int width = (int) (screenWidth * 0.2);
        int height = width;
        int top = screenHeight / 2 - height / 2;
        int left = screenWidth / 2 - width / 2;

        itemView.setBlockIamge((int) (width / 2 * curScale), (int) (width / 2 * curScale), (int) (width * curScale), (int) (height * curScale));
        itemView.setBlockIamge(0, 0, 0, 0);//空
        itemView.initHolderSize(screenWidth, screenHeight);
        itemView.initOrientation(getOrientation());
        itemView.initFirst(imageID, height, width, top, left, 0, 0, curScale, lasTransWidth, lastTransHeight, originScal);
        // Only blocks created here are written to the database; blocks loaded from it are not
        // saved again.
        itemView.saveToSql();
        listBlock.add(itemView);
        this.addView(itemView);
        invalidate();
    }

    /**
     * Callers pass the block's width, height, top and left in that order, as genPosition computes
     * them.
     */
    private void addImageBlockView(Type type, int imageW, int imageH, int h, int w) {
        ImageBlockItemView itemView = new ImageBlockItemView(getContext(), null);
        itemView.initFirst(imageID, imageW, imageH, h, w, 0, 0, curScale, lasTransWidth, lastTransHeight, originScal);
        itemView.initOrientation(getOrientation());
        itemView.initHolderSize(screenWidth, screenHeight);
        itemView.setBlockIamge(type);
        // Loaded blocks start with status false, the same value isShowModel(true) gives.
        itemView.setScalImageViewStatue(false);
        listBlock.add(itemView);
        this.addView(itemView);
        invalidate();
    }

    /**
     * Uses each block's margins and size as its on-screen rectangle, with strict comparisons, so a
     * tap exactly on an edge misses. If any hit block is showing, all hit blocks hide; otherwise
     * each one toggles.
     */
    private void switchBlockShow(int downX, int downY) {

        List<ImageBlockItemView> blocks = new ArrayList<>();
        boolean isCheckIsShow = false;
        for (ImageBlockItemView v : listBlock) {
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            if (downX > p.leftMargin && downX < p.leftMargin + p.width && downY > p.topMargin && downY < p.topMargin + p.height) {
                if (v.checkIsShow()) {
                    isCheckIsShow = true;
                }
                blocks.add(v);
                MyLog.log(ValueOfTag.Tag_ImageBlock, "ev__in",6);
            }
        }

        for(ImageBlockItemView v:blocks){
            if (isCheckIsShow) {
                v.hidBlock();
            } else {
                v.switchItemView();
            }

            // Extra block details are shown in test mode only.
            if (MMKVUtils.checkIsTest()) {
                v.testShowBacaseMessage();
            }
        }
        // A tap that hits no block counts as a tap on the content.
        if (blocks.size() == 0) {
            //查询不到可点击控件时
            EventBus.getDefault().post("success", "Ev_ShowContentClick");
            return;
        }
    }


    public int getBlockSieze(){
        return listBlock.size();
    }

    /**
     * If any block is showing, only the showing blocks toggle (closing them); otherwise every
     * block toggles.
     */
    public void switchAll() {

        //有显示，都关闭,否则全显示
        boolean isCheckIsShow = false;
        for (ImageBlockItemView v : listBlock) {
            if (v.checkIsShow()) {
                v.switchItemView();
                isCheckIsShow = true;
            }
        }
        if (!isCheckIsShow) {
            for (ImageBlockItemView v : listBlock) {
                v.switchItemView();
            }
        }
    }

    /**
     * Debug dialog that lists the fix values and the view and source sizes.
     */
    public void testShowFixMessage() {
        int leftFix = this.leftFix;
        int topFix = this.topFix;

        int getWidth = bigImageView.getWidth();
        int getSWidth = bigImageView.getSWidth();

        int getHeight = bigImageView.getHeight();
        int getSHeight = bigImageView.getSHeight();
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(getContext(), 1);
        myDialogueUtils.setTitle("Fix  补偿信息");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("leftFix" + leftFix + "\n");
        stringBuilder.append("topFix" + topFix + "\n");
        stringBuilder.append("getWidth" + getWidth + "\n");
        stringBuilder.append("getSWidth" + getSWidth + "\n");
        stringBuilder.append("getHeight" + getHeight + "\n");
        stringBuilder.append("getSHeight" + getSHeight + "\n");
        myDialogueUtils.setBody(stringBuilder.toString());
        myDialogueUtils.setFoot("未集成", "未集成");
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String str) {

            }
        });
    }


    private void clearAllSubViews() {
        // Keeps child 0, the inflated layout, and drops every block view.
        View child = getChildAt(0);
        this.removeAllViews();
        this.addView(child);
    }


    private void generateAllBlockView() {
        QueryManager queryManager = QueryManager.getManager();
        // Each row's type_name holds one block as four integers joined by ImageBlockItemView.t;
        // rows that do not split into exactly four parts are skipped.
        List<Type> types = queryManager.getTypeQuery().getAllBlockByImageID(imageID);
        for (Type v : types) {
            //对每个块进行处理回显
            MyLog.log(ValueOfTag.Tag_ImageBlock, "show", v.getType_name(),12);
            String blockDeatl = v.getType_name();
            String[] values = blockDeatl.split(ImageBlockItemView.t);
            if (values.length != 4) continue;

            genPosition(values, v);


        }
    }

    /**
     * px and py are offsets from the view center in unscaled units, then width and height. Example
     * at orientation 0: view 1080×1920, scale 2, values 100,50,60,40 give width 120, height 80,
     * left 540-200=340 and top 960-100=860.
     */
    private void genPosition(String[] values, Type v) {

        //原屏幕中心
        int defScreenH = screenHeight / 2;
        int defScreenW = screenWidth / 2;

        // Integer.parseInt throws NumberFormatException on a part that is not an integer, which
        // stops the rebuild loop.
        int px = Integer.parseInt(values[0]);
        int py = Integer.parseInt(values[1]);
        int width = (int) (Integer.parseInt(values[2]) * curScale);
        int height = (int) (Integer.parseInt(values[3]) * curScale);

        MyLog.log(ValueOfTag.Tag_ImageBlock, "show", "screenHeight" + defScreenH,1);
        MyLog.log(ValueOfTag.Tag_ImageBlock, "show", "screenWidth" + defScreenW,1);

        int top = 0;
        int left = 0;
        //计算旋转
        switch (getOrientation()) {
            case 0:
                left = (int) (defScreenW - px * curScale);
                top = (int) (defScreenH - py * curScale);
                break;
            case 90:

                // At 90 and 270 the axes swap: py drives left, px drives top, and width and height
                // trade places.
                left = (int) (defScreenW + py * curScale - height);
                top = (int) (defScreenH - px * curScale);
                int sw = width;
                width = height;
                height = sw;

                break;
            case 180:
                left = (int) (defScreenW + px * curScale - width);
                top = (int) (defScreenH + py * curScale - height);
                break;
            case 270:
                left = (int) (defScreenW - py * curScale);
                top = (int) (defScreenH + px * curScale - width);
                int s = width;
                width = height;
                height = s;
                break;
        }

        MyLog.log(ValueOfTag.Tag_ImageBlock, "show", "width" + width,1);
        MyLog.log(ValueOfTag.Tag_ImageBlock, "show", "height" + height,1);
        // A block with no size, e.g. when curScale is still 0, is dropped.
        if (height <= 0 || width <= 0) return;
        addImageBlockView(v, width, height, top, left);
    }
}
