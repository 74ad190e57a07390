/*
 * Shows a horizontally scrolling gallery of path strings and lets the user remove entries or load
 * a new list. Tapping a data entry deletes it from mDatas. Tapping the slot just past the data, or
 * calling addImage, starts DemoActivity for a result. An OK result replaces mDatas and rebuilds
 * the gallery through setAdapter. GalleryAdapter receives mDatas itself, so removals made in the
 * click handler change the list the adapter shows.
 */
package com.melrovan.review.activity.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.tortalor.activity.DemoActivity;
import com.melrovan.review.R;
import com.melrovan.review.adapter.rccycler.GalleryAdapter;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class TestNoteDetailActivity extends Activity {

	private MyRecyclerView mRecyclerView;
	private GalleryAdapter mAdapter;
	private List<String> mDatas = new ArrayList<>();
	private List<String> dataList = new ArrayList<>();
	private ImageView tv_testImage;
	private boolean isfull = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notedetail_test);
		// Calls MyImageLoadUtils.getInstance with this context before any image is displayed.
		MyImageLoadUtils.getInstance(this);

		tv_testImage = (ImageView) findViewById(R.id.tv_testImage);

		setAdapter();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result is handled, whatever its request code; the returned list must hold at
		// least one entry, because the toast reads its first element.
		if (resultCode == RESULT_OK) {
			dataList = (List<String>) data.getSerializableExtra("dataList");
			Toast.makeText(this, "Ok" + dataList.get(0), Toast.LENGTH_LONG).show();
			mDatas = dataList;
			setAdapter();
		}

	}

	private void showImage(String path) {
		MyImageLoadUtils.getInstance(this).displayFromSDCardOptions(path, tv_testImage);
	}

	/**
	 * Uses request code 200, the same code as the gallery click handler, so both launches end in
	 * onActivityResult.
	 */
	public void addImage(View v) {
		Toast.makeText(this, "sb", Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(this, DemoActivity.class);
		startActivityForResult(intent, 200);
	}

	/*** 隐藏Android状态栏 **/
	private void full(boolean enable) {
		// Enabling sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS on the window; disabling clears
		// the same two flags.
		if (enable) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(lp);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			WindowManager.LayoutParams attr = getWindow().getAttributes();
			attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setAttributes(attr);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
	}

	/**
	 * Builds a new layout manager and a new GalleryAdapter over the current mDatas on every call,
	 * which is how a list from onActivityResult reaches the screen.
	 */
	private void setAdapter() {
		mRecyclerView = (MyRecyclerView) findViewById(R.id.id_recyclerview_horizontal_use);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		mRecyclerView.setLayoutManager(linearLayoutManager);

		mAdapter = new GalleryAdapter(this, mDatas);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setOnItemScrollChangeListener(new MyRecyclerView.OnItemScrollChangeListener() {
			@Override
			public void onChange(View view, int position) {

			}
		});
		mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
			@Override
			public void onItemClick(View view, GalleryAdapter.ViewHolder holder) {
				int position = holder.getPosition();
				// A position equal to mDatas.size() lies past the last data entry and starts
				// DemoActivity; any other position removes that entry and animates the removal.
				// With three entries, position 3 opens DemoActivity and position 1 removes the
				// second entry.
				if (position != mDatas.size()) {
					mDatas.remove(position);
					mAdapter.notifyItemRemoved(position);
				} else {
					Intent intent = new Intent(TestNoteDetailActivity.this, DemoActivity.class);
					startActivityForResult(intent, 200);
				}
			}

		});
	}

}
