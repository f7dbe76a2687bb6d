package com.peldevo.italianproverbs;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Shares the shown proverb's English text through the system chooser.
 */
class ProverbEngDialogListener implements DialogInterface.OnClickListener {

	final ProverbActivity activity;

	ProverbEngDialogListener(final ProverbActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, this.activity.quote.getEnglish());
		this.activity.startActivity(Intent.createChooser(share, this.activity
				.getResources().getString(R.string.dialogshare)));
	}
}
