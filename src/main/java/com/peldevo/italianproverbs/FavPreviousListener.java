package com.peldevo.italianproverbs;

import android.view.View;

/**
 * Shows the previous favourite; before the first one, the last comes again.
 */
class FavPreviousListener implements View.OnClickListener {

	final FavActivity activity;

	FavPreviousListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onClick(final View v) {
		// One step back, through the activity's one-shot restore.
		this.activity.pendingRestore = true;
		this.activity.showQuote();
	}
}
