package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Stand-in for EaseUI's EaseChatExtendMenu: a row of extra buttons under the chat input, each
 * reporting its item id when tapped.
 */
public class EaseChatExtendMenu extends LinearLayout {

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void registerMenuItem(int nameRes, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener listener) {
        ImageButton item = new ImageButton(getContext());
        item.setImageResource(drawableRes);
        item.setContentDescription(getContext().getString(nameRes));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(itemId, view);
            }
        });
        addView(item);
    }
}
