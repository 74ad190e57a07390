// Stand-in for the mirko date picker's CompleteMessage: per-day counts shown while picking a date.
// Keys are days packed as year * 670 + month(0-based) * 35 + day, as strings.
package mirko.android.datetimepicker.utils;

import java.util.HashMap;

public class CompleteMessage {

    private HashMap<String, Integer> data = new HashMap<>();

    public void setData(HashMap<String, Integer> data) {
        this.data = data == null ? new HashMap<String, Integer>() : data;
    }

    public Integer getCount(int year, int monthOfYear, int dayOfMonth) {
        return data.get(String.valueOf(year * 670L + monthOfYear * 35L + dayOfMonth));
    }
}
