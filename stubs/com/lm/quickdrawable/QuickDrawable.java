// Stand-in for the QuickDrawable builder: collects rounded colour shapes for the normal and pressed
// states and text colours, and puts them on a TextView as a StateListDrawable / ColorStateList.
package com.lm.quickdrawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public class QuickDrawable {

    private float[] radii = new float[8];
    private int color;
    private GradientDrawable normal;
    private GradientDrawable pressed;
    private int normalTextColor;
    private int pressedTextColor;
    private boolean hasTextColor;

    public QuickDrawable corner(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public QuickDrawable color(int color) {
        this.color = color;
        return this;
    }

    public QuickDrawable addToPressed(boolean isPressed) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadii(radii);
        if (isPressed) {
            pressed = shape;
        } else {
            normal = shape;
        }
        return this;
    }

    public QuickDrawable textColor(int normalColor, int pressedColor) {
        normalTextColor = normalColor;
        pressedTextColor = pressedColor;
        hasTextColor = true;
        return this;
    }

    public void into(TextView view) {
        float density = view.getResources().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        if (pressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, scaled(pressed, density));
        }
        if (normal != null) {
            states.addState(new int[]{}, scaled(normal, density));
        }
        view.setBackground(states);
        if (hasTextColor) {
            view.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{pressedTextColor, normalTextColor}));
        }
    }

    private static GradientDrawable scaled(GradientDrawable shape, float density) {
        float[] r = shape.getCornerRadii();
        for (int i = 0; i < r.length; i++) {
            r[i] *= density;
        }
        shape.setCornerRadii(r);
        return shape;
    }
}
