/*
 * A click asks the activity for its managed dialog 10, which Activity.showDialog builds through
 * onCreateDialog on first use and reuses afterwards.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class FavShareListener implements View.OnClickListener {

	final FavActivity activity;

	FavShareListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onClick(final View v) {
		this.activity.showDialog(10);
	}
}
