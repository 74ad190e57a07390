/*
 * A configurable bottom bar with up to six tappable slots, each an icon container, plus four text
 * labels, a progress label and five sub-message labels. The six-argument initView is the core: it
 * shows or hides each slot by icon id, hides the text labels, and rebinds every slot's click
 * listener to the shared callback. The text presets (initBeginView, intTommorw, the String
 * initView overloads, initViewDone and others) first run an icon initView, then swap icons for
 * text labels and styled drawables. Because later calls overwrite visibility, text and drawables
 * set by earlier ones, the order of calls decides what ends up shown.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.DrawableUtils;
import com.melrovan.review.R;

public class ToolBottomBarView extends LinearLayout {
    /**
     * Receives every slot click, progress click and long press; it must be set through
     * setOnItemClickListenser before the user taps, since the listeners call it without a null
     * check.
     */
    private OnBottomItemClickCallback onBottomItemClickCallback;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    private ImageView iv_5;
    private ImageView iv_6;
    /**
     * Shown only by the text presets that call setVisibility(VISIBLE) after their icon initView;
     * the four-icon initView hides it again, and initTvOne uses its visibility to pick where text
     * goes.
     */
    private TextView tv_progress;
    private TextView tv_one;
    private TextView tv_two;
    private TextView tv_three;
    private LinearLayout rv_one;
    private LinearLayout rv_two;
    private LinearLayout rv_three;
    private TextView tv_four;
    private RelativeLayout rv_four;
    private RelativeLayout rv_five;
    private RelativeLayout rv_six;
    private TextView tv_sub_message_0;
    private TextView tv_sub_message_1;
    private TextView tv_sub_message_2;
    private TextView tv_sub_message_3;
    private TextView tv_sub_message_4;
    /**
     * Hidden by hiddenLin with INVISIBLE, so it keeps its layout space.
     */
    private View v_lin;
    /**
     * Outer container of the bar; the core initView hides it whenever the first icon id is -1, so
     * the whole bar disappears in that case.
     */
    private LinearLayout lin_tool_bottom_view;

    /**
     * The only constructor takes an AttributeSet, so the view is built through XML inflation; it
     * inflates the bar's layout at once, so every other method can rely on the fields being bound.
     */
    public ToolBottomBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(R.layout.view_tool_bottom_view, context);
    }

    /**
     * Inflates with this as root, attaching the layout's children to the view, then binds each
     * field by id; every other method dereferences these fields, so they depend on this call
     * having run.
     */
    public void initView(int id, Context context) {
        View view = LayoutInflater.from(context).inflate(id, this);
        lin_tool_bottom_view=(LinearLayout)view.findViewById(R.id.lin_tool_bottom_view);
        tv_sub_message_0 = (TextView) view.findViewById(R.id.tv_sub_message_0);
        tv_sub_message_1 = (TextView) view.findViewById(R.id.tv_sub_message_1);
        tv_sub_message_2 = (TextView) view.findViewById(R.id.tv_sub_message_2);
        tv_sub_message_3 = (TextView) view.findViewById(R.id.tv_sub_message_3);
        tv_sub_message_4 = (TextView) view.findViewById(R.id.tv_sub_message_4);
        v_lin = view.findViewById(R.id.v_lin);
        rv_one = (LinearLayout) view.findViewById(R.id.rv_one);
        rv_two = (LinearLayout) view.findViewById(R.id.rv_two);
        rv_three = (LinearLayout) view.findViewById(R.id.rv_three);
        // The fourth, fifth and sixth slots are RelativeLayouts looked up by re_ ids, unlike the
        // first three LinearLayouts.
        rv_four = (RelativeLayout) view.findViewById(R.id.re_four);
        rv_five = (RelativeLayout) view.findViewById(R.id.re_five);
        rv_six = (RelativeLayout) view.findViewById(R.id.re_6);
        iv_1 = (ImageView) view.findViewById(R.id.iv_1);
        iv_2 = (ImageView) view.findViewById(R.id.iv_2);
        iv_3 = (ImageView) view.findViewById(R.id.iv_3);
        iv_4 = (ImageView) view.findViewById(R.id.iv_4);
        iv_5 = (ImageView) view.findViewById(R.id.iv_5);
        iv_6 = (ImageView) view.findViewById(R.id.iv_6);
        tv_one = (TextView) view.findViewById(R.id.tv_one);
        tv_two = (TextView) view.findViewById(R.id.tv_two);
        tv_three = (TextView) view.findViewById(R.id.tv_three);
        tv_four = (TextView) view.findViewById(R.id.tv_four);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
    }

    /**
     * Pads the fourth icon equally on all sides with setPadding, which takes pixels, not dp.
     */
    public void initImageViewPadding4(int size) {
        iv_4.setPadding(size, size, size, size);
    }

    public void initImageViewPadding2(int size) {
        iv_2.setPadding(size, size, size, size);
    }

    public void initImageViewPadding1(int size) {
        iv_1.setPadding(size, size, size, size);
    }

    /**
     * Each initSubMessage overload calls the one with one fewer argument, so passing n messages
     * shows and fills labels 0 to n-1; labels beyond n keep whatever visibility and text they had.
     */
    public void initSubMessage(String message) {
        tv_sub_message_0.setVisibility(VISIBLE);
        tv_sub_message_0.setText(message);
    }

    public void initSubMessage(String message, String message1) {
        initSubMessage(message);
        tv_sub_message_1.setVisibility(VISIBLE);
        tv_sub_message_1.setText(message1);

    }

    public void initSubMessage(String message, String message1, String message2) {
        initSubMessage(message, message1);
        tv_sub_message_2.setVisibility(VISIBLE);
        tv_sub_message_2.setText(message2);

    }

    public void initSubMessage(String message, String message1, String message2, String message3) {
        initSubMessage(message, message1, message2);
        tv_sub_message_3.setVisibility(VISIBLE);
        tv_sub_message_3.setText(message3);

    }

    public void initSubMessage(String message, String message1, String message2, String message3, String message4) {
        initSubMessage(message, message1, message2, message3);
        tv_sub_message_4.setVisibility(VISIBLE);
        tv_sub_message_4.setText(message4);

    }

    public void hiddenLin() {
        v_lin.setVisibility(View.INVISIBLE);
    }

    /**
     * 只显示第一个操作图标
     *
     * @param iconIdOne
     */

    public void initView(int iconIdOne) {
        // Passes -1 for slots two to four, which the core initView treats as hide.
        initView(iconIdOne, -1, -1, -1);
    }

    public void initView(int iconIdOne, int iconIdTwo) {
        initView(iconIdOne, iconIdTwo, -1, -1);
    }

    public void initView(int iconIdOne, int iconIdTwo, int iconIdThree) {
        initView(iconIdOne, iconIdTwo, iconIdThree, -1);
    }

    /**
     * The icon initView hides all text labels, so the names are set and the labels re-shown after
     * it.
     */
    public void initView(int iconIdOne, int iconIdTwo, int iconIdThree, String name, String name2, String name3) {
        initView(iconIdOne, iconIdTwo, iconIdThree, -1);
        tv_one.setText(name);
        tv_two.setText(name2);
        tv_three.setText(name3);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
    }

    public void initBeginView(String first, String two) {
        // Slots one and two are made visible with a placeholder icon and slots three and four are
        // hidden; the icons themselves are then hidden so only the text labels and progress label
        // show.
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, -1, -1);
        // Must follow the initView above, whose four-icon form hides the progress label.
        tv_progress.setVisibility(VISIBLE);
        tv_progress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onProgressClick();
            }
        });
        tv_one.setText(first);
        tv_two.setText(two);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        tv_four.setVisibility(View.VISIBLE);
        // The labels get their drawables from DrawableUtils only after text and visibility are
        // set, giving tv_one the begin style and tv_two the next style.
        DrawableUtils.initBegin(tv_one, tv_one.getContext());
        DrawableUtils.initNext(tv_two, tv_one.getContext());
    }

    /**
     * Builds the same layout as intTommorw, then overwrites its drawables: tv_two changes from the
     * forget style to the remember style, and tv_one from remember to mistake, so these two lines
     * must come last.
     */
    public void initFirstRevew(String first, String two) {
        intTommorw(first, two);
        DrawableUtils.initRemeber(tv_two, tv_two.getContext());
        DrawableUtils.initMistake(tv_one, tv_one.getContext());

    }

    public void intTommorw(String first, String two) {
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, -1, -1);
        tv_progress.setVisibility(VISIBLE);
        tv_progress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onProgressClick();
            }
        });
        tv_one.setText(first);
        tv_two.setText(two);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        DrawableUtils.initForgeView(tv_two, tv_two.getContext());
        DrawableUtils.initRemeber(tv_one, tv_one.getContext());
        // Slot three was hidden by the initView above, so this long-press handler only fires if a
        // later call shows it again; the return of true consumes the event so no click follows.
        rv_three.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onBottomItemClickCallback.onRemeberLongClick ();
                return true;
            }
        });

    }

    /**
     * Three-slot text layout; the third label's drawable depends on its text, for example "最后一次"
     * contains 最后 and gets the last style, while any other text gets the remember style.
     */
    public void initView(String first, String two, String three) {
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, -1);
        tv_progress.setVisibility(VISIBLE);
        tv_progress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onProgressClick();
            }
        });
        tv_one.setText(first);
        tv_two.setText(two);
        tv_three.setText(three);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        DrawableUtils.initForgeView(tv_one, tv_one.getContext());
        DrawableUtils.initMistake(tv_two, tv_one.getContext());
        if (three.contains("最后")) {
            DrawableUtils.initLast(tv_three, tv_one.getContext());
        } else {
            DrawableUtils.initRemeber(tv_three, tv_one.getContext());
        }
        rv_three.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onBottomItemClickCallback.onRemeberLongClick ();
                return true;
            }
        });

    }

    /**
     * Clears all four label backgrounds and then highlights one; positions 0 to 3 map to tv_one to
     * tv_four, and any other value leaves none highlighted.
     */
    public void setClickPosition(int position) {
        tv_one.setBackground(null);
        tv_two.setBackground(null);
        tv_three.setBackground(null);
        tv_four.setBackground(null);
        if (position == 0) {
            tv_one.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        } else if (position == 1) {
            tv_two.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        } else if (position == 2) {
            tv_three.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        } else if (position == 3) {
            tv_four.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        }

    }

    public void initViewReviewFilter(String unrevew, String today, String tommorw) {
        // All four slots are shown first, then the fourth is hidden and every slot background is
        // cleared so that only the label highlight below remains.
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        rv_one.setBackground(null);
        rv_two.setBackground(null);
        rv_three.setBackground(null);
        rv_four.setBackground(null);
        rv_four.setVisibility(GONE);
        //重新设置背景
        tv_one.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        tv_one.setText(unrevew);
        tv_two.setText(today);
        tv_three.setText(tommorw);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        tv_four.setVisibility(GONE);

        tv_one.setTextColor(getResources().getColor(R.color.text_color));

        tv_two.setTextColor(getResources().getColor(R.color.tv_forget));
        tv_three.setTextColor(getResources().getColor(R.color.test));
        tv_four.setTextColor(getResources().getColor(R.color.tv_forget));


    }

    /**
     * Applies one size to the four main labels; the single-argument setTextSize uses scaled sp
     * units.
     */
    public void setTextSize(float size) {
        tv_one.setTextSize(size);
        tv_two.setTextSize(size);
        tv_three.setTextSize(size);
        tv_four.setTextSize(size);
        tv_four.setTextSize(size);
    }

    /**
     * Takes color resource ids and resolves them through Resources, unlike initViewTextColor,
     * which takes ready color values.
     */
    protected void initViewColor(int color_one, int color_two, int color_three, int color_four) {
        tv_one.setTextColor(getResources().getColor(color_one));

        tv_two.setTextColor(getResources().getColor(color_two));
        tv_three.setTextColor(getResources().getColor(color_three));
        tv_four.setTextColor(getResources().getColor(color_four));
    }

    /**
     * Like initViewDone but leaves text colors untouched, so a caller such as the two-dimensional
     * subclass can follow it with initViewColor.
     */
    protected void initViewTitle(String unrevew, String today, String tommorw, String sevenDayD) {
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        rv_one.setBackground(null);
        rv_two.setBackground(null);
        rv_three.setBackground(null);
        rv_four.setBackground(null);
        //重新设置背景
        tv_one.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        tv_one.setText(unrevew);
        tv_two.setText(today);
        tv_three.setText(tommorw);
        tv_four.setText(sevenDayD);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        tv_four.setVisibility(View.VISIBLE);


    }

    public void initViewDone(String first, String two, String three, String four) {
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        rv_one.setBackground(null);
        rv_two.setBackground(null);
        rv_three.setBackground(null);
        rv_four.setBackground(null);
        //重新设置背景
        tv_one.setBackground(getResources().getDrawable(R.drawable.bottom_select));
        tv_one.setText(first);
        tv_two.setText(two);
        tv_three.setText(three);
        tv_four.setText(four);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        tv_four.setVisibility(View.VISIBLE);
        tv_one.setTextColor(getResources().getColor(R.color.test_d));

        tv_two.setTextColor(getResources().getColor(R.color.light_blue_500));
        tv_three.setTextColor(getResources().getColor(R.color.comment_gold));
        tv_four.setTextColor(getResources().getColor(R.color.tv_forget));

    }

    /**
     * Arguments fill tv_one to tv_four in order; the three-icon initView hides slot four, and
     * tv_four is hidden here although its text and color are still set.
     */
    public void initView(String first, String three, String four, String important) {
        initView(R.mipmap.ic_flag, R.mipmap.ic_flag, R.mipmap.ic_flag);
        tv_one.setText(first);
        tv_two.setText(three);
        tv_three.setText(four);
        tv_four.setText(important);
        iv_1.setVisibility(GONE);
        iv_2.setVisibility(GONE);
        iv_3.setVisibility(GONE);
        iv_4.setVisibility(GONE);
        tv_one.setVisibility(View.VISIBLE);
        tv_two.setVisibility(View.VISIBLE);
        tv_three.setVisibility(View.VISIBLE);
        tv_four.setVisibility(GONE);

        tv_one.setTextColor(getResources().getColor(R.color.account_donate));

        tv_two.setTextColor(getResources().getColor(R.color.orange));
        tv_three.setTextColor(getResources().getColor(R.color.fil_url));
        tv_four.setTextColor(getResources().getColor(R.color.snak_blue));

    }

    /**
     * Every icon-count overload ends here; after the core call it hides the progress label and
     * shows the four icon images, undoing what the text presets changed.
     */
    public void initView(int iconIdOne, int iconIdTwo, int iconIdThree, int iconIdFour) {
        initView(iconIdOne, iconIdTwo, iconIdThree, iconIdFour, -1, -1);
        tv_progress.setVisibility(GONE);
        iv_1.setVisibility(VISIBLE);
        iv_2.setVisibility(VISIBLE);
        iv_3.setVisibility(VISIBLE);
        iv_4.setVisibility(VISIBLE);
    }

    public void initView(int iconIdOne, int iconIdTwo, int iconIdThree, int iconIdFour, int
            iconIdFive) {
        initView(iconIdOne, iconIdTwo, iconIdThree, iconIdFour, iconIdFive, -1);
    }

    /**
     * In a text preset, where the progress label is visible, the text goes to that label;
     * otherwise the first icon is replaced by the first text label in the normal style.
     */
    public void initTvOne(String first) {
        if (tv_progress.getVisibility() == VISIBLE) {
            tv_progress.setText(first);
        } else {
            tv_one.setText(first);
            tv_one.setVisibility(View.VISIBLE);
            iv_1.setVisibility(GONE);
            DrawableUtils.initNormal(tv_one, tv_one.getContext());
        }
    }

    /**
     * Each argument is a color resource id resolved with ContextCompat and applied as a tint; the
     * sixth icon is not tinted by either overload.
     */
    public void initViewImageColor(int colorOne, int colorTwo, int colorThree, int colorFour, int
            colorFive) {
        iv_1.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
        iv_2.setColorFilter(ContextCompat.getColor(getContext(), colorTwo));
        iv_3.setColorFilter(ContextCompat.getColor(getContext(), colorThree));
        iv_4.setColorFilter(ContextCompat.getColor(getContext(), colorFour));
        iv_5.setColorFilter(ContextCompat.getColor(getContext(), colorFive));
    }
    public void initViewImageColor(int colorOne) {
        iv_1.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
        iv_2.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
        iv_3.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
        iv_4.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
        iv_5.setColorFilter(ContextCompat.getColor(getContext(), colorOne));
    }
    /**
     * The color is applied as given, so the caller passes a resolved color int, not a resource id.
     */
    public void initViewTextColor(int color){
        tv_sub_message_0.setTextColor(color);
        tv_sub_message_1.setTextColor(color);
        tv_sub_message_2.setTextColor(color);
        tv_sub_message_3.setTextColor(color);
        tv_sub_message_4.setTextColor(color);
    }

    /**
     * For each of the six slots, -1 hides the container and any other value sets the icon and
     * shows it; for example (a, b, -1, -1, -1, -1) leaves slots one and two visible.
     */
    public void initView(int iconIdOne, int iconIdTwo, int iconIdThree, int iconIdFour, int
            iconIdFive, int six) {
        if (iconIdOne == -1) {
            rv_one.setVisibility(GONE);
            lin_tool_bottom_view.setVisibility(GONE);
        } else {
            lin_tool_bottom_view.setVisibility(VISIBLE);
            rv_one.setVisibility(VISIBLE);
            iv_1.setImageResource(iconIdOne);
        }
        if (iconIdTwo == -1) {
            rv_two.setVisibility(GONE);
        } else {
            iv_2.setImageResource(iconIdTwo);
            rv_two.setVisibility(VISIBLE);
        }

        if (iconIdThree == -1) {
            rv_three.setVisibility(GONE);
        } else {
            iv_3.setImageResource(iconIdThree);
            rv_three.setVisibility(VISIBLE);
        }

        if (iconIdFour == -1) {
            rv_four.setVisibility(GONE);
        } else {
            iv_4.setImageResource(iconIdFour);
            rv_four.setVisibility(VISIBLE);
        }

        if (iconIdFive == -1) {
            rv_five.setVisibility(GONE);
        } else {
            rv_five.setVisibility(VISIBLE);
            iv_5.setImageResource(iconIdFive);
        }
        if (six == -1) {
            rv_six.setVisibility(GONE);
        } else {
            rv_six.setVisibility(VISIBLE);
            iv_6.setImageResource(six);
        }

        // Text labels are always hidden here, so presets that want text must show them after
        // calling this.
        tv_one.setVisibility(GONE);
        tv_two.setVisibility(GONE);
        tv_three.setVisibility(GONE);
        tv_four.setVisibility(GONE);
        // Listeners are replaced on every call, so each slot forwards to whatever callback is
        // current when tapped.
        rv_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemOneClick();
            }
        });
        rv_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemTwoClick();
            }
        });
        rv_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemThreeClick();
            }
        });
        rv_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemFourClick();
            }
        });
        rv_five.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemFiveClick();
            }
        });
        rv_six.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemSixClick();
            }
        });
    }

    public void setOnItemClickListenser(OnBottomItemClickCallback onItemClickCallback) {
        this.onBottomItemClickCallback = onItemClickCallback;
    }

    /**
     * A class with empty default methods rather than an interface, so a caller overrides only the
     * events it handles.
     */
    public static class OnBottomItemClickCallback {
        public void onItemOneClick() {

        }

        public void onItemTwoClick() {

        }

        public void onItemThreeClick() {

        }

        public void onItemFourClick() {

        }

        public void onItemFiveClick() {

        }

        public void onProgressClick() {

        }

        public void onRemeberLongClick() {

        }

        public void onItemSixClick() {
        }
    }

}
