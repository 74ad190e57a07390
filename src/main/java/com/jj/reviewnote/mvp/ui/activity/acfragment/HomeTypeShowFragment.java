/*
 * Shows one label whose text and colour come from the noteId string argument, which has the form
 * text###flag. onCreateView only finds the TextView. onStart, which runs each time the fragment
 * starts, splits the argument: a flag of 1 gives green text and any other flag gives orange.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.review.R;

public class HomeTypeShowFragment extends Fragment {

    private TextView tv_home_type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so the root's own layout params from
        // aarm_fragment_home_type_show are not used.
        View view = inflater.inflate(R.layout.aarm_fragment_home_type_show, null);
        tv_home_type=(TextView)view.findViewById(R.id.tv_home_type);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs arguments that contain noteId with at least one ###, so that msg[1] exists. For
        // example, "Math###1" shows Math in green and "Math###0" shows it in orange.
        String noteTextType = getArguments().getString("noteId");
        String[]msg=noteTextType.split("###");
        if(msg[1].equals("1")){
            tv_home_type.setTextColor(getResources().getColor(R.color.green));
        }else{
            tv_home_type.setTextColor(getResources().getColor(R.color.orange));
        }
        tv_home_type.setText(msg[0]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
