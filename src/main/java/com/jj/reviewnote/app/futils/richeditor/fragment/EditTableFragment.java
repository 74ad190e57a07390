/*
 * A table-size form that calls its listener only with two positive whole numbers; any other input
 * keeps the form open and shows a prompt.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.melrovan.review.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks for the rows and columns of a new table; OK hands them to the listener and closes.
 */
public class EditTableFragment extends Fragment {

    public interface OnTableListener {
        void onTableOK(int rows, int cols);
    }

    @BindView(R.id.et_rows)
    EditText etRows;
    @BindView(R.id.et_cols)
    EditText etCols;

    private OnTableListener onTableListener;

    public void setOnTableListener(OnTableListener onTableListener) {
        this.onTableListener = onTableListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_ok)
    void onClickOK() {
        int rows;
        int cols;
        try {
            // Each field is trimmed first, so " 3 " parses as 3. Any unparsable field, such as
            // empty text, "3.5" or a number beyond the int range, sets both values to 0.
            rows = Integer.parseInt(etRows.getText().toString().trim());
            cols = Integer.parseInt(etCols.getText().toString().trim());
        } catch (NumberFormatException e) {
            rows = 0;
            cols = 0;
        }
        // Zero, negative values and parse failures all end here. For example, rows "2" with cols
        // "" becomes 0 and 0, so a toast asks for both counts and the form stays open.
        if (rows <= 0 || cols <= 0) {
            Toast.makeText(getActivity(), "请输入行数和列数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The form closes after the listener call, whether or not a listener is set.
        if (onTableListener != null) {
            onTableListener.onTableOK(rows, cols);
        }
        onClickBack();
    }
}
