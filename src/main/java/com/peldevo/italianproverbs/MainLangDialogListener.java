package com.peldevo.italianproverbs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Shares the shown proverb's Italian text through the system chooser.
 */
class MainLangDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	MainLangDialogListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	// Every screen's share dialog shares its text this way.
	static void share(final Activity activity, final String text) {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser lists every app that takes plain text, under the dialogshare title.
		activity.startActivity(Intent.createChooser(share, activity.getResources()
				.getString(R.string.dialogshare)));
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The Italian text goes to the dialog's positive button, and the English text to the
		// negative.
		share(this.activity, this.activity.quote.getItalian());
	}
}
