// Part of the XPopup stand-in: builds the content of the list popups (a title, then one row per
// item with its optional icon) and reports the chosen row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopupContent {

    private ListPopupContent() {
    }

    static void build(final BasePopupView popup, String title, final String[] data, int[] icons,
                      final OnSelectListener listener) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextSize(15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
            if (icons != null && i < icons.length && icons[i] != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                    if (popup.popupInfo.autoDismiss) {
                        popup.dismiss();
                    }
                }
            });
            list.addView(row);
        }
        popup.addView(list);
    }
}
