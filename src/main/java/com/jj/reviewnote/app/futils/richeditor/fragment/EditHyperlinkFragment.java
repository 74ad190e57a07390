/*
 * A form fragment meant to be opened with addToBackStack, since both of its closing paths pop the
 * back stack rather than removing this fragment directly.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melrovan.review.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks for an address and the text to show for it; OK hands both to the listener and closes.
 */
public class EditHyperlinkFragment extends Fragment {

    public interface OnHyperlinkListener {
        void onHyperlinkOK(String address, String displayText);
    }

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_display_text)
    EditText etDisplayText;

    private OnHyperlinkListener onHyperlinkListener;

    public void setOnHyperlinkListener(OnHyperlinkListener onHyperlinkListener) {
        this.onHyperlinkListener = onHyperlinkListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_hyperlink, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Pops the top back stack entry, which brings back the fragment this one replaced when it
        // was opened.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_ok)
    void onClickOK() {
        if (onHyperlinkListener != null) {
            // Both fields are passed exactly as typed, untrimmed and possibly empty; the listener
            // decides what an empty display text means.
            onHyperlinkListener.onHyperlinkOK(etAddress.getText().toString(), etDisplayText.getText().toString());
        }
        // Closing runs after the listener call, and it runs even when no listener is set.
        onClickBack();
    }
}
