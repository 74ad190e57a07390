/*
 * Lists the values passed as arguments, one padded TextView per row, with the current value
 * coloured orange. A tap reports the tapped value and pops the back stack. Create it with
 * newInstance, because onCreateView reads both argument keys; the listener is held only in a
 * field.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrovan.review.R;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A list of choices for one font setting (arguments: "values" and the current "value"); a tap
 * hands the chosen value to the listener and closes.
 */
public class FontSettingFragment extends Fragment {

    public interface OnResultListener {
        void onResult(String value);
    }

    @BindView(R.id.rv_container)
    RecyclerView rvContainer;

    private OnResultListener onResultListener;

    public static FontSettingFragment newInstance(ArrayList<String> values, String value) {
        Bundle args = new Bundle();
        // The keys "values" and "value" are read back in onCreateView, so renaming one means
        // changing both places.
        args.putStringArrayList("values", values);
        args.putString("value", value);
        FontSettingFragment fragment = new FontSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_font_setting, container, false);
        ButterKnife.bind(this, view);
        // The values are read from the arguments on each view creation, so the list and its
        // highlighted entry always come from newInstance.
        final ArrayList<String> values = getArguments().getStringArrayList("values");
        final String current = getArguments().getString("value");
        rvContainer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContainer.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Converts 12dp to pixels for the current screen density; for example, at density
                // 2.0 this gives 24 px.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        parent.getResources().getDisplayMetrics());
                textView.setPadding(padding, padding, padding, padding);
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                final String value = values.get(position);
                TextView textView = (TextView) holder.itemView;
                textView.setText(value);
                // The match is by exact string, so "16" matches "16" but not "16.0". The colour is
                // set on every bind because a recycled view keeps its last colour.
                textView.setTextColor(value.equals(current) ? Color.rgb(0xFF, 0x98, 0x00) : Color.BLACK);
                // Each bind sets a new click listener that captures this row's value, replacing
                // the one left from the view's previous position.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onResultListener != null) {
                            onResultListener.onResult(value);
                        }
                        // The listener runs before the pop, so the caller's field is already
                        // updated when the fragment it belongs to is shown again.
                        getFragmentManager().popBackStack();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return values.size();
            }
        });
        return view;
    }
}
