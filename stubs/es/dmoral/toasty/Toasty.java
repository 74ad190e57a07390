// Stand-in for the Toasty library: a Toast whose text sits on a coloured rounded box, with the
// platform's info/alert icon in front when asked.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    private static final int INFO = 0xFF3F51B5;
    private static final int ERROR = 0xFFD50000;
    private static final int SUCCESS = 0xFF388E3C;
    private static final int WARNING = 0xFFFFA900;

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, INFO, android.R.drawable.ic_dialog_info);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, ERROR, android.R.drawable.ic_dialog_alert);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, SUCCESS, android.R.drawable.ic_dialog_info);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon, WARNING, android.R.drawable.ic_dialog_alert);
    }

    private static Toast make(Context context, CharSequence message, int duration, boolean withIcon,
                              int color, int icon) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        if (withIcon) {
            text.setCompoundDrawablePadding(pad / 2);
            text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(24 * density);
        text.setBackground(bg);
        toast.setView(text);
        return toast;
    }
}
