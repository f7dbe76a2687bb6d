package com.peldevo.italianproverbs;

import android.content.DialogInterface;

/**
 * Shares the shown proverb's English text through the system chooser.
 */
class MainEngDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	MainEngDialogListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// quote is read at click time, so the proverb on screen then is the one shared.
		MainLangDialogListener.share(this.activity, this.activity.quote.getEnglish());
	}
}
