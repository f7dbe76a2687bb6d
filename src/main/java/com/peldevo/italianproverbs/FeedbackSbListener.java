/*
 * Checks the network through the activity first, then reads the suggestion box and hands its text
 * to FeedbackEmailListener.sendEmail.
 */
package com.peldevo.italianproverbs;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends the typed suggestion by email, or tells that there is no network connection.
 */
class FeedbackSbListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackSbListener(final FeedbackActivity feedbackActivity) {
		this.activity = feedbackActivity;

	}

	@Override
	public void onClick(final View v) {
		if (!this.activity.isNetworkAvailable()) {
			Toast.makeText(this.activity, this.activity.getResources().getString(R.string.nonet),
					Toast.LENGTH_SHORT).show();
			// Returning here means no mail intent is started, which the test without network
			// relies on.
			return;
		}
		// The box is read at click time, so the latest typed text is sent, and an empty box sends
		// an empty body.
		final EditText suggestion = (EditText) this.activity.findViewById(R.id.sbeditText1);
		new FeedbackEmailListener(this.activity).sendEmail(suggestion.getText().toString());
	}
}
