/* Stand-in for the outside action-bar library's submenu (shortened name): wraps android.view.SubMenu. */
package com.actionbarsherlock.b;

import android.view.SubMenu;

public class j {
	private final SubMenu subMenu;

	j(final SubMenu subMenu) {
		this.subMenu = subMenu;
	}

	public g a(final int groupId, final int itemId, final int order, final String title) {
		return new g(subMenu.add(groupId, itemId, order, title));
	}

	public g u() {
		return new g(subMenu.getItem());
	}
}
