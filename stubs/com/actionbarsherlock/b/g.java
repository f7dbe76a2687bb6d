/* Stand-in for the outside action-bar library's menu item (shortened name): wraps android.view.MenuItem. */
package com.actionbarsherlock.b;

import android.view.MenuItem;

public class g {
	private final MenuItem item;

	public g(final MenuItem item) {
		this.item = item;
	}

	public g a(final int iconRes) {
		item.setIcon(iconRes);
		return this;
	}

	public void b(final int actionEnum) {
		item.setShowAsAction(actionEnum);
	}

	public int b() {
		return item.getItemId();
	}
}
