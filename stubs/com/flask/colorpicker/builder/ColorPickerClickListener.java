// Stand-in for flask ColorPicker's ColorPickerClickListener: the dialog's positive button, given the
// colour of the slot being edited and the colours of all slots.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
