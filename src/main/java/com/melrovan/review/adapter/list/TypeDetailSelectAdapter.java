/*
 * Renders a list of notes as selectable rows for a ListView, showing each note's title, a yy/MM/dd
 * date and a shortened, whitespace-free content preview. getView reuses row views through a
 * ViewHolder stored in the view's tag. It shows a row as selected when the hasChecked map contains
 * the note's id, and passes taps on the check area to SelectPositionListenser with the row
 * position. The list and the map are stored by reference, so changes the caller makes to them
 * appear in the next getView.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeDetailSelectAdapter extends BaseAdapter {

	private List<Note> listNote = new ArrayList<Note>();

	/**
	 * Scratch fields that each getView call overwrites; they hold the note and the date text of
	 * the row bound last.
	 */
	private Note note;
	/**
	 * Selected notes keyed by id; this adapter only reads the map, to choose between the selected
	 * icon and the gray circle.
	 */
	private Map<String, Note> hasChecked;
	/**
	 * May be null, in which case taps on the check area do nothing.
	 */
	private SelectPositionListenser listenser;
	private String time;

	private Context context;

	public TypeDetailSelectAdapter(Context context,
			List<Note> listNote, Map<String, Note> hasChecked,SelectPositionListenser listenser) {
		this.hasChecked = hasChecked;
		this.listenser = listenser;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no row to reuse, so a new one is inflated and its
		// child views are looked up once and cached in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_type_detail_select, null);
			holder = new ViewHolder();			
			holder.tv_note_detail_title = (TextView) convertView
					.findViewById(R.id.tv_note_detail_title);
			holder.tv_note_detail_content = (TextView) convertView
					.findViewById(R.id.tv_note_detail_content);
			holder.tv_note_detail_time = (TextView) convertView
					.findViewById(R.id.tv_note_detail_time);
			holder.iv_select = (ImageView)convertView
					.findViewById(R.id.iv_select);
			holder.re_checked = (RelativeLayout)convertView.findViewById(R.id.re_checked);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		note = listNote.get(position);
		time = TimeUtilsNew.getStringTimeByLong(note.getNote_time(),"yy/MM/dd");
		holder.tv_note_detail_time.setText(time);
		
		String contentFilter = MatcherUtils.filterHtmlCode(note.getNote_content(),2);

		// The date appears both in its own view and at the start of the content line.
		holder.tv_note_detail_content.setText(
				time +" "+ stringFilter(contentFilter));
		holder.tv_note_detail_title.setText(note.getNote_title());
		if(hasChecked.containsKey(listNote.get(position).getId())){
			holder.iv_select.setImageResource(R.drawable.ic_selected);
		}else{
			holder.iv_select.setImageResource(R.drawable.ic_circle_gray);
		}
		// A new listener is set on every bind, so a recycled row reports its current position
		// rather than the one it was created for.
		holder.re_checked.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(listenser != null){
					listenser.onSelectPosition(position);
				}
				
			}
		});

		return convertView;
	}

	/**
	 * Strings longer than 35 characters are cut to the first 34 plus "..", and whitespace is then
	 * stripped; a 40-character input gives 36 characters, or fewer if it held spaces. The argument
	 * must be non-null, because length() is called before replaceBlank's null check.
	 */
	private String stringFilter(String str) {
		if (str.length() > 35) {
			return replaceBlank(str.subSequence(0, 34) + "..");
		} else {
			return replaceBlank(str);
		}

	}

	private String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// The alternatives match every run of whitespace, so "a b\nc" becomes "abc"; a null
			// input yields the empty string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}
	
	/**
	 * Child views of one row, looked up once and stored as the row's tag.
	 */
	private class ViewHolder {
		
		private TextView tv_note_detail_title;
		private TextView tv_note_detail_content;

		private TextView tv_note_detail_time;
		private ImageView iv_select;
		private RelativeLayout re_checked;
	}

	/**
	 * The caller implements this to react to a tap on a row's check area; position indexes
	 * listNote.
	 */
	public interface SelectPositionListenser{
		void onSelectPosition(int position);
	}
}
