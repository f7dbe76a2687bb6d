package com.peldevo.italianproverbs;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Shares the shown proverb's Italian text through the system chooser.
 */
class ProverbLangDialogListener implements DialogInterface.OnClickListener {

	final ProverbActivity activity;

	ProverbLangDialogListener(final ProverbActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, this.activity.quote.getItalian());
		this.activity.startActivity(Intent.createChooser(share, this.activity
				.getResources().getString(R.string.dialogshare)));
	}
}
