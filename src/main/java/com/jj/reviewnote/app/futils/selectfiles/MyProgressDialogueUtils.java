/*
 * Wraps an AlertDialog that shows an inflated horizontal-progress layout. showProgressDialogue
 * must run first, because setProgress and disMissDialogue use the dialog and views it creates.
 * setProgress writes only the number into the text view and does not move the ProgressBar.
 */
package com.jj.reviewnote.app.futils.selectfiles;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrovan.review.R;

public class MyProgressDialogueUtils {

    private AlertDialog alertDialog;
    private TextView tv_complete_percent;
    private ProgressBar progressBar;
    private View view;

    public void showProgressDialogue(Context context) {
        AlertDialog.Builder mProgressBuilder = new AlertDialog.Builder(context);

        alertDialog = new AlertDialog.Builder(context).create();
        view = LayoutInflater.from(context).inflate(R.layout.common_dia_hori_progress, null);
        progressBar = view.findViewById(R.id.progress_bar);//水平进度条
        tv_complete_percent = view.findViewById(R.id.tv_complete_percent);
        showDiaNoCancel();
    }


    public void setProgress(long progress) {
        // The value is shown as a bare number, with no percent sign added.
        tv_complete_percent.setText(progress + "");
    }

    private void showDia() {
        // The inflated view is set on the dialog just before it is shown.
        alertDialog.setView(view);
        alertDialog.show();
    }

    private void showDiaNoCancel() {
        showDia();
    }

    public void disMissDialogue() {
        alertDialog.dismiss();
    }
}
