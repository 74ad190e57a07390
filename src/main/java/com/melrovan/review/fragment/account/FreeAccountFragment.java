package com.melrovan.review.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;

/**
 * The free account's page of the account pager: what the free cloud service offers.
 */
public class FreeAccountFragment extends BaseFragment {

    public static final FreeAccountFragment newInstance() {
        return new FreeAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the layout_ attributes on the layout's root are not
        // applied.
        return inflater.inflate(R.layout.fragn_account_free, null);
    }
}
