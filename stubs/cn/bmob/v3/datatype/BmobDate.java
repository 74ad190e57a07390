// Stand-in for the Bmob SDK's BmobDate: a point in time written the way the local store keeps
// createdAt/updatedAt ("yyyy-MM-dd HH:mm:ss"), so query comparisons order them as times.
package cn.bmob.v3.datatype;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobDate {

    private final String date;

    public BmobDate(Date date) {
        this.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public String getDate() {
        return date;
    }
}
