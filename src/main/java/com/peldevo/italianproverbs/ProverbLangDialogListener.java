package com.peldevo.italianproverbs;

import android.content.DialogInterface;

/**
 * Shares the shown proverb's Italian text through the system chooser.
 */
class ProverbLangDialogListener implements DialogInterface.OnClickListener {

	final ProverbActivity activity;

	ProverbLangDialogListener(final ProverbActivity proverbActivity) {
		this.activity = proverbActivity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// quote is read at click time, so the proverb on screen then is the one shared.
		MainLangDialogListener.share(this.activity, this.activity.quote.getItalian());
	}
}
