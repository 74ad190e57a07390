/*
 * Adapts a list of strings for a ListView in which the first entry may be note text and the other
 * entries are image paths. A row's type is chosen by dropping the first seven characters of its
 * string and checking whether that local file exists. An existing file is shown in a static
 * subsampling image view; any other path is loaded through MyImageLoadUtils.displayFromService.
 * getView asks getItemViewType for the type, inflates or reuses a row for it, then binds the text
 * or image.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.widge.MyBigImageView;

import java.io.File;
import java.util.List;

public class NoteImagesDoubleTypeAdapter extends BaseAdapter {

	private List<String> mDatas;
	private Context context;
	private boolean hasText = false;
	private static final int TYPE_TEXT = 0, TYPE_IMAGE = 1, TYPE_BIG_IMAGE = 2;

	public NoteImagesDoubleTypeAdapter(Context context, List<String> mDatas, boolean hasText) {
		this.context = context;
		this.mDatas = mDatas;
		this.hasText = hasText;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the three type constants 0 to 2, because ListView keeps one pool of recycled
		// views per type and needs every getItemViewType result to be below this count.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Only position 0 can be text, and only when hasText is true. Every other string needs at
		// least seven characters, or substring throws StringIndexOutOfBoundsException. The file
		// check runs on every call, so a row's type follows whether the file exists when the row
		// is bound.
		if (position == 0 && hasText) {
			return TYPE_TEXT;
		} else {
			String path = getImageFilePath(mDatas.get(position));
			File file = new File(path);
			if (file.exists()) {
				return TYPE_BIG_IMAGE;
			} else {
				return TYPE_IMAGE;
			}

		}
	}

	@Override
	public int getCount() {
		return hasText ? mDatas.size() : mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderText holderText = null;
		ViewHolderImage holderImage = null;
		ViewHolderBigImage holderBigImage = null;
		int type = getItemViewType(position);
		// ListView only passes back a convertView built for the same view type, so the tag cast in
		// the else branch matches the holder created here.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			switch (type) {
			case TYPE_TEXT:
				convertView = inflater.inflate(R.layout.list_note_text, null);
				holderText = new ViewHolderText();
				holderText.tv_note_text = (TextView) convertView.findViewById(R.id.tv_note_text);
				convertView.setTag(holderText);
				break;
			case TYPE_IMAGE:
				convertView = inflater.inflate(R.layout.list_note_image, null);
				holderImage = new ViewHolderImage();
				holderImage.iv_noteImage = (ImageView) convertView.findViewById(R.id.iv_noteImage);
				convertView.setTag(holderImage);
				break;
			case TYPE_BIG_IMAGE:
				convertView = inflater.inflate(R.layout.list_note_big_image, null);
				holderBigImage = new ViewHolderBigImage();
				holderBigImage.b_imageView = (MyBigImageView) convertView.findViewById(R.id.bigImageView);
				convertView.setTag(holderBigImage);
				break;
			}

		} else {

			switch (type) {
			case TYPE_TEXT:
				holderText = (ViewHolderText) convertView.getTag();
				break;
			case TYPE_IMAGE:
				holderImage = (ViewHolderImage) convertView.getTag();
				break;
			case TYPE_BIG_IMAGE:
				holderBigImage = (ViewHolderBigImage) convertView.getTag();
				break;
			}
		}

		switch (type) {
		case TYPE_TEXT:
			// A stored size of 1 keeps the layout's own text size; any other value is passed to
			// setTextSize.
			int textContentSize = SharedPreferencesUtils.getInfoInt(context, "textContentSize", "setting");
			if (textContentSize != 1) {
				holderText.tv_note_text.setTextSize(textContentSize);
			}
			holderText.tv_note_text.setText(mDatas.get(position));
			break;
		case TYPE_IMAGE:
			if (hasText) {
				showImage(mDatas.get(position), holderImage.iv_noteImage);
			} else {
				showImage(mDatas.get(position), holderImage.iv_noteImage);
			}
			break;
		case TYPE_BIG_IMAGE:
			// Zoom, pan and touch focus are turned off so the image stays still inside the
			// scrolling list; it is loaded from the full stored string as a URI, not from the
			// shortened file path.
			holderBigImage.b_imageView.setZoomEnabled(false);
			holderBigImage.b_imageView.setPanEnabled(false);
			holderBigImage.b_imageView.setFocusableInTouchMode(false);
			holderBigImage.b_imageView.setImage(ImageSource.uri(mDatas.get(position)));
			
			break;
		}
		return convertView;
	}

	private class ViewHolderText {
		private TextView tv_note_text;
	}

	private class ViewHolderImage {
		private ImageView iv_noteImage;
	}

	private class ViewHolderBigImage {
		SubsamplingScaleImageView b_imageView;
	}

	private void showImage(String path, ImageView viewImage) {
		MyLog.log(ValueOfTag.Tag_ImageShow, "imagePath__" + path, 6);
		MyImageLoadUtils.getInstance(context).displayFromService(path, viewImage);
	}

	// Drops the first seven characters of the stored path to get the local file path
	private String getImageFilePath(String imagePath) {
		return imagePath.substring(7, imagePath.length()).toString();
	}
}
