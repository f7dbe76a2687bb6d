/*
 * Turns taps on the main menu into activity launches. Position 0 opens ProverbActivity, 1 opens
 * FavActivity and 2 opens FeedbackActivity.
 */
package com.peldevo.italianproverbs;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	MenuItemClickListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
	                        final int position, final long id) {
		// Positions beyond 2 match no case, so i stays null for them.
		Intent i = null;
		switch (position) {
			case 0:// Proverb Browser
				i = new Intent(this.activity.getApplicationContext(),
						ProverbActivity.class);
				break;
			case 1://Favorites
				i = new Intent(this.activity.getApplicationContext(),
						FavActivity.class);
				break;
			case 2://Feedback
				i = new Intent(this.activity.getApplicationContext(),
						FeedbackActivity.class);
				break;
		}

		// The intent is built from the application context but started from the activity itself.
		this.activity.startActivity(i);

	}
}
