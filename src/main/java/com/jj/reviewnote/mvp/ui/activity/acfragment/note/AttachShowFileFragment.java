/*
 * Shows one attachment that is either a file or a link as a name, a path and an icon, and hands
 * taps on the page to the presenter. initData reads an Image from the arguments under "data" and
 * passes it to AttachShowFilePresenter.initData. The presenter then calls back initFileView or
 * initUrlView to fill the three views. MyBaseFragment runs initView before injection and initData,
 * so the views exist when those callbacks arrive.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.di.component.DaggerAttachShowFileComponent;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.utils.MyBaseFragment;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

/**
 * 显示文件或链接附件，点击后打开
 */
public class AttachShowFileFragment extends MyBaseFragment<AttachShowFilePresenter> implements AttachShowFileContract.View {
    /**
     * Looked up in initView; they stay null until the view is created.
     */
    TextView tv_file_name, tv_file_path;
    ImageView iv_file;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowFileComponent
                .builder()
                .appComponent(appComponent)
                .attachShowFileModule(new AttachShowFileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.aarm_fragment_show_file, container, false);
        tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
        tv_file_path = (TextView) view.findViewById(R.id.tv_file_path);
        iv_file = (ImageView) view.findViewById(R.id.iv_file);
        // The listener sits on the root view, so a tap anywhere on the page counts. mPresenter is
        // read at click time, after injection has set it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onFileDataClick();
            }
        });
        return view;
    }

    @Override
    public void initData() {
        // The fragment must be created with an arguments Bundle. Only a missing "data" entry is
        // tolerated.
        Image image = getArguments().getParcelable("data");
        // With no Image the presenter is never called, and the views keep their layout defaults.
        if (image == null) {
            return;
        }
        mPresenter.initData(image);
    }

    @Override
    public void initFileView(Image data) {
        String path = data.getImage_path_trans().replace("file://", "");
        tv_file_name.setText(MatcherUtils.getFileNameFromPath(path));
        tv_file_path.setText(path);
    }

    /**
     * For links the presenter supplies the texts directly. type is used as a drawable resource id
     * for the icon, so it must name a valid resource.
     */
    @Override
    public void initUrlView(String id, String link, int type) {
        tv_file_name.setText(id);
        tv_file_path.setText(link);
        iv_file.setImageResource(type);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
