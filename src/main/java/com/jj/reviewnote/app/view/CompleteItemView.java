/*
 * Compound row view that inflates a layout with an image and two text lines. The caller fills in
 * the text and icon, then applies one color resource to the background, the icon tint and the
 * bottom text together.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.melrovan.review.R;

public class CompleteItemView extends LinearLayout {
    TextView tv_top_msg;
    TextView tv_bottom_msg;
    ImageView iv_left_img;
    LinearLayout lin_item_content;
    public CompleteItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_complete_item, this);
        tv_top_msg = rootView.findViewById(R.id.tv_top_msg);
        tv_bottom_msg = rootView.findViewById(R.id.tv_bottom_msg);
        iv_left_img = rootView.findViewById(R.id.iv_left_img);
        lin_item_content = rootView.findViewById(R.id.lin_item_content);
     }

    public void initTopText(String text){
        tv_top_msg.setText(text);
    }
    public void initBottomText(String text){
        tv_bottom_msg.setText(text);
    }
    public void initImageRes(int res){
        iv_left_img.setImageResource(res);
    }

    /**
     * color must be a color resource id, because getColor resolves it through resources, and the
     * same id goes to DrawableUtils.getDrawable for the background. The top text keeps its own
     * color.
     */
    public void initBgColor(int color) {
        lin_item_content.setBackground(getBg(color));
        iv_left_img.setColorFilter(getResources().getColor(color));
        tv_bottom_msg.setTextColor(getResources().getColor(color));
    }

    /**
     * Passes the id twice, plus 1 and the pixel size ToolUtils.convertDpToPixel returns for 8 with
     * this context.
     */
    private Drawable getBg(int color) {
        return DrawableUtils.getDrawable(color,color,1,ToolUtils.convertDpToPixel(8,getContext()));
    }
}
