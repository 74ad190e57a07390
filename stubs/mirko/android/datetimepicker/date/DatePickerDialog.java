// Stand-in for the mirko DatePickerDialog: a dialog fragment with the platform DatePicker that
// reports the chosen year, month (0-based) and day; with a CompleteMessage the title shows the count
// of the selected day.
package mirko.android.datetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import mirko.android.datetimepicker.utils.CompleteMessage;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private CompleteMessage completeMessage;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSetListener listener, CompleteMessage completeMessage,
                                               int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.completeMessage = completeMessage;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onDateSet(DatePickerDialog.this, picker.getYear(), picker.getMonth(),
                                    picker.getDayOfMonth());
                        }
                    }
                })
                .create();
        picker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int y, int m, int d) {
                dialog.setTitle(title(y, m, d));
            }
        });
        dialog.setTitle(title(year, month, day));
        return dialog;
    }

    private String title(int y, int m, int d) {
        String date = y + "-" + (m + 1) + "-" + d;
        if (completeMessage == null) {
            return date;
        }
        Integer count = completeMessage.getCount(y, m, d);
        return date + "    " + (count == null ? 0 : count);
    }
}
