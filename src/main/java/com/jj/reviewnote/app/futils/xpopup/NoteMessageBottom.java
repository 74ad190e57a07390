/*
 * Shows a bottom popup with details of one note: a ViewPager whose page 0 holds a
 * NoteTagDetailView built from the note, under a HeadSwitchView that follows the pager. The header
 * and the pager are linked both ways. Header clicks set the pager item, and page changes move the
 * header. Buttons close the popup, open TypeTwoActivity in its "totag" mode and then dismiss, or
 * open a help web page. Long-pressing an image tag opens NoteTagSettingActivity for that image's
 * id. The activity passed to the constructor starts both activities.
 */
package com.jj.reviewnote.app.futils.xpopup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.xpopup.view.NoteMsgDetailView;
import com.jj.reviewnote.app.futils.xpopup.view.NoteTagDetailView;
import com.jj.reviewnote.app.view.HeadSwitchView;
import com.jj.reviewnote.mvp.ui.activity.note.NoteTagSettingActivity;
import com.jj.reviewnote.mvp.ui.activity.type.TypeTwoActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.melrovan.review.R;
import com.melrovan.review.fragment.nouse.TestFragment;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteMessageBottom extends BottomPopupView {
    /**
     * Note whose tags fill page 0 and whose id feeds the NoteMsgDetailView page.
     */
    private Note curNote;
    private ViewPager viewPager;
    private HeadSwitchView head_note_top;
    private Context context;
    /**
     * Used to start activities, while context builds the intents.
     */
    private AppCompatActivity activity;


    public NoteMessageBottom(@NonNull Context context,AppCompatActivity activity, Note curNote) {
        super(context);
        this.context = context;
        this.curNote=curNote;
        this.activity=activity;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewPager = findViewById(R.id.pager);
        head_note_top = findViewById(R.id.head_note_top);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        findViewById(R.id.tv_two_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TypeTwoActivity.class);
                intent.putExtra("type", "totag");
                activity.startActivity(intent);
                dismiss();

            }
        });
        findViewById(R.id.tv_three).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUIUtils.toWebView(context,"https://help.example/note-tag");
            }
        });
        // The pager gets its adapter before initHeadSwitch links it to the header, so the header
        // listener acts on a pager that already has its pages.
        initViewPager();
        initHeadSwitch();

    }
    /**
     * Reassigned each time page 0 is instantiated, so it holds the most recently built tag view.
     */
    NoteTagDetailView noteTagDetailView;
    private void initHeadSwitch() {
        head_note_top.initNoteMsgView();
        // Starts the header on its first position to match pager item 0.
        head_note_top.toPosition(0);
        head_note_top.onPositionClickListenser(new HeadSwitchView.PositionClickListenser() {
            @Override
            public void onPosition(int position) {
                // Header positions are offset by one from pager indexes here: a click reporting
                // position 1 selects pager item 0.
                viewPager.setCurrentItem(position-1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager indexes go to the header unchanged, so selecting item 0 calls
                // toPosition(0).
                head_note_top.toPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void initViewPager() {
        ArrayList<Fragment> list=new ArrayList<>();
        TestFragment testFragment=new TestFragment();
        list.add(testFragment);
        list.add(testFragment);
        viewPager.setAdapter(new PAdapter(list));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_note_msg_bottom;
    }
    class PAdapter extends PagerAdapter{
        public PAdapter(ArrayList<Fragment> fragments){
            this.fragments=fragments;
        }
        List<Fragment> fragments;

        @Override
        public int getCount() {
            // With a count of 1 the pager only asks instantiateItem for position 0, the tag page.
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the NestedScrollView it added, so a page matches its key by
            // identity.
            return view==o;
        }
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each page is wrapped in its own scroll view so its content can scroll inside the
            // popup.
            NestedScrollView nestedScrollView=new NestedScrollView(container.getContext());
            if(position==0){

                noteTagDetailView=new NoteTagDetailView(container.getContext());
                noteTagDetailView.initView(curNote);
                noteTagDetailView.initCallback(new NoteTagDetailView.OnImageTagSelect() {
                    @Override
                    public void onSelectImageTag(Image image) {

                    }

                    @Override
                    public void onDeSelectImageTag(Image image) {

                    }

                    @Override
                    public void onLongClick(Image curImage) {
                        Intent intent=new Intent(context, NoteTagSettingActivity.class);
                        // The setting screen receives the image's id under the "imageid" extra.
                        intent.putExtra("imageid",curImage.getId());
                        activity.startActivity(intent);

                    }
                });

                nestedScrollView.addView(noteTagDetailView);
            }else{
                NoteMsgDetailView noteMsgDetailView=new NoteMsgDetailView(container.getContext());
                noteMsgDetailView.inItData(curNote.getId());
                nestedScrollView.addView(noteMsgDetailView);
            }
            container.addView(nestedScrollView);
            return nestedScrollView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // object is the NestedScrollView returned by instantiateItem, so removing it undoes
            // the addView made there.
            container.removeView((View)object);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are the index as text, for example "0" for the first page.
            return String.valueOf(position);
        }
    }
}
