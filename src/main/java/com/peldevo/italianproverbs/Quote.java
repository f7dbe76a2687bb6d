package com.peldevo.italianproverbs;

/**
 * One proverb: its id in the store, the Italian text, its English translation and a 0/1
 * favourite flag.
 */
class Quote {

	private final int id;
	private final String italian;
	private final String english;
	/**
	 * This field is not final because the screens flip the favourite flag in place.
	 */
	private int favorite;

	Quote(final int id, final String italian, final String english, final int favorite) {
		this.id = id;
		this.italian = italian;
		this.english = english;
		this.favorite = favorite;
	}

	int getId() {
		return this.id;
	}

	String getItalian() {
		return this.italian;
	}

	String getEnglish() {
		return this.english;
	}

	int getFavorite() {
		return this.favorite;
	}

	/**
	 * Only 0 and 1 keep the listeners' "1 - flag" flip correct.
	 */
	void setFavorite(final int favorite) {
		this.favorite = favorite;
	}
}
