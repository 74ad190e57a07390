// Stand-in for easyandroidanimations' Animation base: the view to animate, the duration, and the
// slide directions (1 left, 2 right, 3 up, 4 down).
package com.easyandroidanimations.library;

import android.view.View;

abstract class Animation {

    static final int DIRECTION_LEFT = 1;
    static final int DIRECTION_RIGHT = 2;
    static final int DIRECTION_UP = 3;
    static final int DIRECTION_DOWN = 4;

    final View view;
    long duration = 500;

    Animation(View view) {
        this.view = view;
    }

    public abstract void animate();

    /** Offset of the view's edge from the parent's matching edge, toward the given direction. */
    float[] offscreen(int direction) {
        View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
        switch (direction) {
            case DIRECTION_LEFT:
                return new float[]{-view.getRight(), 0};
            case DIRECTION_RIGHT:
                return new float[]{parent.getWidth() - view.getLeft(), 0};
            case DIRECTION_UP:
                return new float[]{0, -view.getBottom()};
            default:
                return new float[]{0, parent.getHeight() - view.getTop()};
        }
    }
}
