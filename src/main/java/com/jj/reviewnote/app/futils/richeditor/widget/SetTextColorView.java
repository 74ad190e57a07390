/*
 * A colour swatch: a round background sample and a text sample that together make a
 * background/text pair. A tap passes the pair to the listener from setContentClickListenser, first
 * as strings and then as ints. A long-press opens the picker seeded with the current pair. On
 * confirm it shows the picked colours and stores them in ShareSaveUtils under keys built from
 * curPosition.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.jj.reviewnote.app.futils.richeditor.util.SelectTextColor;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

public class SetTextColorView extends RelativeLayout {
    private RelativeLayout contentView;
    private RoundView rv_bg;
    private TextView tv_text;

    /**
     * Index used in the stored keys. It stays 1000 until setPositionTag is called, so an earlier
     * save writes "Rich_Color_Count1000bg" and "Rich_Color_Count1000text".
     */
    private int curPosition = 1000;

    public SetTextColorView(Context context) {
        this(context, null);
    }

    public SetTextColorView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_set_text_color, this);
        contentView = rootView.findViewById(R.id.re_select_content);
        rv_bg = rootView.findViewById(R.id.rv_bg);
        tv_text = rootView.findViewById(R.id.tv_text);

        contentView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The seed array holds background then text, and the picked colours are read back
                // in the same order, index 0 for background and index 1 for text.
                SelectTextColor.getInstance().selectColor(context, new int[]{rv_bg.getBackgroundColorInt(), tv_text.getCurrentTextColor()}, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColorPosition, Integer[] selectedColor) {
                        setBackgroundColor(selectedColor[0]);
                        setTextColor(selectedColor[1]);
                        ShareSaveUtils.saveIntInTable("Rich_Color_Count" + curPosition + "bg", selectedColor[0]);
                        ShareSaveUtils.saveIntInTable("Rich_Color_Count" + curPosition + "text", selectedColor[1]);

                    }
                });
                return true;
            }
        });
    }

    public void setPositionTag(int position) {
        this.curPosition = position;
    }


    /**
     * Replaces any earlier tap listener. The position is captured here and passed back unchanged;
     * it is separate from curPosition.
     */
    public void setContentClickListenser(int position, SelectColorListenser listenser) {
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text colour goes out as six hex digits with alpha masked off, so 0xFF336699
                // becomes "#336699". The background goes out in the string form RoundView returns.
                listenser.getColors(rv_bg.getBackgroundColor(), String.format("#%06X", 0xFFFFFF & tv_text.getCurrentTextColor()));
                listenser.getIntColors(rv_bg.getBackgroundColorInt(), tv_text.getCurrentTextColor(), position);


            }
        });

    }

    public void setTextColor(int textColor) {
        tv_text.setTextColor(textColor);
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        rv_bg.setBackgroundColor(bgColor);
    }

    public interface SelectColorListenser {
        void getColors(String bcakColor, String foreColor);

        void getIntColors(int bgColor, int textColor, int position);
    }
}
