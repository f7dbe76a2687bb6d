/*
 * Builds a mailto intent from string resources and starts it; the button sends it with an empty
 * body, and FeedbackSbListener reuses sendEmail to send typed text.
 */
package com.peldevo.italianproverbs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Starts an email to the feedback address; falls back to a short toast when no mail app can
 * handle it.
 */
class FeedbackEmailListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackEmailListener(final FeedbackActivity feedbackActivity) {
		this.activity = feedbackActivity;

	}

	/**
	 * text becomes the mail body, while the address and subject come from resources.
	 */
	final void sendEmail(final String text) {
		// ACTION_SENDTO with a mailto: URI is matched only by apps that handle that scheme.
		final Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"
				+ this.activity.getResources().getString(R.string.feedmail)));
		email.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.feedsubject));
		email.putExtra(Intent.EXTRA_TEXT, text);
		try {
			this.activity.startActivity(email);
		} catch (final ActivityNotFoundException e) {
			Toast.makeText(this.activity, this.activity.getResources().getString(R.string.feederror),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(final View v) {
		// An empty body leaves the writing to the mail app.
		sendEmail("");
	}
}
