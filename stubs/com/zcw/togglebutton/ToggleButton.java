// Stand-in for zcw's ToggleButton: hands on to the served SwitchButton (com.suke.widget), which draws
// the on/off switch and flips it on a tap. A tap tells the listener; setToggleOn/Off set it without telling.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;

import com.suke.widget.SwitchButton;

public class ToggleButton extends SwitchButton {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggleOn() {
        setChecked(true);
    }

    public void setToggleOff() {
        setChecked(false);
    }

    public void setOnToggleChanged(final OnToggleChanged listener) {
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                listener.onToggle(isChecked);
            }
        });
    }
}
