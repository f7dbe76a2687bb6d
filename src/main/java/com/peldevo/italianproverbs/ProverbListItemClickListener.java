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
	public void onItemClick(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		this.activity.previousIndex = arg2;
		this.activity.pendingRestore = true;
		this.activity.showNextQuote();
		this.activity.viewFlow.setSelection(1);
	}
}
