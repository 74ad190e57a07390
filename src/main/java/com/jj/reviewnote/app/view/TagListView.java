/*
 * Shows tags as styled TextViews inside a FlowLayout that wraps them across lines. setTagsByEntity
 * clears the layout and builds one label per TagEntity, either through an optional creator
 * interface or from the size fields, and ties tap and long-press to the listener by the tag's
 * index. The size fields and the creator are read only while labels are built, so they must be set
 * before setTagsByEntity. updateItem and updateItemAll restyle an existing label in place by child
 * index.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.view.Utils.TagEntity;
import com.jj.reviewnote.app.view.flowlayoutview.TagListViewCreatTextViewInterface;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.nex3z.flowlayout.FlowLayout;
import com.melrovan.review.R;

import java.util.List;

public class TagListView extends RelativeLayout {

    private Context mContext;
    private FlowLayout fl_view;


    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_tag_list, this);
        fl_view = root.findViewById(R.id.fl_view);
    }


    /**
     * The single tag always reports position 0 to the listener.
     */
    public void setTagsByEntity(TagEntity tagEntity) {
        fl_view.removeAllViews();
        addTextView(tagEntity,0);
    }


    /**
     * Clearing first makes each list index equal the child index in fl_view, which is what
     * updateItem and updateItemAll rely on.
     */
    public void setTagsByEntity(List<TagEntity> tagEntitys) {
        fl_view.removeAllViews();
        for (int i = 0; i < tagEntitys.size(); i++) {
            TagEntity tagEntity = tagEntitys.get(i);
            addTextView(tagEntity,i);
        }
    }

    /**
     * The listener field is read at click time, so addOnItemClick may be called before or after
     * the labels are built.
     */
    private void addTextView(TagEntity tagEntity,int position){

        TextView textView = buildTagEntityLabel(tagEntity);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemMutiClickListenser==null){
                    return;
                }
                onItemMutiClickListenser.onImageTextClick(position);
            }
        });
        // Returns true even without a listener, consuming the long press so no tap follows it.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onItemMutiClickListenser==null){
                    return true;
                }
                onItemMutiClickListenser.onImageUrlClick(position);
                return true;
            }
        });
        fl_view.addView(textView);
    }

    /**
     * index must name an existing child that is a TextView, including labels from the creator; the
     * text is kept and only the colours and background change.
     */
    public void updateItem(int index,TagEntity tagEntity){
        TextView tv = (TextView) fl_view.getChildAt(index);
        tv.setTextColor(tagEntity.getTextColor());
        tv.setBackground(creatBg2(tagEntity.getSolidColor(),tagEntity.getStrokeColor()));
    }

    public void updateItemAll(int index,TagEntity tagEntity){
        TextView tv = (TextView) fl_view.getChildAt(index);
        tv.setTextColor(tagEntity.getTextColor());
        tv.setText(tagEntity.getContent());
        tv.setBackground(creatBg2(tagEntity.getSolidColor(),tagEntity.getStrokeColor()));
    }

    private OnItemMutiClickListenser onItemMutiClickListenser;

    public void addOnItemClick(OnItemMutiClickListenser onItemMutiClickListenser){

        this.onItemMutiClickListenser = onItemMutiClickListenser;
    }

    private TagListViewCreatTextViewInterface tagListViewCreatTextViewInterface;

    public void setTextViewCreat(TagListViewCreatTextViewInterface tagListViewCreatTextViewInterface){

        this.tagListViewCreatTextViewInterface = tagListViewCreatTextViewInterface;
    }
    /**
     * textSize is in sp; the padding values and minWidth are in dp and converted when a label is
     * built.
     */
    private int  textSize = 16;
    private int  textLeft = 15;
    private int  textTop = 4;
    private int  textRight = 15;
    private int  textBottm = 4;
    private int minWidth = 60;
    /**
     * Unlike initSize, this also lowers minWidth, to 40 dp.
     */
    public void initSmallSize(){
        textSize = 10;
        textLeft = 15;
        textTop = 5;
        textRight = 15;
        textBottm = 5;
        minWidth = 40;
    }
    /**
     * Leaves minWidth unchanged; use setMinW for that.
     */
    public void initSize(int textSize,int textLeft,int textTop,int textRight,int textBottm){
        this.textSize = textSize;
        this.textLeft = textLeft;
        this.textTop = textTop;
        this.textRight = textRight;
        this.textBottm = textBottm;
    }
    public void setMinW(int minWidth){
        this.minWidth = minWidth;
    }
    /**
     * When a creator is set, its TextView is used as is and none of the size fields apply.
     */
    private TextView buildTagEntityLabel(TagEntity tagEntity) {

        if(tagListViewCreatTextViewInterface!=null){
          return  tagListViewCreatTextViewInterface.getTextViewByTagEntity(tagEntity);
        }else {
            TextView textView = new TextView(mContext);
            textView.setText(tagEntity.getContent());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // dpToPx multiplies by the screen density, so 60 dp becomes 120 px at density 2.0 and
            // the cast drops any fraction.
            textView.setMinWidth((int) dpToPx(minWidth));
            textView.setPadding((int) dpToPx(textLeft), (int) dpToPx(textTop), (int) dpToPx(textRight), (int) dpToPx(textBottm));
            textView.setBackground(creatBg2(tagEntity.getSolidColor(),tagEntity.getStrokeColor()));
            textView.setTextColor(tagEntity.getTextColor());
            textView.setGravity(Gravity.CENTER);
            return textView;
        }
    }

    private float dpToPx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Stroke width 3 is in pixels, not dp.
     */
    private GradientDrawable creatBg2(int solidColor,int strokeColor) {
        return getDrawable(solidColor, strokeColor, 3, 50);
    }

    /**
     * Defers to the creator when one is set, so creator-built labels also get the creator's
     * background in updateItem. The default radius of 500 px is much larger than a tag's height,
     * which rounds the short ends into full semicircles.
     */
    public GradientDrawable getDrawable(int solidColor, int strokeColor, int strokeWidth, float cornerRadius) {

        if(tagListViewCreatTextViewInterface!=null){
            return tagListViewCreatTextViewInterface.getTextViewDrable(solidColor,strokeColor);
        }else {
            //需要头文件<android.graphics.drawable.GradientDrawable>
            GradientDrawable myGrad = new GradientDrawable();
            //设置颜色--填充
            myGrad.setColor(solidColor);
            //第一个参数是描边--第二个参数是颜色
            myGrad.setStroke(strokeWidth, strokeColor);
            //设置边角--绘制一个圆角矩形
            myGrad.setCornerRadius(500);
            return myGrad;
        }
    }
}
