/*
 * A click calls showQuote without setting pendingRestore, unlike the list tap and the previous
 * button.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class FavNextListener implements View.OnClickListener {

	final FavActivity activity;

	FavNextListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onClick(final View v) {
		this.activity.showQuote();
	}
}
