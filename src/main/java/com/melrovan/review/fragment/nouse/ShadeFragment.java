/*
 * Overlay whose shade layer fades in step with a SlidingMenu. setSlidingMenu registers this
 * fragment as the menu's listener, and the menu then reports a slide fraction, which is used
 * directly as alpha, or asks for an animated alpha change. Tapping the shade sends the menu to its
 * right or left view, depending on the direction flag. When that flag is right, the host activity
 * is also told to show or hide its own shade as alpha leaves or returns to zero. setSlidingMenu
 * must be called before the shade can be tapped.
 */
package com.melrovan.review.fragment.nouse;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.customviews.SlidingMenu;

public class ShadeFragment extends Fragment implements SlidingMenu.GetSlidPercentListenser {

    @ViewInject(R.id.re_shade)
    private RelativeLayout re_shade;
    private SlidingMenu slidingMenu;
    /**
     * Decides which menu view a tap opens and whether the host activity is notified; it defaults
     * to false, meaning left.
     */
    private boolean isToRight = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    public void setSlidingMenu(SlidingMenu slidingMenu) {
        // After this call the menu drives getSlidPercent and computerSetAlpha on this fragment.
        slidingMenu.setListenser(this);
        this.slidingMenu = slidingMenu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_shade, null);
        ViewUtils.inject(this, view);
        // Starts fully transparent, so nothing shows until the menu reports a slide.
        re_shade.setAlpha(0);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Made visible while alpha is still 0, so the layer is present but unseen until slide
        // fractions arrive.
        re_shade.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.re_shade)
    public void onClickBack(View view) {
        if (isToRight) {
            slidingMenu.showRightView();
        } else {
            slidingMenu.showLeftView();
        }
    }

    public void setClickSlidDirectionRight(boolean toRight) {
        this.isToRight = toRight;

    }


    @Override
    public void getSlidPercent(float percent) {
        re_shade.setAlpha(percent);
        if (percent == 0) removeClick();
        else addClick();

    }

    @Override
    public void computerSetAlpha(final float alpha) {
        // Fades over 300 ms. The host shade is hidden only when a fade to 0 has finished, and a
        // nonzero target does not show it.
        re_shade.animate().alpha(alpha).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (alpha == 0) removeClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Acts only when the direction is right; the cast requires the host to be a
     * NoteDetailActivity, otherwise it throws ClassCastException.
     */
    private void removeClick() {
        if (isToRight) ((NoteDetailActivity) getActivity()).hidShade();

    }

    private void addClick() {
        if (isToRight) ((NoteDetailActivity) getActivity()).showShade();
    }
}
