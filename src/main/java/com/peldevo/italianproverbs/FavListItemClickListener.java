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
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Position is the row in the favourites list, not a proverb id; with favourites 1, 5, 9,
		// row 1 is proverb 5.
		this.activity.previousIndex = position;
		this.activity.pendingRestore = true;
		this.activity.showQuote();
		// Page 1 is the proverb view.
		this.activity.viewFlow.setSelection(1);
	}
}
