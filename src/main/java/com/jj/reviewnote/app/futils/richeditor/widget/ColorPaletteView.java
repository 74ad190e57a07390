/*
 * The constructor inflates the layout, binds the container and adds one square swatch for each
 * palette colour; a swatch's click first sets the selection and then tells the listener.
 * selectedColor is the only shared state: setSelectedColor stores it, and showSelection redraws
 * every swatch's fill and border from it, whether the change came from a tap or from the caller.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A row of colour swatches; a tap picks that colour ("#RRGGBB") and tells the listener. The picked
 * swatch has a border.
 */
public class ColorPaletteView extends FrameLayout {

    public interface OnColorChangeListener {
        void onColorChange(String color);
    }

    /**
     * Swatches are added in this order, and showSelection expects index i of the swatches list to
     * match entry i here.
     */
    private static final String[] COLORS = {"#000000", "#424242", "#9E9E9E", "#FFFFFF", "#F44336", "#FF9800",
            "#FFEB3B", "#4CAF50", "#00BCD4", "#2196F3", "#9C27B0", "#E91E63"};

    @BindView(R.id.ll_color_container)
    LinearLayout llColorContainer;

    private final List<View> swatches = new ArrayList<>();
    private String selectedColor;
    private OnColorChangeListener onColorChangeListener;

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_color_palette, this);
        ButterKnife.bind(this);
        // This is 28dp in pixels, e.g. 84 px at density 3, so each margin is a quarter of that, 21
        // px on every side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        for (final String color : COLORS) {
            View swatch = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is redrawn before the listener runs, so a listener that calls
                    // getSelectedColor sees the tapped colour.
                    setSelectedColor(color);
                    if (onColorChangeListener != null) {
                        onColorChangeListener.onColorChange(color);
                    }
                }
            });
            llColorContainer.addView(swatch, params);
            swatches.add(swatch);
        }
        // This draws the first backgrounds; selectedColor is still null here, so every swatch gets
        // the thin border.
        showSelection();
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String color) {
        selectedColor = color;
        showSelection();
    }

    private void showSelection() {
        for (int i = 0; i < COLORS.length; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(COLORS[i]));
            // equalsIgnoreCase matches "#ffffff" to "#FFFFFF"; null or a colour not in the palette
            // leaves every swatch with the 1 px border.
            drawable.setStroke(COLORS[i].equalsIgnoreCase(selectedColor) ? 6 : 1, Color.GRAY);
            swatches.get(i).setBackground(drawable);
        }
    }
}
