// Stand-in for flask ColorPicker's dialog builder: an AlertDialog holding a ColorPickerView, a
// lightness slider and, when several initial colours are given, one swatch per colour slot to pick
// which slot is being edited. The positive button reports the edited slot's colour and all slots.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final Context context;
    private final ColorPickerView pickerView;
    private Integer[] slots = {0xFFFFFFFF};
    private int current;
    private OnColorSelectedListener selectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        slots = new Integer[]{color};
        return this;
    }

    public ColorPickerDialogBuilder initialColors(int[] colors) {
        slots = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) {
            slots[i] = colors[i];
        }
        return this;
    }

    /**
     * The wheel type argument is ignored in this stub, which always draws the same dot wheel; in
     * the flask ColorPicker library it picks the flower or circle renderer.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    /**
     * Does nothing in this stub, which never offers an alpha slider and always adds the lightness
     * slider in build(); in the library this call keeps the lightness slider and turns the alpha
     * slider off.
     */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                slots[current] = pickerView.getSelectedColor();
                listener.onClick(dialog, slots[current], slots.clone());
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        if (slots.length > 1) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < slots.length; i++) {
                final int index = i;
                final View swatch = new View(context);
                swatch.setBackgroundColor(slots[i]);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        slots[current] = pickerView.getSelectedColor();
                        current = index;
                        pickerView.setInitialColor(slots[index]);
                    }
                });
                row.addView(swatch, new LinearLayout.LayoutParams(pad * 2, pad * 2));
            }
            root.addView(row);
        }
        pickerView.setInitialColor(slots[current]);
        pickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                slots[current] = color;
                if (selectedListener != null) {
                    selectedListener.onColorSelected(color);
                }
            }
        });
        root.addView(pickerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        SeekBar lightness = new SeekBar(context);
        lightness.setMax(100);
        lightness.setProgress(Math.round(pickerView.getLightness() * 100));
        lightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pickerView.setLightness(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(lightness);
        builder.setView(root);
        return builder.create();
    }
}
