/*
 * Toggles the favorite flag of the main activity's current quote, swapping the button background
 * between the fav and notfav drawables and saving the new flag through ProverbStore.
 */
package com.peldevo.italianproverbs;

import android.view.View;
import android.widget.ImageButton;

class FavoriteClickListener implements View.OnClickListener {

	final MainActivity activity;

	FavoriteClickListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void onClick(final View v) {
		final ImageButton button = (ImageButton) this.activity
				.findViewById(R.id.imageButton1);
		final ProverbStore store = new ProverbStore(this.activity);
		// Only a flag of exactly 0 counts as not favorite, so any other value is switched to 0.
		if (this.activity.quote.getFavorite() == 0) {
			button.setBackgroundResource(R.drawable.fav);
			this.activity.quote.setFavorite(1);
			store.updateFavorite(this.activity.quote);
		} else {
			button.setBackgroundResource(R.drawable.notfav);
			this.activity.quote.setFavorite(0);
			store.updateFavorite(this.activity.quote);
		}
	}
}
