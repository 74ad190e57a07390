/*
 * Shows a read-only row of five rating stars: initRate(i) fills stars 1 to i with the filled star
 * drawable by chaining the per-star methods, each of which fills every lower star first.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melrovan.review.R;

public class SellStarView extends LinearLayout {

    public SellStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_sell_star,this);
        iv_comment_1 = root.findViewById(R.id.iv_comment_1);
        iv_comment_2 = root.findViewById(R.id.iv_comment_2);
        iv_comment_3 = root.findViewById(R.id.iv_comment_3);
        iv_comment_4 = root.findViewById(R.id.iv_comment_4);
        iv_comment_5 = root.findViewById(R.id.iv_comment_5);
    }

    /**
     * Star views from left to right, looked up in the constructor; the methods below assume the
     * inflated layout holds all five ids.
     */
    private  ImageView iv_comment_1;
    private  ImageView iv_comment_2;
    private  ImageView iv_comment_3;
    private  ImageView iv_comment_4;
    private  ImageView iv_comment_5;

    /**
     * Values outside 1 to 5 change nothing. Stars are only ever set to the filled drawable, never
     * reset, so a lower call after a higher one leaves the extra stars filled: initRate(4) then
     * initRate(2) still shows four.
     */
    public void initRate(int i) {
        if(i==1){
            onImage1Click();
        }else if(i==2){
            onImage2Click();
        }else if(i==3){
            onImage3Click();
        }else if(i==4){
            onImage4Click();
        }else if(i==5){
            onImage5Click();
        }
    }

    private void onImage1Click(){
        iv_comment_1.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }

    /**
     * Calls the previous method before setting its own star, so onImage3Click fills stars 1, 2 and
     * 3 in that order.
     */
    private void onImage2Click(){
        onImage1Click();
        iv_comment_2.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }

    private void onImage3Click(){
        onImage2Click();
        iv_comment_3.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }

    private void onImage4Click(){
        onImage3Click();
        iv_comment_4.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }
    private void onImage5Click(){
        onImage4Click();
        iv_comment_5.setImageResource(R.drawable.ic_baseline_star_24_add_comment_star);
    }
}
