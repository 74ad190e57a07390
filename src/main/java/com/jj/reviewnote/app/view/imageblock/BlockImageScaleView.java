package com.jj.reviewnote.app.view.imageblock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The resize handle in a block's corner. A touch on it tells the listener (the block then resizes
 * instead of moving) and is left to the block, which handles the whole gesture.
 */
public class BlockImageScaleView extends ImageView {

    public interface GetTouchListenser {
        void onTouch();
    }

    private GetTouchListenser getTouchListenser;

    public BlockImageScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTouchListenser(GetTouchListenser getTouchListenser) {
        this.getTouchListenser = getTouchListenser;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getTouchListenser != null) {
            getTouchListenser.onTouch();
        }
        return false;
    }
}
