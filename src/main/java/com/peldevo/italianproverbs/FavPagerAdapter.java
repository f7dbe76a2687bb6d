package com.peldevo.italianproverbs;

/**
 * The favourites screen shows the same two pages as the browser.
 */
class FavPagerAdapter extends ProverbPagerAdapter {

	/**
	 * Page 0 is the list and page 1 the proverb view, with the browser's titles.
	 */
	FavPagerAdapter(final FavActivity favActivity) {
		super(favActivity);
	}
}
