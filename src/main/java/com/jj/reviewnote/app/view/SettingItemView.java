/*
 * Builds one settings row from XML attributes: a title, an optional small or big left icon, an
 * optional head row and subtitle, and a right-hand area that shows either an arrow image or a
 * switch. The constructor sets defaults (arrow shown; switch, right text and right image hidden).
 * Callers then choose a mode: setOnItemClick for a plain tap with the arrow, or one of the switch
 * methods, which show the switch instead. disAbleClick removes the body listener and blocks later
 * setOnItemClick calls through isDisAbleClick.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.suke.widget.SwitchButton;

public class SettingItemView extends LinearLayout {
    private TextView tv_set_title;
    private ImageView iv_set_right;
    private LinearLayout lin_head;
    private RelativeLayout re_image_left;
    private ImageView iv_left_image;
    private RelativeLayout re_image_left_big;
    private ImageView iv_left_image_big;
    private TextView tv_head_title, tv_right_title,tv_subTitle;
    private RelativeLayout re_subTitle;
    private SwitchButton tg_seting;

    private ImageView iv_right_image;
    private RelativeLayout re_right_operate ;

    private DisPatchLinearViewLayout lin_setting_body;
    /**
     * Set only by disAbleClick; only setOnItemClick checks it.
     */
    private boolean isDisAbleClick = false;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        tv_set_title = root.findViewById(R.id.tv_set_title);
        lin_head = root.findViewById(R.id.lin_title);
        tv_head_title = root.findViewById(R.id.tv_head_title);
        tv_right_title = root.findViewById(R.id.tv_right_title);
        iv_left_image = root.findViewById(R.id.tv_left_image);
        iv_set_right = root.findViewById(R.id.iv_set_right);
        tv_subTitle = root.findViewById(R.id.tv_subtitle);
        re_subTitle = root.findViewById(R.id.re_suTitle);
        lin_setting_body = root.findViewById(R.id.lin_setting_body);
        tg_seting = root.findViewById(R.id.tg_seting);
        re_image_left = root.findViewById(R.id.re_image_left);

        iv_right_image = root.findViewById(R.id.iv_right_image);

        re_image_left_big = root.findViewById(R.id.re_image_left_big);
        iv_left_image_big =  root.findViewById(R.id.tv_left_image_big);

        re_right_operate = root.findViewById(R.id.re_right_operate);

        setRightImagIsSwitch(false);
        tv_right_title.setVisibility(GONE);
        // The switch ignores direct taps, so it changes only through the body click wiring or
        // setSwitchCheckStatue.
        tg_seting.setClickable(false);

        iv_right_image.setVisibility(GONE);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        String title = typedArray.getString(0);
        tv_set_title.setText(title);
        // ana_detail_back is the fallback when attribute 4 is absent, so passing that resource
        // explicitly also hides both left images.
        int image = typedArray.getResourceId(4, R.mipmap.ana_detail_back);
        if(image==R.mipmap.ana_detail_back){
            re_image_left.setVisibility(GONE);
            iv_left_image_big.setVisibility(GONE);
        }else {

            iv_left_image.setImageResource(image);
            // Alpha is on the 0 to 255 scale, so 160 draws the icon at about 63% opacity under the
            // parsed colour filter.
            iv_left_image.setImageAlpha(160);
            iv_left_image.setColorFilter(Color.parseColor("#365F5F"));
            iv_left_image_big.setImageResource(image);
            iv_left_image_big.setImageAlpha(160);
            iv_left_image_big.setColorFilter(Color.parseColor("#365F5F"));
        }
         // Attribute 1 drives the head row: null or empty hides the whole row, otherwise it shows
         // with that text.
         title = typedArray.getString(1);
        if(title==null||title.length()==0){
            lin_head.setVisibility(GONE);

        }else {
            lin_head.setVisibility(VISIBLE);
            tv_head_title.setText(title);
        }

        // Attribute 2 works the same way for the subtitle container.
        title = typedArray.getString(2);
        if(title==null||title.length()==0){
            re_subTitle.setVisibility(GONE);

        }else {
            re_subTitle.setVisibility(VISIBLE);
            tv_subTitle.setText(title);
        }

        // When true, the head row is shown even without text but its title view is hidden, so it
        // acts as a spacer; this runs last and overrides the attribute 1 result.
        Boolean diasbleHead = typedArray.getBoolean(5,false);
        if(diasbleHead){
            lin_head.setVisibility(VISIBLE);
            tv_head_title.setVisibility(GONE);
        }
    }

    /**
     * Only swaps the containers; if no image attribute was given the big image view itself stays
     * gone.
     */
    public void useBigLeftImage(){
        re_image_left_big.setVisibility(VISIBLE);
        re_image_left.setVisibility(GONE);
    }

    public void setBigImageAlpha(){
        iv_left_image_big.setImageAlpha(255);
    }

    /**
     * Takes a colour int, unlike setSubTitleColor and setTitleColor, which take a colour resource
     * id. Only the small image has its alpha reset to 160 here.
     */
    public void setFilterColor( int color){
        iv_left_image.setImageAlpha(160);
        iv_left_image.setColorFilter(color); //filter为想要叠加的颜色
        iv_left_image_big.setColorFilter(color);
    }

    /**
     * Updates only the small image; the big one keeps its old resource.
     */
    public void setLeftImage(int id){
        re_image_left.setVisibility(VISIBLE );
        iv_left_image.setVisibility(VISIBLE);
        iv_left_image.setImageResource(id);
    }

    public interface OnSwitchItemClickListenser {
        public void onSwitchClick(boolean isSwith);
    }

    /**
     * A body tap toggles the switch, and the switch's change listener reports the new state, so
     * the callback receives the value after the toggle.
     */
    public void setSwitchItemClick(OnSwitchItemClickListenser onItemClickListenser) {
        setRightImagIsSwitch(true);
        lin_setting_body.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tg_seting.toggle();
            }
        });
        tg_seting.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                onItemClickListenser.onSwitchClick(isChecked);
            }
        });
    }

    /**
     * A body tap reports the current state without toggling, so the caller must apply any change
     * through setSwitchCheckStatue.
     */
    public void setSwitchItemClickWithoutChangeEvent(OnSwitchItemClickListenser onItemClickListenser) {
        setRightImagIsSwitch(true);
        lin_setting_body.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenser.onSwitchClick(tg_seting.isChecked());
            }
        });
    }
    public void setSwitchCheckStatue( boolean b) {
        this.tg_seting.setChecked(b);
    }

    public void setTitle(String title) {
        this.tv_set_title.setText(title);
    }

    /**
     * Changes text only; if the subtitle attribute was empty the container stays gone and the text
     * is not shown.
     */
    public void setSubTitle(String title) {
        this.tv_subTitle.setText(title);
    }
    public String getSubTitle() {
        return  this.tv_subTitle.getText().toString();
    }
    public void setSubTitle(String title,int maxLines) {
        this.tv_subTitle.setText(title);
        this.tv_subTitle.setMaxLines(maxLines);
    }
    public void setOrangeSubTitle(String title) {
        this.tv_subTitle.setText(title);
        this.tv_subTitle.setTextColor(getResources().getColor(R.color.orange));
    }

    /**
     * Hides the whole right area. Only setOnItemClick checks the flag afterwards.
     */
    public void disAbleClick(){
        re_right_operate.setVisibility(GONE);
        isDisAbleClick = true;
        lin_setting_body.setOnClickListener(null);
    }

    public void setSubTitleColor(int color) {
        this.tv_subTitle.setTextColor(getResources().getColor(color));
    }
    public void setTitleColor(int color) {
        this.tv_set_title.setTextColor(getResources().getColor(color));
    }

    /**
     * Shows the head row, but its title stays hidden if attribute 5 was true.
     */
    public void setHeadTitle(String title) {
        lin_head.setVisibility(VISIBLE);
        tv_head_title.setText(title);
    }

    /**
     * Ignored after disAbleClick; otherwise switches the right area back to the arrow.
     */
    public void setOnItemClick(OnClickListener onItemClickListenser) {
        if(isDisAbleClick)return;
        setRightImagIsSwitch(false);
        lin_setting_body.setOnClickListener(onItemClickListenser);
    }
    /**
     * Making the view visible is a side effect of this getter.
     */
    public TextView getRightText() {
        tv_right_title.setVisibility(VISIBLE);
        return tv_right_title;
    }
    public void setRightText(String txt) {
        tv_right_title.setVisibility(VISIBLE);
        tv_right_title.setText(txt);
    }

    private void setRightImagIsSwitch(boolean isSwith) {
        if (isSwith) {
            iv_set_right.setVisibility(GONE);
            tg_seting.setVisibility(VISIBLE);
        } else {
            iv_set_right.setVisibility(VISIBLE);
            tg_seting.setVisibility(GONE);
        }
    }

    /**
     * A later setOnItemClick or switch setup shows one of these views again.
     */
    public void hidRightView() {
        iv_set_right.setVisibility(GONE);
        tg_seting.setVisibility(GONE);
    }

    /**
     * Shows the right image and hands the url and view to the app's image loader.
     */
    public void initRightImage(String url) {
        iv_right_image.setVisibility(VISIBLE);
        iv_right_image.requestLayout();
        MyImageLoadUtils.getInstance(MyApplication.getContext()).disPlayHeadView(url,iv_right_image);
    }
}
