/*
 * A lazily built page. getPreviewLayout supplies aarm_fragment_second_fragment as the view shown
 * before the lazy load. onCreateViewLazy then sets the same layout as the real content once that
 * load runs.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.fragment.LazyFragment;
import com.melrovan.review.R;

public class SecondLayerFragment extends LazyFragment{



    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.aarm_fragment_second_fragment, container,false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.aarm_fragment_second_fragment);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();

    }
}
