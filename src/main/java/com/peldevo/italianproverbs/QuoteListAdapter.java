package com.peldevo.italianproverbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row for each proverb: the Italian text over its English translation, from two lists that
 * hold the same proverb at the same position.
 */
class QuoteListAdapter extends ArrayAdapter<String> {

	private final int resource;
	private final List<String> english;

	QuoteListAdapter(final Context context, final int resource, final List<String> italian,
			final List<String> english) {
		// Only the Italian list backs the adapter, so its size sets the row count.
		super(context, resource, italian);
		this.resource = resource;
		// english must be at least as long as italian, or getView throws on the later rows.
		this.english = english;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// A recycled row is refilled rather than inflated again.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(this.resource, parent, false);
		}
		((TextView) convertView.findViewById(R.id.qlrtextView1)).setText(getItem(position));
		((TextView) convertView.findViewById(R.id.qlrtextView2)).setText(this.english.get(position));
		return convertView;
	}
}
