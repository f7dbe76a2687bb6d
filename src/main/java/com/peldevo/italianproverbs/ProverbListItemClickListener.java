package com.peldevo.italianproverbs;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the tapped proverb through the activity's one-shot restore, which also holds in random
 * order, and turns to the proverb page.
 */
class ProverbListItemClickListener implements AdapterView.OnItemClickListener {

	final ProverbActivity activity;

	ProverbListItemClickListener(final ProverbActivity proverbActivity) {
		this.activity = proverbActivity;

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// Position is the row in the list of all proverbs, which is in id order, so row 2 is
		// proverb 2.
		this.activity.previousIndex = position;
		this.activity.pendingRestore = true;
		this.activity.showNextQuote();
		// Page 1 is the proverb view.
		this.activity.viewFlow.setSelection(1);
	}
}
