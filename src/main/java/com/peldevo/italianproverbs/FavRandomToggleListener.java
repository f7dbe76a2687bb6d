package com.peldevo.italianproverbs;

import android.view.View;
import android.widget.ImageButton;

/**
 * Turns random order on or off, keeps the choice as "RANDOM" and shows it on the button.
 */
class FavRandomToggleListener implements View.OnClickListener {

	final FavActivity activity;
	final ImageButton button;

	FavRandomToggleListener(final FavActivity favActivity, final ImageButton button) {
		this.activity = favActivity;
		this.button = button;
	}

	@Override
	public void onClick(final View v) {
		// The mode is flipped first, so both the stored value and the icon show the new mode.
		this.activity.randomMode = !this.activity.randomMode;
		// commit writes synchronously, so a screen opened next reads the new choice.
		this.activity.prefs.edit().putBoolean("RANDOM", this.activity.randomMode).commit();
		this.button.setBackgroundResource(this.activity.randomMode ? R.drawable.random : R.drawable.notran);
	}
}
