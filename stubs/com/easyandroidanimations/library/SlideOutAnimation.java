// Stand-in for easyandroidanimations' SlideOutAnimation: slides the view out toward the given side
// (1 left, 2 right, 3 up, 4 down), then makes it invisible and puts it back in place.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideOutAnimation extends Animation {

    private int direction = DIRECTION_LEFT;

    public SlideOutAnimation(View view) {
        super(view);
    }

    public SlideOutAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideOutAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void animate() {
        float[] to = offscreen(direction);
        view.animate().translationX(to[0]).translationY(to[1]).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        }).start();
    }
}
