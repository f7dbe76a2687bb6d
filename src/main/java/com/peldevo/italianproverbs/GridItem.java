package com.peldevo.italianproverbs;

/**
 * One cell of the main screen's grid: an icon and the title shown under it.
 */
class GridItem {

	private final Integer iconResId;
	private final String title;

	GridItem(final Integer iconResId, final String title) {
		this.iconResId = iconResId;
		this.title = title;
	}

	String getTitle() {
		return this.title;
	}

	int getIconResId() {
		// The value is unboxed here, so a null icon id throws NullPointerException.
		return this.iconResId;
	}
}
