package com.jj.reviewnote.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melrovan.review.adapter.list.MyFragmentAdapter;

import java.util.ArrayList;

/**
 * The pager adapter of the analysis screens: one page per fragment, in list order, as
 * MyFragmentAdapter does.
 */
public class FragmentAdapter extends MyFragmentAdapter {

    /**
     * Adds nothing; the pages come from the fragments list given here.
     */
    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
