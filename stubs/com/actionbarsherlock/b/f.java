/* Stand-in for the outside action-bar library's menu (shortened name): wraps android.view.Menu. */
package com.actionbarsherlock.b;

import android.view.Menu;

public class f {
	private final Menu menu;

	public f(final Menu menu) {
		this.menu = menu;
	}

	public j a(final String title) {
		return new j(menu.addSubMenu(title));
	}
}
