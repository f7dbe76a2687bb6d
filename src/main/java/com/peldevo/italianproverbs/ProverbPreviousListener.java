/*
 * Sets pendingRestore before calling showNextQuote, so the same method that steps forward also
 * serves the step back; the two lines must stay in this order.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class ProverbPreviousListener implements View.OnClickListener {

	final ProverbActivity activity;

	ProverbPreviousListener(final ProverbActivity proverbActivity) {
		this.activity = proverbActivity;

	}

	@Override
	public void onClick(final View v) {
		// One step back, through the activity's one-shot restore.
		this.activity.pendingRestore = true;
		this.activity.showNextQuote();
	}
}
