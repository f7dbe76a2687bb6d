/*
 * Feeds a titled pager: each position inflates one layout and names itself with one title string,
 * both taken from two parallel arrays of resource ids.
 */
package com.peldevo.italianproverbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import org.taptwo.android.widget.TitleProvider;

/**
 * The browser's two pages: 0 the list of proverbs, 1 the proverb view.
 */
class ProverbPagerAdapter extends BaseAdapter implements TitleProvider {

	private final Context context;
	/**
	 * layouts and titles must have the same length, because getCount counts layouts and getTitle
	 * indexes titles at the same position.
	 */
	private final int[] layouts;
	private final int[] titles;

	ProverbPagerAdapter(final Context context) {
		this(context, new int[] { R.layout.proverb_list, R.layout.proverb_view },
				new int[] { R.string.pagelist, R.string.pageproverb });
	}

	// Other screens give their own page layouts and titles, one each.
	ProverbPagerAdapter(final Context context, final int[] layouts, final int[] titles) {
		this.context = context;
		this.layouts = layouts;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return this.layouts.length;
	}

	@Override
	public Object getItem(final int position) {
		// Both the item and its id are just the position, since a page is known only by its index.
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// A fresh view is inflated on every call and convertView is ignored, so each page starts
		// from its layout.
		return LayoutInflater.from(this.context).inflate(this.layouts[position], parent, false);
	}

	@Override
	public String getTitle(final int position) {
		// The title resource is resolved on each call, so it follows the current configuration.
		return this.context.getResources().getString(this.titles[position]);
	}
}
