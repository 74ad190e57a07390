// Stand-in for shizhefei's LazyFragment: shows a preview view at first and builds its real content
// (onCreateViewLazy, which calls setContentView) only once the fragment is visible to the user.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {

    private FrameLayout root;
    private LayoutInflater inflater;
    private Bundle savedState;
    private boolean created;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedState = savedInstanceState;
        root = new FrameLayout(inflater.getContext());
        View preview = getPreviewLayout(inflater, root);
        if (preview != null) {
            root.addView(preview);
        }
        created = false;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        createIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        createIfVisible();
    }

    private void createIfVisible() {
        if (!created && root != null && getUserVisibleHint() && isResumed()) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void setContentView(int layoutResID) {
        root.removeAllViews();
        inflater.inflate(layoutResID, root, true);
    }

    @Override
    public void onDestroyView() {
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
        root = null;
        super.onDestroyView();
    }

    protected void onDestroyViewLazy() {
    }
}
