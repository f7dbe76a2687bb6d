package com.peldevo.italianproverbs;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the tapped favourite through the activity's one-shot restore, which also holds in random
 * order, and turns to the proverb page.
 */
class FavListItemClickListener implements AdapterView.OnItemClickListener {

	final FavActivity activity;

	FavListItemClickListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		this.activity.previousIndex = arg2;
		this.activity.pendingRestore = true;
		this.activity.showQuote();
		this.activity.viewFlow.setSelection(1);
	}
}
