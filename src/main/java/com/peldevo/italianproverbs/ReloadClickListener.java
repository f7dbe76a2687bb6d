/*
 * Each click starts a new LoadProverbTask, because an AsyncTask instance can run only once.
 */
package com.peldevo.italianproverbs;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final MainActivity activity;

	ReloadClickListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void onClick(final View v) {
		new LoadProverbTask(this.activity).execute();
	}
}
