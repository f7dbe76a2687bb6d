/*
 * Starts a fresh LoadProverbTask for the main activity each time the library calls a on this
 * listener.
 */
package com.peldevo.italianproverbs;

class RefreshListener implements com.handmark.pulltorefresh.library.j {

	final MainActivity activity;

	RefreshListener(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	@Override
	public void a(final com.handmark.pulltorefresh.library.d refreshView) {
		new LoadProverbTask(this.activity).execute();

	}
}
