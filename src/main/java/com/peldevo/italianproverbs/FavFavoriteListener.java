/*
 * Handles a click on the favourites screen's favourite button, reading and changing the activity's
 * currentQuote before the store is written.
 */
package com.peldevo.italianproverbs;

import android.view.View;

/**
 * Flips the shown favourite's flag, its icon and the stored flag.
 */
class FavFavoriteListener implements View.OnClickListener {

	final FavActivity activity;

	FavFavoriteListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onClick(final View v) {
		// For a 0/1 flag, 1 - flag turns 0 into 1 and 1 into 0.
		final int favorite = 1 - this.activity.currentQuote.getFavorite();
		v.setBackgroundResource(favorite == 1 ? R.drawable.fav : R.drawable.notfav);
		this.activity.currentQuote.setFavorite(favorite);
		// The quote is set first, because updateFavorite writes the flag the quote holds.
		new ProverbStore(this.activity).updateFavorite(this.activity.currentQuote);
	}
}
