/*
 * Toggles a single popup. A call while boo is true builds the window if needed and shows it, and
 * the next call dismisses it. The dismiss listener sets boo back to true and drops the window, so
 * both outside touches and explicit dismissals leave the next call ready to rebuild and show.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melrovan.review.R;

public class PopupWindowUtils {

    private PopupWindow popupWindow;
    /**
     *  为true时下一次调用显示弹窗，否则关闭弹窗
     */
    private boolean boo=true;


    public PopupWindow initPopWindow(View view, int type, final View anchor, Context activity){

        if (boo){
            boo=false;
            if (popupWindow == null) {

                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.list_choosen_background));

                popupWindow.setContentView(view);
                //点击外面之后再隐藏
                popupWindow.setOutsideTouchable(true);
                //拥有焦点
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        boo=true;
                        popupWindow=null;
                    }
                });


            }
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }

            // Type 1 places the popup at the bottom right of the anchor's window, 5 dp from the
            // right and 25 dp from the bottom. Any other type places it at the top right, 5 dp
            // from the top.
            if(type==1){
              popupWindow.showAtLocation(anchor, Gravity.BOTTOM| Gravity.RIGHT, DensityUtil.dip2px(activity,5), DensityUtil.dip2px(activity,25));
            }else{
                popupWindow.showAtLocation(anchor, Gravity.TOP| Gravity.RIGHT, 0, DensityUtil.dip2px(activity,5));
            }

        }else{
            // Second call: sets boo back and dismisses, which also triggers the dismiss listener.
            boo=true;
            popupWindow.dismiss();

        }
        return popupWindow;
    }

}
