package com.peldevo.italianproverbs;

/**
 * The feedback screen's two pages: 0 the feedback buttons, 1 the suggestion box.
 */
class FeedbackPagerAdapter extends ProverbPagerAdapter {

	FeedbackPagerAdapter(final FeedbackActivity feedbackActivity) {
		// Layouts and titles pair by index, so both arrays need the same length.
		super(feedbackActivity, new int[] { R.layout.feedback_page, R.layout.suggestion_page },
				new int[] { R.string.feedback, R.string.sbtitle });
	}
}
