/*
 * Each click calls showNextQuote with pendingRestore untouched, which is the plain forward step;
 * the previous button and the list tap set pendingRestore first.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class ProverbNextListener implements View.OnClickListener {

	final ProverbActivity activity;

	ProverbNextListener(final ProverbActivity proverbActivity) {
		this.activity = proverbActivity;

	}

	@Override
	public void onClick(final View v) {
		this.activity.showNextQuote();
	}
}
