/*
 * onCreateView reads the arguments and builds the whole screen in code: a black frame that holds a
 * ViewPager and a bottom index label. It then attaches an adapter over dataList. The adapter
 * creates one ImageView per page when the pager asks for it and removes it when the pager lets it
 * go. The adapter and the page listener both read dataList and tv_index, so both fields are set
 * before the adapter is attached.
 */
package com.jj.reviewnote.app.image;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.review.utils.MyImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to page through. Arguments: "dataList", the pictures' uris ("file://..." or
 * web addresses), and "currIndex", the one shown first. The place ("2/5") is shown at the bottom; a
 * tap on a picture closes the screen.
 */
public class ImageBrowserFragment extends Fragment {

    /**
     * The list starts empty, so a missing or null "dataList" argument gives a pager with no pages
     * rather than a null list.
     */
    private List<String> dataList = new ArrayList<>();
    private TextView tv_index;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int currIndex = 0;
        if (args != null) {
            ArrayList<String> list = (ArrayList<String>) args.getSerializable("dataList");
            if (list != null) {
                dataList = list;
            }
            // getInt gives 0 when the key is absent, so the first picture is shown.
            currIndex = args.getInt("currIndex");
        }

        FrameLayout root = new FrameLayout(getActivity());
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv_index = new TextView(getActivity());
        tv_index.setTextColor(Color.WHITE);
        tv_index.setPadding(0, 0, 0, 48);
        root.addView(tv_index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index out of range, e.g. 7 for five pictures, is ignored, and the pager stays on page
        // 0.
        if (currIndex >= 0 && currIndex < dataList.size()) {
            viewPager.setCurrentItem(currIndex);
        }
        // The label for the starting page is set directly, so it is right even when no page-change
        // event fires, e.g. when the pager stays on page 0; currIndex 1 of 5 shows "2/5".
        showIndex(viewPager.getCurrentItem());
        return root;
    }

    private void showIndex(int position) {
        // An empty list shows no label instead of "1/0".
        tv_index.setText(dataList.isEmpty() ? "" : (position + 1) + "/" + dataList.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on any picture finishes the hosting activity, not only this fragment.
                    getActivity().finish();
                }
            });
            // Each picture is loaded when the pager creates its page, which happens for the
            // current page and the pages near it.
            MyImageLoadUtils.getInstance(container.getContext()).displayFromService(dataList.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
