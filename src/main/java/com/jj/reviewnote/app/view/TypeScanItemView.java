/*
 * A list item with a top text, bottom text and left image: the XML constructor inflates its layout
 * into itself and binds the three views, and initData sets all three at once. initTopMsg and
 * initBottomMsg replace one text each and leave the image as it was.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;

public class TypeScanItemView extends RelativeLayout {
    TextView topMsg, bottomMsg;
    ImageView leftImage;

    public TypeScanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_type_scan_item, this);
        topMsg = (TextView) view.findViewById(R.id.tv_top_message_a);
        bottomMsg = (TextView) view.findViewById(R.id.tv_bottom_message_b);
        leftImage = (ImageView) view.findViewById(R.id.iv_left_image_c);
    }

    public void initData(String top, String bottom, int leftRes) {
        topMsg.setText(top);
        bottomMsg.setText(bottom);
        // Takes a drawable resource id, not a bitmap.
        leftImage.setImageResource(leftRes);
    }
    public  void  initTopMsg(String data){
        topMsg.setText(data);
    }
    public  void  initBottomMsg(String data){
        bottomMsg.setText(data);
    }

}
