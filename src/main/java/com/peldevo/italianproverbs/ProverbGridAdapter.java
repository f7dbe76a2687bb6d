/*
 * Adapts a list of GridItem objects to a grid, with one cell per entry showing its title and icon.
 * Each cell is inflated from the gridobj layout once and then reused. A ViewHolder kept in the
 * cell's tag lets later binds skip the view lookups.
 */
package com.peldevo.italianproverbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ProverbGridAdapter extends BaseAdapter {

	private Context context;
	/**
	 * This is a raw list, and getView casts each element to GridItem, so other element types fail
	 * when they are bound.
	 */
	private List     items;

	public ProverbGridAdapter(final Context context, final List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(final int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The id is the first index of an equal item, so duplicates share the id of their first
		// occurrence: with [A, B, A], position 2 gets id 0.
		return this.items.indexOf(getItem(position));
	}

	// inflate (or reuse) a grid cell showing the item's title and icon
	@Override
	public View getView(final int position, View convertView,
	                    final ViewGroup parent) {
		final LayoutInflater mInflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewHolder holder;

		// A null convertView means no recycled cell is available, so a new one is built.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.gridobj, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView
					.findViewById(R.id.tView1);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final GridItem gridItem = (GridItem) getItem(position);
		holder.title.setText(gridItem.getTitle());
		holder.icon.setImageResource(gridItem.getIconResId());

		return convertView;
	}

}
