package com.peldevo.italianproverbs;

import android.view.View;

/**
 * Flips the shown proverb's favourite flag, its icon and the stored flag.
 */
class ProverbFavoriteListener implements View.OnClickListener {

	final ProverbActivity activity;

	ProverbFavoriteListener(final ProverbActivity proverbActivity) {
		this.activity = proverbActivity;

	}

	@Override
	public void onClick(final View v) {
		// Turns 0 into 1 and 1 into 0; this only holds for a flag that is already 0 or 1.
		final int favorite = 1 - this.activity.quote.getFavorite();
		v.setBackgroundResource(favorite == 1 ? R.drawable.fav : R.drawable.notfav);
		this.activity.quote.setFavorite(favorite);
		// The store writes only the favourite column, keyed by the proverb's id.
		new ProverbStore(this.activity).updateFavorite(this.activity.quote);
	}
}
