/*
 * On each click, asks the main activity to show its managed dialog with id 10.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class ShowDialogListener implements View.OnClickListener {

	final MainActivity activity;

	ShowDialogListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void onClick(final View v) {
		this.activity.showDialog(10);
	}
}
