package com.peldevo.italianproverbs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
	final FeedbackActivity activity;

	RateAppListener(final FeedbackActivity feedbackActivity) {
		this.activity = feedbackActivity;

	}

	@Override
	public void onClick(final View v) {
		// The id comes from the running activity's package name.
		final Uri uri = Uri.parse("market://details?id="
				+ this.activity.getPackageName());
		final Intent myAppLinkToMarket = new Intent(
				Intent.ACTION_VIEW, uri);
		try {
			this.activity.startActivity(myAppLinkToMarket);
		} catch (final ActivityNotFoundException e) {
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.feederror), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
