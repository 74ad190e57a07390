/*
 * Opens the PDF named by the intent's "path" with the platform PdfRenderer and shows one page at a
 * time as a bitmap. The before and next buttons step curPage by one. initData opens the file and
 * shows the page the presenter returns, clamped into the document. showPage draws a page, updates
 * the counter, records curPage and hands the index back to the presenter to save. The renderer and
 * its descriptor stay open for the whole screen and are closed in onDestroy.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.CustomUtils;
import com.jj.reviewnote.di.component.DaggerNotePdfComponent;
import com.jj.reviewnote.di.module.NotePdfModule;
import com.jj.reviewnote.mvp.contract.NotePdfContract;
import com.jj.reviewnote.mvp.presenter.note.NotePdfPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MySliderMvpBaseActivity;
import com.melrovan.review.R;

import java.io.File;
import java.io.IOException;

/**
 * PDF 阅读：文件路径由 "path" 传入，一页一页地显示，并记住最后阅读的页
 */
public class NotePdfActivity extends MySliderMvpBaseActivity<NotePdfPresenter> implements NotePdfContract.View {

    private ImageView iv_pdf_page;
    private TextView tv_pdf_page;
    /**
     * Both stay null if opening the file fails. If only the PdfRenderer constructor throws, the
     * descriptor is set and the renderer stays null.
     */
    private ParcelFileDescriptor descriptor;
    private PdfRenderer pdfRenderer;
    /**
     * Zero-based index of the page on screen; only showPage changes it, and only after the page
     * has been drawn.
     */
    private int curPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotePdfComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .notePdfModule(new NotePdfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        CustomUtils.handScreenOrigin(this);
        return R.layout.aarm_activity_note_pdf;
    }

    @Override
    public void initData() {
        File file = new File(getIntent().getStringExtra("path"));
        inItHead(file.getName());
        iv_pdf_page = (ImageView) findViewById(R.id.iv_pdf_page);
        tv_pdf_page = (TextView) findViewById(R.id.tv_pdf_page);
        findViewById(R.id.tv_pdf_before).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page this asks for -1, and on the last page next asks for the page
                // count; showPage ignores both.
                showPage(curPage - 1);
            }
        });
        findViewById(R.id.tv_pdf_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPage(curPage + 1);
            }
        });
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            // Returning here leaves pdfRenderer null, so both page buttons then do nothing.
            showMessage(getString(R.string.file_not_exist));
            return;
        }
        // The saved page belongs to whichever PDF was read last, so it is kept inside this one.
        showPage(Math.max(0, Math.min(mPresenter.getPosition(), pdfRenderer.getPageCount() - 1)));
    }

    private void showPage(int page) {
        if (pdfRenderer == null || page < 0 || page >= pdfRenderer.getPageCount()) {
            return;
        }
        PdfRenderer.Page pdfPage = pdfRenderer.openPage(page);
        // The bitmap is twice the page's size in points, so a 595 x 842 page becomes 1190 x 1684;
        // with no transform given, render scales the page to fill it.
        Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth() * 2, pdfPage.getHeight() * 2, Bitmap.Config.ARGB_8888);
        // Filled white first because render draws only the page content onto the bitmap.
        bitmap.eraseColor(Color.WHITE);
        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // PdfRenderer allows one open page at a time, so this page must be closed before the next
        // showPage opens another.
        pdfPage.close();
        iv_pdf_page.setImageBitmap(bitmap);
        // The counter is one-based: index 2 of a 10-page file shows 3/10.
        tv_pdf_page.setText((page + 1) + "/" + pdfRenderer.getPageCount());
        curPage = page;
        mPresenter.saveOnPageChange(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The renderer is closed before the descriptor it reads from, and either may be null when
        // initData failed.
        try {
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
        }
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
        finish();
    }
}
