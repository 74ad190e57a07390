/*
 * The index given through setIndex is written to the saved state under "index" and read back in
 * onCreate when the fragment is recreated, so after a restore onCreateView reads both arrays at
 * the same position as before.
 */
package com.melrovan.review.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;

/**
 * One help page: the question and the answer at index of the arrays R.array.question and
 * R.array.answer.
 */
public class HelperDetailFragment extends Fragment {
    @ViewInject(R.id.tv_question)
    private TextView tv_question;
    @ViewInject(R.id.tv_answer)
    private TextView tv_answer;
    private int index;

    /**
     * Must be called before the page is shown.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current index is the default, so a saved state without the key leaves the value
            // from setIndex in place.
            index = savedInstanceState.getInt("index", index);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_helper_detail, null);
        // The injected TextViews stay null until this call fills them from their @ViewInject ids,
        // so it must come before the setText calls.
        ViewUtils.inject(this, view);
        // Both arrays are read at the same position, so index must be below the length of each; an
        // index out of range throws ArrayIndexOutOfBoundsException.
        tv_question.setText(getResources().getStringArray(R.array.question)[index]);
        tv_answer.setText(getResources().getStringArray(R.array.answer)[index]);
        return view;
    }
}
