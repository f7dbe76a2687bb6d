package com.peldevo.italianproverbs;

import android.content.DialogInterface;

/**
 * Shares the shown proverb's English text through the system chooser.
 */
class FavEngDialogListener implements DialogInterface.OnClickListener {

	final FavActivity activity;

	FavEngDialogListener(final FavActivity favActivity) {
		this.activity = favActivity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// currentQuote is read at click time, so the proverb on screen then is the one shared.
		MainLangDialogListener.share(this.activity, this.activity.currentQuote.getEnglish());
	}
}
