/*
 * Lists notes with their title, a yy/MM/dd date and a one-line preview made from that date plus
 * the note content. stringFilter shortens the preview and replaceBlank strips its whitespace
 * before the text goes into the row.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtils;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeDetailAdapter extends BaseAdapter {
	private List<Note> listNote = new ArrayList<>();
	/**
	 * note and time hold only the row most recently bound in getView.
	 */
	private Note note;
	private Context context;
	private String time;

	public TypeDetailAdapter(Context context, List<Note> listNote) {
		this.context = context;
		this.listNote = listNote;
	}

	@Override
	public int getCount() {
		return listNote.size();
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
		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_type_detail, null);
			holder = new ViewHolder();
			holder.tv_note_detail_title = (TextView) convertView.findViewById(R.id.tv_note_detail_title);
			holder.tv_note_detail_content = (TextView) convertView.findViewById(R.id.tv_note_detail_content);
			holder.tv_note_detail_time = (TextView) convertView.findViewById(R.id.tv_note_detail_time);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		note = listNote.get(position);
		time = TimeUtils.getTimebyLong(note.getNote_time(), "yy/MM/dd");
		holder.tv_note_detail_time.setText(time);
		holder.tv_note_detail_content.setText(stringFilter(time +" "+ note.getNote_content()));
		holder.tv_note_detail_title.setText(note.getNote_title());
		return convertView;
	}

	private class ViewHolder {
		private TextView tv_note_detail_title, tv_note_detail_content, tv_note_detail_time;
	}

	private String stringFilter(String s) {
		String s1;
		// If the trimmed text is longer than 35 characters, the first 34 are kept plus "..", so a
		// 50-character string becomes 36; shorter text is kept untrimmed until the final trim.
		if (s.trim().length() > 35) {
			s1 = s.trim().subSequence(0, 34) + "..";
		} else {
			s1 = s;
		}

		s1 = replaceBlank(s1);
		return s1.trim();
	}

	private String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// The pattern matches every run of whitespace, spaces included, so the space between
			// date and content is removed too; a null input yields an empty string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}

}
