/*
 * Fragment that logs each lifecycle step and shows the activity_abc layout, matching MyFragment
 * member for member. Every lifecycle override calls super first and then logs the step name
 * through MyLog. onCreateView inflates the layout without attaching it. initActivity stores a
 * HomeSpOneActivity reference.
 */
package com.jj.reviewnote.app.testUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.home.HomeSpOneActivity;
import com.melrovan.review.R;

public class MyFragment2 extends Fragment {


    private HomeSpOneActivity activity;
    /**
     * Uses the same "MyFragment" prefix as MyFragment, so log lines from the two fragments carry
     * an identical tag and cannot be told apart by tag.
     */
    private String TAG = "MyFragment"+ ValueOfTag.Err_Cycle_Tag;

    public void initActivity(HomeSpOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.log(TAG,"onCreate",18);
    }

    @Override
    public void onStart() {
        super.onStart();
        MyLog.log(TAG,"onStart",18);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.log(TAG,"onResume",18);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.log(TAG,"onPause",18);
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.log(TAG,"onStop",18);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.log(TAG,"onDestroy",18);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to container to the FragmentManager, which attaches
        // the view onCreateView returns.
        View view = inflater.inflate(R.layout.activity_abc,container,false);
        return view;

    }
}
