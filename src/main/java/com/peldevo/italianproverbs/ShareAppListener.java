/*
 * Builds a plain-text ACTION_SEND intent and wraps it in a chooser titled with the feedshare
 * string, so the user picks the target app each time.
 */
package com.peldevo.italianproverbs;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app's name and its store link through the system chooser.
 */
class ShareAppListener implements View.OnClickListener {

	final FeedbackActivity activity;

	ShareAppListener(final FeedbackActivity feedbackActivity) {
		this.activity = feedbackActivity;

	}

	@Override
	public void onClick(final View v) {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.app_name)
				+ " market://details?id=" + this.activity.getPackageName());
		this.activity.startActivity(Intent.createChooser(share, this.activity.getResources()
				.getString(R.string.feedshare)));
	}
}
