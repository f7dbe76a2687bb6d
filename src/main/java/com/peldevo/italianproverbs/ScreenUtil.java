package com.peldevo.italianproverbs;

import android.content.Context;
import android.content.res.Configuration;

final class ScreenUtil {

	private ScreenUtil() {
	}

	// A large or extra-large screen counts as a tablet.
	static boolean isTablet(final Context context) {
		// Size classes are ordered, so ">= LARGE" also takes XLARGE.
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
