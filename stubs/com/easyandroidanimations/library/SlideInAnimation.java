// Stand-in for easyandroidanimations' SlideInAnimation: makes the view visible and slides it in
// from the given side (1 left, 2 right, 3 up, 4 down) to its place.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideInAnimation extends Animation {

    private int direction = DIRECTION_LEFT;

    public SlideInAnimation(View view) {
        super(view);
    }

    public SlideInAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideInAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void animate() {
        float[] from = offscreen(direction);
        view.setTranslationX(from[0]);
        view.setTranslationY(from[1]);
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0f).translationY(0f).setDuration(duration).start();
    }
}
