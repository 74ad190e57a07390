// Stand-in for the mirko time picker's RadialPickerLayout: the time-choosing view (here the
// platform TimePicker) that TimePickerDialog passes to its listener.
package mirko.android.datetimepicker.time;

import android.content.Context;
import android.widget.TimePicker;

public class RadialPickerLayout extends TimePicker {

    public RadialPickerLayout(Context context) {
        super(context);
    }
}
